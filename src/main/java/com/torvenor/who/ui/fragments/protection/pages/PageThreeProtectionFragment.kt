/*
 * Onboarding page that asks the user to make this app the default dialer and moves to the next
 * step once that is granted. On view creation and on every onStart it checks the current status
 * and shows a granted or pending animation. The button requests the dialer role through
 * RoleManager on Q and later, or through the change-default-dialer intent on older versions. Both
 * routes use request code 1007. onActivityResult treats RESULT_OK as granted and advances through
 * the listener after a delay. A cancel increments an attempts counter. Analytics events are sent
 * through trackEvent, each tagged with the Protection source.
 */
package com.torvenor.who.ui.fragments.protection.pages

import analytics.AnalyticsParam
import analytics.DefaultPhoneEvent
import analytics.ProtectionEvent
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.telecom.TelecomManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torvenor.who.AnimationRes
import com.torvenor.who.StringIds
import com.torvenor.who.databinding.FragmentProtecationPage3Binding
import com.torvenor.who.viewmodel.ProtectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import device.DeviceUtils
import utils.hide
import extensions.isDefaultDialer
import utils.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ProtectionListener
import com.microsoft.clarity.ob.j as ToastUtils

@AndroidEntryPoint
class PageThreeProtectionFragment : Hilt_PageThreeProtectionFragment<FragmentProtecationPage3Binding>() {
    /**
     * Supplies the delay used before advancing after a grant.
     */
    private val viewModel: ProtectionViewModel by viewModels()
    /**
     * Assigned only in newInstance and used only after a RESULT_OK grant.
     */
    private lateinit var protectionNextListener: ProtectionListener
    /**
     * Forwards the three inflate arguments unchanged to the generated binding.
     */
    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentProtecationPage3Binding = { inflater: LayoutInflater,
                                             viewGroup: ViewGroup?,
                                             boolean: Boolean ->
        FragmentProtecationPage3Binding.inflate(inflater, viewGroup, boolean)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(ProtectionEvent.PROTECTION_DEFAULT_PHONE_LANDED.value)
        setupGrantButton()
    }


    /**
     * Handles only request code 1007, which requestDefaultDialer issues. Result codes other than
     * OK and CANCELED do nothing.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        lifecycleScope.launch {
            when (requestCode) {
                1007 -> when (resultCode) {
                    RESULT_OK -> {
                        // Passing true is what schedules the automatic move to the next page.
                        showGrantedState(true)
                    }
                    RESULT_CANCELED -> {
                        // Each cancelled request raises the attempts count by one.
                        ++userViewModel.attempts
                    }
                }
            }
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    private fun checkDefaultDialer() {
        if (requireActivity().isDefaultDialer()) {
            // When the app is already the default dialer, the granted look is shown but false is
            // passed. The page therefore does not advance automatically; only a RESULT_OK does
            // that.
            showGrantedState(permissionGranted = false)
        } else {
            showPendingState()
        }
    }

    private fun setupGrantButton() {
        // Status is checked first, so the right animation shows before the button can be used.
        checkDefaultDialer()
        binding.buttonGrantDoa.setOnClickListener { onGrantButtonClick(it) }
    }

    private fun onGrantButtonClick(view: View) {
        trackEvent(ProtectionEvent.PROTECTION_DEFAULT_PHONE_CLICKED.value)
        requestDefaultDialer()
    }
    @Suppress("DEPRECATION")
    private fun requestDefaultDialer() {
        // If RoleManager or its intent is null, nothing is launched, but DEFAULT_PHONE_SHOW is
        // still tracked.
        if (DeviceUtils.isAtLeastQ()) {
            val roleManager = requireActivity().getSystemService(RoleManager::class.java)
            val intent = roleManager
                ?.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            if (null != intent) {
                startActivityForResult(intent, 1007)
            }
            trackEvent(DefaultPhoneEvent.DEFAULT_PHONE_SHOW.value)

        } else {
            trackEvent(DefaultPhoneEvent.DEFAULT_PHONE_SHOW_OLD_V.value)
            // Older versions name this app's own package as the requested default dialer.
            val intent: Intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    requireActivity().packageName
                )

            // Only this branch catches launch failures: a missing handler shows a fixed toast, and
            // any other exception shows an error.
            try {
                startActivityForResult(intent, 1007)
            } catch (e: ActivityNotFoundException) {
                trackEvent(DefaultPhoneEvent.DEFAULT_PHONE_NOT_SHOW.value)
                ToastUtils.showToast(requireActivity(), StringIds.defaultDialerUnavailable)
            } catch (e: Exception) {
                trackEvent(DefaultPhoneEvent.DEFAULT_PHONE_NOT_SHOW.value)
                ToastUtils.showError(requireActivity(), e)
            }
        }
    }

    private fun showGrantedState(permissionGranted: Boolean) {
        trackEvent(DefaultPhoneEvent.DEFAULT_PHONE_GRANTED.value)
        binding.animationView.setAnimation(AnimationRes.granted)
        // Loops forever until setAnimation is called with the other state.
        binding.animationView.repeatCount = Animation.INFINITE
        binding.animationView.playAnimation()
        // The button stays visible in the granted state too, so the role can be requested again.
        binding.buttonGrantDoa.show()

        if (permissionGranted) {
            // Runs in lifecycleScope, so the delayed onNextStep call is dropped if the view
            // lifecycle ends first.
            lifecycleScope.launch {
                delay(viewModel.protectionDelay())
                protectionNextListener.onNextStep()
            }
        }
    }

    private fun showPendingState() {
        binding.animationView.setAnimation(AnimationRes.pending)
        binding.animationView.repeatCount = Animation.INFINITE
        binding.animationView.playAnimation()
        binding.buttonGrantDoa.show()
    }

    private fun trackEvent(
        event: String,
        params: Bundle = Bundle()
    ) {
        // Every event gets Source set to Protection, which overwrites that key in a
        // caller-supplied bundle.
        params.putString(AnalyticsParam.Source.value, "Protection")
        userViewModel.track(EventName = event, Params = params)
    }

    override fun onStart() {
        super.onStart()
        // Re-checking on each start makes the animation reflect the current default-dialer status,
        // for example after returning from a system dialog.
        lifecycleScope.launch {
            checkDefaultDialer()
        }
    }
    companion object {
        /**
         * The required way to build this page, because it sets the listener that onNextStep is
         * called on.
         */
        fun newInstance(protectionListener: ProtectionListener) = PageThreeProtectionFragment().apply {
            protectionNextListener = protectionListener
        }
    }
}
