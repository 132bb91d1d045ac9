package com.microsoft.clarity.x8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_subscription_v2 (build2's SubscriptionV2Fragment; the code
 * reads none of its views through this name), written by hand as the view-binding generator writes
 * it.
 */
public final class sc implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    private sc(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static sc inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static sc inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscription_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static sc z(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static sc bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new sc((LinearLayout) rootView);
    }
}
