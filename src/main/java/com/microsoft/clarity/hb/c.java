package com.microsoft.clarity.hb;

import com.torvenor.who.ui.fragments.search_main_flow.SearchMainFlowControllerFragment;

/**
 * SearchMainFlowControllerFragment_GeneratedInjector: the fragment component's entry point that injects
 * SearchMainFlowControllerFragment (cast target of the component in Hilt_SearchMainFlowControllerFragment).
 */
public interface c {
    void r(SearchMainFlowControllerFragment searchMainFlowControllerFragment);
}
