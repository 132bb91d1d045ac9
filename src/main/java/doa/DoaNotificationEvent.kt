package doa

/** Analytics events of the caller-ID notification. */
enum class DoaNotificationEvent(val value: String) {
    DOA_NOTIFICATION_INITIATE("doa_notification_initiate"),
    DOA_NOTIFICATION_NOT_GRANTED("doa_notification_not_granted");
}
