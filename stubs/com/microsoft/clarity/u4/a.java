package com.microsoft.clarity.u4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.microsoft.clarity.g3.h;

/**
 * Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter under its obfuscated name; it
 * extends it: createFragment hands on to K, getItemCount to h, getItemId to i.
 */
public abstract class a extends FragmentStateAdapter {
    public a(k activity) {
        super(activity);
    }

    public a(FragmentManager fragmentManager, h lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract Fragment K(int position);

    public abstract int h();

    public long i(int position) {
        return super.getItemId(position);
    }

    @Override
    public Fragment createFragment(int position) {
        return K(position);
    }

    @Override
    public int getItemCount() {
        return h();
    }

    @Override
    public long getItemId(int position) {
        return i(position);
    }
}
