/*
 * Turns a key into a lookup value, collects the repository's response flow for it, and publishes
 * one string or null per response to observers. searchNumber feeds searchResult and searchContact
 * feeds contactResult, with the same logic for each. Both run in viewModelScope, so collection
 * stops when the ViewModel is cleared.
 */
package com.torvenor.who.ui.fragments.onboarding.wowFlow

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.v8.c
import kotlinx.coroutines.launch

class WowScanningViewModel(
    private val callHistoryRepository: c,
    private val analyticsManager: b,
    private val appSharedPreferences: f,
) : ViewModel() {
    /**
     * Only this class writes these holders; outside code sees them through the read-only LiveData
     * views below.
     */
    private val _searchResult: MutableLiveData<String?> = MutableLiveData()
    private val _contactResult: MutableLiveData<String?> = MutableLiveData()

    val contactResult = _contactResult as LiveData<String?>

    val searchResult = _searchResult as LiveData<String?>

    // Resolves the stored value for the key and publishes the repository's search result.
    fun searchNumber(key: String) {
        viewModelScope.launch {
            // A null here ends the coroutine with nothing posted, so observers keep their previous
            // value.
            val value = appSharedPreferences.I1(key) ?: return@launch
            callHistoryRepository.x(value).collect { response ->
                println("#Wow _searchResult response is $response")
                if (response is com.microsoft.clarity.ob.t.f) {
                    println("#Wow _searchResult Success response is ${response.a()}")
                    // postValue works from any thread, but values posted in quick succession may
                    // be merged, so observers can see only the latest.
                    _searchResult.postValue(response.a())
                } else {
                    println("#Wow _searchResult else response is $response")
                    // Any non-success response posts null, so observers must treat null as a
                    // failed lookup.
                    _searchResult.postValue(null)
                }
            }
        }
    }

    fun searchContact(key: String) {
        viewModelScope.launch {
            val value = appSharedPreferences.I1(key) ?: return@launch
            callHistoryRepository.x(value).collect { response ->
                println("#Wow _searchContactResult response is $response")
                if (response is com.microsoft.clarity.ob.t.f) {
                    println("#Wow _searchContactResult Success response is ${response.a()}")
                    _contactResult.postValue(response.a())
                } else {
                    println("#Wow _searchContactResult else response is $response")
                    _contactResult.postValue(null)
                }
            }
        }
    }
}
