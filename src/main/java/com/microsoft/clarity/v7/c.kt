package com.microsoft.clarity.v7

/**
 * The subscription screen type: where the user reached the paywall from, carried as its `screenType`
 * argument; [d] is that number. RETURNING is the 1 that plans.SubscriptionSource.RETURNING carries too (the
 * splash passes that one), and 2 is left to its DOA_PREMIUM (a subscription link from the after-call offer).
 * PREMIUM_TAB is the type the subscription texts (CustomSubTexts) default to.
 */
enum class c(private val id: Int) {
    PREMIUM_TAB(0),
    RETURNING(1),
    SEARCH_RESULTS(3),
    UPGRADE(4),
    WELCOME(5),
    SEARCH_REPORTS(6);

    fun d(): Int = id

    /** [d] under the name the newer paywalls call it (EntryPoint.id()). */
    fun id(): Int = d()
}
