/*
 * Shows the call history consent screen. Once the view exists, it wires the back and agree buttons
 * and turns the privacy policy and terms of service phrases in the consent text into colored
 * clickable links. It then either leaves at once when consent is already stored, or records that
 * the privacy notice was shown. Tapping agree saves the agreement, marks call history as accepted
 * and navigates away, while each link opens an in-app web page. Every navigation first checks that
 * this fragment is still the current destination.
 */
package com.torvenor.who.ui.fragments.callhistory

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.l7.h as LegalDocument
import com.torvenor.who.R
import dagger.hilt.android.AndroidEntryPoint
import locale.currentLanguage
import analytics.ConsentAction
import views.ViewIds
import com.torvenor.who.ui.fragments.onboarding.UserBaseFragment as BaseFragment

@AndroidEntryPoint
class CallHistoryConsentFragment :
    BaseFragment(R.layout.fragment_call_history_consent),
    View.OnClickListener {

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * This screen does not use activity or permission results, so these overrides are empty.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    override fun handlePermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    // Navigates only while this fragment is still the current destination.
    private fun navigateAwayFromConsent() {
        // The guard stops a second tap, or a call that arrives after navigation already happened,
        // from running the action from a destination that does not own it.
        if (findNavController().currentDestination?.id != R.id.callHistoryConsentFragment) return
        findNavController().navigate(CallHistoryConsentDirections.AppAction.navigateAway())
    }

    private fun openWebPage(title: String, address: String) {
        // This uses the same destination guard as navigateAwayFromConsent, so a repeated link tap
        // opens only one web page.
        if (findNavController().currentDestination?.id != R.id.callHistoryConsentFragment) return
        findNavController().navigate(
            CallHistoryConsentDirections.AppAction.openWebPage(
                title = title,
                address = address
            )
        )
    }

    private fun updateConsent(consent: ConsentAction) {
        // The view model receives the action's string form, not the enum itself.
        userViewModel().saveConsent(consent.string)
    }

    private fun acceptCallHistoryConsent() {
        userViewModel().acceptCallHistory()
    }

    private val privacyPolicySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The placeholder in the stored URL is replaced by the current language code, or by en
            // when none is available.
            val address =
                LegalDocument.PRIVACY_POLICY.url.replace("%_LANG_%", currentLanguage() ?: "en")
            openWebPage(title = getString(R.string.privacy_policy), address = address)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // This keeps the default link drawing from super but drops the underline.
            ds.isUnderlineText = false
        }
    }

    private val termsOfServiceSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val address =
                LegalDocument.TERMS_OF_SERVICES.url.replace("%_LANG_%", currentLanguage() ?: "en")
            openWebPage(title = getString(R.string.terms_of_service), address = address)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    // Makes the privacy policy and terms of service parts of the consent text clickable.
    private fun setupLinks() {
        // This runs only when the fragment has a context, and inside the block this refers to that
        // context, which the color lookup uses.
        context?.run {
            val string = getString(R.string.consent_pp_tos_links_text)
            val text1 = getString(R.string.privacy_policy)
            val text2 = getString(R.string.terms_of_service)

            // Each link range is found by searching the full consent text for a separately
            // localized phrase, so the phrases must appear exactly as written in every language.
            val startIndex1 = string.indexOf(text1)
            val endIndex1 = startIndex1 + text1.length

            val startIndex2 = string.indexOf(text2)
            val endIndex2 = startIndex2 + text2.length

            val spannableString = SpannableStringBuilder(string)
            spannableString.setSpan(
                privacyPolicySpan,
                startIndex1,
                endIndex1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.sea_weed)),
                startIndex1,
                endIndex1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                termsOfServiceSpan,
                startIndex2,
                endIndex2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.sea_weed)),
                startIndex2,
                endIndex2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val textView = requireView().findViewById<AppCompatTextView>(ViewIds.linksText)
            textView.text = (spannableString)
            // LinkMovementMethod routes taps to the ClickableSpans, and the transparent highlight
            // hides the box that would otherwise appear behind a tapped link.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }


    private fun setupClickListeners() {
        requireView().findViewById<AppCompatImageView>(ViewIds.backImage).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(ViewIds.agreeButton).setOnClickListener(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupLinks()
        // Listeners and links are set up before this check, so they exist even on the path that
        // leaves immediately.
        if (userViewModel().hasCallHistoryConsent()) {
            navigateAwayFromConsent()
        } else {
            updateConsent(ConsentAction.PRIVACY_IS_VISIBLE)
        }
    }

    override fun onClick(v: View?) {
        // The clicked view is matched by looking each button up again by id, and the back image
        // leaves without saving anything.
        if (v == requireView().findViewById<AppCompatImageView>(ViewIds.backImage)) navigateBack()
        else if (v == requireView().findViewById<AppCompatButton>(ViewIds.agreeButton)) {
            // The agreement is saved first, then call history is accepted, and only then does the
            // screen navigate away.
            updateConsent(ConsentAction.PRIVACY_AGREE)
            acceptCallHistoryConsent()
            navigateAwayFromConsent()
        }
    }
}
