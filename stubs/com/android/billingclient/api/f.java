package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's com.android.billingclient.api.ProductDetails under its obfuscated name (the served
 * billing 5.1.0 has no class of this name). ProductDetails and its nested classes are final, so each class here holds
 * the real object and each call hands on to it: d() is getSubscriptionOfferDetails(); nested e is SubscriptionOfferDetails
 * (b() getOfferId(), d() getPricingPhases()), d is PricingPhases (a() getPricingPhaseList()), c is PricingPhase
 * (a() getBillingPeriod(), c() getPriceAmountMicros(), d() getPriceCurrencyCode()).
 */
public final class f {
    private final ProductDetails productDetails;

    public f(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    /** The real ProductDetails, for the billing flow. */
    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public List<e> d() {
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null) {
            return null;
        }
        List<e> wrapped = new ArrayList<>(offers.size());
        for (ProductDetails.SubscriptionOfferDetails offer : offers) {
            wrapped.add(new e(offer));
        }
        return wrapped;
    }

    /** SubscriptionOfferDetails. */
    public static final class e {
        private final ProductDetails.SubscriptionOfferDetails offer;

        e(ProductDetails.SubscriptionOfferDetails offer) {
            this.offer = offer;
        }

        public String b() {
            return offer.getOfferId();
        }

        public d d() {
            ProductDetails.PricingPhases phases = offer.getPricingPhases();
            return phases == null ? null : new d(phases);
        }
    }

    /** PricingPhases. */
    public static final class d {
        private final ProductDetails.PricingPhases phases;

        d(ProductDetails.PricingPhases phases) {
            this.phases = phases;
        }

        public List<c> a() {
            List<ProductDetails.PricingPhase> list = phases.getPricingPhaseList();
            if (list == null) {
                return null;
            }
            List<c> wrapped = new ArrayList<>(list.size());
            for (ProductDetails.PricingPhase phase : list) {
                wrapped.add(new c(phase));
            }
            return wrapped;
        }
    }

    /** PricingPhase. */
    public static final class c {
        private final ProductDetails.PricingPhase phase;

        c(ProductDetails.PricingPhase phase) {
            this.phase = phase;
        }

        public String a() {
            return phase.getBillingPeriod();
        }

        public long c() {
            return phase.getPriceAmountMicros();
        }

        public String d() {
            return phase.getPriceCurrencyCode();
        }
    }
}
