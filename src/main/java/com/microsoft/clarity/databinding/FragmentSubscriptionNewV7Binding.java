package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_subscription_new_v7 (a V7 paywall of build2; the code reads
 * none of its views), written by hand as the view-binding generator writes it.
 */
public final class FragmentSubscriptionNewV7Binding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    private FragmentSubscriptionNewV7Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionNewV7Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubscriptionNewV7Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscription_new_v7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSubscriptionNewV7Binding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentSubscriptionNewV7Binding((LinearLayout) rootView);
    }
}
