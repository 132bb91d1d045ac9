package analytics

/** Analytics events of the after-call comment step; "%s" stands for the caller shown. */
enum class CommentDoaEvent(val value: String) {
    DOA_DC_COMMENT_CLICK_CLOSE("doa_dc_comment_click_close_%s"),
    DOA_DC_COMMENT_CLICK_SAVE("doa_dc_comment_click_save_%s"),
    DOA_DC_COMMENT_ENTER_COMMENT("doa_dc_comment_enter_comment_%s"),
    DOA_DC_COMMENT_SHOW("doa_dc_comment_show_%s");

    fun eventName(): String = value
}
