package com.microsoft.clarity.x8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_ex_premium_controller (FragmentExPremiumControllerBinding,
 * ExPremiumControllerFragment: it only routes, so it has no views), written by hand as the view-
 * binding generator writes it.
 */
public final class l7 implements androidx.viewbinding.ViewBinding {
    private final FrameLayout rootView;

    private l7(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static l7 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static l7 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ex_premium_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static l7 c(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static l7 bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new l7((FrameLayout) rootView);
    }
}
