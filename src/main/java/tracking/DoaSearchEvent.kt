package tracking

/** Analytics events of the incoming-call search. */
enum class DoaSearchEvent(val value: String) {
    DOA_PHONE_SEARCH_NO_DATA("doa_phone_search_no_data");
}
