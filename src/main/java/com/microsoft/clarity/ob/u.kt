package com.microsoft.clarity.ob

import com.android.billingclient.api.Purchase

/**
 * Where a Play purchase stands (billing state), as the paywall's view model reports it from
 * Play Billing. [c] is the idle state: nothing under way, or the user closed Play's purchase sheet.
 */
abstract class u private constructor() {

    /** Play's purchase sheet is open for the product (the purchase has started). */
    object a : u()

    /** Play answered the purchase with an error: [a] is its response code, [b] its debug message. */
    class b(private val responseCode: Int, private val debugMessage: String?) : u() {
        fun a(): Int = responseCode
        fun b(): String? = debugMessage
    }

    /** Idle: no purchase under way, or the user cancelled it. */
    object c : u()

    /** The purchase is under way (Play holds it as pending, or it is being recorded). */
    object d : u()

    /** The user already owns the subscription: [a] is what Play holds as bought, to record again. */
    class e(private val purchases: List<Purchase>?) : u() {
        fun a(): List<Purchase>? = purchases
    }

    /** Play completed the purchase: [a] is it, with its token and products. */
    class f(private val purchase: Purchase) : u() {
        fun a(): Purchase = purchase
    }

    /** Play Billing is unavailable (no Play Store, or it cannot be reached); [a] is Play's message, if any. */
    class g(private val message: String?) : u() {
        fun a(): String? = message
    }
}
