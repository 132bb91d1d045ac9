package analytics

/** The user's steps on the privacy consent screens. */
enum class ConsentAction(val value: String) {
    PRIVACY_AGREE("privacy_agree"),
    PRIVACY_IS_VISIBLE("privacy_is_visible");

    fun getActionName(): String = value

    val string: String get() = value
}
