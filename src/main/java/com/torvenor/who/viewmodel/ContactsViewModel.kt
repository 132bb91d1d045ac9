/*
 * Runs a contacts search screen. setSearchQuery stores the query in a state flow and restarts a
 * combined contacts-and-call-log lookup, whose events are posted to combinedContacts.
 * collectMatchingContacts counts matching contacts and, when there are any, posts a paged flow to
 * matchingContacts. Both lookups can first emit Loading, then emit Success, Empty for a null or
 * empty query, or NoResults carrying the query. Typed queries are saved to recent searches only
 * after observeRecentSearches has been called.
 */
package com.torvenor.who.viewmodel

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.torvenor.who.backend.models.SearchItem
import com.torvenor.who.database.models.ContactAndCallLog
import com.microsoft.clarity.g8.b as AnalyticsManager
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.ob.f as AppSharedPreferences
import com.microsoft.clarity.data.ContactsEvent
import com.microsoft.clarity.c8.g as UserContactsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactsViewModel(private val userContactsRepository: UserContactsRepository, private val appSharedPreferences: AppSharedPreferences, private val analyticsManager: AnalyticsManager) : BaseViewModel() {

    private val tag = "ContactsViewModel"
    /**
     * Quiet period before a query is saved. If "a", "ab" and "abc" are typed within 900 ms of each
     * other, only "abc" is saved.
     */
    val searchDelayMillis = 900L

    private val _matchingContacts = MutableLiveData<ContactsEvent>()
    val matchingContacts = _matchingContacts

    private val _combinedContacts = MutableLiveData<ContactsEvent>()
    val combinedContacts = _combinedContacts

    private val _userState = MutableLiveData<Any?>()
    val userState = _userState

    fun createSearchItem(
        address: String? = null,
        callType: String? = null,
        date: String? = null,
        duration: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        name: String? = null,
        phoneNumber: String? = null,
        query: String? = null,
        type: String? = null
    ): SearchItem {
        return SearchItem(
            address,
            callType,
            date,
            duration,
            firstName,
            lastName,
            name,
            phoneNumber,
            query,
            type
        )
    }

    fun getRecentSearches(): List<String> = appSharedPreferences.getRecentSearches() ?: emptyList()

    fun observeRecentSearches() {
        viewModelScope.launch {
            // distinctUntilChanged stops the same settled query from being saved twice in a row.
            // The flow's initial null is skipped by the let below.
            searchQueryFlow.debounce(searchDelayMillis).distinctUntilChanged()
                .collectLatest { query ->
                    query?.let { saveSearch(it) }
                }
        }
    }

    private fun removeSearch(query: String) {
        appSharedPreferences.removeRecentSearch(query)
    }

    fun clearRecentSearches() {
        appSharedPreferences.clearRecentSearches()
    }

    fun saveSearch(word: String) {
        appSharedPreferences.saveRecentSearch(word)
    }

    fun logAnalyticsEvent(event: String, bundle: Bundle) {
        analyticsManager.logEvent(event, bundle)
    }

    fun logAnalyticsFlag(event: String, flag: Boolean = false) {
        analyticsManager.logEventWithFlag(event, flag)
    }

    /**
     * Earlier launches are not cancelled here, unlike in collectCombinedContacts, so each call
     * adds its own collector.
     */
    fun collectMatchingContacts(query: String?, shouldShowLoading: Boolean) = viewModelScope.launch {
        matchingContactsFlow(query, shouldShowLoading).collectLatest { event ->
            _matchingContacts.postValue(event)
        }
    }

    private var combinedContactsJob: Job? = null

    private fun collectCombinedContacts(query: String?, shouldShowLoading: Boolean) {
        // Cancelling the previous job first means only the newest query's events reach
        // combinedContacts. A slow lookup for "ab" cannot overwrite the results for "abc".
        combinedContactsJob?.cancel()
        combinedContactsJob = viewModelScope.launch {
            // The repository work runs on the IO dispatcher, which is why the events are delivered
            // with postValue rather than by setting value.
            withContext(Dispatchers.IO) {
                combinedContactsFlow(query, shouldShowLoading).collectLatest { event ->
                    _combinedContacts.postValue(event)
                }
            }
        }
    }

    private fun matchingContactsFlow(query: String?, shouldShowLoading: Boolean) = flow<ContactsEvent> {
        if (shouldShowLoading) emit(ContactsEvent.Loading)
        // A null query is searched as an empty string, and a null count is handled the same way as
        // zero.
        val matchingContactsCount = userContactsRepository.countContactsByQuery(query ?: "")
        if (matchingContactsCount != null && matchingContactsCount > 0) {
            // The count only decides whether to build a pager. Success carries the pager's flow,
            // and rows load later, 100 per page.
            emit(ContactsEvent.Success(createSearchPager(query ?: ""), null))
        } else {
            if (query.isNullOrEmpty()) emit(ContactsEvent.Empty) else emit(ContactsEvent.NoResults(query))
        }
    }

    private fun createSearchPager(query: String) = Pager(config = PagingConfig(100), pagingSourceFactory = userContactsRepository.getContactsByQuery(query).asPagingSourceFactory()).flow

    private fun combinedContactsFlow(query: String?, shouldShowLoading: Boolean) = flow<ContactsEvent> {
        if (shouldShowLoading) emit(ContactsEvent.Loading)
        val combinedContacts = userContactsRepository.getCombinedContactsAndCallLogs(query ?: "")
        Log.i(tag, "loadCombinedContactsAndCallLogs: $combinedContacts")
        if (combinedContacts.isNotEmpty()) {
            // Entries that share a display name are reduced to one before Success is emitted.
            emit( ContactsEvent.Success(distinctContacts(combinedContacts), null) )
        } else {
            if (query.isNullOrEmpty()) emit(ContactsEvent.Empty) else emit( ContactsEvent.NoResults(query) )
        }
    }

    // Keeps only the first entry for each distinct display name.
    fun distinctContacts(models: List<ContactAndCallLog>): List<ContactAndCallLog> {
        val distinctNamesSet = mutableSetOf<String>()
        val finalList = mutableListOf<ContactAndCallLog>()

        // Contact entries use name, and other entries join firstName and lastName. For example,
        // firstName "Ana" with a null lastName gives "Ana ", which trims to "Ana". That matches a
        // contact named "Ana", so whichever of the two comes later is dropped.
        models.forEach { item ->
            val name = if (item.typeIsContact) item.name.toString() else (item.firstName
                ?: "") + " " + (item.lastName ?: "")
            // add returns false for a name already in the set, so only the first item with each
            // name is kept and the input order is preserved.
            if (distinctNamesSet.add(name.trim())) {
                finalList.add(item)
            }
        }

        return finalList
    }

    fun refreshUserState() {
        viewModelScope.launch {
            // Reads the current value returned by loadUserState once per call. Later changes show
            // up only when this method is called again.
            _userState.value = userContactsRepository.loadUserState().value
        }
    }


    private var searchQueryState = MutableStateFlow<String?>(null)
    val searchQueryFlow = searchQueryState.asStateFlow()

    fun setSearchQuery(query: CharSequence?) {
        // Each non-null query also restarts the combined lookup with the loading event suppressed.
        searchQueryState.value = query.toString()
        query?.let { collectCombinedContacts(it.toString(), false) }
    }

}
