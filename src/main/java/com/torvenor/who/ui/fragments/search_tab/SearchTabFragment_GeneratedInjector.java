package com.torvenor.who.ui.fragments.search_tab;

/**
 * SearchTabFragment_GeneratedInjector: the fragment component's entry point that injects
 * SearchTabFragment (cast target of the component in Hilt_SearchTabFragment).
 */
public interface SearchTabFragment_GeneratedInjector {
    void injectSearchTabFragment(SearchTabFragment searchTabFragment);
}
