/*
 * Exposes one search factory, which hands all seven arguments, in order, to r.a.a and returns
 * whatever that call returns. A static $default variant first resets chosen arguments to 0, null
 * or false according to mask bits. This class builds no action of its own, so any bundle keys or
 * id come from r.
 */
package com.torvenor.who.ui.fragments.community;

import com.torvenor.who.backend.models.PersonsModel;
import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.backend.response.SearchModelResponse;
import com.microsoft.clarity.j7.r;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.microsoft.clarity.o3.k;

/**
 * Holds no instance state; only the static Companion is used.
 */
public abstract class SearchNavDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final k toSearchV2(int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity) {
            // Any null or zero value reaches r.a.a unchanged, since this method checks nothing.
            return r.a.a(source, flowType, searchItem, searchModel, personModel, isFromSearchReports, isFromCommunity);
        }

        public static k toSearchV2$default(Companion companion, int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity, int defaultsMask, Object ignored) {
            // Bit 1 defaults source and bit 64 defaults isFromCommunity. For example, mask 3 sets
            // source and flowType to 0 and passes the other five arguments through as given.
            if ((defaultsMask & 1) != 0) {
                source = 0;
            }
            if ((defaultsMask & 2) != 0) {
                flowType = 0;
            }
            if ((defaultsMask & 4) != 0) {
                searchItem = null;
            }
            if ((defaultsMask & 8) != 0) {
                searchModel = null;
            }
            if ((defaultsMask & 16) != 0) {
                personModel = null;
            }
            if ((defaultsMask & 32) != 0) {
                isFromSearchReports = false;
            }
            if ((defaultsMask & 64) != 0) {
                isFromCommunity = false;
            }
            return companion.toSearchV2(source, flowType, searchItem, searchModel, personModel, isFromSearchReports, isFromCommunity);
        }
    }
}
