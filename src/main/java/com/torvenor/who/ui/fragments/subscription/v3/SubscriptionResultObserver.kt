/*
 * Handles subscription result events for the subscription screen. Generic-error, network-error and
 * success outcomes each pass a matching analytics event to the view model, and the other outcomes
 * do nothing. On success it also makes several model calls and then chooses the fragment's next
 * step from the model's current config. Because it is a function type, an instance can be passed
 * wherever a one-argument callback is expected, and invoke forwards to the private handler.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.app.Activity
import com.torvenor.who.viewmodel.SubscriptionViewModel

internal class SubscriptionResultObserver(
    private val model: SubscriptionViewModel,
    private val fragment: SubscriptionV2Fragment
) : (com.microsoft.clarity.ob.w<*>?) -> Unit {

    override fun invoke(conditionalEvent: com.microsoft.clarity.ob.w<*>?) {
        handleSubscriptionResult(conditionalEvent)
    }

    private fun handleSubscriptionResult(conditionalEvent: com.microsoft.clarity.ob.w<*>?) {
        // A null event or a null payload ends handling here, while a non-null payload of another
        // type makes the cast throw ClassCastException.
        val result = conditionalEvent?.a() as com.microsoft.clarity.ob.t<*>? ?: return
        when (result) {
            is com.microsoft.clarity.ob.t.b -> model.M(analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_GENERIC_ERROR.b())
            is com.microsoft.clarity.ob.t.d -> model.M(analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_NETWORK_ERROR.b())
            is com.microsoft.clarity.ob.t.f<*> -> {
                model.M(analytics.AnalyticsEvent.SUBSCRIPTION_SWITCH_ON_SUBSCRIBE_USER_REMOTELY_SUCCESS.b())
                model.w1()
                model.x1()
                model.C()
                model.D()
                // Where to go next depends on the screen the subscription was opened from
                val currentConfig = model.u0()
                // UPGRADE is checked first, and any config that matches none of the listed values
                // falls through to navigateNext.
                if (currentConfig == com.microsoft.clarity.v7.c.UPGRADE.d()) {
                    fragment.navigateBackFromHome()
                } else if (currentConfig == com.microsoft.clarity.v7.c.RETURNING.d() || currentConfig == com.microsoft.clarity.v7.c.WELCOME.d()) {
                    fragment.dismissOffer()
                } else if (currentConfig == com.microsoft.clarity.v7.c.SEARCH_REPORTS.d()) {
                    // The OK result is set before finishing so the launching screen receives it;
                    // if no activity is attached, only the finish call runs.
                    fragment.activity?.setResult(Activity.RESULT_OK)
                    fragment.finishActivityFromFragment()
                } else {
                    fragment.navigateNext()
                }
            }
            is com.microsoft.clarity.ob.t.a -> Unit
            is com.microsoft.clarity.ob.t.c -> Unit
            is com.microsoft.clarity.ob.t.e -> Unit
        }
    }
}
