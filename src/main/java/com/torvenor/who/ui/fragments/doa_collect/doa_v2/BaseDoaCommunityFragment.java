package com.torvenor.who.ui.fragments.doa_collect.doa_v2;

import androidx.viewbinding.ViewBinding;

import com.torvenor.who.ui.BaseBindingFragment;

/**
 * The DOA community screens' base: a {@link BaseBindingFragment} that keeps the route name each
 * screen hands it in onCreate.
 */
public abstract class BaseDoaCommunityFragment<B extends ViewBinding> extends BaseBindingFragment<B> {
    private String destination;

    public BaseDoaCommunityFragment() {
        super();
    }

    /** The screen's route name, e.g. "go_doa_community_2". */
    public void setDestination(String destination) {
        this.destination = destination;
    }
}
