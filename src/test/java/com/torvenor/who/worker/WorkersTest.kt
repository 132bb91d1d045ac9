package com.torvenor.who.worker

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.database.FirebaseDatabase
import com.torvenor.who.WhoApplication
import com.torvenor.who.backend.BackendTest
import com.torvenor.who.backend.WhoApiClient
import com.torvenor.who.backend.models.flow_settings.FlowSettingsResponse
import com.torvenor.who.startProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The workers run as the app queues work: through WorkManager, whose factory is the app's, against the backend stand-in. */
class WorkersTest : BackendTest() {

    private val component get() = (app as WhoApplication).component

    private val preferences get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    @Before
    fun startTheProcess() = startProcess(app)

    /** Queues [type] with [input] on WorkManager and gives how it ended. */
    private fun run(type: Class<out ListenableWorker>, input: Data = Data.EMPTY): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(type).setInputData(input).build()
        WorkManager.getInstance(app).enqueue(request)
        return await { WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state?.takeIf { it.isFinished } }
    }

    private fun phone(number: String) =
        Data.Builder().putString("phones_key", number).putString("country_code_key", "US").build()

    @Test
    fun verificationKeepsTheTrustedUserInRoom() {
        signIn()

        assertEquals(WorkInfo.State.SUCCEEDED, run(VerificationWorker::class.java, phone("+15550001111")))

        val user = runBlocking { component.userDBRepository.getUser() }
        assertNotNull(user!!.userId)
        assertEquals("+15550001111", user.phoneNumber)
    }

    @Test
    fun trustBySimKeepsTheUserAndQueuesTheProfileUpdate() {
        signIn()

        assertEquals(WorkInfo.State.SUCCEEDED, run(VerificationTrustedSimWorker::class.java, phone("+962790000001")))

        assertNotNull(runBlocking { component.userDBRepository.getUser() })
        // queued to run once the device is online, which Robolectric's network never reports
        val update = await { WorkManager.getInstance(app).getWorkInfosByTag(ProfileUpdateWorker::class.java.name).get().singleOrNull() }
        assertEquals(NetworkType.CONNECTED, update.constraints.requiredNetworkType)
    }

    @Test
    fun theAssistantWorkersKeepWhatTheServerSays() {
        signIn()

        assertEquals(WorkInfo.State.SUCCEEDED, run(AssistantBadgeWorker::class.java))
        assertEquals(1, preferences.getInt("assistant_not_read_count", 0))

        assertEquals(WorkInfo.State.SUCCEEDED, run(SuggestedCarriersWorker::class.java, phone("+14155550101")))
        assertNotNull(preferences.getString("selected_carrier", null))

        assertEquals(WorkInfo.State.SUCCEEDED, run(AssistantSetupCompleteWorker::class.java))
        assertNotNull(preferences.getString("call_assistant", null))
    }

    @Test
    fun identifyingTheGivenNumbersKeepsTheAnswerOfTheKnownOne() {
        signIn()
        val input = Data.Builder().putString("countryCode", "US")
            .putStringArray("identify_phones_list_key", arrayOf("4155550101", "+15005550000")).build()

        assertEquals(WorkInfo.State.SUCCEEDED, run(IdentifyCallerLogs2Worker::class.java, input))

        val cache = db.getEighthDao()
        assertTrue(runBlocking(Dispatchers.IO) { cache.find("4155550101") }!!.info!!.contains("+14155550101"))
        assertEquals(null, runBlocking(Dispatchers.IO) { cache.find("+15005550000") }!!.info)
    }

    /** The device's call log as its provider answers: two calls from one number, then one from another. */
    class DeviceCallLog : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(projection).apply {
                listOf(Triple(1L, "+14155550101", 3_000L), Triple(2L, "+12125550142", 2_000L), Triple(3L, "+14155550101", 1_000L))
                    .forEach { (id, number, date) ->
                        addRow(projection!!.map {
                            when (it) {
                                CallLog.Calls._ID -> id
                                CallLog.Calls.NUMBER -> number
                                CallLog.Calls.DATE -> date
                                CallLog.Calls.TYPE -> CallLog.Calls.INCOMING_TYPE
                                else -> null
                            }
                        })
                    }
            }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun theRecentCallsAreKeptInTheCallHistory() {
        Robolectric.setupContentProvider(DeviceCallLog::class.java, CallLog.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)

        assertEquals(WorkInfo.State.SUCCEEDED, run(RecentWorker::class.java))

        val calls = db.getThirdDao()
        await { runBlocking { calls.byPhone("+14155550101", null, 10) }.takeIf { it.size == 2 } }
        assertEquals(1, runBlocking { calls.byPhone("+12125550142", null, 10) }.size)
    }

    @Test
    fun remoteSettingsAreKeptFromTheApi() {
        signIn()

        assertEquals(WorkInfo.State.SUCCEEDED, run(RemoteSettingsWorker::class.java, Data.Builder().putString("campaign_name", "spring").build()))

        assertTrue(component.preferences.M1())
        val kept = app.getSharedPreferences("remote_settings", Context.MODE_PRIVATE).getString("flow_settings", null)
        val settings = WhoApiClient.gson().fromJson(kept, FlowSettingsResponse::class.java)
        assertNotNull(settings.androidSettings)
    }

    @Test
    fun remoteSettingsFallBackToTheBundledFileWhenNeitherTheApiNorTheDatabaseAnswers() {
        FirebaseDatabase.getInstance().getReference("remote_settings").removeValue()
        server.stop()

        assertEquals(WorkInfo.State.SUCCEEDED, run(RemoteSettingsWorker::class.java))

        val kept = app.getSharedPreferences("remote_settings", Context.MODE_PRIVATE).getString("flow_settings", null)
        val settings = WhoApiClient.gson().fromJson(kept, FlowSettingsResponse::class.java)
        assertEquals(true, settings.androidSettings.searchToCallLog)
        // not fetched from the API: the next start asks it again
        assertFalse(component.preferences.M1())
    }
}
