package com.microsoft.clarity.g8

/** The analytics events of the remote-settings fetch: from the API, else from Firebase, else from the bundled file. */
enum class f0(private val eventName: String) {
    REMOTE_SETTINGS_API_SUCCESSES("remote_settings_api_successes"),
    REMOTE_SETTINGS_API_SUCCESSES_WITHOUT_PAYMENT_PACKAGE("remote_settings_api_success_no_payment"),
    REMOTE_SETTINGS_API_FAILURE("remote_settings_api_failure"),
    REMOTE_SETTINGS_FROM_FIREBASE("remote_settings_from_firebase"),
    REMOTE_SETTINGS_FROM_LOCAL_FILE("remote_settings_from_local_file");

    fun d(): String = eventName
}
