/*
 * Reacts to each u state from the purchase flow by logging an analytics event through the view
 * model and acting on the fragment. On u.f the purchase token goes to the view model twice and
 * further processing runs in a coroutine. On u.e a purchase is relaunched for every product of
 * every returned purchase, while u.c and u.a cause no action.
 */
package com.torvenor.who.ui.fragments.subscription.v3

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.j0
import analytics.AnalyticsEvent as s
import com.microsoft.clarity.ob.j.n
import com.microsoft.clarity.ob.j.u
import com.microsoft.clarity.ob.u
import kotlinx.coroutines.launch

/**
 * Handles the states of the purchase flow started from the subscription switch-off screen.
 */
internal class DiscountObserver(
    private val viewModel: SubscriptionViewModel,
    private val fragment: SubscriptionSwitchOffV3Fragment
) : Function1<u, Unit> {
    /**
     * Delegates to handleState so the instance can be passed wherever a one-argument function
     * value is expected.
     */
    override fun invoke(state: u) {
        handleState(state)
    }

    private fun handleState(state: u) {
        when (state) {
            is u.b -> {
                viewModel.trackEvent(
                    s.SUBSCRIPTION_SWITCH_OFF_START_PROCESS_GENERIC_ERROR.b()
                )
                // The message joins state.a() and state.b() with a single space, so values X and Y
                // give "X Y".
                fragment.context.u("${state.a()} ${state.b()}", Toast.LENGTH_LONG)
            }

            is u.c -> {}
            is u.d -> {
                fragment.updateScreenState()
            }

            is u.f -> {
                viewModel.trackEvent(
                    s.SUBSCRIPTION_SWITCH_OFF_START_PROCESS_SUCCESS.b()
                )
                state.a().also { purchase ->
                    viewModel.setPurchaseToken(purchase.purchaseToken)
                    viewModel.saveToken(purchase.purchaseToken)
                    // The coroutine is bound to the fragment's lifecycleScope, so it is cancelled
                    // once that lifecycle is destroyed; both token calls have already run before
                    // it starts.
                    fragment.lifecycleScope.launch {
                        purchaseProcessingCoroutine(
                            viewModel, fragment, purchase
                        )
                    }
                }
            }

            is u.g -> {
                viewModel.trackEvent(s.SUBSCRIPTION_SWITCH_OFF_START_PROCESS_UNAVAILABLE.b())
                // A null state.a() falls back to the string resource j0.c5.
                fragment.context.u(
                    state.a() ?: fragment.getString(j0.c5),
                    Toast.LENGTH_LONG
                )
                viewModel.clearSubscriptionState()
                // The subscription state is already cleared when this check runs, whichever way it
                // goes.
                if (viewModel.shouldFinishActivity()) {
                    fragment.activity.n()
                }
            }

            is u.e -> {
                viewModel.trackEvent(
                    s.SUBSCRIPTION_SWITCH_OFF_START_PROCESS_RESTORE_ALREADY_OWN_PURCHASE.b()
                )

                // A null list does nothing; one purchase holding two products triggers two
                // launchPurchase calls with the same token.
                state.a()?.forEach { purchase ->
                    purchase.products.forEach { sku ->
                        fragment.launchPurchase(purchase.purchaseToken, sku)
                    }
                }
            }

            is u.a -> {}
        }
    }
}
