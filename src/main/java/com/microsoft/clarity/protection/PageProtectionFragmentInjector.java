package com.microsoft.clarity.protection;

import com.torvenor.who.ui.fragments.protection.pages.PageProtectionFragment;

/** The injector of PageProtectionFragment that Hilt_PageProtectionFragment casts its component to: it sets the fragment's injected fields. */
public interface PageProtectionFragmentInjector {
    void injectPageProtectionFragment(PageProtectionFragment fragment);
}
