/*
 * Builds the action objects used to leave the completion screen, and all of them come through the
 * single static Companion. Three factories return a new instance of a around a fixed y id. Two
 * return private action classes whose final fields hold the arguments, whose b() gives a fixed id
 * and whose a() copies the arguments into a new Bundle. The $default factory substitutes
 * bitmask-selected defaults before calling the regular premium factory, and equality, hashing and
 * toString of both classes use the arguments only, never the id.
 */
package com.torvenor.who.ui.fragments.onboarding.assistance.completeScreen;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.torvenor.who.database.entity.InboxDB;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class AssistanceCompleteFragmentDirections {
    /**
     * The only instance of Companion; callers reach the factories through
     * AssistanceCompleteFragmentDirections.Companion.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public AssistanceCompleteFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores its marker and exists so the outer class can create the instance despite the
         * private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker g) {
            this();
        }

        public final k actionSimpleOne() {
            // Yields a fresh a holding y.K with no arguments; actionSimpleTwo and
            // actionSimpleThree differ only in using y.M and y.c1.
            return (k)(new com.microsoft.clarity.o3.a(y.K));
        }

        public final k actionAssistanceToNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // A null subscriptionPage throws a NullPointerException here; the remaining three
            // arguments may be null.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return (k)(new ActionAssistanceToNavGraphPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel));
        }

        /**
         * Each set bit of mask swaps in a default: 1 gives "default", 2 gives 0, and 4 and 8 give
         * null, while marker is unused. With mask 10 (bits 2 and 8), screenType becomes 0 and the
         * deep link null, and the other two stay as passed.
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

            return companion.actionAssistanceToNavGraphPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        public final k actionSimpleTwo() {
            return (k)(new com.microsoft.clarity.o3.a(y.M));
        }

        public final k actionCompleteFragmentToVerifyAssistanceFragment(String flowSource, String source, InboxDB inboxItem, String fromEnableAssistantPage) {
            // No null checks: all four arguments, including the inbox item, are stored as passed.
            return (k)(new ActionCompleteFragmentToVerifyAssistanceFragment(flowSource, source, inboxItem, fromEnableAssistantPage));
        }

        public final k actionSimpleThree() {
            return (k)(new com.microsoft.clarity.o3.a(y.c1));
        }
    }

    /**
     * Keeps the four arguments of actionAssistanceToNavGraphPremium; b() always returns y.L,
     * assigned in the constructor.
     */
    private static final class ActionAssistanceToNavGraphPremium implements k {
        private final String subscriptionPage;
        private final int screenType;
        private final String searchTerm;
        private final DeepLinkModel subscriptionDeepLinkModel;
        private final int actionId;

        public ActionAssistanceToNavGraphPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            // Checked again so the rule holds however the object is built.
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            this.actionId = y.L;
        }

        /**
         * Creates a new Bundle per call; screenType always lands as an int even when 0, and
         * searchTerm and the deep link may be stored as null.
         */
        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // The branch depends on the declared type DeepLinkModel, not the value. Parcelable
            // wins if both apply, and the key is skipped if neither does.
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

        /**
         * Null-safe comparison of the four arguments in order, stopping at the first mismatch;
         * actionId plays no part.
         */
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
            // No null guard is needed for subscriptionPage, which the constructor forbids; a null
            // searchTerm or deep link adds 0.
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

            // Standard fold with 31: for a subscriptionPage hash h, screenType 1 and both others
            // null, the result is h*29791 + 961.
            return (((subscriptionPageHash * 31 + screenTypeHash) * 31 + searchTermHash) * 31 + deepLinkHash);
        }

        @Override
        public String toString() {
            return "ActionAssistanceToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
        }
    }

    /**
     * Keeps the four arguments of actionCompleteFragmentToVerifyAssistanceFragment under the fixed
     * id y.e0, with no carrier or callStatus.
     */
    private static final class ActionCompleteFragmentToVerifyAssistanceFragment implements k {
        private final String flowSource;
        private final String source;
        private final InboxDB inboxItem;
        private final String fromEnableAssistantPage;
        /**
         * Always y.e0, set in the constructor; it is excluded from equality, hashing and toString.
         */
        private final int actionId;

        public ActionCompleteFragmentToVerifyAssistanceFragment(String flowSource, String source, InboxDB inboxItem, String fromEnableAssistantPage) {
            this.flowSource = flowSource;
            this.source = source;
            this.inboxItem = inboxItem;
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            this.actionId = y.e0;
        }

        /**
         * Writes flowSource and fromEnableAssistantPage under the keys "flow_source" and
         * "from_enable_assistant_page", which differ from the field names, so readers must use
         * those keys.
         */
        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("flow_source", this.flowSource);
            bundle.putString("source", this.source);
            // Chosen by the declared class InboxDB, with Parcelable first, then Serializable. A
            // null inbox item is still written under "inboxItem", and the key is omitted only if
            // InboxDB is neither type.
            if (Parcelable.class.isAssignableFrom(InboxDB.class)) {
                bundle.putParcelable("inboxItem", (Parcelable)this.inboxItem);
            } else if (Serializable.class.isAssignableFrom(InboxDB.class)) {
                bundle.putSerializable("inboxItem", (Serializable)(Object)this.inboxItem);
            }

            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        /**
         * Compares flowSource, source, inboxItem and fromEnableAssistantPage null-safely in that
         * order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ActionCompleteFragmentToVerifyAssistanceFragment)) {
                return false;
            } else {
                ActionCompleteFragmentToVerifyAssistanceFragment other = (ActionCompleteFragmentToVerifyAssistanceFragment)o;
                if (!Intrinsics.areEqual(this.flowSource, other.flowSource)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.source, other.source)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.inboxItem, other.inboxItem)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.fromEnableAssistantPage, other.fromEnableAssistantPage);
                }
            }
        }

        @Override
        public int hashCode() {
            // The variable value is reused for the three string fields, and every null field
            // contributes 0.
            String value = this.flowSource;
            int fromEnableAssistantPageHash = 0;
            int flowSourceHash;
            if (value == null) {
                flowSourceHash = 0;
            } else {
                flowSourceHash = value.hashCode();
            }

            value = this.source;
            int sourceHash;
            if (value == null) {
                sourceHash = 0;
            } else {
                sourceHash = value.hashCode();
            }

            int inboxItemHash;
            InboxDB inboxItemValue = this.inboxItem;
            if (inboxItemValue == null) {
                inboxItemHash = 0;
            } else {
                inboxItemHash = inboxItemValue.hashCode();
            }

            value = this.fromEnableAssistantPage;
            if (value != null) {
                fromEnableAssistantPageHash = value.hashCode();
            }

            // Combines the four parts with 31 in field order, so all-null arguments hash to 0, and
            // int overflow wraps without error.
            return (((flowSourceHash * 31 + sourceHash) * 31 + inboxItemHash) * 31 + fromEnableAssistantPageHash);
        }

        @Override
        public String toString() {
            return "ActionCompleteFragmentToVerifyAssistanceFragment(flowSource=" + this.flowSource + ", source=" + this.source + ", inboxItem=" + this.inboxItem + ", fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
        }
    }
}
