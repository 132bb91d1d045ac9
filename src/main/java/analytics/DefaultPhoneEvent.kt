package analytics

/** Analytics events of the default-phone-app request. */
enum class DefaultPhoneEvent(val value: String) {
    DEFAULT_PHONE_GRANTED("default_phone_granted"),
    DEFAULT_PHONE_NOT_SHOW("default_phone_not_show"),
    DEFAULT_PHONE_SHOW("default_phone_show"),
    DEFAULT_PHONE_SHOW_OLD_V("default_phone_show_old_v");
}
