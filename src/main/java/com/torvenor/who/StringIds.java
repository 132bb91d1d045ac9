package com.torvenor.who;

/**
 * String resources of the call screens under their readable names.
 */
public final class StringIds {
    public static final int callEnded = com.torvenor.who.R.string.callEnded;
    public static final int callWaiting = com.torvenor.who.R.string.callWaiting;
    public static final int callerIdentified = com.torvenor.who.R.string.callerIdentified;
    public static final int callerTypeFormat = com.torvenor.who.R.string.callerTypeFormat;
    public static final int defaultDialerUnavailable = com.torvenor.who.R.string.defaultDialerUnavailable;
    public static final int dialing = com.torvenor.who.R.string.dialing;
    public static final int fraud = com.torvenor.who.R.string.fraud;
    public static final int holdOff = com.torvenor.who.R.string.holdOff;
    public static final int holdOn = com.torvenor.who.R.string.holdOn;
    public static final int incomingCall = com.torvenor.who.R.string.incomingCall;
    public static final int muteOff = com.torvenor.who.R.string.muteOff;
    public static final int muteOn = com.torvenor.who.R.string.muteOn;
    public static final int onHold = com.torvenor.who.R.string.onHold;
    public static final int speakerOff = com.torvenor.who.R.string.speakerOff;
    public static final int speakerOn = com.torvenor.who.R.string.speakerOn;
    public static final int telemarketing = com.torvenor.who.R.string.telemarketing;
    public static final int unknownCaller = com.torvenor.who.R.string.unknownCaller;
}
