package com.torvenor.who;

/**
 * Layout resources under their readable names; each constant is the R.layout its name spells.
 */
public final class LayoutIds {
    /** One SIM's choice in the SIM chooser (SimSelectionDialogFragment). */
    public static final int SIM_RADIO_BUTTON = R.layout.sim_radio_button;

    private LayoutIds() {
    }
}
