package com.microsoft.clarity.a8

/** Room DAO of `possible_matches`, the name found for a number (AppDatabase.getFifthDao). */
interface y {
    /** Stores [name] as the possible match of [phoneNumber], in place of the one stored for it before. */
    suspend fun replace(phoneNumber: String, name: String?)
}
