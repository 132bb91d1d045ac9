package com.torvenor.who.ui.fragments.subscription.v3

import android.view.View
import android.widget.CompoundButton
import com.android.billingclient.api.ProductDetails
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.j0
import com.microsoft.clarity.p8.b
import com.microsoft.clarity.x8.yc
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionSwitchOffV3Fragment :
    Hilt_SubscriptionSwitchOffV3Fragment<yc>(),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * setPremiumPlans must only run after the view model is set.
     */
    private lateinit var subscriptionViewModel: SubscriptionViewModel

    // Binds the period titles (P, O) and price texts (R, Q) of two products whose paid
    // billing period differs from the selected plan type.
    private fun setPremiumPlans(
        detailsList: List<ProductDetails>,
        trial_period_weekly: String?,
        trial_period_yearly: String?
    ) {
        detailsList.forEach { details ->
            val formattedPeriod =
                details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                    ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                    ?.billingPeriod
                    ?.uppercase()

            when (formattedPeriod) {
                "P1W" -> Unit
                "P1M" -> Unit
                "P3M" -> Unit
                "P1Y" -> Unit
            }
        }

        // There is no else branch, so a plan type matching none of the four leaves P, O, R and Q
        // unchanged. An empty detailsList only throws inside a matching branch.
        when (subscriptionViewModel.getSelectedPlanType()) {
            // Every branch follows the same pattern. It picks two products whose first offer has a
            // paid phase with a period other than the selected plan's, then fills P and O from
            // their periods and R and Q from their prices. Periods are ISO 8601 durations such as
            // "P1Y" or "P3M", uppercased so case never affects a match.
            b.YEARLY.b() -> {
                // first throws NoSuchElementException when no product qualifies. get(0) throws
                // when subscriptionOfferDetails is an empty list, because the safe call only
                // guards against null. Only phases priced above zero count, so a free trial phase
                // with 0 micros never makes a product qualify.
                val firstDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P1Y" && phase.priceAmountMicros > 0L
                        } != null
                }
                // This is the first paid phase of the offer. It need not be the phase that made
                // the product match. For phases [P1Y 49990000, P1M 9990000], the product matches
                // on P1M, but firstPeriod is "P1Y". It can also be null when the first offer has
                // no pricing list.
                val firstPeriod =
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                // This must run after firstPeriod, because the filter also excludes that period.
                // If firstPeriod is null, the inequality is always true and only the selected
                // period is excluded. Nothing stops this from picking the same product as
                // firstDetails when its first offer holds two different paid periods.
                val secondDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P1Y" &&
                                phase.billingPeriod.uppercase() != firstPeriod &&
                                phase.priceAmountMicros > 0L
                        } != null
                }
                val secondPeriod =
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()

                // The selected plan's own period has no case here, so "P1Y", a null period or any
                // unlisted period falls into else.
                getBindingOrNull()?.P?.text = when (firstPeriod) {
                    "P3M" -> getString(j0.V6)
                    "P1W" -> getString(j0.C7)
                    "P1M" -> getString(j0.h3)
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        // With more than one phase, index 1 is used, which is the phase after the
                        // first one, such as the paid phase after a trial. For [P3D 0, P6M
                        // 39990000], getPeriodTitle receives "P6M". A single-phase list uses index
                        // 0 instead.
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                // This mirrors the P title for secondDetails, using the same three cases and the
                // same index 1 or index 0 fallback.
                getBindingOrNull()?.O?.text = when (secondPeriod) {
                    "P3M" -> getString(j0.V6)
                    "P1W" -> getString(j0.C7)
                    "P1M" -> getString(j0.h3)
                    else -> if ((secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                // The format pattern is trial_period_yearly whenever it is non-null, whatever the
                // period is. The per-period resource string is used only when it is null. Each
                // pattern receives two arguments, the primary and then the secondary price text of
                // the same product. String.format uses the default locale.
                getBindingOrNull()?.R?.text = when (firstPeriod) {
                    "P3M" -> String.format(
                        trial_period_yearly ?: getString(j0.p6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1W" -> String.format(
                        trial_period_yearly ?: getString(j0.C6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1M" -> String.format(
                        trial_period_yearly ?: getString(j0.w6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }

                getBindingOrNull()?.Q?.text = when (secondPeriod) {
                    "P3M" -> String.format(
                        trial_period_yearly ?: getString(j0.p6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1W" -> String.format(
                        trial_period_yearly ?: getString(j0.C6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1M" -> String.format(
                        trial_period_yearly ?: getString(j0.w6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }
            }

            // Same pattern as YEARLY, with "P3M" excluded and "P1Y" added to the title and price
            // cases.
            b.THREE_MONTHLY.b() -> {
                // first throws NoSuchElementException here too when no product's first offer has a
                // paid phase other than P3M.
                val firstDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P3M" && phase.priceAmountMicros > 0L
                        } != null
                }
                val firstPeriod =
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                // Relies on firstPeriod from just above. Reordering these two declarations breaks
                // the exclusion.
                val secondDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P3M" &&
                                phase.billingPeriod.uppercase() != firstPeriod &&
                                phase.priceAmountMicros > 0L
                        } != null
                }
                val secondPeriod =
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()

                // "P3M" is absent because it is the selected period, so it falls into the else
                // fallback.
                getBindingOrNull()?.P?.text = when (firstPeriod) {
                    "P1Y" -> getString(j0.Q7)
                    "P1W" -> getString(j0.C7)
                    "P1M" -> getString(j0.h3)
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                getBindingOrNull()?.O?.text = when (secondPeriod) {
                    "P1Y" -> getString(j0.Q7)
                    "P1W" -> getString(j0.C7)
                    "P1M" -> getString(j0.h3)
                    else -> if ((secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                // The subject recomputes the first paid period of firstDetails, so it always
                // equals firstPeriod. Both need the same phase filter if either one changes.
                getBindingOrNull()?.R?.text = when (
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                ) {
                    "P1Y" -> String.format(
                        trial_period_yearly ?: getString(j0.E6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1W" -> String.format(
                        trial_period_yearly ?: getString(j0.C6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1M" -> String.format(
                        trial_period_yearly ?: getString(j0.w6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }

                // This is the same recomputation for secondDetails, equal to secondPeriod.
                getBindingOrNull()?.Q?.text = when (
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                ) {
                    "P1Y" -> String.format(
                        trial_period_yearly ?: getString(j0.E6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1W" -> String.format(
                        trial_period_yearly ?: getString(j0.C6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1M" -> String.format(
                        trial_period_yearly ?: getString(j0.w6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }
            }

            // Same pattern with "P1M" excluded, so the cases cover "P3M", "P1Y" and "P1W".
            b.MONTHLY.b() -> {
                // Throws NoSuchElementException when every product's paid phases are all P1M or
                // free.
                val firstDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P1M" && phase.priceAmountMicros > 0L
                        } != null
                }
                val firstPeriod =
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                val secondDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P1M" &&
                                phase.billingPeriod.uppercase() != firstPeriod &&
                                phase.priceAmountMicros > 0L
                        } != null
                }
                val secondPeriod =
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()

                // A "P1M" first period can reach this only through the else fallback, as in the
                // worked example for firstPeriod.
                getBindingOrNull()?.P?.text = when (firstPeriod) {
                    "P3M" -> getString(j0.V6)
                    "P1Y" -> getString(j0.Q7)
                    "P1W" -> getString(j0.C7)
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                getBindingOrNull()?.O?.text = when (secondPeriod) {
                    "P3M" -> getString(j0.V6)
                    "P1Y" -> getString(j0.Q7)
                    "P1W" -> getString(j0.C7)
                    else -> if ((secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                getBindingOrNull()?.R?.text = when (
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                ) {
                    "P3M" -> String.format(
                        trial_period_yearly ?: getString(j0.p6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1Y" -> String.format(
                        trial_period_yearly ?: getString(j0.E6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1W" -> String.format(
                        trial_period_yearly ?: getString(j0.C6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }

                getBindingOrNull()?.Q?.text = when (
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                ) {
                    "P3M" -> String.format(
                        trial_period_yearly ?: getString(j0.p6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1Y" -> String.format(
                        trial_period_yearly ?: getString(j0.E6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1W" -> String.format(
                        trial_period_yearly ?: getString(j0.C6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }
            }

            // Same pattern with "P1W" excluded, so the cases cover "P3M", "P1Y" and "P1M".
            b.WEEKLY.b() -> {
                // Throws NoSuchElementException when every product's paid phases are all P1W or
                // free.
                val firstDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P1W" && phase.priceAmountMicros > 0L
                        } != null
                }
                val firstPeriod =
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                // The exclusion of firstPeriod depends on the declaration above it, as in the
                // other branches.
                val secondDetails = detailsList.first { details ->
                    details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase ->
                            phase.billingPeriod.uppercase() != "P1W" &&
                                phase.billingPeriod.uppercase() != firstPeriod &&
                                phase.priceAmountMicros > 0L
                        } != null
                }
                val secondPeriod =
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()

                // "P1W" has no case here and falls into the else fallback, which reads phase index
                // 1 when the list has more than one phase.
                getBindingOrNull()?.P?.text = when (firstPeriod) {
                    "P3M" -> getString(j0.V6)
                    "P1Y" -> getString(j0.Q7)
                    "P1M" -> getString(j0.h3)
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                getBindingOrNull()?.O?.text = when (secondPeriod) {
                    "P3M" -> getString(j0.V6)
                    "P1Y" -> getString(j0.Q7)
                    "P1M" -> getString(j0.h3)
                    else -> if ((secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase())
                    } else {
                        getPeriodTitle(secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase())
                    }
                }

                // The pattern selection is the same as in the other branches. trial_period_yearly
                // overrides every per-period resource string whenever it is non-null.
                getBindingOrNull()?.R?.text = when (
                    firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                ) {
                    "P3M" -> String.format(
                        trial_period_yearly ?: getString(j0.p6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1Y" -> String.format(
                        trial_period_yearly ?: getString(j0.E6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    "P1M" -> String.format(
                        trial_period_yearly ?: getString(j0.w6),
                        subscriptionViewModel.getPrimaryPriceText(firstDetails),
                        subscriptionViewModel.getSecondaryPriceText(firstDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }

                getBindingOrNull()?.Q?.text = when (
                    secondDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { phase -> phase.priceAmountMicros > 0L }
                        ?.billingPeriod
                        ?.uppercase()
                ) {
                    "P3M" -> String.format(
                        trial_period_yearly ?: getString(j0.p6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1Y" -> String.format(
                        trial_period_yearly ?: getString(j0.E6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    "P1M" -> String.format(
                        trial_period_yearly ?: getString(j0.w6),
                        subscriptionViewModel.getPrimaryPriceText(secondDetails),
                        subscriptionViewModel.getSecondaryPriceText(secondDetails)
                    )
                    else -> if ((firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size ?: 0) > 1) {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.billingPeriod?.uppercase(), firstDetails)
                    } else {
                        getPeriodPriceText(firstDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod?.uppercase(), secondDetails)
                    }
                }
            }
        }
    }
}
