package com.torvenor.who.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of R.layout.fragment_protection_pager (the protection pages' pager, PageProtectionFragment),
 * written by hand as the view-binding generator writes it. It implements ViewBinding under its obfuscated name r4.a,
 * whose getRoot is a(); its root is the pager itself.
 */
public final class FragmentProtectionPagerBinding implements com.microsoft.clarity.r4.a {
    private final ViewPager2 rootView;

    public final ViewPager2 protectionPager;

    private FragmentProtectionPagerBinding(ViewPager2 rootView, ViewPager2 protectionPager) {
        this.rootView = rootView;
        this.protectionPager = protectionPager;
    }

    /** getRoot() under the obfuscated name of ViewBinding's member. */
    @Override
    public View a() {
        return rootView;
    }

    public static FragmentProtectionPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.torvenor.who.R.layout.fragment_protection_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProtectionPagerBinding bind(View rootView) {
        if (!(rootView instanceof ViewPager2)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.torvenor.who.R.id.protection_pager)));
        }
        return new FragmentProtectionPagerBinding((ViewPager2) rootView, (ViewPager2) rootView);
    }
}
