package com.microsoft.clarity.a8

/**
 * Room DAO of `user_inbox` (InboxDB), AppDatabase.getTenthDao. No code of the app reads or writes
 * this table through a DAO yet, so it has no queries.
 */
interface s
