/*
 * Builds the navigation actions that leave the user invite screen, all reached through the shared
 * companion field. Three numbered targets take no arguments and wrap fixed y ids in
 * com.microsoft.clarity.o3.a. The premium target carries four arguments in a private class that
 * writes them into a Bundle only when a() is called. The mask helper lets callers omit any of
 * those arguments, and it substitutes defaults before delegating to toNavGraphPremium.
 */
package com.torvenor.who.ui.fragments.onboarding.user_info;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class UserInviteFragmentDirections {
    public static final Companion companion = new Companion(null);

    /**
     * Same four-argument shape as the premium action from the AI phone assistant screen, but with
     * its own id, y.B3.
     */
    private static final class ActionToNavGraphPremium implements k {
        private final int actionId = y.B3;
        private final int screenType;
        private final String searchTerm;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final String subscriptionPage;

        public ActionToNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // A null subscriptionPage throws here, whether the object is built directly or through
            // the factory.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // The branch depends on the declared class, so it is the same on every call. A null
            // model is stored as a null entry, and if the class were neither Parcelable nor
            // Serializable the key would be absent.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", this.subscriptionDeepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.subscriptionDeepLinkModel);
            }
            return bundle;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionToNavGraphPremium)) {
                return false;
            }
            ActionToNavGraphPremium actionToNavGraphPremium = (ActionToNavGraphPremium) other;
            // The id is left out because it is the same for every instance; nulls are compared
            // safely, and screenType by value.
            if (!Intrinsics.areEqual(this.subscriptionPage, actionToNavGraphPremium.subscriptionPage) || this.screenType != actionToNavGraphPremium.screenType || !Intrinsics.areEqual(this.searchTerm, actionToNavGraphPremium.searchTerm) || !Intrinsics.areEqual(this.subscriptionDeepLinkModel, actionToNavGraphPremium.subscriptionDeepLinkModel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: page hash h, screenType 1, searchTerm hash s and a null model give
            // ((h*31+1)*31+s)*31+0, wrapping on int overflow.
            int partialHash = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String searchTerm = this.searchTerm;
            int hashWithSearchTerm = (partialHash + (searchTerm == null ? 0 : searchTerm.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.subscriptionDeepLinkModel;
            return hashWithSearchTerm + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        public String toString() {
            return "ActionUserInviteFragmentToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        // Each set bit of mask selects the default value for the matching argument
        public static k toNavGraphPremiumDefault(Companion companion, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object unused) {
            // Example: mask 8 keeps the first three arguments and passes a null model; mask 1
            // replaces subscriptionPage with "default".
            return companion.toNavGraphPremium((mask & 1) != 0 ? "default" : subscriptionPage, (mask & 2) != 0 ? 0 : screenType, (mask & 4) != 0 ? null : searchTerm, (mask & 8) != 0 ? null : subscriptionDeepLinkModel);
        }

        /**
         * Each call builds a new com.microsoft.clarity.o3.a around a fixed id: y.z3 here, y.A3 for
         * toSecond and y.C3 for toThird.
         */
        public final k toFirst() {
            return new com.microsoft.clarity.o3.a(y.z3);
        }

        public final k toNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // Only subscriptionPage is checked; searchTerm and the model may be null.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new ActionToNavGraphPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        public final k toSecond() {
            return new com.microsoft.clarity.o3.a(y.A3);
        }

        public final k toThird() {
            return new com.microsoft.clarity.o3.a(y.C3);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
