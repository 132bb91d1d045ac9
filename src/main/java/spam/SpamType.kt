package spam

/**
 * A caller's spam kind as the caller-info lookup sends it (overallSpamType) and the call log keeps it
 * (spam_type, 0 by default = not spam): telemarketing and fraud as two flags, both together, or another kind.
 */
enum class SpamType(val value: Int) {
    NOT_SPAM(0),
    TELEMARKETING(1),
    FRAUD(2),
    TELEMARKETING_AND_FRAUD(3),
    OTHER(4),
}
