package com.torvenor.who.backend

import com.microsoft.clarity.ob.t
import com.microsoft.clarity.v8.l
import com.torvenor.who.backend.models.spam.GenericSpamCallRequest
import com.torvenor.who.backend.models.spam.MarkSpamCallRequest
import com.torvenor.who.backend.models.spam.UnmarkSpamCallRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

class SpamTest : BackendTest() {

    @Test
    fun marksAndUnmarksANumber() {
        signIn()
        val spam = l(api)

        val marked = success(first(spam.g(MarkSpamCallRequest(null, "+16465550199", 2, "Robocall", null)))).a()!!
        assertEquals(4, marked.details!!.spamCount)
        assertEquals("+16465550199", marked.details!!.number)

        val mine = success(first(spam.f(null))).a()!!
        assertEquals(listOf("+16465550199"), mine.data!!.map { it.phoneNumber })
        assertNotNull(runBlocking { spam.e() })

        val unmarked = success(first(spam.h(UnmarkSpamCallRequest(null, "+16465550199")))).a()!!
        assertEquals(3, unmarked.details!!.spamCount)
        assertEquals(emptyList<Any>(), success(first(spam.f(null))).a()!!.data)

        val again = first(spam.h(UnmarkSpamCallRequest(null, "+16465550199")))
        assertEquals(404, ((again as t.b).a() as HttpException).code())
    }

    @Test
    fun identifiesTheSpamOfNumbers() {
        signIn()

        val records = success(first(l(api).c(GenericSpamCallRequest(phones = listOf("+16465550199", "+14155550101"))))).a()!!

        assertEquals(listOf(3, 0), records.data!!.map { it.spamCount })
    }

    @Test
    fun resettingGivesTheIdleState() {
        assertTrue(first(l(api).d()) is t.c)
    }
}
