package com.torvenor.who.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.torvenor.who.R
import com.torvenor.who.ui.activities.HomeActivity
import com.torvenor.who.ui.adapters.WelcomeSliderAdapter
import com.torvenor.who.ui.fragments.subscription.SubscriptionPlan
import com.torvenor.who.viewmodel.WelcomeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import analytics.WelcomeEvent
import onboarding.OnboardingStep
import views.ViewIds
import utils.arePermissionsGranted
import utils.checkEssentialPermissions
import utils.requestRequiredPermissions
import utils.setPermissionDialogShown
import utils.setPermissionResultHandled

class WelcomeFragment :
    Hilt_WelcomeFragment(R.layout.fragment_welcome),
    View.OnClickListener {

    private var adapter: WelcomeSliderAdapter? = null

    private val viewModel: WelcomeViewModel by viewModels()
    private var autoScrollTimer: CountDownTimer? = null
    private var currentPage = 0

    private val pageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            startAutoScroll()
            super.onPageSelected(position)
        }
    }
    /**
     * This lives on the fragment, not the view, so it holds slider state across view recreation.
     */
    private val sliderState = Bundle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A returning user with permissions granted proceeds immediately. The button and slider
        // are still set up before returning.
        if (preferences().isWelcomeSeen && arePermissionsGranted(requireContext())) {
            proceedAfterPermissions()
            setStartButtonListener()
            setupSlider()
            return
        }

        // A seen welcome with missing permissions moves on. VISIBLE is logged only on a first
        // showing.
        if (preferences().isWelcomeSeen)
            navigateToNextScreen()
        else
            trackClick(WelcomeEvent.VISIBLE)

        setStartButtonListener()
        setupSlider()
    }

    private fun navigateToNextScreen() {
        // Navigates only from this destination. A repeated tap or late callback would otherwise
        // ask for an action the current destination lacks.
        if (findNavController().currentDestination?.id == R.id.welcomeFragment)
            findNavController().navigate(
                WelcomeDirections.actionToHome()
            )
    }

    private fun openHomeActivity() {
        startActivity(
            Intent(requireContext(), HomeActivity::class.java)
        )
        // Finishing keeps Back from returning to the welcome screen.
        finishActivity()
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun navigateToSubscription() {
        if (findNavController().currentDestination?.id == R.id.welcomeFragment)
            findNavController().navigate(
                WelcomeDirections.actionToSubscription(
                    plan = SubscriptionPlan.DEFAULT.value,
                    type = OnboardingStep.WELCOME.value
                )
            )
    }

    private fun trackClick(clickEvent: WelcomeEvent) {
        viewModel.logEvent(clickEvent.value)
    }

    private fun setStartButtonListener() {
        requireView().findViewById<AppCompatButton>(ViewIds.button_start_now).setOnClickListener(this)
    }

    private fun checkPermissionsAndProceed() {
        if (arePermissionsGranted(requireContext())) {
            proceedAfterPermissions()
        } else {
            requestRequiredPermissions(this, Z())
        }
    }

    private fun proceedAfterPermissions() {
        if (preferences().isSubscriptionEnabled()) {
            if (preferences().isSubscribed())
                openHomeActivity()
            else
                navigateToSubscription()
        } else {
            openHomeActivity()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 888 is handled. Both flags are set before permissions are rechecked.
        if (requestCode == 888) {
            setPermissionDialogShown(this, true)
            setPermissionResultHandled(this, true)
            checkPermissionsAndProceed()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    private fun setupSlider() {
        // A non-null adapter means the view was recreated, so saved layout state is restored
        // instead of rebuilding.
        if (adapter == null) {
            val items = viewModel.getSliderItems()
            adapter = WelcomeSliderAdapter(items)
            view?.findViewById<ViewPager2>(ViewIds.view_pager_slider)?.apply {
                adapter = this@WelcomeFragment.adapter
                // All pages are kept alive. An empty list gives 0, which ViewPager2 rejects.
                offscreenPageLimit = items.size
                // Registered before setCurrentItem, so that selection fires onPageSelected and
                // starts the timer.
                registerOnPageChangeCallback(pageChangeCallback)
                setCurrentItem(viewModel.getStartPosition(), false)
            }
        } else {
            restoreSliderState()
            view?.findViewById<ViewPager2>(ViewIds.view_pager_slider)
                ?.registerOnPageChangeCallback(pageChangeCallback)
            startAutoScroll()
        }

        // Tab Layout component  for slider item
        setupTabs()
    }

    private fun setupTabs() {
        // attach needs the pager's adapter set first. Tabs get no text; only their count follows
        // the adapter.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(ViewIds.tab_layout_slider),
            requireView().findViewById<ViewPager2>(ViewIds.view_pager_slider)
        ) { tab, position -> }.attach()
    }

    //set instances when user navigate anywhere after which slider is scrolling
    private fun restoreSliderState() {
        val slider = view?.findViewById<ViewPager2>(ViewIds.view_pager_slider)
        (slider?.getChildAt(0) as? RecyclerView)?.layoutManager?.onRestoreInstanceState(
            sliderState.getParcelable(
                "save_slider_items"
            )
        )
        view?.findViewById<ViewPager2>(ViewIds.view_pager_slider)?.adapter =
            adapter
    }

    //save instances when user navigate anywhere after which slider is scrolling
    private fun saveSliderState() {
        val slider = view?.findViewById<ViewPager2>(ViewIds.view_pager_slider)
        val state =
            (slider?.getChildAt(0) as? RecyclerView)?.layoutManager?.onSaveInstanceState()
        // Saving also unregisters the page callback.
        sliderState.putParcelable("save_slider_items", state)
        unregisterPageCallback()
    }

    /**
     * The page callback is dropped before the super call, and the timer after it.
     */
    override fun n1() {
        unregisterPageCallback()
        super.n1()
        cancelAutoScroll()
    }

    private fun cancelAutoScroll() {
        autoScrollTimer?.cancel()
        // Nulling makes the next startAutoScroll build a fresh timer instead of restarting this
        // one.
        autoScrollTimer = null
    }



    private fun startAutoScroll() {
        if (autoScrollTimer == null) {
            autoScrollTimer =
                object : CountDownTimer(8000, 8000) {
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        // If either check fails, the chain stops. The timer stays non-null until a
                        // page change restarts it.
                        if (!S0() && R0()) {
                            advanceSlide()
                            scrollToCurrentPage()
                            // The timer is non-null here, so this restarts it. onPageSelected from
                            // the scroll restarts it again.
                            startAutoScroll()
                        }
                    }
                }.apply { start() }
        } else {
            // Any page change, including a manual swipe, resets the full 8 s wait.
            restartAutoScroll()
        }
    }

    private fun restartAutoScroll() {
        autoScrollTimer?.run {
            cancel()
            start()
        }
    }

    private fun advanceSlide() {
        adapter?.let { adapter ->
            currentPage = if (currentPage == adapter.itemCount - 1) 0 else currentPage + 1
        }
    }

    private fun scrollToCurrentPage() {
        view?.findViewById<ViewPager2>(ViewIds.view_pager_slider)?.setCurrentItem(currentPage, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // This listener is set only on the start button; the comparison filters any other view.
        if (v == view?.findViewById<AppCompatButton>(ViewIds.button_start_now)) {
            trackClick(WelcomeEvent.START_NOW_BUTTON)
            val isAllEssentialsGranted = viewModel.areAllEssentialsGranted()

            // An unseen welcome moves on directly. Otherwise permissions are checked, and nothing
            // happens unless all are granted.
            if (isAllEssentialsGranted) {
                if (!preferences().isWelcomeSeen)
                    navigateToNextScreen()
                else
                    checkEssentialPermissions(
                        this
                    ) { isAllGranted ->
                        if (isAllGranted)
                            proceedAfterPermissions()
                    }
            } else {
                checkEssentialPermissions(
                    this
                ) { isAllGranted ->
                    if (isAllGranted)
                        proceedAfterPermissions()
                }
            }
        }
    }

    override fun y1() {
        super.y1()
        // Slider state is saved after the super call.
        saveSliderState()
    }

    private fun unregisterPageCallback() {
        view?.findViewById<ViewPager2>(ViewIds.view_pager_slider)
            ?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    companion object
}
