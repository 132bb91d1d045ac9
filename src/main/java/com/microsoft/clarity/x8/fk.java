package com.microsoft.clarity.x8;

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
 * View binding of R.layout.bottom_sheet_subs_v5 (the plan sheet of SubsV5BottomSheetDialog),
 * written by hand as the view-binding generator writes it.
 * f closes, c, d and e are the three plan cards with their texts, b_3 subscribes.
 */
public final class fk implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView f;
    public final LinearLayout c;
    public final AppCompatTextView j;
    public final AppCompatTextView h;
    public final AppCompatTextView i;
    public final AppCompatTextView g;
    public final LinearLayout d;
    public final AppCompatTextView m;
    public final AppCompatTextView k;
    public final AppCompatTextView l;
    public final LinearLayout e;
    public final AppCompatTextView p;
    public final AppCompatTextView n;
    public final AppCompatTextView o;
    public final AppCompatButton b_3;

    private fk(
            ConstraintLayout rootView,
            AppCompatImageView f,
            LinearLayout c,
            AppCompatTextView j,
            AppCompatTextView h,
            AppCompatTextView i,
            AppCompatTextView g,
            LinearLayout d,
            AppCompatTextView m,
            AppCompatTextView k,
            AppCompatTextView l,
            LinearLayout e,
            AppCompatTextView p,
            AppCompatTextView n,
            AppCompatTextView o,
            AppCompatButton b_3) {
        this.rootView = rootView;
        this.f = f;
        this.c = c;
        this.j = j;
        this.h = h;
        this.i = i;
        this.g = g;
        this.d = d;
        this.m = m;
        this.k = k;
        this.l = l;
        this.e = e;
        this.p = p;
        this.n = n;
        this.o = o;
        this.b_3 = b_3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static fk inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static fk inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_subs_v5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static fk c(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static fk bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fk_f;
            AppCompatImageView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.fk_c;
            LinearLayout c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.fk_j;
            AppCompatTextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = R.id.fk_h;
            AppCompatTextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.fk_i;
            AppCompatTextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = R.id.fk_g;
            AppCompatTextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            id = R.id.fk_d;
            LinearLayout d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.fk_m;
            AppCompatTextView m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }

            id = R.id.fk_k;
            AppCompatTextView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            id = R.id.fk_l;
            AppCompatTextView l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }

            id = R.id.fk_e;
            LinearLayout e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.fk_p;
            AppCompatTextView p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }

            id = R.id.fk_n;
            AppCompatTextView n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }

            id = R.id.fk_o;
            AppCompatTextView o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }

            id = R.id.fk_b_3;
            AppCompatButton b_3 = ViewBindings.findChildViewById(rootView, id);
            if (b_3 == null) {
                break missingId;
            }
            return new fk(
                    (ConstraintLayout) rootView,
                    f,
                    c,
                    j,
                    h,
                    i,
                    g,
                    d,
                    m,
                    k,
                    l,
                    e,
                    p,
                    n,
                    o,
                    b_3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
