/*
 * Packs the arguments for two actions that leave the subscription screen into Bundles. Callers get
 * a k from the companion functions. Each private data class holds the arguments, and its a()
 * writes screenType, an optional searchTerm and the deep-link model under fixed string keys. The
 * model goes in as Parcelable if its class implements Parcelable, else as Serializable, else a()
 * throws.
 */
package com.torvenor.who.ui.fragments.subscription

import android.os.Bundle
import android.os.Parcelable
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel
import com.microsoft.clarity.j7.y
import com.microsoft.clarity.o3.k
import java.io.Serializable

abstract class SubscriptionFragmentDirections {
    /**
     * The model and searchTerm may both be null here. As a data class, two instances with the same
     * three values compare equal.
     */
    private data class ActionSubscriptionControllerFragmentToSubscriptionSwitchOnFragment(val subscriptionDeepLinkModel: DeepLinkModel?, val screenType: Int, val searchTerm: String?) : k {
        override fun b(): Int = y.x2

        override fun a(): Bundle {
            val result = Bundle()
            result.putInt("screenType", this.screenType)
            result.putString("searchTerm", this.searchTerm)
            // The check tests the declared class DeepLinkModel, not the runtime object, so every
            // call takes the same branch. Parcelable wins when the class implements both
            // interfaces. A null model passes the nullable cast and is stored as null.
            if (Parcelable::class.java.isAssignableFrom(DeepLinkModel::class.java)) {
                result.putParcelable("subscriptionDeepLinkModel", this.subscriptionDeepLinkModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeepLinkModel::class.java)) {
                result.putSerializable("subscriptionDeepLinkModel", this.subscriptionDeepLinkModel as Serializable?)
            } else {
                // Reached only when DeepLinkModel implements neither interface, and then every
                // call fails.
                throw UnsupportedOperationException("${DeepLinkModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Unlike the switch-on action, the model must be non-null and there is no searchTerm, so the
     * Bundle holds just two keys.
     */
    private data class ActionSubscriptionControllerFragmentToPremiumV2Fragment(val subscriptionDeepLinkModel: DeepLinkModel, val screenType: Int) : k {
        override fun b(): Int = y.w2

        override fun a(): Bundle {
            val result = Bundle()
            result.putInt("screenType", this.screenType)
            if (Parcelable::class.java.isAssignableFrom(DeepLinkModel::class.java)) {
                result.putParcelable("subscriptionDeepLinkModel", this.subscriptionDeepLinkModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeepLinkModel::class.java)) {
                result.putSerializable("subscriptionDeepLinkModel", this.subscriptionDeepLinkModel as Serializable)
            } else {
                throw UnsupportedOperationException("${DeepLinkModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * The return type is k, so the private data class never reaches callers.
         */
        fun actionToSubscriptionSwitchOnFragment(subscriptionDeepLinkModel: DeepLinkModel?, screenType: Int, searchTerm: String?): k =
            ActionSubscriptionControllerFragmentToSubscriptionSwitchOnFragment(subscriptionDeepLinkModel, screenType, searchTerm)

        fun actionToPremiumV2Fragment(subscriptionDeepLinkModel: DeepLinkModel, screenType: Int): k =
            ActionSubscriptionControllerFragmentToPremiumV2Fragment(subscriptionDeepLinkModel, screenType)
    }
}
