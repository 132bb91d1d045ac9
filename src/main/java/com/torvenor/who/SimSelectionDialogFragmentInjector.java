package com.torvenor.who;

/**
 * SimSelectionDialogFragment_GeneratedInjector: the fragment component's entry point that
 * Hilt_SimSelectionDialogFragment casts its component to; it sets the dialog's injected fields.
 */
public interface SimSelectionDialogFragmentInjector {
    void injectSimSelectionDialogFragment(SimSelectionDialogFragment simSelectionDialogFragment);
}
