package com.torvenor.who.backend

import android.content.Context
import com.google.firebase.database.FirebaseDatabase
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.v8.f
import com.microsoft.clarity.v8.j
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class RemoteSettingsTest : BackendTest() {

    private val database = FirebaseDatabase.getInstance()

    @Before
    fun emptyDatabase() {
        database.getReference("").removeValue()
    }

    @Test
    fun fallsBackToTheRealtimeDatabasesSettings() {
        val settings = j(app, database)
        assertFalse(runBlocking { settings.c() })

        database.getReference("remote_settings/android_settings/search_to_call_log").setValue(true)
        assertTrue(runBlocking { settings.c() })

        val kept = app.getSharedPreferences("remote_settings", Context.MODE_PRIVATE).getString("flow_settings", null)
        assertEquals("{\"android_settings\":{\"search_to_call_log\":true}}", kept)
    }

    @Test
    fun followsThePremiumFlag() {
        val firebase = f(database)
        database.getReference("user_state/is_premium").setValue(true)
        assertEquals(true, (runBlocking { firebase.g().first() } as t.f).a())

        firebase.d()
        assertEquals(null, (runBlocking { firebase.g().first() } as t.f).a())
    }
}
