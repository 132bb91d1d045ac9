/*
 * Builds a three-tab search screen: tab 0 searches by first and last name, tab 1 by phone number
 * through an IntlPhoneInput widget, and tab 2 by email, with tabs 0 and 2 sharing one text field.
 * Selecting a tab moves the ViewPager, stores the index in pos, clears the field and swaps its
 * hint, input type and which input is visible. Pressing Enter or the search button calls
 * searchNow. searchNow logs analytics events, validates the input according to pos, and then
 * either starts LoadingActivity with the extras "key" and "searchStr" or shows an error. onAttach
 * must run before onCreateView, because con is force-unwrapped there.
 */
package com.torvenor.who.ui.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.text.TextUtils
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.torvenor.who.R
import com.torvenor.who.ui.BaseFragment
import com.torvenor.who.ui.activities.LoadingActivity
import com.torvenor.who.ui.adapters.SearchTabsAdapter
import com.torvenor.who.utilities.FirebaseLogEvent
import com.facebook.appevents.AppEventsLogger
import com.flurry.android.FlurryAgent
import com.google.android.material.tabs.TabLayout

import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

import java.util.regex.Pattern

import net.rimoto.intlphoneinput.IntlPhoneInput

class Fragment_Search : BaseFragment() {
    private var viewSearch: View? = null
    /**
     * Index of the selected tab, starting at 0. searchNow treats 0 as name and 2 as email, and
     * treats every other value as phone.
     */
    var pos: Int = 0
    /**
     * Set in onAttach. onCreateView and searchNow use con!!, so they throw if they run before the
     * fragment is attached.
     */
    var con: Context? = null
    private lateinit var logger: AppEventsLogger
    private var android_id: String? = null
    /**
     * Filled from the fragment arguments under the keys "param1" and "param2". Both stay null when
     * no arguments are supplied.
     */
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, the let block is skipped and both params keep their null
        // defaults.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewSearch = inflater.inflate(R.layout.fragment_fragment__search, container, false)
        // Needs con, which onAttach has already set by the time the fragment lifecycle reaches
        // onCreateView.
        logger = AppEventsLogger.newLogger(con!!)
        viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).setupWithViewPager(viewSearch!!.findViewById(R.id.viewPagerSearch))
        viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).setSelectedTabIndicatorColor(resources.getColor(R.color.colorPrimary))
        viewSearch!!.findViewById<EditText>(R.id.etSearchMain).setHint(R.string.et_search_person)

        // The order in which these three tabs are added fixes their indexes: 0 is name, 1 is phone
        // and 2 is email, and both onTabSelected and searchNow rely on that numbering.
        viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).addTab(viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).newTab().setCustomView(R.layout.custom_tab_layout))
        viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).addTab(viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).newTab().setCustomView(R.layout.custom_tab_layout_2))
        viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).addTab(viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).newTab().setCustomView(R.layout.custom_tab_layout_3))

        viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).tabGravity = TabLayout.GRAVITY_FILL

        // getTabAt(i)!! throws if the layout holds fewer than three tabs at this point.
        viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).getTabAt(0)!!.setCustomView(R.layout.custom_tab_layout)
        viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).getTabAt(1)!!.setCustomView(R.layout.custom_tab_layout_2)
        viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).getTabAt(2)!!.setCustomView(R.layout.custom_tab_layout_3)

        // The adapter is created with a page count of 3, matching the three tabs above.
        val adapter = SearchTabsAdapter(con!!, 3)
        viewSearch!!.findViewById<ViewPager>(R.id.viewPagerSearch).adapter = adapter
        // This listener and the tab listener below link the two views both ways: swiping a page
        // selects the matching tab, and selecting a tab sets the pager's currentItem.
        viewSearch!!.findViewById<ViewPager>(R.id.viewPagerSearch).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(viewSearch!!.findViewById(R.id.tabLayoutSearch)))
        viewSearch!!.findViewById<TabLayout>(R.id.tabLayoutSearch).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewSearch!!.findViewById<ViewPager>(R.id.viewPagerSearch).currentItem = tab.position
                pos = tab.position
                // Clears the text and the error so input typed for one tab is not run through
                // another tab's validator.
                viewSearch!!.findViewById<EditText>(R.id.etSearchMain).setText("")
                viewSearch!!.findViewById<EditText>(R.id.etSearchMain).error = null
                when (pos) {
                    0 -> {
                        viewSearch!!.findViewById<EditText>(R.id.etSearchMain).visibility = View.VISIBLE
                        viewSearch!!.findViewById<IntlPhoneInput>(R.id.phone_input_layout).visibility = View.GONE
                        viewSearch!!.findViewById<EditText>(R.id.etSearchMain).setHint(R.string.et_search_person)
                        viewSearch!!.findViewById<EditText>(R.id.etSearchMain).inputType = InputType.TYPE_CLASS_TEXT
                        viewSearch!!.findViewById<LinearLayout>(R.id.linearFlag).animate().setDuration(1000L).start()
                        viewSearch!!.findViewById<LinearLayout>(R.id.linearFlag).visibility = View.GONE
                    }
                    // The phone tab hides the shared text field and shows the IntlPhoneInput, so
                    // searchNow reads the number from the widget instead.
                    1 -> {
                        viewSearch!!.findViewById<EditText>(R.id.etSearchMain).setHint(R.string.et_search_phone)
                        viewSearch!!.findViewById<EditText>(R.id.etSearchMain).inputType = InputType.TYPE_CLASS_PHONE
                        viewSearch!!.findViewById<IntlPhoneInput>(R.id.phone_input_layout).visibility = View.VISIBLE
                        viewSearch!!.findViewById<EditText>(R.id.etSearchMain).visibility = View.GONE
                        viewSearch!!.findViewById<IntlPhoneInput>(R.id.phone_input_layout).setDefault()
                    }
                    else -> {
                        viewSearch!!.findViewById<EditText>(R.id.etSearchMain).visibility = View.VISIBLE
                        viewSearch!!.findViewById<IntlPhoneInput>(R.id.phone_input_layout).visibility = View.GONE
                        viewSearch!!.findViewById<EditText>(R.id.etSearchMain).setHint(R.string.et_search_email)
                        viewSearch!!.findViewById<EditText>(R.id.etSearchMain).inputType = InputType.TYPE_CLASS_TEXT
                        viewSearch!!.findViewById<LinearLayout>(R.id.linearFlag).animate().setDuration(1000L).start()
                        viewSearch!!.findViewById<LinearLayout>(R.id.linearFlag).visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        viewSearch!!.findViewById<EditText>(R.id.etSearchMain).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // A key press sends both ACTION_DOWN and ACTION_UP. Acting only on UP runs one
                // search per press, and returning true consumes that event, while DOWN returns
                // false and passes on.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        searchNow()
                        return true
                    }
                }
                return false
            }

        })
        viewSearch!!.findViewById<Button>(R.id.btnSearch2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                searchNow()
            }

        })
        return viewSearch
    }

    /**
     * Generic search events are logged before validation, so rejected attempts are counted too.
     * The method then logs a per-type event and validates. Valid input launches LoadingActivity;
     * invalid input sets a field error or shows a toast.
     */
    private fun searchNow() {
        BranchEvent(BRANCH_STANDARD_EVENT.SEARCH).logEvent(con)
        FirebaseLogEvent.logSearch()
        FlurryAgent.logEvent("WHO_SEARCH")
        logger.logEvent("WHO_SEARCH")
        // One intent is shared by all branches, and only the extras "key" and "searchStr" change
        // from branch to branch.
        val intent = Intent(con, LoadingActivity::class.java)
        if (pos == 0) {
            BranchEvent("SEARCH_NAME").logEvent(con)
            FlurryAgent.logEvent("WHO_SEARCH_NAME")
            FirebaseLogEvent.logSearchByName()
            logger.logEvent("WHO_SEARCH_NAME")
            // view!! is the root returned by onCreateView, so the lookups here find the same
            // widgets as viewSearch.
            if (firstAndLastNameValidation(view!!.findViewById<EditText>(R.id.etSearchMain).text.toString())) {
                intent.putExtra("key", "person")
                intent.putExtra("searchStr", view!!.findViewById<EditText>(R.id.etSearchMain).text.toString())
                startActivity(intent)
            } else {
                view!!.findViewById<EditText>(R.id.etSearchMain).error = resources.getString(R.string.strEnterLastName)
            }
        } else if (pos == 2) {
            // Check email
            BranchEvent("SEARCH_EMAIL").logEvent(con)
            FlurryAgent.logEvent("WHO_SEARCH_EMAIL")
            FirebaseLogEvent.logSearchByEmail()
            logger.logEvent("WHO_SEARCH_EMAIL")
            if (emailValidation(view!!.findViewById<EditText>(R.id.etSearchMain).text.toString())) {
                intent.putExtra("key", "email")
                intent.putExtra("searchStr", view!!.findViewById<EditText>(R.id.etSearchMain).text.toString())
                startActivity(intent)
            } else {
                view!!.findViewById<EditText>(R.id.etSearchMain).error = resources.getString(R.string.strInvalidEmail)
            }
        } else {
            // Check Phone
            BranchEvent("SEARCH_PHONE").logEvent(con)
            FlurryAgent.logEvent("WHO_SEARCH_PHONE")
            FirebaseLogEvent.logSearchByPhone()
            logger.logEvent("WHO_SEARCH_PHONE")
            // The widget's own isValid decides whether the number is sent. When it fails, a long
            // toast is shown instead of a field error.
            if (view!!.findViewById<IntlPhoneInput>(R.id.phone_input_layout).isValid) {
                intent.putExtra("key", "phone")
                intent.putExtra("searchStr", view!!.findViewById<IntlPhoneInput>(R.id.phone_input_layout).number.toString())
                startActivity(intent)
            } else {
                Toast.makeText(con, con!!.getString(R.string.strInvalidPhoneNumber), Toast.LENGTH_LONG).show()
            }
            // Runs only while the shared text field is visible. Selecting the phone tab hides that
            // field, so after a normal tab switch this block is skipped.
            if (view!!.findViewById<EditText>(R.id.etSearchMain).visibility == View.VISIBLE) {
                // Both checks must pass: the 10–13 digit pattern first, then isGlobalPhoneNumber.
                // Failing either one sets the same strInvalidPhoneNumber error.
                if (phoneNumberValidation(view!!.findViewById<EditText>(R.id.etSearchMain).text.toString())) {
                    if (phoneValidation(view!!.findViewById<EditText>(R.id.etSearchMain).text.toString())) {
                        intent.putExtra("key", "phone")
                        intent.putExtra("searchStr", view!!.findViewById<EditText>(R.id.etSearchMain).text.toString())
                        startActivity(intent)
                    } else {
                        view!!.findViewById<EditText>(R.id.etSearchMain).error = resources.getString(R.string.strInvalidPhoneNumber)
                    }
                } else {
                    view!!.findViewById<EditText>(R.id.etSearchMain).error = resources.getString(R.string.strInvalidPhoneNumber)
                }
            }
        }
    }

    fun onButtonPressed(uri: Uri) {
    }

    override fun onAttach(context: Context) {
        // Stored before super.onAttach. Nothing in this class clears it on detach.
        con = context
        super.onAttach(context)
    }

    private fun emailValidation(inputEmail: String): Boolean {
        // Empty input returns false before the pattern is consulted. Otherwise the whole string
        // must match Patterns.EMAIL_ADDRESS.
        return if (TextUtils.isEmpty(inputEmail)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()
        }
    }

    private fun phoneValidation(inputPhone: String): Boolean {
        // Delegates entirely to the platform's PhoneNumberUtils.isGlobalPhoneNumber check.
        return PhoneNumberUtils.isGlobalPhoneNumber(inputPhone)
    }

    private fun firstAndLastNameValidation(inputFirstLastName: String): Boolean {
        // find() accepts two runs of word characters separated by whitespace anywhere in the text.
        // "John Smith" and "a1 b_2" pass, while "John" alone fails.
        return Pattern.compile("(\\w+)\\s+(\\w+)").matcher(inputFirstLastName).find()
    }

    private fun phoneNumberValidation(inputPhoneNumber: String): Boolean {
        // Anchored at both ends, with an optional leading "+" followed by 10 to 13 digits only.
        // "+1234567890" passes; "123456789" (nine digits) and "123-456-7890" fail.
        return Pattern.compile("(^[+]?[0-9]{10,13}$)").matcher(inputPhoneNumber).find()
    }
}
