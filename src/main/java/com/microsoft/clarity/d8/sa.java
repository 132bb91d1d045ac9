package com.microsoft.clarity.d8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_search_main_flow_controller
 * (FragmentSearchMainFlowControllerBinding, SearchMainFlowControllerFragment: it only routes, so
 * it has no views), written by hand as the view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 */
public final class sa implements com.microsoft.clarity.r4.a {
    private final FrameLayout rootView;

    private sa(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** getRoot() under the obfuscated name of ViewBinding's member. */
    @Override
    public View a() {
        return rootView;
    }

    public static sa inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static sa inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_main_flow_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static sa A(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static sa bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new sa((FrameLayout) rootView);
    }
}
