package com.microsoft.clarity.state

/** What the user's own spam list screen shows: the list (paged), nothing yet, or closed. */
sealed class SpamListState {
    data object Dismissed : SpamListState()
    data object Empty : SpamListState()

    /** The list's pages ([data]) and a [message] about them, if any. */
    data class Loaded(val data: Any?, val message: String?) : SpamListState()
}
