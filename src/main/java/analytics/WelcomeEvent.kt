package analytics

/** Analytics events of the welcome screen and its permission requests. */
enum class WelcomeEvent(val value: String) {
    PERMISSION_CALL_LOGS_ALLOW("permission_call_logs_allow"),
    PERMISSION_CALL_LOGS_DENIED("permission_call_logs_denied"),
    PERMISSION_CONTACT_ALLOW("permission_contact_allow"),
    PERMISSION_CONTACT_DENIED("permission_contact_denied"),
    PERMISSION_PHONECALLS_ALLOW("permission_phonecalls_allow"),
    PERMISSION_PHONECALLS_DENIED("permission_phonecalls_denied"),
    START_NOW_BUTTON("start_now_button"),
    VISIBLE("visible");

    val eventName: String get() = value
}
