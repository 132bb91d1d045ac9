package analytics

/** What a search looked for, as analytics reports it. */
enum class SearchType(val value: String) {
    EMAIL("email"),
    FULL_NAME("full_name"),
    PHONE_NUMBER("phone_number");
}
