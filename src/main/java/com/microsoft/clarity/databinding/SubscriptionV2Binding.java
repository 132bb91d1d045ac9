package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.torvenor.who.R;

/**
 * View binding of R.layout.subscription_v2 (the paywall of build2's SubscriptionV2Fragment),
 * written by hand as the view-binding generator writes it.
 * It also implements r4.a, the ViewBinding name of its Hilt base.
 */
public final class SubscriptionV2Binding implements androidx.viewbinding.ViewBinding, com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final AppCompatImageView buttonClose;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final AppCompatTextView textPrice;
    public final AppCompatTextView textFreeTrial;
    public final SwitchCompat switchFreeTrial;
    public final AppCompatTextView textSavings;
    public final LinearLayout buyOptions;
    public final LinearLayout buyOption1;
    public final AppCompatTextView textOption1Price;
    public final LinearLayout buyOption2;
    public final AppCompatTextView textOption2Price;
    public final AppCompatButton buttonMakePurchase;
    public final AppCompatTextView textTermsPrivacy;
    public final LayoutLoadingBinding layoutLoading;

    private SubscriptionV2Binding(
            LinearLayout rootView,
            AppCompatImageView buttonClose,
            TabLayout tabLayout,
            ViewPager2 viewPager,
            AppCompatTextView textPrice,
            AppCompatTextView textFreeTrial,
            SwitchCompat switchFreeTrial,
            AppCompatTextView textSavings,
            LinearLayout buyOptions,
            LinearLayout buyOption1,
            AppCompatTextView textOption1Price,
            LinearLayout buyOption2,
            AppCompatTextView textOption2Price,
            AppCompatButton buttonMakePurchase,
            AppCompatTextView textTermsPrivacy,
            LayoutLoadingBinding layoutLoading) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.textPrice = textPrice;
        this.textFreeTrial = textFreeTrial;
        this.switchFreeTrial = switchFreeTrial;
        this.textSavings = textSavings;
        this.buyOptions = buyOptions;
        this.buyOption1 = buyOption1;
        this.textOption1Price = textOption1Price;
        this.buyOption2 = buyOption2;
        this.textOption2Price = textOption2Price;
        this.buttonMakePurchase = buttonMakePurchase;
        this.textTermsPrivacy = textTermsPrivacy;
        this.layoutLoading = layoutLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** getRoot() under the obfuscated name of ViewBinding's member. */
    @Override
    public View a() {
        return rootView;
    }

    public static SubscriptionV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubscriptionV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subscription_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubscriptionV2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonClose;
            AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.textPrice;
            AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.textFreeTrial;
            AppCompatTextView textFreeTrial = ViewBindings.findChildViewById(rootView, id);
            if (textFreeTrial == null) {
                break missingId;
            }

            id = R.id.switchFreeTrial;
            SwitchCompat switchFreeTrial = ViewBindings.findChildViewById(rootView, id);
            if (switchFreeTrial == null) {
                break missingId;
            }

            id = R.id.textSavings;
            AppCompatTextView textSavings = ViewBindings.findChildViewById(rootView, id);
            if (textSavings == null) {
                break missingId;
            }

            id = R.id.buyOptions;
            LinearLayout buyOptions = ViewBindings.findChildViewById(rootView, id);
            if (buyOptions == null) {
                break missingId;
            }

            id = R.id.buyOption1;
            LinearLayout buyOption1 = ViewBindings.findChildViewById(rootView, id);
            if (buyOption1 == null) {
                break missingId;
            }

            id = R.id.textOption1Price;
            AppCompatTextView textOption1Price = ViewBindings.findChildViewById(rootView, id);
            if (textOption1Price == null) {
                break missingId;
            }

            id = R.id.buyOption2;
            LinearLayout buyOption2 = ViewBindings.findChildViewById(rootView, id);
            if (buyOption2 == null) {
                break missingId;
            }

            id = R.id.textOption2Price;
            AppCompatTextView textOption2Price = ViewBindings.findChildViewById(rootView, id);
            if (textOption2Price == null) {
                break missingId;
            }

            id = R.id.buttonMakePurchase;
            AppCompatButton buttonMakePurchase = ViewBindings.findChildViewById(rootView, id);
            if (buttonMakePurchase == null) {
                break missingId;
            }

            id = R.id.textTermsPrivacy;
            AppCompatTextView textTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (textTermsPrivacy == null) {
                break missingId;
            }

            id = R.id.layoutLoading;
            View layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }
            LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);
            return new SubscriptionV2Binding(
                    (LinearLayout) rootView,
                    buttonClose,
                    tabLayout,
                    viewPager,
                    textPrice,
                    textFreeTrial,
                    switchFreeTrial,
                    textSavings,
                    buyOptions,
                    buyOption1,
                    textOption1Price,
                    buyOption2,
                    textOption2Price,
                    buttonMakePurchase,
                    textTermsPrivacy,
                    binding_layoutLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
