package di;

import com.torvenor.who.ui.fragments.protection.pages.PageThreeProtectionFragment;

/**
 * PageThreeProtectionFragment_GeneratedInjector: the fragment component's entry point that injects
 * PageThreeProtectionFragment (cast target of generatedComponent() in
 * Hilt_PageThreeProtectionFragment).
 */
public interface PageThreeInjector {
    void inject(PageThreeProtectionFragment pageThreeProtectionFragment);
}
