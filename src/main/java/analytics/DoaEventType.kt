package analytics

/** Analytics events of the incoming-call lookup and the kind of caller it found. */
enum class DoaEventType(val value: String) {
    DOA_SEARCH_ADD_RINGING_VIEW("doa_search_add_ringing_view"),
    DOA_SEARCH_ADD_RINGING_VIEW_FAILED("doa_search_add_ringing_view_failed"),
    DOA_SEARCH_ADD_RINGING_VIEW_INITIATE("doa_search_add_ringing_view_initiate"),
    DOA_SEARCH_INITIATE_WORKER("doa_search_initiate_worker"),
    DOA_SEARCH_NOT_GRANTED_NOT_SHOW("doa_search_not_granted_not_show"),
    NON_SAVED_CONTACT_FREE("non_saved_contact_free"),
    NON_SAVED_CONTACT_PREMIUM("non_saved_contact_premium"),
    POSSIBLE_MATCH("possible_match"),
    REPORTED_SPAM("reported_spam"),
    SAVED_CONTACT("saved_contact"),
    SAVED_CONTACT_SPAM("saved_contact_spam"),
    WHO_SPAM("who_spam");
}
