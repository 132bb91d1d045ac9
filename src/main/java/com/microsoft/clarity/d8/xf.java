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
 * View binding of R.layout.item_call_history_contact_profile (one call of
 * CallHistoryContactProfileAdapter), written by hand as the view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 * d is the call-type icon, c the time or number, b_3 the label or date.
 */
public final class xf implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final AppCompatImageView d;
    public final AppCompatTextView c;
    public final AppCompatTextView b_3;

    private xf(
            LinearLayout rootView,
            AppCompatImageView d,
            AppCompatTextView c,
            AppCompatTextView b_3) {
        this.rootView = rootView;
        this.d = d;
        this.c = c;
        this.b_3 = b_3;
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

    public static xf inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static xf inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_call_history_contact_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static xf d(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static xf bind(View rootView) {
        int id;
        missingId: {
            id = R.id.xf_d;
            AppCompatImageView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.xf_c;
            AppCompatTextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.xf_b_3;
            AppCompatTextView b_3 = ViewBindings.findChildViewById(rootView, id);
            if (b_3 == null) {
                break missingId;
            }
            return new xf(
                    (LinearLayout) rootView,
                    d,
                    c,
                    b_3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
