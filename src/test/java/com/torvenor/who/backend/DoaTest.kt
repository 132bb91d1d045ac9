package com.torvenor.who.backend

import com.microsoft.clarity.v8.d
import com.microsoft.clarity.v8.e
import com.torvenor.who.backend.models.doa_collect.DoaPreparedResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DoaTest : BackendTest() {

    @Test
    fun identifiesNumbersInBulk() {
        signIn()

        val executeId = success(first(e(api, db.getEighthDao()).n(app, listOf("4155550101", "+15005550000"), "US", null, "contacts"))).a()!!

        val results = runBlocking { api.getIdentifyResults(executeId) }.body()!!
        assertEquals(1, results.size())
        val header = results[0].asJsonObject["header_info"].asJsonObject
        assertEquals("4155550101", header["phone"].asString)
        assertEquals("+14155550101", header["caller"].asString)
    }

    @Test
    fun preparesTheMessagesToCallers() {
        signIn()
        val doa = d(api, db.getNinthDao(), db.getTenthDao(), db.getEighthDao())

        val sms = success(first(doa.m("+12125550142", "missed_call"))).a()!!
        assertTrue(sms.smsText!!.startsWith("Hi Lina"))

        val bulk = success(first(doa.h(arrayListOf("+12125550142", "+15005550000"), "missed_call"))).a()!!
        @Suppress("UNCHECKED_CAST")
        val phones = (bulk.responses as List<DoaPreparedResponse>).map { it.smsPhone }
        assertEquals(listOf("+12125550142", "+15005550000"), phones)
    }
}
