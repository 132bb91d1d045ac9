package com.torvenor.who.ui.fragments.subscription

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.torvenor.who.R

/**
 * The offer a paywall of the welcome flow shows as it is closed. The paywall hands it what follows: its action
 * ([setOnActionListener], the offer's button) or its dismissal (the offer closed either way). It has no injected
 * field, so it is a plain DialogFragment (its Hilt base stays out of the build, see the README).
 */
class OfferPopUpFragment : DialogFragment(R.layout.fragment_offer_pop_up) {

    private var actionListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    fun setOnActionListener(listener: () -> Unit) {
        actionListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    /** [setOnDismissListener] under the other names the paywalls call it. */
    fun setOnDismissCallback(listener: () -> Unit) = setOnDismissListener(listener)

    fun setOnDismissAction(listener: () -> Unit) = setOnDismissListener(listener)

    fun setOnCloseListener(listener: () -> Unit) = setOnDismissListener(listener)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.offer_pop_up_action).setOnClickListener {
            actionListener?.invoke()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}

/** The offer's second version, as the paywalls name it; nothing records how it differs, so it is the same offer. */
typealias OfferPopUpV2Fragment = OfferPopUpFragment
