/*
 * Produces objects of type k for the wow-flow consent screen. Three factory methods return fixed
 * action values, and createArgs returns an immutable holder of four arguments: its b() answers
 * with the id y.i0 and its a() answers with a fresh Bundle of those arguments. Callers reach
 * everything through the static Companion instance. createArgsWithDefaults fills omitted arguments
 * by bit mask and then delegates to createArgs. The holder class is private, so createArgs is the
 * route to build one, and its non-null check on subscriptionPage is what hashCode relies on.
 */
package com.torvenor.who.ui.fragments.onboarding.wowFlow;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.s;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class ActionConsentV2Directions {

    /**
     * Built once at class load through the public marker constructor, which ignores its argument
     * and forwards to the private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final k defaultAction() {
            // Delegates wholly to s.a.a(); no id or argument is chosen here.
            return s.a.a();
        }

        public final k subscriptionAction() {
            // Each call makes a new o3.a from the fixed id y.K2; no caller input affects it.
            return new com.microsoft.clarity.o3.a(y.K2);
        }

        public final k continueAction() {
            // Same pattern as subscriptionAction, with the id y.h4 instead.
            return new com.microsoft.clarity.o3.a(y.h4);
        }

        public final k createArgs(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel) {
            // Kotlin's Intrinsics check throws at once on a null subscriptionPage; searchTerm and
            // deepLinkModel are allowed to be null.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new ActionConsentV2PremiumArgs(subscriptionPage, screenType, searchTerm, deepLinkModel);
        }

        // Applies the default value for every argument whose bit is set in mask.
        public static k createArgsWithDefaults(Companion companion, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel deepLinkModel, int mask, Object marker) {
            // Bit 1 replaces subscriptionPage with "default", so a null page passed with this bit
            // set never reaches the null check in createArgs.
            if ((mask & 1) != 0) {
                subscriptionPage = "default";
            }
            String page = subscriptionPage;
            // Bits 2, 4 and 8 reset screenType to 0 and searchTerm and deepLinkModel to null.
            // Example: mask 6 (binary 110) keeps the caller's page and model but passes screenType
            // 0 and searchTerm null.
            int type = (mask & 2) != 0 ? 0 : screenType;
            String term = (mask & 4) != 0 ? null : searchTerm;
            DeepLinkModel model = (mask & 8) != 0 ? null : deepLinkModel;
            return companion.createArgs(page, type, term, model);
        }
    }

    /**
     * Equality and hashing cover the four arguments only, since actionId is the same y.i0 in every
     * instance.
     */
    private static final class ActionConsentV2PremiumArgs implements k {
        private final String subscriptionPage;
        private final int screenType;
        private final String searchTerm;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final int actionId;

        public ActionConsentV2PremiumArgs(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            super();
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            // Set from a constant, not from any argument, so b() reports one id whatever was
            // passed in.
            actionId = y.i0;
        }

        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", subscriptionPage);
            bundle.putInt("screenType", screenType);
            bundle.putString("searchTerm", searchTerm);
            // DeepLinkModel.class is fixed, so this test takes the same branch on every call; if
            // the type were neither Parcelable nor Serializable, the model would be left out and
            // only three keys written.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", subscriptionDeepLinkModel);
                return bundle;
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                // The cast through Object lets this compile; at run time it holds because this
                // branch runs only when DeepLinkModel is Serializable.
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) subscriptionDeepLinkModel);
                return bundle;
            } else {
                return bundle;
            }
        }

        public int b() {
            return actionId;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            // instanceof also rejects null, and because the class is final, no subclass can make
            // equality one-sided.
            if (!(other instanceof ActionConsentV2PremiumArgs)) return false;
            ActionConsentV2PremiumArgs that = (ActionConsentV2PremiumArgs) other;
            // Intrinsics.areEqual treats two nulls as equal, which matters for searchTerm and the
            // model, the fields that may be null.
            if (!Intrinsics.areEqual(subscriptionPage, that.subscriptionPage)) return false;
            if (screenType != that.screenType) return false;
            if (!Intrinsics.areEqual(searchTerm, that.searchTerm)) return false;
            return Intrinsics.areEqual(subscriptionDeepLinkModel, that.subscriptionDeepLinkModel);
        }

        public int hashCode() {
            // No null guard here: createArgs has already rejected a null page, and this private
            // class is built only inside this file.
            int result = subscriptionPage.hashCode();
            // Null fields add 0, so instances equal under equals hash alike. Example: page "a"
            // (hash 97), screenType 1, both others null gives 97*31+1 = 3008, then 93248, then
            // 2890688.
            result = 31 * result + screenType;
            result = 31 * result + (searchTerm == null ? 0 : searchTerm.hashCode());
            return 31 * result + (subscriptionDeepLinkModel == null ? 0 : subscriptionDeepLinkModel.hashCode());
        }

        public String toString() {
            return "ActionConsentV2FragmentToNavGraphPremium(subscriptionPage=" + subscriptionPage + ", screenType=" + screenType + ", searchTerm=" + searchTerm + ", subscriptionDeepLinkModel=" + subscriptionDeepLinkModel + ")";
        }
    }
}
