package com.microsoft.clarity.v8

import android.content.Context
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.torvenor.who.backend.WhoApiClient
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import kotlin.coroutines.resume

/**
 * RemoteSettingsRealtimeDBRepository: the app's remote settings as Firebase's Realtime Database
 * holds them (under `remote_settings`: a FlowSettingsResponse), and the settings the app keeps (as JSON, in the
 * `remote_settings` preferences, key `flow_settings`).
 */
class j @Inject constructor(private val context: Context, private val database: FirebaseDatabase) {

    /** Reads the settings from the database and keeps them; false if the database has none. */
    suspend fun c(): Boolean {
        val value = suspendCancellableCoroutine<Any?> { continuation ->
            database.getReference("remote_settings").addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (continuation.isActive) continuation.resume(snapshot.value)
                }

                override fun onCancelled(error: DatabaseError) {
                    if (continuation.isActive) continuation.resume(null)
                }
            })
        } ?: return false
        keep(if (value is String) value else WhoApiClient.gson().toJson(value))
        return true
    }

    /** Keeps [settings] (the FlowSettingsResponse from the API, the database or the bundled file). */
    fun j(settings: Any?) {
        keep(settings?.let { WhoApiClient.gson().toJson(it) })
    }

    private fun keep(json: String?) {
        context.getSharedPreferences("remote_settings", Context.MODE_PRIVATE).edit()
            .putString("flow_settings", json)
            .apply()
    }
}
