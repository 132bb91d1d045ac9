package analytics

/** Analytics events of the after-call "suggest a name" step. */
enum class DoaDataCollectNamingEvent(val value: String) {
    DOA_DC_NAMING_CLICK_CLOSE("doa_dc_naming_click_close"),
    DOA_DC_NAMING_CLICK_SAVE("doa_dc_naming_click_save"),
    DOA_DC_NAMING_CLICK_UN_TAG("doa_dc_naming_click_un_tag"),
    DOA_DC_NAMING_ENTER_NAME("doa_dc_naming_enter_name"),
    DOA_DC_NAMING_SELECT_SUGGEST("doa_dc_naming_select_suggest"),
    DOA_DC_NAMING_SHOW("doa_dc_naming_show"),
    DOA_DC_NAMING_SUGGESTION_LOADED("doa_dc_naming_suggestion_loaded");
}
