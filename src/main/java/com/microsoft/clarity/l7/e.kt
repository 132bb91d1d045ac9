package com.microsoft.clarity.l7

/** VoteType: how a user reacts to a community post; [type] is its name in the backend's requests. */
enum class e(val type: String) {
    VOTE_UP("vote_up")
}
