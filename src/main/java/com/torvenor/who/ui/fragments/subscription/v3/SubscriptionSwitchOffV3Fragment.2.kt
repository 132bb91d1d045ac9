package com.torvenor.who.ui.fragments.subscription.v3

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.microsoft.clarity.c8.b0
import com.microsoft.clarity.c8.d0
import com.microsoft.clarity.c8.j0
import com.microsoft.clarity.x8.yc
import com.microsoft.clarity.y8.g
import com.microsoft.clarity.y8.v
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionSwitchOffV3Fragment :
    BaseFragment<yc>(),
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    private lateinit var subscriptionViewModel: SubscriptionViewModel

    private fun updateSubtitle() {
        // binding is null outside the view's lifetime, so these updates do nothing then.
        binding?.J?.text =
            if (subscriptionViewModel.isSubtitleValueEnabled()) {
                // The formatted subtitle is used only when the feature is enabled and the value is
                // non-empty. Every other case falls back to the same plain string.
                if (!subscriptionViewModel.subtitleValue().isNullOrEmpty()) {
                    String.format(
                        getString(j0.V1),
                        subscriptionViewModel.subtitleValue()
                    )
                } else {
                    getString(j0.R5)
                }
            } else {
                getString(j0.R5)
            }
    }

    // Hides the content and shows the loading indicator.
    private fun updateVisibility() {
        binding?.E?.g()

        binding?.x?.g()

        binding?.B?.v()

        binding?.F?.v()
    }

    private fun reloadSubscription() {
        subscriptionViewModel.reload()
    }

    // Makes the two link phrases inside the hint text clickable and colored.
    private fun setupLinks() {
        // getColor needs a Context, so nothing is set while the fragment is detached.
        context?.let {
            val text = getString(j0.k6)
            val linkPrivacyPolicy = getString(j0.B4)
            val linkTermsOfService = getString(j0.Q6)

            // Each link phrase must occur in the hint text. indexOf returns -1 otherwise, and
            // setSpan then throws. Only the first occurrence gets styled.
            val privacyPolicyStart = text.indexOf(linkPrivacyPolicy)
            val privacyPolicyLength = linkPrivacyPolicy.length

            val termsOfServiceStart = text.indexOf(linkTermsOfService)
            val termsOfServiceLength = linkTermsOfService.length

            val spannableString = SpannableStringBuilder(text)
            spannableString.setSpan(
                privacyPolicySpan,
                privacyPolicyStart,
                privacyPolicyStart + privacyPolicyLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(com.microsoft.clarity.p1.b.getColor(it, b0.M)),
                privacyPolicyStart,
                privacyPolicyStart + privacyPolicyLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                termsOfServiceSpan,
                termsOfServiceStart,
                termsOfServiceStart + termsOfServiceLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(com.microsoft.clarity.p1.b.getColor(it, b0.M)),
                termsOfServiceStart,
                termsOfServiceStart + termsOfServiceLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.H?.text = spannableString
            // Without LinkMovementMethod, taps never reach the clickable spans.
            binding?.H?.movementMethod = LinkMovementMethod.getInstance()
            // Hides the press highlight that the movement method draws over a tapped link.
            binding?.H?.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Either card may be null, and each null one is skipped on its own.
     */
    private fun setCardBackgrounds(selected: ViewGroup?, unselected: ViewGroup?) {
        selected?.setBackgroundResource(d0.y)
        unselected?.setBackgroundResource(d0.x)
    }
}
