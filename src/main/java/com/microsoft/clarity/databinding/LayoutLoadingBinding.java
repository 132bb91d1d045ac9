package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.torvenor.who.R;

/**
 * View binding of R.layout.layout_loading (the loading overlay included by subscription_v2 as
 * SubscriptionV2Binding.layoutLoading), written by hand as the view-binding generator writes it.
 */
public final class LayoutLoadingBinding implements androidx.viewbinding.ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout progressContainer;

    private LayoutLoadingBinding(FrameLayout rootView, FrameLayout progressContainer) {
        this.rootView = rootView;
        this.progressContainer = progressContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLoadingBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutLoadingBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
