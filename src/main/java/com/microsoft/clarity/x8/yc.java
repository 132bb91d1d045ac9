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

/**
 * View binding of R.layout.fragment_subscription_switch_off_v3 (the switch-off paywall of build2,
 * SubscriptionSwitchOffV3Fragment), written by hand as the view-binding generator writes it.
 * E is the scroll view, A and z the two plan cards, G the switch, v and w the buttons,
 * H the terms text and the other capitals the titles and plan texts.
 */
public final class yc implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView D;
    public final NestedScrollView E;
    public final AppCompatTextView S;
    public final AppCompatTextView J;
    public final AppCompatTextView K;
    public final AppCompatTextView L;
    public final AppCompatTextView M;
    public final AppCompatTextView N;
    public final LinearLayout x;
    public final LinearLayout A;
    public final AppCompatTextView I;
    public final AppCompatTextView P;
    public final AppCompatTextView R;
    public final LinearLayout z;
    public final AppCompatTextView O;
    public final AppCompatTextView Q;
    public final AppCompatTextView T;
    public final SwitchCompat G;
    public final ProgressBar B;
    public final LinearLayout F;
    public final AppCompatButton v;
    public final AppCompatButton w;
    public final AppCompatTextView H;

    private yc(
            LinearLayout rootView,
            AppCompatTextView D,
            NestedScrollView E,
            AppCompatTextView S,
            AppCompatTextView J,
            AppCompatTextView K,
            AppCompatTextView L,
            AppCompatTextView M,
            AppCompatTextView N,
            LinearLayout x,
            LinearLayout A,
            AppCompatTextView I,
            AppCompatTextView P,
            AppCompatTextView R,
            LinearLayout z,
            AppCompatTextView O,
            AppCompatTextView Q,
            AppCompatTextView T,
            SwitchCompat G,
            ProgressBar B,
            LinearLayout F,
            AppCompatButton v,
            AppCompatButton w,
            AppCompatTextView H) {
        this.rootView = rootView;
        this.D = D;
        this.E = E;
        this.S = S;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.x = x;
        this.A = A;
        this.I = I;
        this.P = P;
        this.R = R;
        this.z = z;
        this.O = O;
        this.Q = Q;
        this.T = T;
        this.G = G;
        this.B = B;
        this.F = F;
        this.v = v;
        this.w = w;
        this.H = H;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static yc inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static yc inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.torvenor.who.R.layout.fragment_subscription_switch_off_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static yc bind(View rootView) {
        int id;
        missingId: {
            id = com.torvenor.who.R.id.yc_D;
            AppCompatTextView D = ViewBindings.findChildViewById(rootView, id);
            if (D == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_E;
            NestedScrollView E = ViewBindings.findChildViewById(rootView, id);
            if (E == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_S;
            AppCompatTextView S = ViewBindings.findChildViewById(rootView, id);
            if (S == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_J;
            AppCompatTextView J = ViewBindings.findChildViewById(rootView, id);
            if (J == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_K;
            AppCompatTextView K = ViewBindings.findChildViewById(rootView, id);
            if (K == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_L;
            AppCompatTextView L = ViewBindings.findChildViewById(rootView, id);
            if (L == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_M;
            AppCompatTextView M = ViewBindings.findChildViewById(rootView, id);
            if (M == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_N;
            AppCompatTextView N = ViewBindings.findChildViewById(rootView, id);
            if (N == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_x;
            LinearLayout x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_A;
            LinearLayout A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_I;
            AppCompatTextView I = ViewBindings.findChildViewById(rootView, id);
            if (I == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_P;
            AppCompatTextView P = ViewBindings.findChildViewById(rootView, id);
            if (P == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_R;
            AppCompatTextView R = ViewBindings.findChildViewById(rootView, id);
            if (R == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_z;
            LinearLayout z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_O;
            AppCompatTextView O = ViewBindings.findChildViewById(rootView, id);
            if (O == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_Q;
            AppCompatTextView Q = ViewBindings.findChildViewById(rootView, id);
            if (Q == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_T;
            AppCompatTextView T = ViewBindings.findChildViewById(rootView, id);
            if (T == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_G;
            SwitchCompat G = ViewBindings.findChildViewById(rootView, id);
            if (G == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_B;
            ProgressBar B = ViewBindings.findChildViewById(rootView, id);
            if (B == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_F;
            LinearLayout F = ViewBindings.findChildViewById(rootView, id);
            if (F == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_v;
            AppCompatButton v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_w;
            AppCompatButton w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            id = com.torvenor.who.R.id.yc_H;
            AppCompatTextView H = ViewBindings.findChildViewById(rootView, id);
            if (H == null) {
                break missingId;
            }
            return new yc(
                    (LinearLayout) rootView,
                    D,
                    E,
                    S,
                    J,
                    K,
                    L,
                    M,
                    N,
                    x,
                    A,
                    I,
                    P,
                    R,
                    z,
                    O,
                    Q,
                    T,
                    G,
                    B,
                    F,
                    v,
                    w,
                    H);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
