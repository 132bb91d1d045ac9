package com.torvenor.who.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_subscription_switch_off (the switch-off paywall,
 * SubscriptionSwitchOffV2Fragment; build2's SwitchOffBindingInflater inflates it too), written by
 * hand as the view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 */
public final class FragmentSubscriptionSwitchOffBinding implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final AppCompatImageView ivClose;
    public final NestedScrollView scrollView;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final LinearLayout layoutPlans;
    public final LinearLayout layoutTopPlan;
    public final AppCompatTextView tvPromotedPlan;
    public final AppCompatTextView viewYearlyBadge;
    public final AppCompatTextView tvTopPeriod;
    public final AppCompatTextView tvTopPrice;
    public final LinearLayout layoutBottomPlan;
    public final AppCompatTextView tvBottomPeriod;
    public final AppCompatTextView tvBottomPrice;
    public final SwitchCompat switchOffToggle;
    public final ProgressBar progressBar;
    public final LinearLayout layoutAction;
    public final AppCompatButton btnSubscribe;
    public final AppCompatButton btnContinue;
    public final AppCompatTextView tvTermsPrivacy;

    private FragmentSubscriptionSwitchOffBinding(
            LinearLayout rootView,
            AppCompatImageView ivClose,
            NestedScrollView scrollView,
            AppCompatTextView tvTitle,
            AppCompatTextView tvSubtitle,
            LinearLayout layoutPlans,
            LinearLayout layoutTopPlan,
            AppCompatTextView tvPromotedPlan,
            AppCompatTextView viewYearlyBadge,
            AppCompatTextView tvTopPeriod,
            AppCompatTextView tvTopPrice,
            LinearLayout layoutBottomPlan,
            AppCompatTextView tvBottomPeriod,
            AppCompatTextView tvBottomPrice,
            SwitchCompat switchOffToggle,
            ProgressBar progressBar,
            LinearLayout layoutAction,
            AppCompatButton btnSubscribe,
            AppCompatButton btnContinue,
            AppCompatTextView tvTermsPrivacy) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.layoutPlans = layoutPlans;
        this.layoutTopPlan = layoutTopPlan;
        this.tvPromotedPlan = tvPromotedPlan;
        this.viewYearlyBadge = viewYearlyBadge;
        this.tvTopPeriod = tvTopPeriod;
        this.tvTopPrice = tvTopPrice;
        this.layoutBottomPlan = layoutBottomPlan;
        this.tvBottomPeriod = tvBottomPeriod;
        this.tvBottomPrice = tvBottomPrice;
        this.switchOffToggle = switchOffToggle;
        this.progressBar = progressBar;
        this.layoutAction = layoutAction;
        this.btnSubscribe = btnSubscribe;
        this.btnContinue = btnContinue;
        this.tvTermsPrivacy = tvTermsPrivacy;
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

    public static FragmentSubscriptionSwitchOffBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubscriptionSwitchOffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscription_switch_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSubscriptionSwitchOffBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.layoutPlans;
            LinearLayout layoutPlans = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlans == null) {
                break missingId;
            }

            id = R.id.layoutTopPlan;
            LinearLayout layoutTopPlan = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopPlan == null) {
                break missingId;
            }

            id = R.id.tvPromotedPlan;
            AppCompatTextView tvPromotedPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotedPlan == null) {
                break missingId;
            }

            id = R.id.viewYearlyBadge;
            AppCompatTextView viewYearlyBadge = ViewBindings.findChildViewById(rootView, id);
            if (viewYearlyBadge == null) {
                break missingId;
            }

            id = R.id.tvTopPeriod;
            AppCompatTextView tvTopPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvTopPeriod == null) {
                break missingId;
            }

            id = R.id.tvTopPrice;
            AppCompatTextView tvTopPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTopPrice == null) {
                break missingId;
            }

            id = R.id.layoutBottomPlan;
            LinearLayout layoutBottomPlan = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomPlan == null) {
                break missingId;
            }

            id = R.id.tvBottomPeriod;
            AppCompatTextView tvBottomPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomPeriod == null) {
                break missingId;
            }

            id = R.id.tvBottomPrice;
            AppCompatTextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomPrice == null) {
                break missingId;
            }

            id = R.id.switchOffToggle;
            SwitchCompat switchOffToggle = ViewBindings.findChildViewById(rootView, id);
            if (switchOffToggle == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.layoutAction;
            LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutAction == null) {
                break missingId;
            }

            id = R.id.btnSubscribe;
            AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.tvTermsPrivacy;
            AppCompatTextView tvTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsPrivacy == null) {
                break missingId;
            }
            return new FragmentSubscriptionSwitchOffBinding(
                    (LinearLayout) rootView,
                    ivClose,
                    scrollView,
                    tvTitle,
                    tvSubtitle,
                    layoutPlans,
                    layoutTopPlan,
                    tvPromotedPlan,
                    viewYearlyBadge,
                    tvTopPeriod,
                    tvTopPrice,
                    layoutBottomPlan,
                    tvBottomPeriod,
                    tvBottomPrice,
                    switchOffToggle,
                    progressBar,
                    layoutAction,
                    btnSubscribe,
                    btnContinue,
                    tvTermsPrivacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
