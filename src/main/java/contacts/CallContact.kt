package contacts

/**
 * The other party of a call as the call screen shows it: the [name] saved in the phone book (the [number]
 * itself when none is saved), the [displayName] the system gave the call, and whether the phone book marks
 * the number as spam ([isSpam], [spamType]).
 */
data class CallContact(
    val name: String,
    val number: String,
    val displayName: String? = null,
    val isSpam: Boolean = false,
    val spamType: String? = null,
    val photoUri: String? = null,
)
