package com.microsoft.clarity.ic;

import android.os.Bundle;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;

/** SubscriptionSwitchOnV3FragmentArgs under its obfuscated name (the second build): the premium graph's arguments. */
public final class q extends PremiumGraphArgs {
    public q(int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
        super("SubscriptionSwitchOnV3FragmentArgs", screenType, searchTerm, subscriptionDeepLinkModel);
    }

    private q(Bundle bundle) {
        super("SubscriptionSwitchOnV3FragmentArgs", bundle);
    }

    /** Called by NavArgsLazy (navArgs) through reflection with the destination's arguments. */
    public static q fromBundle(Bundle bundle) {
        return new q(bundle);
    }
}
