/*
 * Fragment on the call history layout that is registered for Hilt injection and implements the
 * refresh and click listener interfaces. Every override is empty or only calls super, so swipe
 * refreshes and clicks have no effect.
 */
package com.torvenor.who.ui.fragments.callhistory

import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torvenor.who.R
import dagger.hilt.android.AndroidEntryPoint
import com.torvenor.who.ui.fragments.onboarding.UserBaseFragment as BaseFragment

@AndroidEntryPoint
class CallHistoryFragmentSynced :
    BaseFragment(R.layout.fragment_call_history),
    SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {

   override fun onDestroyView() {
       super.onDestroyView()
   }
   override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
   override fun handlePermissionsResult(
       requestCode: Int,
       permissions: Array<out String>,
       grantResults: IntArray
   ) {
   }
   override fun onRefresh() {}
   override fun onClick(v: View?) {}
}
