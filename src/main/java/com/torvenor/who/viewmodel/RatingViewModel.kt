/*
 * Keeps rating-prompt state in app preferences and reports rating events to analytics. Setters
 * write on Dispatchers.IO inside viewModelScope, while getters read preferences on the calling
 * thread. A read made right after a setter may therefore still return the old value.
 */
package com.torvenor.who.viewmodel

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.i8.h
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ub.d
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RatingViewModel(
    private val appSharedPreferences: f,
    private val analyticsManager: b
) : d() {
    private fun hasRatedApp(): Boolean {
        return appSharedPreferences.g0()
    }

    fun incrementRatingCount() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the current count and stores one more, so a count of 4 becomes 5.
            appSharedPreferences.O6(getRatingCount() + 1)
        }
    }

    fun setRatingPrompted(prompted: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The same flag goes to two preferences here, while setRatingDone writes only the
            // first of them.
            appSharedPreferences.f7(prompted)
            appSharedPreferences.e7(prompted)
        }
    }

    fun setRatingDone(done: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            appSharedPreferences.f7(done)
        }
    }

    fun getRatingCount(): Int = appSharedPreferences.U0()

    fun hasSubmittedFeedback(): Boolean = appSharedPreferences.b1()

    fun isRatingDismissed(): Boolean = appSharedPreferences.f1()

    fun isRatingShown(): Boolean = appSharedPreferences.g1()

    fun isRatingLater(): Boolean = appSharedPreferences.h1()

    fun getSearchPaidValue(): String {
        // SEARCH_PAID_EX is chosen when hasRatedApp is true and SEARCH_PAID otherwise, and the
        // String comes from d() on that constant.
        return (if (hasRatedApp()) {
            h.SEARCH_PAID_EX
        } else {
            h.SEARCH_PAID
        }).d()
    }

    fun trackRatingEvent(
        event: String,
        doaScreenName: String,
        source: String?,
        position: Int? = null,
        searchPaid: String? = getSearchPaidValue()
    ) {
        analyticsManager.E(event, doaScreenName, source, position, searchPaid)
    }
}
