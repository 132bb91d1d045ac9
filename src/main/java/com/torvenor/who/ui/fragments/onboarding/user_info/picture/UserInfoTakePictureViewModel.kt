/*
 * Handles the onboarding step that takes a profile picture. handleStateEvent passes the picture
 * file to userRepository.t and collects the flow it returns. Each emission is reported through
 * analyticsManager.f with elapsed time, error message and code, then posted to uploadState for
 * observers. The saved-picture flag is read and written through appSharedPreferences, and the
 * public sendEvent tags events with their source.
 */
package com.torvenor.who.ui.fragments.onboarding.user_info.picture

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.e8.a
import com.microsoft.clarity.e8.m0
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.g8.z
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.ub.d
import com.microsoft.clarity.v8.m
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserInfoTakePictureViewModel(
    private val appSharedPreferences: f,
    private val userRepository: m,
    private val analyticsManager: b,
) : d() {

    /// Events
    sealed class StateEvent {
        object PictureTaken : StateEvent() {
            /**
             * This is lateinit on a shared singleton object, so the caller must set profilePicture
             * before handling PictureTaken, or the read throws
             * UninitializedPropertyAccessException; the value then stays until it is overwritten.
             */
            lateinit var profilePicture: File
        }
    }

    /// States
    val uploadState = MutableLiveData<t<*>>()

    /**
     * This is a getter, so every read calls appSharedPreferences.e1() afresh instead of caching a
     * value.
     */
    val isPictureSaved get() = appSharedPreferences.e1()

    fun setPictureSaved(isSaved: Boolean) = appSharedPreferences.q7(isSaved)

    private fun sendEvent(
        api: String,
        time: Int,
        errorMessage: String?,
        code: Int?,
    ) {
        analyticsManager.f(api, time, errorMessage, code)
    }

    /**
     * source is written into the bundle under the key from z.SOURCE.d(), so a caller's bundle is
     * changed in place; a null source is stored as a null entry.
     */
    fun sendEvent(eventName: String, bundle: Bundle = Bundle(), source: String?) {
        bundle.run {
            putString(z.SOURCE.d(), source)
            analyticsManager.c(eventName, this)
        }
    }

    fun handleStateEvent(stateEvent: StateEvent) {
        // The work runs in viewModelScope, so the collection is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            when (stateEvent) {
                is StateEvent.PictureTaken -> {
                    // startTime is taken once before the request, so every emission's time is
                    // measured from the same start.
                    val startTime = m0.d()
                    val api = "api/mobile/user/update"
                    userRepository.t(
                        stateEvent.profilePicture
                    ).collectLatest {
                        when (it) {
                            is t.f -> {
                                sendEvent(
                                    api = api,
                                    time = m0.e(startTime),
                                    null,
                                    code = it.b(),
                                )
                            }

                            is t.b -> {
                                // If the error is null, both the message and the code sent are
                                // null.
                                val error = it.a()
                                sendEvent(
                                    api = api,
                                    time = m0.e(startTime),
                                    error?.message,
                                    code = error?.let { e -> a.d(e) },
                                )
                            }

                            is t.d -> {
                                val exc = it.a()
                                sendEvent(
                                    api = api,
                                    time = m0.e(startTime),
                                    exc?.message,
                                    code = exc?.let { e -> a.d(e) },
                                )
                            }

                            is t.a, is t.c -> {

                            }

                            is t.e -> {

                            }
                        }
                        // Every emission is posted, including those that send no analytics;
                        // postValue works off the main thread, but values posted in quick
                        // succession may reach observers only as the last one.
                        uploadState.postValue(it)
                    }
                }
            }
        }
    }

}
