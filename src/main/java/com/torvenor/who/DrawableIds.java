package com.torvenor.who;

/**
 * Drawables of the call screen under their readable names; each constant is R.drawable of the same name.
 */
public final class DrawableIds {
    public static final int avatarSafe = com.torvenor.who.R.drawable.avatarSafe;
    public static final int avatarSpam = com.torvenor.who.R.drawable.avatarSpam;
    public static final int avatarUnknown = com.torvenor.who.R.drawable.avatarUnknown;
    public static final int bgButtonActive = com.torvenor.who.R.drawable.bgButtonActive;
    public static final int bgButtonInactive = com.torvenor.who.R.drawable.bgButtonInactive;
    public static final int bgCallerTypeSafe = com.torvenor.who.R.drawable.bgCallerTypeSafe;
    public static final int bgCallerTypeSpam = com.torvenor.who.R.drawable.bgCallerTypeSpam;
    public static final int icCallerTypeSafe = com.torvenor.who.R.drawable.icCallerTypeSafe;
    public static final int icCallerTypeSpam = com.torvenor.who.R.drawable.icCallerTypeSpam;
    public static final int icHoldOff = com.torvenor.who.R.drawable.icHoldOff;
    public static final int icHoldOn = com.torvenor.who.R.drawable.icHoldOn;
    public static final int icMuteOff = com.torvenor.who.R.drawable.icMuteOff;
    public static final int icMuteOn = com.torvenor.who.R.drawable.icMuteOn;
    public static final int icSim1 = com.torvenor.who.R.drawable.icSim1;
    public static final int icSim2 = com.torvenor.who.R.drawable.icSim2;
    public static final int icSpeakerOff = com.torvenor.who.R.drawable.icSpeakerOff;
    public static final int icSpeakerOn = com.torvenor.who.R.drawable.icSpeakerOn;
}
