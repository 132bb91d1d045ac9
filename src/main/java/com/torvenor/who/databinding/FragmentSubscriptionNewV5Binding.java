package com.torvenor.who.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_subscription_new_v5 (the V5 paywall of build2, which shows its
 * progress here), written by hand as the view-binding generator writes it.
 */
public final class FragmentSubscriptionNewV5Binding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final ProgressBar progress;

    private FragmentSubscriptionNewV5Binding(LinearLayout rootView, ProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionNewV5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubscriptionNewV5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscription_new_v5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSubscriptionNewV5Binding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentSubscriptionNewV5Binding((LinearLayout) rootView,
                (ProgressBar) rootView.findViewById(R.id.subscription_v5_progress));
    }
}
