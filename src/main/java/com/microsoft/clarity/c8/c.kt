package com.microsoft.clarity.c8

import com.microsoft.clarity.a8.y

/** PossibleMatchRepository: the name the identify service found for a number (`possible_matches`). */
class c(private val possibleMatchDao: y) {

    /** Keeps [possibleMatchPhoneNumber], the caller found for [phoneNumber], in place of the one kept before. */
    suspend fun b(phoneNumber: String, possibleMatchPhoneNumber: String?) =
        possibleMatchDao.replace(phoneNumber, possibleMatchPhoneNumber)
}
