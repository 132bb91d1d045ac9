package com.microsoft.clarity.ic;

import android.os.Bundle;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;

/** SubscriptionSwitchOffV3FragmentArgs under its obfuscated name (the second build): the premium graph's arguments. */
public final class n extends PremiumGraphArgs {
    public n(int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
        super("SubscriptionSwitchOffV3FragmentArgs", screenType, searchTerm, subscriptionDeepLinkModel);
    }

    private n(Bundle bundle) {
        super("SubscriptionSwitchOffV3FragmentArgs", bundle);
    }

    /** Called by NavArgsLazy (navArgs) through reflection with the destination's arguments. */
    public static n fromBundle(Bundle bundle) {
        return new n(bundle);
    }
}
