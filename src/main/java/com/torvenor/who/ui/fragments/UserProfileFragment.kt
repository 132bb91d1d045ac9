package com.torvenor.who.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torvenor.who.R
import com.torvenor.who.backend.ApiInterfaceCallBack
import com.torvenor.who.backend.response.UserInfoResponse
import com.torvenor.who.ui.BaseFragment

/**
 * The user's own profile in the older version: PremiumFragment puts it in its place once a purchase is
 * registered. It shows the account as the server has it (GET api/user with the stored "USER_TOKEN"): the name,
 * the e-mail and whether the plan is premium. Until that answer comes, and without a token, the plan shown is the
 * stored premium flag (kept under the key "false").
 */
class UserProfileFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_user_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPlan(view, sharedPreferences?.getDataString("false"))
        val userToken = sharedPreferences?.getDataString("USER_TOKEN")
        if (userToken.isNullOrEmpty()) return
        apiManager?.loginValidation(userToken, object : ApiInterfaceCallBack {
            override fun onSuccess(response: Any) {
                val user = response as UserInfoResponse
                val shown = getView() ?: return
                val name = user.name?.takeIf { it.isNotBlank() }
                    ?: listOfNotNull(user.firstName, user.lastName).joinToString(" ").trim()
                shown.findViewById<TextView>(R.id.txtUserProfileName).text = name
                shown.findViewById<TextView>(R.id.txtUserProfileEmail).text = user.email.orEmpty()
                showPlan(shown, user.is_premium())
            }

            // The stored flag stays shown.
            override fun onFailure(response: Throwable) {
            }
        })
    }

    private fun showPlan(view: View, isPremium: String?) {
        view.findViewById<TextView>(R.id.txtUserProfilePlan)
            .setText(if (isPremium == "true") R.string.strPlanPremium else R.string.strPlanFree)
    }
}
