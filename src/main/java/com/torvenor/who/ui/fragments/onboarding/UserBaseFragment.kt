package com.torvenor.who.ui.fragments.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.microsoft.clarity.g3.r0
import com.microsoft.clarity.im.g
import com.microsoft.clarity.km.c
import com.torvenor.who.R
import com.torvenor.who.ui.BaseBindingFragment
import com.torvenor.who.viewmodel.UserViewModel
import common.showToast
import java.util.UUID

/**
 * The start screens' base (splash, consent, welcome, and the call-history consent screen): a fragment
 * that shows its layout (no view binding), with the user's view model (userViewModel, from
 * [BaseBindingFragment]) and the window style of the start screens. It extends [BaseBindingFragment]
 * for the bridges of the obfuscated Fragment members its Hilt base overrides, and for the activity and
 * permission results it hands on to the screen's hooks. As an @AndroidEntryPoint screen's Hilt base
 * would, it reaches the app's component ([c], through [g]), and its default view model factory makes
 * the view models that component provides.
 */
abstract class UserBaseFragment(@LayoutRes private val layoutId: Int) : BaseBindingFragment<ViewBinding>(), c {

    private val appComponents by lazy { g(this) }

    override fun i(): Any = appComponents.i()

    override fun m(): r0.c = com.microsoft.clarity.hm.a.b(this, super.m())

    /** Goes back to the previous screen of the navigation graph. */
    protected fun navigateBack() {
        findNavController().navigateUp()
    }

    /** userViewModel, for the screens that ask for it by call (welcome, call-history consent). */
    fun userViewModel(): UserViewModel = userViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    /** The start screens' window: a white status bar with dark icons. */
    protected fun applyWindowStyle() {
        val window = activity?.window ?: return
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /** The server could not be reached, so the link (or the start) cannot go on: the user is told. */
    protected fun onDeepLinkFailure() {
        context?.showToast(getString(R.string.no_internet), 0)
    }

    /** Starts [intent] for a result; the answer comes to [onFragmentResult] with [requestCode]. */
    @Suppress("DEPRECATION")
    protected fun launchForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    /** The answer to [launchForResult]. */
    open fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        onFragmentResult(requestCode, resultCode, data)
        super.handleActivityResult(requestCode, resultCode, data)
    }

    /** The id of this run of the app, which groups the events the start screens log. */
    protected fun sessionId(): String = SESSION_ID

    private companion object {
        val SESSION_ID: String = UUID.randomUUID().toString()
    }
}
