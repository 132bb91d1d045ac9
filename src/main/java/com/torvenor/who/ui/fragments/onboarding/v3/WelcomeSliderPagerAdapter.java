/*
 * Supplies slider pages for onboarding. The page count comes from the slide list, and each
 * requested position gets a new SliderTypeFragment built from its slide, which is remembered by
 * position. The notify methods forward selection changes to the remembered fragment, so they reach
 * a position only after K has built a fragment for it.
 */
package com.torvenor.who.ui.fragments.onboarding.v3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WelcomeSliderPagerAdapter extends com.microsoft.clarity.u4.a {

    /**
     * The reference is stored rather than copied, so later changes to the caller's list change
     * both h() and what K builds.
     */
    private final List<WelcomeSliderTypeItem> slides;
    // Fragments indexed by page position; null where none has been built yet.
    private final ArrayList<SliderTypeFragment> fragments;

    @Override
    public long i(int i) {
        return super.i(i);
    }

    public WelcomeSliderPagerAdapter(FragmentManager fragmentManager, List list, com.microsoft.clarity.g3.h lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.slides = list;
        this.fragments = new ArrayList<>();
    }

    @Override
    public Fragment K(int i) {
        // slides.get(i) throws for a position outside the slide list, before the fragment list
        // grows.
        SliderTypeFragment fragment = SliderTypeFragment.Companion.newInstance(this.slides.get(i));
        // Stored at its page position, replacing any fragment built earlier for that position.
        while (this.fragments.size() <= i) {
            this.fragments.add(null);
        }
        // After padding, the size is at least i+1. For example, size 1 and i 3 append nulls at 1,
        // 2 and 3, and then this line fills slot 3.
        this.fragments.set(i, fragment);
        return fragment;
    }

    @Override
    public int h() {
        return this.slides.size();
    }

    /**
     * False when no fragment has been built at index i yet; true when one has.
     */
    public final boolean notifyFragmentSelected(int i) {
        boolean z = false;
        // A negative i passes the size test and then makes get throw. A position past the end of
        // the list returns false without calling anything.
        if (i < this.fragments.size() && !this.fragments.isEmpty()) {
            SliderTypeFragment sliderTypeFragment = this.fragments.get(i);
            if (sliderTypeFragment != null) {
                sliderTypeFragment.onSlideSelected();
                z = true;
            }
        }
        return z;
    }

    public final boolean notifyFragmentDeselected(int i) {
        boolean z = false;
        // Works like notifyFragmentSelected but calls onSlideDeselected. Only the fragment built
        // most recently for the position is told.
        if (i < this.fragments.size() && !this.fragments.isEmpty()) {
            SliderTypeFragment sliderTypeFragment = this.fragments.get(i);
            if (sliderTypeFragment != null) {
                sliderTypeFragment.onSlideDeselected();
                z = true;
            }
        }
        return z;
    }
}
