package com.microsoft.clarity.a8

/** Room DAO of `user_inbox` (InboxDB), the assistant's inbox, AppDatabase.getTenthDao. */
interface s {
    /** How many items the inbox holds. */
    suspend fun count(): Int
}
