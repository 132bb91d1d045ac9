/*
 * Navigation actions leaving the subscription switch-on screen, reached through the single
 * INSTANCE companion. Two fixed actions pass the constants y.D2 and y.v2 to o3.a. toWebView builds
 * a title-and-url action that reports y.E2. toSubscriptionSwitchOff builds an action that reports
 * y.F2 and carries a deep-link model, a screen type and a search term. Each action's a() builds a
 * new Bundle from its fields, and its equals and hashCode compare those fields and ignore
 * actionId.
 */
package com.torvenor.who.ui.fragments.subscription.v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class SubscriptionSwitchOnV2FragmentDirections {

    private static final class ToWebViewFragmentAction implements k {
        private final int actionId;

        private final String title;

        private final String url;

        public ToWebViewFragmentAction(String title, String url) {
            // Neither string may be null: both are checked here, and hashCode dereferences them
            // without a guard.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            this.actionId = y.E2;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("title", this.title);
            bundle.putString("url", this.url);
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
            if (!(other instanceof ToWebViewFragmentAction)) {
                return false;
            }
            ToWebViewFragmentAction toWebViewFragmentAction = (ToWebViewFragmentAction) other;
            if (!Intrinsics.areEqual(this.title, toWebViewFragmentAction.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, toWebViewFragmentAction.url)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For example, a title hash of 7 and a url hash of 2 give 7*31+2 = 219.
            return (this.title.hashCode() * 31) + this.url.hashCode();
        }

        public String toString() {
            return "ActionSubscriptionSwitchOnFragmentToWebViewFragment2(title=" + this.title + ", url=" + this.url + ")";
        }
    }

    private static final class ToSubscriptionSwitchOffV2FragmentAction implements k {
        private final int actionId;

        private final DeepLinkModel deepLinkModel;

        private final String searchTerm;
        private final int screenType;

        /**
         * Nothing is null-checked here, so deepLinkModel and searchTerm may be null. equals,
         * hashCode and toString all handle a null in either field.
         */
        public ToSubscriptionSwitchOffV2FragmentAction(DeepLinkModel deepLinkModel, int screenType, String searchTerm) {
            this.deepLinkModel = deepLinkModel;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.actionId = y.F2;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The keys are screenType, searchTerm and subscriptionDeepLinkModel. The model's key
            // keeps the subscription prefix, and toString uses the same label.
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // The model type is tested at run time, and Parcelable is preferred. A
            // Serializable-only type goes in through putSerializable, and a type that is neither
            // makes every call to a() throw. The check concerns the class, not the instance, so a
            // null model passes it and is stored as a null entry.
            if (!Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                    bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.deepLinkModel);
                } else {
                    throw new UnsupportedOperationException(DeepLinkModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("subscriptionDeepLinkModel", this.deepLinkModel);
            }
            return bundle;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            // When other is this same object, the whole block is skipped and true is returned.
            // Otherwise model, screenType and searchTerm must all match, with null-safe comparison
            // for the two references.
            if (this != other) {
                if (!(other instanceof ToSubscriptionSwitchOffV2FragmentAction)) {
                    return false;
                }
                ToSubscriptionSwitchOffV2FragmentAction toSubscriptionSwitchOffV2FragmentAction = (ToSubscriptionSwitchOffV2FragmentAction) other;
                if (!Intrinsics.areEqual(this.deepLinkModel, toSubscriptionSwitchOffV2FragmentAction.deepLinkModel)) {
                    return false;
                }
                if (this.screenType != toSubscriptionSwitchOffV2FragmentAction.screenType) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.searchTerm, toSubscriptionSwitchOffV2FragmentAction.searchTerm)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            DeepLinkModel deepLinkModel = this.deepLinkModel;
            int modelHash = deepLinkModel == null ? 0 : deepLinkModel.hashCode();
            int screenTypeHash = Integer.hashCode(this.screenType);
            String searchTerm = this.searchTerm;
            // The fields are folded with the multiplier 31 and each null counts as 0. For example,
            // a null model, screenType 2 and a null searchTerm give ((0*31)+2)*31+0 = 62.
            return (((modelHash * 31) + screenTypeHash) * 31) + (searchTerm != null ? searchTerm.hashCode() : 0);
        }

        public String toString() {
            DeepLinkModel deepLinkModel = this.deepLinkModel;
            int screenType = this.screenType;
            String searchTerm = this.searchTerm;
            return "ActionSubscriptionSwitchOnV2FragmentToSubscriptionSwitchOffV2Fragment(subscriptionDeepLinkModel=" + deepLinkModel + ", screenType=" + screenType + ", searchTerm=" + searchTerm + ")";
        }
    }

    /**
     * Shared companion instance. Its public constructor takes a DefaultConstructorMarker only to
     * reach the private one.
     */
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final k createAlternateAction() {
            return new com.microsoft.clarity.o3.a(y.D2);
        }

        public final k createDefaultAction() {
            return new com.microsoft.clarity.o3.a(y.v2);
        }

        /**
         * The arguments pass straight through without checks, so null values reach the action and
         * its Bundle.
         */
        public final k toSubscriptionSwitchOff(DeepLinkModel deepLinkModel, int screenType, String searchTerm) {
            return new ToSubscriptionSwitchOffV2FragmentAction(deepLinkModel, screenType, searchTerm);
        }

        public final k toWebView(String title, String url) {
            // These repeat the null checks of ToWebViewFragmentAction, so null is rejected before
            // the action is built.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new ToWebViewFragmentAction(title, url);
        }
    }
}
