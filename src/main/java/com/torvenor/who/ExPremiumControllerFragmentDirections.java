package com.torvenor.who;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Actions leaving the build2 ExPremiumControllerFragment, one to each paywall variant. Each hands
 * on the premium-graph arguments under the keys the controller itself writes (screenType,
 * searchTerm, subscriptionDeepLinkModel). No record holds the actions, so each id is the one named
 * after its method.
 */
public abstract class ExPremiumControllerFragmentDirections {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final NavDirections actionToV2Screen(DeepLinkModel deepLinkModel, int screenType, String searchTerm) {
            return new PremiumScreenAction(R.id.action_to_v2_screen, deepLinkModel, screenType, searchTerm);
        }

        public final NavDirections actionToV4Screen(DeepLinkModel deepLinkModel, int screenType, String searchTerm) {
            return new PremiumScreenAction(R.id.action_to_v4_screen, deepLinkModel, screenType, searchTerm);
        }

        public final NavDirections actionToV5Screen(DeepLinkModel deepLinkModel, int screenType, String searchTerm) {
            return new PremiumScreenAction(R.id.action_to_v5_screen, deepLinkModel, screenType, searchTerm);
        }

        public final NavDirections actionToV7Screen(DeepLinkModel deepLinkModel, int screenType, String searchTerm) {
            return new PremiumScreenAction(R.id.action_to_v7_screen, deepLinkModel, screenType, searchTerm);
        }

        public final NavDirections actionToDefaultScreen(DeepLinkModel deepLinkModel, int screenType, String searchTerm) {
            return new PremiumScreenAction(R.id.action_to_default_screen, deepLinkModel, screenType, searchTerm);
        }
    }

    /**
     * deepLinkModel and searchTerm may be null; their keys are then stored with null values.
     */
    private static final class PremiumScreenAction implements NavDirections {
        private final int actionId;
        private final DeepLinkModel deepLinkModel;
        private final int screenType;
        private final String searchTerm;

        PremiumScreenAction(int actionId, DeepLinkModel deepLinkModel, int screenType, String searchTerm) {
            this.actionId = actionId;
            this.deepLinkModel = deepLinkModel;
            this.screenType = screenType;
            this.searchTerm = searchTerm;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putParcelable("subscriptionDeepLinkModel", (Parcelable) (Object) this.deepLinkModel);
            } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                bundle.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.deepLinkModel);
            } else {
                throw new UnsupportedOperationException(DeepLinkModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putInt("screenType", this.screenType);
            bundle.putString("searchTerm", this.searchTerm);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PremiumScreenAction)) {
                return false;
            }
            PremiumScreenAction that = (PremiumScreenAction) other;
            return this.actionId == that.actionId
                    && Intrinsics.areEqual(this.deepLinkModel, that.deepLinkModel)
                    && this.screenType == that.screenType
                    && Intrinsics.areEqual(this.searchTerm, that.searchTerm);
        }

        @Override
        public int hashCode() {
            int hash = Integer.hashCode(this.actionId) * 31;
            hash = (hash + (this.deepLinkModel == null ? 0 : this.deepLinkModel.hashCode())) * 31;
            hash = (hash + Integer.hashCode(this.screenType)) * 31;
            return hash + (this.searchTerm == null ? 0 : this.searchTerm.hashCode());
        }

        @Override
        public String toString() {
            return "PremiumScreenAction(actionId=" + this.actionId + ", deepLinkModel=" + this.deepLinkModel + ", screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ")";
        }
    }
}
