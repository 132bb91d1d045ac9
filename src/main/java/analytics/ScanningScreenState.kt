package analytics

/** The states of the onboarding scanning screen reported to the backend. */
enum class ScanningScreenState(val value: String) {
    INTI_SCANNING_SCREEN("inti_scanning_screen"),
    INTI_SCANNING_SCREEN_FAILED("inti_scanning_screen_failed"),
    INTI_SCANNING_SCREEN_SUCCESS("inti_scanning_screen_success");

    fun getStatusName(): String = value
}
