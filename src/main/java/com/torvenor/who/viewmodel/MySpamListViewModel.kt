/*
 * Turns screen events into list states published through LiveData: a refresh checks how many spam
 * entries are stored and emits either a loaded state carrying a paged flow of 50-item pages or an
 * empty state, while a dismiss emits a dismissed state. Each handleEvent call launches its own
 * collection in viewModelScope and writes each emitted state to spamListState.
 */
package com.torvenor.who.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.microsoft.clarity.g8.b as AnalyticsManager
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.c8.d as SpamCallDBRepository
import com.microsoft.clarity.state.SpamListState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MySpamListViewModel(
    private val spamCallDBRepository: SpamCallDBRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    val spamListState = MutableLiveData<SpamListState>()

    val spamListFlow = spamCallDBRepository.flow()

    fun trackEvent(event: String) {
        analyticsManager.track(event)
    }

    private fun createPagingFlow() =
        Pager(
            PagingConfig(pageSize = 50),
            pagingSourceFactory = spamCallDBRepository.getMySpamsPagingSource().asPagingSourceFactory()
        ).flow

    sealed class Event {
        object Refresh : Event()
        object Dismiss : Event()
    }

    private fun stateFlowFor(event: Event) = flow {
        when (event) {
            is Event.Dismiss -> emit(SpamListState.Dismissed)
            is Event.Refresh -> {
                // A null count and a zero count both lead to Empty. For example, 0 gives Empty and
                // 3 gives Loaded.
                val listCount = spamCallDBRepository.listCount()
                // Only page through the list when there is something to show
                if (listCount != null && listCount > 0)
                    // Each refresh builds a new Pager flow rather than reusing one, and passes
                    // null as the state's second argument.
                    emit(SpamListState.Loaded(createPagingFlow(), null))
                else
                    emit(SpamListState.Empty)
            }
        }
    }

    fun handleEvent(event: Event) {
        // A later event does not cancel an earlier launch, so two quick events each set the value
        // once their flows emit.
        viewModelScope.launch {
            stateFlowFor(event).collectLatest {
                spamListState.value = it
            }
        }
    }
}
