package analytics

/** Analytics events of the after-call "categorize the caller" step. */
enum class DoaCategorizeEvent(val value: String) {
    DOA_DC_CATEGORIZE_TYPES_CLICK_CLOSE("doa_dc_categorize_types_click_close_%s"),
    DOA_DC_CATEGORIZE_TYPES_CLICK_SAVE("doa_dc_categorize_types_click_save_%s"),
    DOA_DC_CATEGORIZE_TYPES_CLICK_UNTAG("doa_dc_categorize_types_click_untag_%s"),
    DOA_DC_CATEGORIZE_TYPES_SELECT_SUGGEST("doa_dc_categorize_types_select_suggest_%s"),
    DOA_DC_CATEGORIZE_TYPES_SHOW("doa_dc_categorize_types_show_%s");
}
