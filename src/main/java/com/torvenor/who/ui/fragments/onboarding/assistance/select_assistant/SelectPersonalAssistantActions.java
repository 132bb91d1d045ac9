/*
 * Creates action objects for a screen's possible moves, each made of an integer id from y and a
 * Bundle of arguments. Callers go through the static Factory. Moves without arguments come back as
 * o3.a holding one y id. The two moves that carry values are private immutable classes that copy
 * their fields into a new Bundle in a() and report a fixed id from b(). The $default helpers
 * settle omitted arguments by bit mask before calling the regular Factory methods, and equality
 * and hashing cover every argument.
 */
package com.torvenor.who.ui.fragments.onboarding.assistance.select_assistant;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.p;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class SelectPersonalAssistantActions {

    /**
     * The only Factory instance; the null handed in is discarded, since that constructor just
     * calls the private one.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * No argument is checked; either string may be null, and a fresh ActionToAssistanceCarrier
         * is returned each time.
         */
        public final k toAssistanceCarrier(String flowSource, String fromEnableAssistantPage) {
            return new ActionToAssistanceCarrier(flowSource, fromEnableAssistantPage);
        }

        public final k navigateNextStep() {
            // Holds only y.K, with no arguments, in a new object per call.
            return new com.microsoft.clarity.o3.a(y.K);
        }

        public final k toNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // Rejects a null subscriptionPage with an exception before constructing; the other
            // three arguments accept null.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new ActionToNavGraphPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        public final k navigateSkip() {
            return new com.microsoft.clarity.o3.a(y.M);
        }

        public final k getDefaultAction() {
            return p.a.a();
        }

        public final k navigateHelp() {
            // Holds y.e2; the other moves without arguments likewise wrap a single id.
            return new com.microsoft.clarity.o3.a(y.e2);
        }

        public Factory(DefaultConstructorMarker gVar) {
            this();
        }

        // Replaces the arguments whose bits are set in mask with their defaults.
        public static k toAssistanceCarrier$default(Factory factory, String flowSource, String fromEnableAssistantPage, int mask, Object obj) {
            // Example: mask 1 nulls flowSource and keeps fromEnableAssistantPage as given; mask 0
            // changes nothing.
            if ((mask & 1) != 0) {
                flowSource = null;
            }
            if ((mask & 2) != 0) {
                fromEnableAssistantPage = null;
            }
            return factory.toAssistanceCarrier(flowSource, fromEnableAssistantPage);
        }

        // Replaces the arguments whose bits are set in mask with their defaults.
        public static k toNavGraphPremium$default(Factory factory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object obj) {
            // Example: mask 10 sets bits 2 and 8, so screenType becomes 0 and the deep link
            // becomes null, while subscriptionPage and searchTerm keep the values passed in.
            if ((mask & 1) != 0) {
                subscriptionPage = "default";
            }
            if ((mask & 2) != 0) {
                screenType = 0;
            }
            if ((mask & 4) != 0) {
                searchTerm = null;
            }
            if ((mask & 8) != 0) {
                subscriptionDeepLinkModel = null;
            }
            // Because the default for subscriptionPage is "default" rather than null, this call
            // passes the null check in toNavGraphPremium whenever bit 1 is set.
            return factory.toNavGraphPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }
    }

    private static final class ActionToNavGraphPremium implements k {
        private final int actionId;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final String subscriptionPage;
        private final int screenType;
        private final String searchTerm;

        public ActionToNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            // Same id, y.L, for every instance; only the Bundle contents differ between instances.
            this.actionId = y.L;
        }

        @Override
        public Bundle a() {
            // Each call returns its own new Bundle filled from the immutable fields.
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            // Null is stored as-is, so the searchTerm key is always present.
            bundle.putString("searchTerm", this.searchTerm);
            // Decides the write method from the type DeepLinkModel implements: Parcelable wins,
            // Serializable comes next, and with neither the deep link key is skipped.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", this.subscriptionDeepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.subscriptionDeepLinkModel);
            }
            return bundle;
        }

        @Override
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
            // All four arguments must match; the id is not compared and is y.L in each instance
            // anyway.
            if (!Intrinsics.areEqual(this.subscriptionPage, actionToNavGraphPremium.subscriptionPage) || this.screenType != actionToNavGraphPremium.screenType || !Intrinsics.areEqual(this.searchTerm, actionToNavGraphPremium.searchTerm) || !Intrinsics.areEqual(this.subscriptionDeepLinkModel, actionToNavGraphPremium.subscriptionDeepLinkModel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // subscriptionPage is known to be non-null from the constructor. Example: with no
            // searchTerm and no deep link, both add 0 and the result reduces to
            // (subscriptionPage.hashCode() * 31 + screenType) * 961.
            int hash = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String str = this.searchTerm;
            int combined = (hash + (str == null ? 0 : str.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.subscriptionDeepLinkModel;
            return combined + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        public String toString() {
            return "ActionAssistanceToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
        }
    }

    private static final class ActionToAssistanceCarrier implements k {
        /**
         * Fixed to y.d2 for each instance.
         */
        private final int actionId;
        private final String flowSource;
        private final String fromEnableAssistantPage;

        public ActionToAssistanceCarrier(String flowSource, String fromEnableAssistantPage) {
            this.flowSource = flowSource;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            this.actionId = y.d2;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // snake_case keys here, camelCase in ActionToNavGraphPremium; a null value is still
            // stored under its key.
            bundle.putString("flow_source", this.flowSource);
            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionToAssistanceCarrier)) {
                return false;
            }
            ActionToAssistanceCarrier actionToAssistanceCarrier = (ActionToAssistanceCarrier) other;
            // Two null fields count as equal under Intrinsics.areEqual, so actions made with no
            // arguments compare equal.
            if (!Intrinsics.areEqual(this.flowSource, actionToAssistanceCarrier.flowSource) || !Intrinsics.areEqual(this.fromEnableAssistantPage, actionToAssistanceCarrier.fromEnableAssistantPage)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String source = this.flowSource;
            // Example: flowSource null and fromEnableAssistantPage null give 0 * 31 + 0 = 0,
            // consistent with the equality above.
            int hash = (source == null ? 0 : source.hashCode()) * 31;
            String fromPage = this.fromEnableAssistantPage;
            return hash + (fromPage != null ? fromPage.hashCode() : 0);
        }

        public String toString() {
            return "ActionSelectPersonalAssistantFragmentToAssistanceCarrierFragment(flowSource=" + this.flowSource + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
        }
    }
}
