package com.torvenor.who.ui.base

import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The DOA community screens' base: a fragment with its layout, which keeps the screen name each
 * screen hands it and passes activity and permission results to the screen's handlers.
 */
abstract class BaseFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /** The name the screen gives itself, e.g. "go_doa_community_1". */
    private var screenName: String? = null

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, permissions, grantResults)
    }
}
