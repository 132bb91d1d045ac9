package verification

/** Analytics events of phone verification. */
enum class VerifyPhoneEvent(val value: String) {
    VERIFYPHONE_PHONE_VERIFIED("verifyphone_phone_verified"),
    VERIFYPHONE_SMS_DEEPLINK_FAILURE("verifyphone_sms_deeplink_failure"),
    VERIFYPHONE_SMS_DEEPLINK_SUCCESS("verifyphone_sms_deeplink_success"),
    VERIFYPHONE_WHATSAPP_VERIFIED("verifyphone_whatsapp_verified");
}
