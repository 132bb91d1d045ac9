package com.microsoft.clarity.x8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.bottom_sheet_subs_v4 (the plan sheet of SubsV4BottomSheetDialog),
 * written by hand as the view-binding generator writes it.
 * m is the price text, b_3 the subscribe button, n the terms text.
 */
public final class ek implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView m;
    public final AppCompatButton b_3;
    public final AppCompatTextView n;

    private ek(
            ConstraintLayout rootView,
            AppCompatTextView m,
            AppCompatButton b_3,
            AppCompatTextView n) {
        this.rootView = rootView;
        this.m = m;
        this.b_3 = b_3;
        this.n = n;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ek inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ek inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_subs_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static ek c(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static ek bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ek_m;
            AppCompatTextView m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }

            id = R.id.ek_b_3;
            AppCompatButton b_3 = ViewBindings.findChildViewById(rootView, id);
            if (b_3 == null) {
                break missingId;
            }

            id = R.id.ek_n;
            AppCompatTextView n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            return new ek(
                    (ConstraintLayout) rootView,
                    m,
                    b_3,
                    n);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
