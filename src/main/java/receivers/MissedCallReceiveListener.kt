package receivers

/** Told of the rings the phone-state receiver gets (CallActionReceiver.setMissedCallListener). */
interface MissedCallReceiveListener {

    /** A call from [phoneNumber] rings. */
    fun onCallRinging(phoneNumber: String)

    /** Rings without a number have outnumbered those with one by two or more. */
    fun onRepeatedRinging()
}
