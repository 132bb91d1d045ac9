package tracking

/** Analytics events of the caller-ID popup. */
enum class DoaTrackingEvent(val value: String) {
    DOA_PHONE_SEARCH("doa_phone_search");
}
