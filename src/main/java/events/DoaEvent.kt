package events

/** Analytics events of the call end and the after-call workers. */
enum class DoaEvent(val value: String) {
    DOA_AC_INITIATE_OUTGOING_WORKER("doa_ac_initiate_outgoing_worker"),
    DOA_AC_INITIATE_WORKER("doa_ac_initiate_worker"),
    DOA_PHONE_IDLE("doa_phone_idle"),
    DOA_PHONE_OUTGOING_IDLE("doa_phone_outgoing_idle");
}
