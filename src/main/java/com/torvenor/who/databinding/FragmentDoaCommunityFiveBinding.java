package com.torvenor.who.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_doa_community_five (DoaCommunityFiveFragment; the code reads
 * none of its views), written by hand as the view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 */
public final class FragmentDoaCommunityFiveBinding implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    private FragmentDoaCommunityFiveBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** getRoot() under the obfuscated name of ViewBinding's member. */
    @Override
    public View a() {
        return rootView;
    }

    public static FragmentDoaCommunityFiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDoaCommunityFiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_doa_community_five, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDoaCommunityFiveBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentDoaCommunityFiveBinding((LinearLayout) rootView);
    }
}
