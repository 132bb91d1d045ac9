package tracking

/** Topics of incoming-call analytics events. */
enum class DoaTopic(val value: String) {
    DOA_PHONE("doa_phone");
}
