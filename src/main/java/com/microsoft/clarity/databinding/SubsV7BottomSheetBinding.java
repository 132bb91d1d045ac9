package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.subs_v7_bottom_sheet (the plan sheet of SubsV7BottomSheetDialog),
 * written by hand as the view-binding generator writes it.
 */
public final class SubsV7BottomSheetBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView closeButton;
    public final AppCompatTextView discountText;
    public final LinearLayout primaryPlanLayout;
    public final AppCompatTextView primaryPlanTitle;
    public final AppCompatTextView primaryPriceText;
    public final AppCompatTextView primaryPerPeriodPriceText;
    public final LinearLayout secondaryPlanLayout;
    public final AppCompatTextView secondaryPlanTitle;
    public final AppCompatTextView secondaryPriceText;
    public final AppCompatTextView secondaryPerPeriodPriceText;
    public final LinearLayout tertiaryPlanLayout;
    public final AppCompatTextView tertiaryPlanTitle;
    public final AppCompatTextView tertiaryPriceText;
    public final AppCompatTextView tertiaryPerPeriodPriceText;
    public final AppCompatButton subscribeButton;

    private SubsV7BottomSheetBinding(
            ConstraintLayout rootView,
            AppCompatImageView closeButton,
            AppCompatTextView discountText,
            LinearLayout primaryPlanLayout,
            AppCompatTextView primaryPlanTitle,
            AppCompatTextView primaryPriceText,
            AppCompatTextView primaryPerPeriodPriceText,
            LinearLayout secondaryPlanLayout,
            AppCompatTextView secondaryPlanTitle,
            AppCompatTextView secondaryPriceText,
            AppCompatTextView secondaryPerPeriodPriceText,
            LinearLayout tertiaryPlanLayout,
            AppCompatTextView tertiaryPlanTitle,
            AppCompatTextView tertiaryPriceText,
            AppCompatTextView tertiaryPerPeriodPriceText,
            AppCompatButton subscribeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.discountText = discountText;
        this.primaryPlanLayout = primaryPlanLayout;
        this.primaryPlanTitle = primaryPlanTitle;
        this.primaryPriceText = primaryPriceText;
        this.primaryPerPeriodPriceText = primaryPerPeriodPriceText;
        this.secondaryPlanLayout = secondaryPlanLayout;
        this.secondaryPlanTitle = secondaryPlanTitle;
        this.secondaryPriceText = secondaryPriceText;
        this.secondaryPerPeriodPriceText = secondaryPerPeriodPriceText;
        this.tertiaryPlanLayout = tertiaryPlanLayout;
        this.tertiaryPlanTitle = tertiaryPlanTitle;
        this.tertiaryPriceText = tertiaryPriceText;
        this.tertiaryPerPeriodPriceText = tertiaryPerPeriodPriceText;
        this.subscribeButton = subscribeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SubsV7BottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubsV7BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subs_v7_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubsV7BottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.discountText;
            AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.primaryPlanLayout;
            LinearLayout primaryPlanLayout = ViewBindings.findChildViewById(rootView, id);
            if (primaryPlanLayout == null) {
                break missingId;
            }

            id = R.id.primaryPlanTitle;
            AppCompatTextView primaryPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (primaryPlanTitle == null) {
                break missingId;
            }

            id = R.id.primaryPriceText;
            AppCompatTextView primaryPriceText = ViewBindings.findChildViewById(rootView, id);
            if (primaryPriceText == null) {
                break missingId;
            }

            id = R.id.primaryPerPeriodPriceText;
            AppCompatTextView primaryPerPeriodPriceText = ViewBindings.findChildViewById(rootView, id);
            if (primaryPerPeriodPriceText == null) {
                break missingId;
            }

            id = R.id.secondaryPlanLayout;
            LinearLayout secondaryPlanLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondaryPlanLayout == null) {
                break missingId;
            }

            id = R.id.secondaryPlanTitle;
            AppCompatTextView secondaryPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondaryPlanTitle == null) {
                break missingId;
            }

            id = R.id.secondaryPriceText;
            AppCompatTextView secondaryPriceText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryPriceText == null) {
                break missingId;
            }

            id = R.id.secondaryPerPeriodPriceText;
            AppCompatTextView secondaryPerPeriodPriceText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryPerPeriodPriceText == null) {
                break missingId;
            }

            id = R.id.tertiaryPlanLayout;
            LinearLayout tertiaryPlanLayout = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryPlanLayout == null) {
                break missingId;
            }

            id = R.id.tertiaryPlanTitle;
            AppCompatTextView tertiaryPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryPlanTitle == null) {
                break missingId;
            }

            id = R.id.tertiaryPriceText;
            AppCompatTextView tertiaryPriceText = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryPriceText == null) {
                break missingId;
            }

            id = R.id.tertiaryPerPeriodPriceText;
            AppCompatTextView tertiaryPerPeriodPriceText = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryPerPeriodPriceText == null) {
                break missingId;
            }

            id = R.id.subscribeButton;
            AppCompatButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }
            return new SubsV7BottomSheetBinding(
                    (ConstraintLayout) rootView,
                    closeButton,
                    discountText,
                    primaryPlanLayout,
                    primaryPlanTitle,
                    primaryPriceText,
                    primaryPerPeriodPriceText,
                    secondaryPlanLayout,
                    secondaryPlanTitle,
                    secondaryPriceText,
                    secondaryPerPeriodPriceText,
                    tertiaryPlanLayout,
                    tertiaryPlanTitle,
                    tertiaryPriceText,
                    tertiaryPerPeriodPriceText,
                    subscribeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
