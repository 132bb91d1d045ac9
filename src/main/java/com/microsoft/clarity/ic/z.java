package com.microsoft.clarity.ic;

import android.os.Bundle;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;

/** SubscriptionV4FragmentArgs under its obfuscated name (the second build): the premium graph's arguments. */
public final class z extends PremiumGraphArgs {
    public z(int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
        super("SubscriptionV4FragmentArgs", screenType, searchTerm, subscriptionDeepLinkModel);
    }

    private z(Bundle bundle) {
        super("SubscriptionV4FragmentArgs", bundle);
    }

    /** Called by NavArgsLazy (navArgs) through reflection with the destination's arguments. */
    public static z fromBundle(Bundle bundle) {
        return new z(bundle);
    }
}
