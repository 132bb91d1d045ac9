package errors

/** The steps of the app's start whose failure is reported to analytics. */
enum class AppOpeningError(val value: String) {
    ANONYMOUSLY_SIGN_IN("anonymously_sign_in"),
    GET_TOKEN_API("get_token_api"),
    LOGIN_VALIDATION_API("login_validation_api"),
    REGISTRATION_API("registration_api"),
    REMOTE_SETTINGS_WORKER_FAILURE("remote_settings_worker_failure");
}
