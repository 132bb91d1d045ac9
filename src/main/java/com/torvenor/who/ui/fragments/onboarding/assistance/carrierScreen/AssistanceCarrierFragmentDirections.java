/*
 * Builds the action objects used to leave the carrier screen, and all of them are created through
 * the single static Companion. Three factories return a new instance of a around a fixed y id and
 * carry no arguments. The other two return private action classes that keep their arguments in
 * final fields, report a fixed y id from b() and copy the arguments into a fresh Bundle from a().
 * The $default factory fills omitted arguments from a bitmask and then calls the regular factory,
 * and both action classes compare, hash and print by their arguments alone.
 */
package com.torvenor.who.ui.fragments.onboarding.assistance.carrierScreen;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.torvenor.who.database.entity.InboxDB;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class AssistanceCarrierFragmentDirections {
    /**
     * Shared single instance through which every factory is reached, for example
     * AssistanceCarrierFragmentDirections.Companion.actionSimpleOne().
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public AssistanceCarrierFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor lets the outer class create the
         * instance while the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker g) {
            this();
        }

        /**
         * Nothing here is null-checked, so null strings or a null inbox item are stored as given
         * and later written into the Bundle as nulls.
         */
        public final k actionAssistanceCarrierFragmentToAssistanceComplete(String flowSource, String source, InboxDB inboxItem, String carrier, boolean callStatus, String fromEnableAssistantPage) {
            return (k)(new ActionAssistanceCarrierFragmentToAssistanceComplete(flowSource, source, inboxItem, carrier, callStatus, fromEnableAssistantPage));
        }

        public final k actionSimpleOne() {
            // Builds a new a from the fixed id y.K on every call; no arguments go with it, and
            // actionSimpleTwo and actionSimpleThree differ only in using y.M and y.c1.
            return (k)(new com.microsoft.clarity.o3.a(y.K));
        }

        public final k actionAssistanceToNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // Only subscriptionPage must be non-null; a null fails here with a
            // NullPointerException naming the parameter, before any action is built.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return (k)(new ActionAssistanceToNavGraphPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel));
        }

        /**
         * Follows Kotlin's default-argument convention: each set bit of mask replaces one argument
         * before delegating, and marker is ignored. For mask 5 (bits 1 and 4) the call uses
         * subscriptionPage "default" and searchTerm null but keeps the passed screenType and deep
         * link.
         */
        public static k actionAssistanceToNavGraphPremium$default(Companion companion, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object marker) {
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

            // Delegating keeps the non-null check, so a null subscriptionPage still fails whenever
            // bit 1 of mask is clear.
            return companion.actionAssistanceToNavGraphPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        public final k actionSimpleTwo() {
            return (k)(new com.microsoft.clarity.o3.a(y.M));
        }

        public final k actionSimpleThree() {
            return (k)(new com.microsoft.clarity.o3.a(y.c1));
        }
    }

    /**
     * Carries the six arguments of actionAssistanceCarrierFragmentToAssistanceComplete; a() turns
     * them into a Bundle and b() reports the fixed id.
     */
    private static final class ActionAssistanceCarrierFragmentToAssistanceComplete implements k {
        private final String flowSource;
        private final String source;
        private final InboxDB inboxItem;
        private final String carrier;
        private final boolean callStatus;
        private final String fromEnableAssistantPage;
        /**
         * Set to y.w in the constructor rather than passed in, so it is the same for every
         * instance and is left out of equals, hashCode and toString.
         */
        private final int actionId;

        public ActionAssistanceCarrierFragmentToAssistanceComplete(String flowSource, String source, InboxDB inboxItem, String carrier, boolean callStatus, String fromEnableAssistantPage) {
            this.flowSource = flowSource;
            this.source = source;
            this.inboxItem = inboxItem;
            this.carrier = carrier;
            this.callStatus = callStatus;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            this.actionId = y.w;
        }

        /**
         * Returns a new Bundle on each call. Two keys differ from the field names: flowSource goes
         * under "flow_source" and fromEnableAssistantPage under "from_enable_assistant_page", so a
         * reader must use those keys.
         */
        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("flow_source", this.flowSource);
            bundle.putString("source", this.source);
            // The test is on the declared class InboxDB, not on the value, so the same branch is
            // taken every time. Parcelable is tried first, a null item is stored as null, and if
            // InboxDB were neither type the key would be left out.
            if (Parcelable.class.isAssignableFrom(InboxDB.class)) {
                bundle.putParcelable("inboxItem", (Parcelable)this.inboxItem);
            } else if (Serializable.class.isAssignableFrom(InboxDB.class)) {
                bundle.putSerializable("inboxItem", (Serializable)(Object)this.inboxItem);
            }

            bundle.putString("carrier", this.carrier);
            bundle.putBoolean("callStatus", this.callStatus);
            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        /**
         * Compares the six arguments in declaration order with null-safe Intrinsics.areEqual,
         * returning false at the first difference; actionId is not compared.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ActionAssistanceCarrierFragmentToAssistanceComplete)) {
                return false;
            } else {
                ActionAssistanceCarrierFragmentToAssistanceComplete other = (ActionAssistanceCarrierFragmentToAssistanceComplete)o;
                if (!Intrinsics.areEqual(this.flowSource, other.flowSource)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.source, other.source)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.inboxItem, other.inboxItem)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.carrier, other.carrier)) {
                    return false;
                } else if (this.callStatus != other.callStatus) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.fromEnableAssistantPage, other.fromEnableAssistantPage);
                }
            }
        }

        @Override
        public int hashCode() {
            // Null fields count as 0 and callStatus as 1 or 0, so with every reference null and
            // callStatus false the hash is 0.
            int flowSourceHash = this.flowSource == null ? 0 : this.flowSource.hashCode();
            int sourceHash = this.source == null ? 0 : this.source.hashCode();
            int inboxItemHash = this.inboxItem == null ? 0 : this.inboxItem.hashCode();
            int carrierHash = this.carrier == null ? 0 : this.carrier.hashCode();
            int callStatusHash = this.callStatus ? 1 : 0;
            int fromEnableAssistantPageHash = this.fromEnableAssistantPage == null ? 0 : this.fromEnableAssistantPage.hashCode();

            // Folds the parts with the multiplier 31 in declaration order, and int overflow simply
            // wraps. For example, all references null and callStatus true give
            // ((((0*31+0)*31+0)*31+0)*31+1)*31+0 = 31.
            return ((((flowSourceHash * 31 + sourceHash) * 31 + inboxItemHash) * 31 + carrierHash) * 31 + callStatusHash) * 31 + fromEnableAssistantPageHash;
        }

        @Override
        public String toString() {
            return "ActionAssistanceCarrierFragmentToAssistanceComplete(flowSource=" + this.flowSource + ", source=" + this.source + ", inboxItem=" + this.inboxItem + ", carrier=" + this.carrier + ", callStatus=" + this.callStatus + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
        }
    }

    /**
     * Keeps the four arguments of actionAssistanceToNavGraphPremium; subscriptionPage is required
     * and the id is fixed to y.L.
     */
    private static final class ActionAssistanceToNavGraphPremium implements k {
        private final String subscriptionPage;
        private final int screenType;
        private final String searchTerm;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final int actionId;

        public ActionAssistanceToNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // Repeats the factory's check so the non-null rule also holds when the object is
            // constructed directly.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            this.actionId = y.L;
        }

        /**
         * screenType is written with putInt, so the key is always present even at 0, while
         * searchTerm may be written as null.
         */
        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // Uses the same declared-class test as the inbox item above; the deep link key is
            // omitted only if DeepLinkModel is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", (Parcelable)this.subscriptionDeepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable)(Object)this.subscriptionDeepLinkModel);
            }

            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ActionAssistanceToNavGraphPremium)) {
                return false;
            } else {
                ActionAssistanceToNavGraphPremium other = (ActionAssistanceToNavGraphPremium)o;
                if (!Intrinsics.areEqual(this.subscriptionPage, other.subscriptionPage)) {
                    return false;
                } else if (this.screenType != other.screenType) {
                    return false;
                } else if (!Intrinsics.areEqual(this.searchTerm, other.searchTerm)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.subscriptionDeepLinkModel, other.subscriptionDeepLinkModel);
                }
            }
        }

        @Override
        public int hashCode() {
            // subscriptionPage is hashed without a null guard because the constructor rejects
            // null; Integer.hashCode returns screenType itself.
            int subscriptionPageHash = this.subscriptionPage.hashCode();
            int screenTypeHash = Integer.hashCode(this.screenType);
            String searchTermValue = this.searchTerm;
            int deepLinkHash = 0;
            int searchTermHash;
            if (searchTermValue == null) {
                searchTermHash = 0;
            } else {
                searchTermHash = searchTermValue.hashCode();
            }

            DeepLinkModel deepLinkValue = this.subscriptionDeepLinkModel;
            if (deepLinkValue != null) {
                deepLinkHash = deepLinkValue.hashCode();
            }

            // With searchTerm and the deep link null and screenType 2, the result is h*29791 +
            // 2*961, where h is the subscriptionPage hash.
            return (((subscriptionPageHash * 31 + screenTypeHash) * 31 + searchTermHash) * 31 + deepLinkHash);
        }

        @Override
        public String toString() {
            return "ActionAssistanceToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
        }
    }
}
