package com.microsoft.clarity.d8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_person_details_controller
 * (FragmentPersonDetailsControllerBinding, PersonDetailsControllerFragment: it only routes, so it
 * has no views), written by hand as the view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 */
public final class s8 implements com.microsoft.clarity.r4.a {
    private final FrameLayout rootView;

    private s8(FrameLayout rootView) {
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

    public static s8 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static s8 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_person_details_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static s8 A(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static s8 bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new s8((FrameLayout) rootView);
    }
}
