package com.torvenor.who.ui.fragments.subscription.v3

import android.view.View
import androidx.core.widget.NestedScrollView
import com.microsoft.clarity.e8.p0
import com.microsoft.clarity.g3.r0
import com.microsoft.clarity.im.g
import com.microsoft.clarity.km.c
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ta.a
import com.torvenor.who.ui.fragments.onboarding.onboarding_v2.OnboardingNavigationCallbacks
import com.torvenor.who.ui.fragments.onboarding.subs.SubsOnboardingBaseFragment

/**
 * The newer paywalls' base (build2): the subscription screens' onboarding base with their binding [B]. As an
 * @AndroidEntryPoint screen's Hilt base would, it reaches the app's component ([c], through [g]), so its default
 * view model factory makes the component's view models (the user's); each paywall takes its
 * SubscriptionViewModel from its host activity. It holds what the paywalls call on their base: the app's
 * preferences and the onboarding's step after the paywall.
 */
abstract class BaseFragment<B : androidx.viewbinding.ViewBinding> : SubsOnboardingBaseFragment<B>(), c {

    private val appComponents by lazy { g(this) }

    override fun i(): Any = appComponents.i()

    override fun m(): r0.c = com.microsoft.clarity.hm.a.b(this, super.m())

    /** The app's preferences under the names the paywalls call them (d0 in the second build). */
    fun d0(): f = preferences()

    fun getAppPreferences(): f = preferences()

    @get:JvmName("appPreferencesValue")
    val appPreferences: f get() = preferences()

    fun appPrefs(): f = preferences()

    /** The binding while the view exists, else null. */
    val nullableBinding: B? get() = binding

    /*
     * Where the onboarding goes on after the paywall (O0 in the second onboarding, P0 after the consent, S0
     * after the permissions). The onboarding's own screens that would come next are not in the build and
     * nothing records their order, so the onboarding ends: each hands on to the callback the paywalls give
     * for home (the consent step in the second onboarding, b otherwise).
     */

    fun O0(callbacks: OnboardingNavigationCallbacks) = callbacks.navigateToConsent()

    fun P0(callbacks: a) = callbacks.b()

    fun S0(callbacks: a) = callbacks.b()

    fun handleOnboardingV2Navigation(callbacks: OnboardingNavigationCallbacks) = O0(callbacks)

    fun showOnboardingV2(callbacks: OnboardingNavigationCallbacks) = O0(callbacks)

    fun openPageWithConsent(callbacks: OnboardingNavigationCallbacks) = O0(callbacks)

    fun handleAfterConsentNavigation(callbacks: a) = P0(callbacks)

    fun showAfterConsentFlow(callbacks: a) = P0(callbacks)

    fun goToPageAfterConsent(callbacks: a) = P0(callbacks)

    fun handleAfterPermissionNavigation(callbacks: a) = S0(callbacks)

    fun showAfterPermissionFlow(callbacks: a) = S0(callbacks)

    fun goToPageAfterPermission(callbacks: a) = S0(callbacks)
}

/** Showing and hiding a view as the second build calls it on the view (`view.v()`, `view.g()`; e8.p0 holds them). */
internal fun View.v() = p0.v(this)

internal fun View.g() = p0.g(this)

/** NestedScrollView.fullScroll under its obfuscated name for it. */
internal fun NestedScrollView.w(direction: Int) = fullScroll(direction)
