package com.microsoft.clarity.x8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_subscription_type_page_v2
 * (FragmentSubscriptionTypePageV2Binding: one page of the subscription type pager,
 * SubscriptionTypeV2Fragment), written by hand as the view-binding generator writes it.
 * w is the logo; z, y and x are the item's three texts.
 */
public final class ed implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView w;
    public final AppCompatTextView z;
    public final AppCompatTextView y;
    public final AppCompatTextView x;

    private ed(
            LinearLayout rootView,
            AppCompatImageView w,
            AppCompatTextView z,
            AppCompatTextView y,
            AppCompatTextView x) {
        this.rootView = rootView;
        this.w = w;
        this.z = z;
        this.y = y;
        this.x = x;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ed inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ed inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscription_type_page_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static ed z(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static ed bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ed_w;
            AppCompatImageView w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            id = R.id.ed_z;
            AppCompatTextView z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }

            id = R.id.ed_y;
            AppCompatTextView y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }

            id = R.id.ed_x;
            AppCompatTextView x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }
            return new ed(
                    (LinearLayout) rootView,
                    w,
                    z,
                    y,
                    x);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
