package com.microsoft.clarity.x8;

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

/**
 * View binding of R.layout.fragment_subscription_v4 (the V4 paywall of build2,
 * SubscriptionV4Fragment), written by hand as the view-binding generator writes it.
 * E closes, P and X are the feature tabs and pager, x and y the plan options, O the
 * switch, v the purchase button and F the loading overlay.
 */
public final class id implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView E;
    public final TabLayout P;
    public final ViewPager2 X;
    public final AppCompatTextView U;
    public final AppCompatTextView R;
    public final LinearLayout x;
    public final AppCompatTextView I;
    public final AppCompatTextView S;
    public final LinearLayout y;
    public final AppCompatTextView L;
    public final AppCompatTextView T;
    public final SwitchCompat O;
    public final AppCompatButton v;
    public final AppCompatTextView w;
    public final ViewLoadingBinding F;

    private id(
            LinearLayout rootView,
            AppCompatImageView E,
            TabLayout P,
            ViewPager2 X,
            AppCompatTextView U,
            AppCompatTextView R,
            LinearLayout x,
            AppCompatTextView I,
            AppCompatTextView S,
            LinearLayout y,
            AppCompatTextView L,
            AppCompatTextView T,
            SwitchCompat O,
            AppCompatButton v,
            AppCompatTextView w,
            ViewLoadingBinding F) {
        this.rootView = rootView;
        this.E = E;
        this.P = P;
        this.X = X;
        this.U = U;
        this.R = R;
        this.x = x;
        this.I = I;
        this.S = S;
        this.y = y;
        this.L = L;
        this.T = T;
        this.O = O;
        this.v = v;
        this.w = w;
        this.F = F;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static id inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static id inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.torvenor.who.R.layout.fragment_subscription_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static id z(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static id bind(View rootView) {
        int id;
        missingId: {
            id = com.torvenor.who.R.id.id_E;
            AppCompatImageView E = ViewBindings.findChildViewById(rootView, id);
            if (E == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_P;
            TabLayout P = ViewBindings.findChildViewById(rootView, id);
            if (P == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_X;
            ViewPager2 X = ViewBindings.findChildViewById(rootView, id);
            if (X == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_U;
            AppCompatTextView U = ViewBindings.findChildViewById(rootView, id);
            if (U == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_R;
            AppCompatTextView R = ViewBindings.findChildViewById(rootView, id);
            if (R == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_x;
            LinearLayout x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_I;
            AppCompatTextView I = ViewBindings.findChildViewById(rootView, id);
            if (I == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_S;
            AppCompatTextView S = ViewBindings.findChildViewById(rootView, id);
            if (S == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_y;
            LinearLayout y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_L;
            AppCompatTextView L = ViewBindings.findChildViewById(rootView, id);
            if (L == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_T;
            AppCompatTextView T = ViewBindings.findChildViewById(rootView, id);
            if (T == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_O;
            SwitchCompat O = ViewBindings.findChildViewById(rootView, id);
            if (O == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_v;
            AppCompatButton v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_w;
            AppCompatTextView w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.id_F;
            View F = ViewBindings.findChildViewById(rootView, id);
            if (F == null) {
                break missingId;
            }
            ViewLoadingBinding binding_F = ViewLoadingBinding.bind(F);
            return new id(
                    (LinearLayout) rootView,
                    E,
                    P,
                    X,
                    U,
                    R,
                    x,
                    I,
                    S,
                    y,
                    L,
                    T,
                    O,
                    v,
                    w,
                    binding_F);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
