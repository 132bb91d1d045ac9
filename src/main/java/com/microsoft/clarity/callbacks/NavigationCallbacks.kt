package com.microsoft.clarity.callbacks

import com.microsoft.clarity.ta.a

/** [a] under the readable names SubscriptionV2Fragment gives its steps; each of a's members hands on to one. */
interface NavigationCallbacks : a {
    fun onConsentSkipped()
    fun onHome()
    fun onCompleteProfile()
    fun onHelpCenter()
    fun onWelcomeNavGraph()
    fun onPremium()
    fun onPermissionSkipped()
    fun onWelcome()

    override fun a() = onConsentSkipped()
    override fun b() = onHome()
    override fun c() = onCompleteProfile()
    override fun d() = onHelpCenter()
    override fun e() = onWelcomeNavGraph()
    override fun f() = onPremium()
    override fun g() = onPermissionSkipped()
    override fun h() = onWelcome()
}
