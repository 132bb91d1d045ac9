package com.microsoft.clarity.x8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_subscription_switch_on_v3 (the switch-on paywall of build2,
 * SubscriptionSwitchOnV3Fragment), written by hand as the view-binding generator writes it.
 * B is the scroll view, A the plan card, D the switch, v and w the buttons, E the terms
 * text and the other capitals the titles and plan texts.
 */
public final class ad implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final NestedScrollView B;
    public final AppCompatTextView N;
    public final AppCompatTextView G;
    public final AppCompatTextView H;
    public final AppCompatTextView I;
    public final AppCompatTextView J;
    public final AppCompatTextView K;
    public final LinearLayout x;
    public final LinearLayout A;
    public final AppCompatTextView L;
    public final AppCompatTextView F;
    public final SwitchCompat D;
    public final AppCompatTextView M;
    public final ProgressBar C;
    public final LinearLayout z;
    public final AppCompatButton v;
    public final AppCompatButton w;
    public final AppCompatTextView E;

    private ad(
            LinearLayout rootView,
            NestedScrollView B,
            AppCompatTextView N,
            AppCompatTextView G,
            AppCompatTextView H,
            AppCompatTextView I,
            AppCompatTextView J,
            AppCompatTextView K,
            LinearLayout x,
            LinearLayout A,
            AppCompatTextView L,
            AppCompatTextView F,
            SwitchCompat D,
            AppCompatTextView M,
            ProgressBar C,
            LinearLayout z,
            AppCompatButton v,
            AppCompatButton w,
            AppCompatTextView E) {
        this.rootView = rootView;
        this.B = B;
        this.N = N;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.x = x;
        this.A = A;
        this.L = L;
        this.F = F;
        this.D = D;
        this.M = M;
        this.C = C;
        this.z = z;
        this.v = v;
        this.w = w;
        this.E = E;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ad inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ad inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscription_switch_on_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static ad z(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static ad bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_B;
            NestedScrollView B = ViewBindings.findChildViewById(rootView, id);
            if (B == null) {
                break missingId;
            }

            id = R.id.ad_N;
            AppCompatTextView N = ViewBindings.findChildViewById(rootView, id);
            if (N == null) {
                break missingId;
            }

            id = R.id.ad_G;
            AppCompatTextView G = ViewBindings.findChildViewById(rootView, id);
            if (G == null) {
                break missingId;
            }

            id = R.id.ad_H;
            AppCompatTextView H = ViewBindings.findChildViewById(rootView, id);
            if (H == null) {
                break missingId;
            }

            id = R.id.ad_I;
            AppCompatTextView I = ViewBindings.findChildViewById(rootView, id);
            if (I == null) {
                break missingId;
            }

            id = R.id.ad_J;
            AppCompatTextView J = ViewBindings.findChildViewById(rootView, id);
            if (J == null) {
                break missingId;
            }

            id = R.id.ad_K;
            AppCompatTextView K = ViewBindings.findChildViewById(rootView, id);
            if (K == null) {
                break missingId;
            }

            id = R.id.ad_x;
            LinearLayout x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }

            id = R.id.ad_A;
            LinearLayout A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }

            id = R.id.ad_L;
            AppCompatTextView L = ViewBindings.findChildViewById(rootView, id);
            if (L == null) {
                break missingId;
            }

            id = R.id.ad_F;
            AppCompatTextView F = ViewBindings.findChildViewById(rootView, id);
            if (F == null) {
                break missingId;
            }

            id = R.id.ad_D;
            SwitchCompat D = ViewBindings.findChildViewById(rootView, id);
            if (D == null) {
                break missingId;
            }

            id = R.id.ad_M;
            AppCompatTextView M = ViewBindings.findChildViewById(rootView, id);
            if (M == null) {
                break missingId;
            }

            id = R.id.ad_C;
            ProgressBar C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }

            id = R.id.ad_z;
            LinearLayout z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }

            id = R.id.ad_v;
            AppCompatButton v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.ad_w;
            AppCompatButton w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            id = R.id.ad_E;
            AppCompatTextView E = ViewBindings.findChildViewById(rootView, id);
            if (E == null) {
                break missingId;
            }
            return new ad(
                    (LinearLayout) rootView,
                    B,
                    N,
                    G,
                    H,
                    I,
                    J,
                    K,
                    x,
                    A,
                    L,
                    F,
                    D,
                    M,
                    C,
                    z,
                    v,
                    w,
                    E);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
