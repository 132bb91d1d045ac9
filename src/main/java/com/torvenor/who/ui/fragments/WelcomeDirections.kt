package com.torvenor.who.ui.fragments

import android.os.Bundle
import com.microsoft.clarity.o3.a
import com.microsoft.clarity.o3.k
import com.torvenor.who.R

/**
 * Actions leaving WelcomeFragment; the subscription action's arguments are named as the
 * fragment passes them.
 */
class WelcomeDirections private constructor() {
    private data class ActionToSubscription(val plan: String?, val type: String?) : k {
        override fun b(): Int = R.id.action_to_subscription

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("plan", this.plan)
            result.putString("type", this.type)
            return result
        }
    }

    companion object {
        fun actionToHome(): k = a(R.id.action_to_home)

        fun actionToSubscription(plan: String?, type: String?): k = ActionToSubscription(plan, type)
    }
}
