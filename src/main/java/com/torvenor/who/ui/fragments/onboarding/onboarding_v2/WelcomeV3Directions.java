/*
 * Creates the six k values handed out here: three plain a values built from y.Y3, y.c4 and y.d4, a
 * premium action with a subscription page, screen type, search term and deep-link model, an action
 * carrying a required title and url, and an assistance action with one optional page string. A
 * stateless static factory exposes all builders, and the $default variants fill omitted arguments
 * from a bit mask before forwarding. Each action class is immutable and returns its fixed id from
 * b(). It copies its fields into a new Bundle from a() and bases equals and hashCode on those
 * fields alone.
 */
package com.torvenor.who.ui.fragments.onboarding.onboarding_v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.a;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class WelcomeV3Directions {
    /**
     * Shared, stateless instance. The marker given to the public constructor is null and unused.
     */
    public static final WelcomeV3ActionsFactory factory = new WelcomeV3ActionsFactory(null);

    public static final class WelcomeV3ActionsFactory {
        public WelcomeV3ActionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private WelcomeV3ActionsFactory() {
        }

        /**
         * Passes only y.Y3 to a, and the next two builders follow the same pattern with y.c4 and
         * y.d4.
         */
        public final k actionWithPrimaryId() {
            return new a(y.Y3);
        }

        public final k actionWithSecondaryId() {
            return new a(y.c4);
        }

        public final k actionWithTertiaryId() {
            return new a(y.d4);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public static k actionToPremium$default(WelcomeV3ActionsFactory welcomeV3ActionsFactory, String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel, int mask, Object marker) {
            // Example: mask 6 sets bits 2 and 4, so screenType becomes 0 and searchTerm becomes
            // null, while the page and deep link pass through. The marker is never read.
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
            // Forwarding to the plain builder keeps its null check on the page in effect.
            return welcomeV3ActionsFactory.actionToPremium(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        public final k actionToPremium(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            return new WelcomeV3ToPremiumAction(subscriptionPage, screenType, searchTerm, subscriptionDeepLinkModel);
        }

        public final k actionToWebView(String title, String url) {
            // Both title and url must be non-null, and the action constructor repeats these
            // checks.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new WelcomeV3ToWebViewAction(title, url);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public static k actionToAssistance$default(WelcomeV3ActionsFactory welcomeV3ActionsFactory, String fromEnableAssistantPage, int mask, Object marker) {
            // Only bit 1 is tested, and it turns the page into null, which the plain builder
            // accepts.
            if ((mask & 1) != 0) {
                fromEnableAssistantPage = null;
            }
            return welcomeV3ActionsFactory.actionToAssistance(fromEnableAssistantPage);
        }

        public final k actionToAssistance(String fromEnableAssistantPage) {
            return new WelcomeV3ToAssistanceAction(fromEnableAssistantPage);
        }
    }

    /**
     * Both string fields are non-null after construction, which is why hashCode below calls their
     * hashCode without null guards.
     */
    private static final class WelcomeV3ToWebViewAction implements k {
        private final int actionId;

        private final String title;

        private final String url;

        public WelcomeV3ToWebViewAction(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
            // The same id y.a4 is used for every instance, so equals and hashCode ignore it.
            this.actionId = y.a4;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("title", this.title);
            // Keys are the plain field names, and both values are non-null here.
            bundle.putString("url", this.url);
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WelcomeV3ToWebViewAction)) {
                return false;
            }
            WelcomeV3ToWebViewAction welcomeV3ToWebViewAction = (WelcomeV3ToWebViewAction) other;
            if (!Intrinsics.areEqual(this.title, welcomeV3ToWebViewAction.title) || !Intrinsics.areEqual(this.url, welcomeV3ToWebViewAction.url)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: title hash 2 and url hash 3 give 2*31+3 = 65. Swapping the two strings
            // generally changes the result.
            return (this.title.hashCode() * 31) + this.url.hashCode();
        }

        public String toString() {
            return "ActionWelcomeV3FragmentToWebViewFragment(title=" + this.title + ", url=" + this.url + ")";
        }
    }

    /**
     * Carries one nullable page string. Every instance gets y.b4 as its id, so only the string
     * separates two instances.
     */
    private static final class WelcomeV3ToAssistanceAction implements k {
        private final int actionId;

        private final String fromEnableAssistantPage;

        public WelcomeV3ToAssistanceAction(String fromEnableAssistantPage) {
            this.fromEnableAssistantPage = fromEnableAssistantPage;
            this.actionId = y.b4;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            // A null page still writes the key, under the snake_case spelling rather than the
            // camelCase keys of the premium action.
            bundle.putString("from_enable_assistant_page", this.fromEnableAssistantPage);
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WelcomeV3ToAssistanceAction)) {
                return false;
            }
            WelcomeV3ToAssistanceAction welcomeV3ToAssistanceAction = (WelcomeV3ToAssistanceAction) other;
            return Intrinsics.areEqual(this.fromEnableAssistantPage, welcomeV3ToAssistanceAction.fromEnableAssistantPage);
        }

        public int hashCode() {
            String page = this.fromEnableAssistantPage;
            // Null maps to 0, in line with equals treating two null pages as equal.
            if (page == null) {
                return 0;
            }
            return page.hashCode();
        }

        public String toString() {
            return "ActionWelcomeV3OnBoardingFragmentToAssistanceCarrierOnBoardingV2Fragment(fromEnableAssistantPage=" + this.fromEnableAssistantPage + ")";
        }
    }

    private static final class WelcomeV3ToPremiumAction implements k {
        private final int actionId;
        private final int screenType;

        private final String searchTerm;

        private final String subscriptionPage;

        private final DeepLinkModel subscriptionDeepLinkModel;

        /**
         * Throws on a null page. searchTerm and the deep link are stored as given, nulls included.
         */
        public WelcomeV3ToPremiumAction(String subscriptionPage, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
            Intrinsics.checkNotNullParameter(subscriptionPage, "subscriptionPage");
            this.subscriptionPage = subscriptionPage;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
            this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
            this.actionId = y.X3;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("subscriptionPage", this.subscriptionPage);
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            // Decided by the declared class, so every call takes the same branch. When
            // DeepLinkModel is neither Parcelable nor Serializable the deep link is left out, and
            // a null model is written under the chosen key.
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", this.subscriptionDeepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.subscriptionDeepLinkModel);
            }
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WelcomeV3ToPremiumAction)) {
                return false;
            }
            WelcomeV3ToPremiumAction welcomeV3ToPremiumAction = (WelcomeV3ToPremiumAction) other;
            // The first differing field returns false, and nullable fields match when both are
            // null.
            if (!Intrinsics.areEqual(this.subscriptionPage, welcomeV3ToPremiumAction.subscriptionPage) || this.screenType != welcomeV3ToPremiumAction.screenType || !Intrinsics.areEqual(this.searchTerm, welcomeV3ToPremiumAction.searchTerm) || !Intrinsics.areEqual(this.subscriptionDeepLinkModel, welcomeV3ToPremiumAction.subscriptionDeepLinkModel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example with both nullables null: page hash 1 and screenType 2 give (31+2)*961 =
            // 31713. Overflow wraps without error.
            int result = ((this.subscriptionPage.hashCode() * 31) + Integer.hashCode(this.screenType)) * 31;
            String term = this.searchTerm;
            int result2 = (result + (term == null ? 0 : term.hashCode())) * 31;
            DeepLinkModel deepLinkModel = this.subscriptionDeepLinkModel;
            return result2 + (deepLinkModel != null ? deepLinkModel.hashCode() : 0);
        }

        public String toString() {
            // Lists the four argument fields but not the id.
            return "ActionWelcomeV3FragmentToNavGraphPremium(subscriptionPage=" + this.subscriptionPage + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
        }
    }
}
