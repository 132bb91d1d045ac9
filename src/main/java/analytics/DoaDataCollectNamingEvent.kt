package analytics

/** Analytics events of the after-call "suggest a name" step. */
enum class DoaDataCollectNamingEvent(val value: String) {
    DOA_DC_NAMING_CLICK_CLOSE("doa_dc_naming_click_close_%s"),
    DOA_DC_NAMING_CLICK_SAVE("doa_dc_naming_click_save_%s"),
    DOA_DC_NAMING_CLICK_UN_TAG("doa_dc_naming_click_un_tag_%s"),
    DOA_DC_NAMING_ENTER_NAME("doa_dc_naming_enter_name_%s"),
    DOA_DC_NAMING_SELECT_SUGGEST("doa_dc_naming_select_suggest_%s"),
    DOA_DC_NAMING_SHOW("doa_dc_naming_show"),
    DOA_DC_NAMING_SUGGESTION_LOADED("doa_dc_naming_suggestion_loaded");
}
