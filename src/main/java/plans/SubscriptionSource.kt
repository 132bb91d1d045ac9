package plans

/**
 * Where the user reaches the paywall from (its `screenType` argument): a returning user at start, or a
 * subscription link from the after-call (DOA) premium offer.
 */
enum class SubscriptionSource(val value: Int) {
    RETURNING(1),
    DOA_PREMIUM(2),
}
