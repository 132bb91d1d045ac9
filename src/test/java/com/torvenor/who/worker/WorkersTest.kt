package com.torvenor.who.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.database.FirebaseDatabase
import com.torvenor.who.WhoApplication
import com.torvenor.who.backend.BackendTest
import com.torvenor.who.backend.WhoApiClient
import com.torvenor.who.backend.models.flow_settings.FlowSettingsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID
import java.util.concurrent.Executors

/** The workers as WorkManager gets them from the app's WorkerFactory, run against the backend stand-in. */
class WorkersTest : BackendTest() {

    private val component get() = (app as WhoApplication).component

    private fun <W : CoroutineWorker> worker(type: Class<W>, input: Data = Data.EMPTY): W {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor),
            (app as WhoApplication).workManagerConfiguration.workerFactory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        val made = (app as WhoApplication).workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, type.name, params)
        return type.cast(made)!!
    }

    /** Signs the component's client in, as the splash does, so the workers' calls carry its token. */
    private fun signInComponent() {
        signIn()
        component.authToken.value = token.value
    }

    @Test
    fun verificationKeepsTheTrustedUserInRoom() {
        signInComponent()
        val input = Data.Builder().putString("phones_key", "+15550001111").putString("country_code_key", "US").build()

        val result = runBlocking { worker(VerificationWorker::class.java, input).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val user = runBlocking { component.userDBRepository.getUser() }
        assertNotNull(user)
        assertNotNull(user!!.userId)
        assertEquals("+15550001111", user.phoneNumber)
    }

    @Test
    fun remoteSettingsAreKeptFromTheApi() {
        signInComponent()
        val input = Data.Builder().putString("campaign_name", "spring").build()

        val result = runBlocking { worker(RemoteSettingsWorker::class.java, input).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        assertTrue(component.preferences.M1())
        val kept = app.getSharedPreferences("remote_settings", Context.MODE_PRIVATE).getString("flow_settings", null)
        val settings = WhoApiClient.gson().fromJson(kept, FlowSettingsResponse::class.java)
        assertNotNull(settings.androidSettings)
    }

    @Test
    fun remoteSettingsFallBackToTheBundledFileWhenNeitherTheApiNorTheDatabaseAnswers() {
        FirebaseDatabase.getInstance().getReference("remote_settings").removeValue()
        server.stop()

        val result = runBlocking { worker(RemoteSettingsWorker::class.java).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val kept = app.getSharedPreferences("remote_settings", Context.MODE_PRIVATE).getString("flow_settings", null)
        val settings = WhoApiClient.gson().fromJson(kept, FlowSettingsResponse::class.java)
        assertEquals(true, settings.androidSettings.searchToCallLog)
        // not fetched from the API: the next start asks it again
        assertFalse(component.preferences.M1())
    }
}
