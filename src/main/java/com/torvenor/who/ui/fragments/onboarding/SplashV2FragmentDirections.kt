package com.torvenor.who.ui.fragments.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.microsoft.clarity.o3.a
import com.microsoft.clarity.o3.k
import com.torvenor.who.R
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel
import java.io.Serializable

/**
 * Actions leaving SplashV2Fragment. toSubscription enters the premium graph, so its arguments go
 * under the premium graph's keys (as in SplashV3FragmentDirections): flow is the
 * subscriptionPage, activePlan the screenType and deepLinkModel the subscriptionDeepLinkModel.
 */
class SplashV2FragmentDirections private constructor() {
    private data class ToSubscription(val flow: String, val activePlan: Int, val deepLinkModel: DeepLinkModel?) : k {
        override fun b(): Int = R.id.to_subscription

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("subscriptionPage", this.flow)
            result.putInt("screenType", this.activePlan)
            if (Parcelable::class.java.isAssignableFrom(DeepLinkModel::class.java)) {
                result.putParcelable("subscriptionDeepLinkModel", this.deepLinkModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeepLinkModel::class.java)) {
                result.putSerializable("subscriptionDeepLinkModel", this.deepLinkModel as Serializable?)
            } else {
                throw UnsupportedOperationException("${DeepLinkModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun toSubscription(flow: String, activePlan: Int, deepLinkModel: DeepLinkModel?): k = ToSubscription(flow, activePlan, deepLinkModel)

        fun toWelcomeNavGraph(): k = a(R.id.to_welcome_nav_graph)
    }
}
