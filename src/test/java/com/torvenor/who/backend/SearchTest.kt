package com.torvenor.who.backend

import com.microsoft.clarity.v8.c
import com.microsoft.clarity.v8.k
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SearchTest : BackendTest() {

    @Test
    fun looksANumberUp() {
        signIn()
        val calls = c(api, db.getThirdDao(), db.getEighthDao())

        assertEquals("Nora Vale", success(first(calls.x("(415) 555-0101"))).a())
        assertNull(success(first(calls.x("+15005550000"))).a())
    }

    @Test
    fun findsTheKnownNumbersOfTheCallLog() {
        signIn()

        val found = success(first(k(api).g("US", listOf("+12125550142", "+15005550000", "4155550101")))).a()!!

        assertEquals(listOf("+12125550142", "4155550101"), found.map { it.original_phone })
        assertEquals("Lina", found[0].person!!.first)
    }
}
