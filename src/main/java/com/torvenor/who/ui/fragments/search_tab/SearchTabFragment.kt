/*
 * Search form in which tab positions 0, 1 and 2 select a name, phone or email search.
 * onTabSelected stores the position in selectedTabIndex, clears field errors and swaps which input
 * is shown. The search button, or an Enter key-up in the name or email field, calls submitSearch.
 * It validates the matching input, then either starts SearchingActivity with the search details as
 * extras, or logs a validation error through the view model and puts an error on the field.
 * Listeners are attached in onViewCreated, because every lookup goes through requireView.
 */
package com.torvenor.who.ui.fragments.search_tab

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.torvenor.who.R
import com.torvenor.who.ui.activities.SearchingActivity
import com.torvenor.who.viewmodel.SearchViewModel
import com.google.android.material.tabs.TabLayout
import com.hbb20.CountryCodePicker
import analytics.AnalyticsEvent
import analytics.ErrorEvent
import analytics.SearchType
import dagger.hilt.android.AndroidEntryPoint
import com.microsoft.clarity.e8.p0 as ViewUtils
import validation.Validator
import views.ViewIds

@AndroidEntryPoint
class SearchTabFragment : Hilt_SearchTabFragment(R.layout.fragment_search_tab),
    View.OnClickListener,
    View.OnKeyListener,
    TabLayout.OnTabSelectedListener {

    /**
     * Starts at 0, so until onTabSelected runs, submitSearch checks the name field; a position
     * other than 0, 1 or 2 makes submitSearch do nothing.
     */
    private var selectedTabIndex: Int = 0
    private val viewModel: SearchViewModel by viewModels()

    /**
     * Clears the errors on all three inputs, so a message left from a previous tab does not stay
     * visible after switching.
     */
    private fun clearErrors() = with(requireView()) {
        findViewById<AppCompatEditText>(ViewIds.edit_text_first_and_last_name).error = null
        findViewById<AppCompatEditText>(ViewIds.edit_text_phone_number).error = null
        findViewById<AppCompatEditText>(ViewIds.edit_text_email).error = null
    }

    private fun submitSearch() {
        when (selectedTabIndex) {
            0 -> {
                val name = requireView().findViewById<AppCompatEditText>(ViewIds.edit_text_first_and_last_name)
                    .text.toString().trim()
                if (Validator.isValidName(name)) {
                    launchSearch(SearchType.FULL_NAME.value, name, null)
                } else {
                    trackEvent(ErrorEvent.ERROR_VALIDATION_NAME.value)
                    requireView().findViewById<AppCompatEditText>(ViewIds.edit_text_first_and_last_name).error =
                        getString(R.string.strEnterLastName)
                }
            }
            1 -> {
                if (requireView().findViewById<CountryCodePicker>(ViewIds.country_code_picker).w()) {
                    // fullNumberWithPlus is read through a safe call, so it can be null;
                    // launchSearch accepts null for both the term and the phone value.
                    val phoneFull = requireView().findViewById<CountryCodePicker>(ViewIds.country_code_picker)
                        ?.fullNumberWithPlus
                    launchSearch(
                        SearchType.PHONE_NUMBER.value,
                        phoneFull,
                        phone = phoneFull,
                    )
                } else {
                    trackEvent(ErrorEvent.ERROR_VALIDATION_PHONE.value)
                    requireView().findViewById<AppCompatEditText>(ViewIds.edit_text_phone_number).error =
                        getString(R.string.strInvalidPhoneNumber)
                }
            }
            2 -> {
                val email = requireView().findViewById<AppCompatEditText>(ViewIds.edit_text_email)
                    .text.toString().trim()
                if (Validator.isValidEmail(email)) {
                    launchSearch(SearchType.EMAIL.value, email, null)
                } else {
                    trackEvent(ErrorEvent.ERROR_VALIDATION_EMAIL.value)
                    requireView().findViewById<AppCompatEditText>(ViewIds.edit_text_email).error =
                        getString(R.string.strInvalidEmail)
                }
            }
        }
    }

    private fun trackEvent(event: String) {
        viewModel.logEvent(event)
    }

    /**
     * SearchingActivity must read these same three keys; name and email searches pass null for the
     * phone extra.
     */
    private fun launchSearch(type: String, term: String?, phone: String?) {
        startActivity(Intent(context, SearchingActivity::class.java).apply {
            putExtra("search_type_key", type)
            putExtra("search_term_key", term)
            putExtra("search_phone_key", phone)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    /**
     * Links the phone edit text to the picker via G and registers this fragment for clicks, key
     * events and (via h) tab changes. The phone edit text gets no key listener, so pressing Enter
     * there does not submit.
     */
    private fun setupListeners() {
        requireView().findViewById<CountryCodePicker>(ViewIds.country_code_picker)
            .G(requireView().findViewById<AppCompatEditText>(ViewIds.edit_text_phone_number))
        requireView().findViewById<AppCompatButton>(ViewIds.button_search).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(ViewIds.text_view_advanced_search).setOnClickListener(this)
        requireView().findViewById<AppCompatEditText>(ViewIds.edit_text_first_and_last_name).setOnKeyListener(this)
        requireView().findViewById<AppCompatEditText>(ViewIds.edit_text_email).setOnKeyListener(this)
        requireView().findViewById<TabLayout>(ViewIds.tab_layout_search).h(this)
    }

    /**
     * The clicked view is matched against fresh lookups; the advanced search text only logs an
     * analytics event here.
     */
    override fun onClick(v: View?) {
        when (v) {
            view?.findViewById<AppCompatButton>(ViewIds.button_search) -> submitSearch()
            view?.findViewById<AppCompatTextView>(ViewIds.text_view_advanced_search) -> {
                trackEvent(AnalyticsEvent.ADV_SEARCH_HOME_BUTTON.value)
            }
        }
    }

    /**
     * Only the up event of Enter submits, so one press triggers one search; the down event and all
     * other keys return false and reach the field normally.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
            submitSearch(); return true
        }
        return false
    }

    /**
     * Tabs with a null value are ignored. Each branch hides the other two inputs, shows its own
     * and focuses it. For phone, visibility is toggled on the container, while focus goes to the
     * phone edit text.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        clearErrors()
        selectedTabIndex = tab.position
        when (selectedTabIndex) {
            0 -> {
                view?.findViewById<ConstraintLayout>(ViewIds.container_phone_number)
                    ?.let(ViewUtils::hide)
                view?.findViewById<AppCompatEditText>(ViewIds.edit_text_email)
                    ?.let(ViewUtils::hide)
                view?.findViewById<AppCompatEditText>(ViewIds.edit_text_first_and_last_name)
                    ?.let(ViewUtils::show)
                view?.findViewById<AppCompatEditText>(ViewIds.edit_text_first_and_last_name)
                    ?.requestFocus()
            }
            1 -> {
                view?.findViewById<AppCompatEditText>(ViewIds.edit_text_first_and_last_name)
                    ?.let(ViewUtils::hide)
                view?.findViewById<AppCompatEditText>(ViewIds.edit_text_email)
                    ?.let(ViewUtils::hide)
                view?.findViewById<ConstraintLayout>(ViewIds.container_phone_number)
                    ?.let(ViewUtils::show)
                view?.findViewById<AppCompatEditText>(ViewIds.edit_text_phone_number)
                    ?.requestFocus()
            }
            2 -> {
                view?.findViewById<AppCompatEditText>(ViewIds.edit_text_first_and_last_name)
                    ?.let(ViewUtils::hide)
                view?.findViewById<ConstraintLayout>(ViewIds.container_phone_number)
                    ?.let(ViewUtils::hide)
                view?.findViewById<AppCompatEditText>(ViewIds.edit_text_email)
                    ?.let(ViewUtils::show)
                view?.findViewById<AppCompatEditText>(ViewIds.edit_text_email)
                    ?.requestFocus()
            }
        }
    }

    /**
     * Reselecting a tab keeps the current inputs and errors as they are.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Permission and activity results are not acted on in this fragment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
