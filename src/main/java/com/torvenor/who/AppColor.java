package com.torvenor.who;

/**
 * Colour resources of the call screens and the caller-ID overlay under their readable names.
 */
public final class AppColor {
    public static final int callBackground = com.torvenor.who.R.color.callBackground;
    public static final int callEnded = com.torvenor.who.R.color.callEnded;
    public static final int callEndedText = com.torvenor.who.R.color.callEndedText;
    public static final int callerSafe = com.torvenor.who.R.color.callerSafe;
    public static final int callerSpam = com.torvenor.who.R.color.callerSpam;
    public static final int callStatus = com.torvenor.who.R.color.callStatus;
    public static final int holdStatus = com.torvenor.who.R.color.holdStatus;
    public static final int spamText = com.torvenor.who.R.color.spamText;
}
