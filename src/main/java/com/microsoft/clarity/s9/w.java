package com.microsoft.clarity.s9;

import com.torvenor.who.ui.fragments.doa_collect.doa_v2.DoaCommunityTwoFragment;

/**
 * DoaCommunityTwoFragment_GeneratedInjector: the fragment component's entry point that injects
 * DoaCommunityTwoFragment (cast target of the component in Hilt_DoaCommunityTwoFragment).
 */
public interface w {
    void N(DoaCommunityTwoFragment doaCommunityTwoFragment);
}
