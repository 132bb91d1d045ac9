package analytics

/** Analytics events of the protection screens. */
enum class ProtectionEvent(val value: String) {
    PROTECTION_DEFAULT_PHONE_CLICKED("protection_default_phone_clicked"),
    PROTECTION_DEFAULT_PHONE_LANDED("protection_default_phone_landed");
}
