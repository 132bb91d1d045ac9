package com.microsoft.clarity.a8

/**
 * Room DAO of `user_contacts_v2` (ContactsEntity), which AppDatabase has no getter for. No code of
 * the app reads or writes this table through a DAO yet, so it has no queries.
 */
interface e
