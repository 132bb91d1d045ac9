package com.microsoft.clarity.v8

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.microsoft.clarity.ob.t
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

/**
 * FirebaseRepository: the user's state kept in Firebase's Realtime Database, under
 * `user_state` (the premium flag and whether a subscription is active).
 */
class f @Inject constructor(private val database: FirebaseDatabase) {

    /** The premium flag, now and after each change. */
    fun g(): Flow<t<Boolean?>> = watch("user_state/is_premium")

    /** Whether the user's subscription is active, now and after each change. */
    fun j(): Flow<t<Boolean?>> = watch("user_state/has_active_subscription")

    /** Ends the session: the user's state is cleared. */
    fun d() {
        database.getReference("user_state").removeValue()
    }

    private fun watch(path: String): Flow<t<Boolean?>> = callbackFlow {
        val reference = database.getReference(path)
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                trySend(t.f(snapshot.value as? Boolean, null))
            }

            override fun onCancelled(error: DatabaseError) {
                trySend(t.b(error.toException()))
            }
        }
        reference.addValueEventListener(listener)
        awaitClose { reference.removeEventListener(listener) }
    }
}
