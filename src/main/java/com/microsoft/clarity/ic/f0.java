package com.microsoft.clarity.ic;

import android.os.Bundle;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;

/** SubscriptionV7FragmentArgs under its obfuscated name (the second build): the premium graph's arguments. */
public final class f0 extends PremiumGraphArgs {
    public f0(int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
        super("SubscriptionV7FragmentArgs", screenType, searchTerm, subscriptionDeepLinkModel);
    }

    private f0(Bundle bundle) {
        super("SubscriptionV7FragmentArgs", bundle);
    }

    /** Called by NavArgsLazy (navArgs) through reflection with the destination's arguments. */
    public static f0 fromBundle(Bundle bundle) {
        return new f0(bundle);
    }
}
