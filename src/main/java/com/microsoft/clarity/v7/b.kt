package com.microsoft.clarity.v7

/**
 * PlanType: a subscription plan's period. [d] is its number, the length of the period in days, as the
 * remote settings' products give it (SubProduct.duration); the paywall maps each to its Play billing
 * period (P1W, P1M, P3M, P1Y).
 */
enum class b(private val days: Int) {
    WEEKLY(7),
    MONTHLY(30),
    THREE_MONTHLY(90),
    YEARLY(365);

    fun d(): Int = days

    /** [d] under the names the newer paywalls call it (p8.b, PlanType.id(), SubscriptionPeriod.getValue()). */
    fun b(): Int = d()

    fun id(): Int = d()

    fun getValue(): Int = d()
}
