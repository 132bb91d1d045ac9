package doa

/** Analytics events of the phone state during an incoming call. */
enum class DoaPhoneEvent(val value: String) {
    DOA_PHONE_RINGING("doa_phone_ringing"),
    DOA_PHONE_RINGING_OUTGOING("doa_phone_ringing_outgoing"),
    DOA_PHONE_RINGING_STATUS("doa_phone_ringing_status");
}
