package analytics

/** Analytics events of the after-call "tag the caller" step. */
enum class DoaCollectTypeEvent(val value: String) {
    DOA_DC_TYPE_CLICK("doa_dc_type_click"),
    DOA_DC_TYPE_CLICK_BUSINESS("doa_dc_type_click_business"),
    DOA_DC_TYPE_CLICK_CLOSE("doa_dc_type_click_close"),
    DOA_DC_TYPE_CLICK_PERSON("doa_dc_type_click_person"),
    DOA_DC_TYPE_CLICK_SPAM("doa_dc_type_click_spam"),
    DOA_DC_TYPE_SHOW("doa_dc_type_show");

    val eventName: String get() = value
}
