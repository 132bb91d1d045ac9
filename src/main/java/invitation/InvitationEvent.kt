package invitation

/** Analytics events of accepting a friend's invitation. */
enum class InvitationEvent(val value: String) {
    ACCEPT_API_FAILURE("accept_api_failure"),
    ACCEPT_API_REQUEST("accept_api_request"),
    ACCEPT_API_SUCCESS("accept_api_success"),
    ACCEPT_API_SUCCESS_NEW_USER("accept_api_success_new_user"),
    ACCEPT_API_SUCCESS_OLD_USER("accept_api_success_old_user");
}
