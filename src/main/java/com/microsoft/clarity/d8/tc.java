package com.microsoft.clarity.d8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_subscription_type_page (FragmentSubscriptionTypePageBinding:
 * one page of the search tab's subscription type pager, SubscriptionTypeFragment), written by hand
 * as the view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 * w is the logo; z_2, y_2 and x are the item's three texts.
 */
public final class tc implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final AppCompatImageView w;
    public final AppCompatTextView z_2;
    public final AppCompatTextView y_2;
    public final AppCompatTextView x;

    private tc(
            LinearLayout rootView,
            AppCompatImageView w,
            AppCompatTextView z_2,
            AppCompatTextView y_2,
            AppCompatTextView x) {
        this.rootView = rootView;
        this.w = w;
        this.z_2 = z_2;
        this.y_2 = y_2;
        this.x = x;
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

    public static tc inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static tc inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscription_type_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static tc A(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static tc bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tc_w;
            AppCompatImageView w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            id = R.id.tc_z_2;
            AppCompatTextView z_2 = ViewBindings.findChildViewById(rootView, id);
            if (z_2 == null) {
                break missingId;
            }

            id = R.id.tc_y_2;
            AppCompatTextView y_2 = ViewBindings.findChildViewById(rootView, id);
            if (y_2 == null) {
                break missingId;
            }

            id = R.id.tc_x;
            AppCompatTextView x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }
            return new tc(
                    (LinearLayout) rootView,
                    w,
                    z_2,
                    y_2,
                    x);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
