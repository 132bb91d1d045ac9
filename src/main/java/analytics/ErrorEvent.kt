package analytics

/** Analytics events of input that failed validation. */
enum class ErrorEvent(val value: String) {
    ERROR_VALIDATION_EMAIL("error_validation_email"),
    ERROR_VALIDATION_NAME("error_validation_name"),
    ERROR_VALIDATION_PHONE("error_validation_phone");
}
