package y4

/** Analytics events of the after-call like/dislike step. */
enum class DoaDataCollectReactionEvent(val value: String) {
    DOA_DC_BUSINESS_REACTION_CLICK("doa_dc_business_reaction_click"),
    DOA_DC_PERSON_REACTION_CLICK("doa_dc_person_reaction_click"),
    DOA_DC_REACTION_CLICK("doa_dc_reaction_click"),
    DOA_DC_REACTION_CLICK_CLOSE("doa_dc_reaction_click_close"),
    DOA_DC_REACTION_CLICK_DISLIKE("doa_dc_reaction_click_dislike_%s"),
    DOA_DC_REACTION_CLICK_LIKE("doa_dc_reaction_click_like_%s"),
    DOA_DC_REACTION_CLICK_OK("doa_dc_reaction_click_ok_%s"),
    DOA_DC_REACTION_SHOW("doa_dc_reaction_show_%s"),
    DOA_DC_SPAM_REACTION_CLICK("doa_dc_spam_reaction_click");
}
