package com.microsoft.clarity.x8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.torvenor.who.R;

/**
 * View binding of R.layout.view_loading (the loading overlay that the build2 paywalls include; its
 * obfuscated class name is not on record, so it has a readable one), written by hand as the view-
 * binding generator writes it.
 * v is the overlay the paywalls show and hide.
 */
public final class ViewLoadingBinding implements androidx.viewbinding.ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout v;

    private ViewLoadingBinding(FrameLayout rootView, FrameLayout v) {
        this.rootView = rootView;
        this.v = v;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLoadingBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewLoadingBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
