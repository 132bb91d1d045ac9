package com.microsoft.clarity.x8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_subscription_v7 (the V7 paywall of build2,
 * SubscriptionV7Fragment), written by hand as the view-binding generator writes it.
 * k closes, e is the caller's picture, f and i the caller row, z the price text, h the
 * purchase button, C the other plans and s the loading overlay.
 */
public final class vc implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView k;
    public final AppCompatImageView e;
    public final LinearLayout f;
    public final AppCompatTextView i;
    public final AppCompatTextView z;
    public final AppCompatButton h;
    public final AppCompatTextView C;
    public final ViewLoadingBinding s;

    private vc(
            LinearLayout rootView,
            AppCompatImageView k,
            AppCompatImageView e,
            LinearLayout f,
            AppCompatTextView i,
            AppCompatTextView z,
            AppCompatButton h,
            AppCompatTextView C,
            ViewLoadingBinding s) {
        this.rootView = rootView;
        this.k = k;
        this.e = e;
        this.f = f;
        this.i = i;
        this.z = z;
        this.h = h;
        this.C = C;
        this.s = s;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static vc inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static vc inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscription_v7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static vc bind(View rootView) {
        int id;
        missingId: {
            id = R.id.vc_k;
            AppCompatImageView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            id = R.id.vc_e;
            AppCompatImageView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.vc_f;
            LinearLayout f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.vc_i;
            AppCompatTextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = R.id.vc_z;
            AppCompatTextView z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }

            id = R.id.vc_h;
            AppCompatButton h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.vc_C;
            AppCompatTextView C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }

            id = R.id.vc_s;
            View s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }
            ViewLoadingBinding binding_s = ViewLoadingBinding.bind(s);
            return new vc(
                    (LinearLayout) rootView,
                    k,
                    e,
                    f,
                    i,
                    z,
                    h,
                    C,
                    binding_s);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
