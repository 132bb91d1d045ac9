package com.torvenor.who.ui.base

import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.torvenor.who.ui.fragments.doa_collect.BaseDoaFragment
import com.torvenor.who.ui.fragments.doa_collect.buildAction
import com.torvenor.who.ui.fragments.doa_collect.doaArgument
import com.torvenor.who.ui.fragments.doa_collect.handleAction

/**
 * The DOA community screens' base: a screen of the after-call pop-up ([BaseDoaFragment]) with its layout, which
 * keeps the screen name, the DOA source and the state each screen hands it, passes activity and permission
 * results to the screen's handlers, and takes a tap on the screen as the pop-up's other screens take theirs.
 */
abstract class BaseFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : BaseDoaFragment(layoutId) {

    /** The name the screen gives itself, e.g. "go_doa_community_1". */
    private var screenName: String? = null

    /** Where the screen's DOA came from, as its arguments give it. */
    private var doaSource: String? = null

    private var state: String? = null

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    fun setRoute(route: String) = setScreenName(route)

    fun setDoaSource(doaSource: String?) {
        this.doaSource = doaSource
    }

    fun bindState(state: String?) {
        this.state = state
    }

    /**
     * A tap on the screen is its answer: the primary action of the DOA answer it shows, taken on this screen for
     * the caller of its header (the pop-up's answer path, [handleAction]). Without such an action or header the
     * tap does nothing.
     */
    fun setViewClick() {
        requireView().setOnClickListener {
            val response = doaArgument()
            val header = response?.headerInfo ?: return@setOnClickListener
            handleAction(buildAction(response.screenInfo?.actions?.primary, null, screenName.orEmpty(), header))
        }
    }

    fun setupView() = setViewClick()

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    open fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    override fun handlePermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        handlePermissionResult(requestCode, permissions, grantResults)
}
