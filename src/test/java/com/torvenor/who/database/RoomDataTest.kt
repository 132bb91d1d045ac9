package com.torvenor.who.database

import androidx.room.Room
import com.microsoft.clarity.c8.d
import com.microsoft.clarity.c8.f
import com.microsoft.clarity.c8.g
import com.microsoft.clarity.c8.h
import com.torvenor.who.database.entity.SpamCallDB
import com.torvenor.who.database.entity.User
import com.torvenor.who.database.entity.UserCallLogDB
import com.torvenor.who.database.entity.UserContactDB
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomDataTest {

    private lateinit var db: AppDatabase

    @Before
    fun openDatabase() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    }

    @After
    fun closeDatabase() {
        db.close()
    }

    @Test
    fun callLogsOfANumberAreReadBackNewestFirstAndGroupedByDay() = runBlocking {
        db.getThirdDao().insertAll(
            listOf(
                UserCallLogDB(id = 1, phoneNumber = "0501112222", createdAtMillis = 1_000, shortDateOnlyDay = "Mon"),
                UserCallLogDB(
                    id = 2, phoneNumberWithCountryCode = "+966501112222", createdAtMillis = 3_000,
                    shortDateOnlyDay = "Tue"
                ),
                UserCallLogDB(id = 3, phoneNumber = "0509998888", createdAtMillis = 4_000, shortDateOnlyDay = "Tue"),
                UserCallLogDB(id = 4, phoneNumber = "0501112222", createdAtMillis = 2_000, shortDateOnlyDay = "Mon")
            )
        )
        val callLogs = f(db.getThirdDao())

        val calls = callLogs.getCallLogsByPhoneNumber("0501112222", "+966501112222")
        assertEquals(listOf(2L, 4L, 1L), calls.map { it.id })
        assertEquals(listOf(4L), callLogs.e(1, "0501112222").map { it.id })

        val days = callLogs.getCallHistoryByPhoneNumber("0501112222", "+966501112222")
        val daysCalls = days.map { day -> day.callLogs.map { (it as UserCallLogDB).id } }
        assertEquals(listOf(listOf(2L), listOf(4L, 1L)), daysCalls)
        assertEquals(4L, days[1].userCallLog.id)
    }

    @Test
    fun aMarkedSpamNumberIsFoundByAnyOfItsFormsUntilUnmarked() = runBlocking {
        val spams = d(db.getFourthDao())
        assertFalse(spams.f())

        // a number as marking it stores it
        db.getFourthDao().insert(
            SpamCallDB(originalPhoneNumber = "0501112222", phoneNumber = "+966501112222", type = 2)
        )

        assertTrue(spams.f())
        assertEquals(2, spams.isNumberSpam("0501112222", "", "")?.type)
        val byE164 = spams.isNumberSpam("050 111 2222", "+966501112222", "+966501112222")
        assertEquals("0501112222", byE164?.originalPhoneNumber)
        assertNull(spams.isNumberSpam("0509998888", "+966509998888", "+966509998888"))

        spams.c("+966501112222")

        assertNull(spams.isNumberSpam("0501112222", "+966501112222", "+966501112222"))
        assertFalse(spams.f())
    }

    @Test
    fun contactsLeftToIdentifyAreTheOnesNotGivenAndASearchCountsOnlyMatches() = runBlocking {
        db.getSecondDao().replaceAll(
            listOf(
                UserContactDB(id = 1, name = "Anna", phoneNumber = "0501112222"),
                UserContactDB(id = 2, name = "Omar", phoneNumber = "0503334444"),
                UserContactDB(id = 3, name = "Hanna", phoneNumber = "0505556666")
            )
        )
        val contacts = g(db.getSecondDao(), db.getFirstDao())

        assertEquals(setOf("0501112222", "0503334444", "0505556666"), contacts.m().toSet())
        assertEquals(setOf("0503334444"), contacts.g(listOf("0501112222", "0505556666")).toSet())
        assertEquals(2, contacts.countContactsByQuery("anna"))
        assertEquals(1, contacts.countContactsByQuery("3334"))
    }

    @Test
    fun savingAUserReplacesTheOneStoredBeforeAndKeepsItsSpamListTime() = runBlocking {
        val users = h(db.getFirstDao())
        users.b(User(userId = 1, countryCode = "SA"))
        users.b(User(userId = 2, countryCode = "AE"))

        assertNull(users.f(1))
        assertEquals("AE", users.g())

        users.w(5_000L)
        users.D(users.getUser()!!.copy(firstName = "Sara"))

        assertEquals("2", users.p())
        assertEquals(5_000L, users.j())
        assertEquals("Sara", users.o()?.firstName)
    }
}
