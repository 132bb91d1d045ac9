package com.microsoft.clarity.data

/** What a contacts search gives its screen: loading, the contacts found, none at all, or none for a query. */
sealed class ContactsEvent {
    data object Loading : ContactsEvent()
    data object Empty : ContactsEvent()

    /** Nothing matches [query]. */
    data class NoResults(val query: String) : ContactsEvent()

    /** The contacts found ([data]: a paged flow or a list) and a [message] about them, if any. */
    data class Success(val data: Any?, val message: String?) : ContactsEvent()
}
