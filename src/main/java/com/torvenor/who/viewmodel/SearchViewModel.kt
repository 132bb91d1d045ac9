package com.torvenor.who.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.ub.d
import com.microsoft.clarity.v8.k
import com.torvenor.who.backend.response.SearchModelResponse
import kotlinx.coroutines.launch

/**
 * The search's state: the search tab's analytics, and the search SearchingActivity runs through the
 * search repository, whose answer comes on [searchState].
 */
class SearchViewModel(
    private val searchRepository: k,
    private val analyticsManager: b,
) : d() {

    private val _searchState = MutableLiveData<t<SearchModelResponse>>()
    val searchState: LiveData<t<SearchModelResponse>> = _searchState

    fun logEvent(eventName: String) {
        analyticsManager.logEvent(eventName)
    }

    /**
     * Searches for [term] by [type] (a SubSearchType value); a phone search sends [phone], the number
     * with its plus sign, when it is given.
     */
    fun search(type: String, term: String?, phone: String?) {
        val value = (phone ?: term).orEmpty()
        _searchState.value = t.a
        viewModelScope.launch {
            searchRepository.search(type, value).collect { _searchState.value = it }
        }
    }
}
