package com.torvenor.who.backend

import com.microsoft.clarity.v8.a
import com.torvenor.who.backend.request.assistant.SuggestedCarriersRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AssistantTest : BackendTest() {

    @Test
    fun countsTheUnreadMessages() {
        signIn()

        assertEquals(1, success(first(a(api).j(true))).a()!!.notReadCount)
    }

    @Test
    fun suggestsACarrierAndReportsTheSetUp() {
        signIn()
        val assistant = a(api)
        assertFalse(success(first(assistant.f())).a()!!.callAssistant!!.forwardingEnabled!!)

        val carrier = success(first(assistant.c(SuggestedCarriersRequest("+14155550101", "US")))).a()!!
        assertNotNull(carrier.selected_carrier)

        assertTrue(success(first(assistant.f())).a()!!.callAssistant!!.forwardingEnabled!!)
    }
}
