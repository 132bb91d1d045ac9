package com.torvenor.who.ui.fragments.onboarding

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

/**
 * The base of the screens that show their layout (no view binding) and use the user's view model
 * (userViewModel, from [BaseBindingFragment]): the splash and the call-history consent screen. It
 * extends [BaseBindingFragment] for the bridges of the obfuscated Fragment members its Hilt base
 * overrides. As an @AndroidEntryPoint screen's Hilt base would, it reaches the app's component ([c],
 * through [g]), and its default view model factory makes the view models that component provides.
 */
abstract class UserBaseFragment(@LayoutRes private val layoutId: Int) : BaseBindingFragment<ViewBinding>(), c {

    private val appComponents by lazy { g(this) }

    override fun i(): Any = appComponents.i()

    override fun m(): r0.c = com.microsoft.clarity.hm.a.b(this, super.m())

    /** userViewModel under the name the call-history consent screen calls. */
    protected fun userViewModel(): UserViewModel = userViewModel

    /** Goes back to the previous screen of the navigation graph. */
    protected fun navigateBack() {
        findNavController().navigateUp()
    }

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
}
