package com.microsoft.clarity.c8

import androidx.lifecycle.LiveData
import com.microsoft.clarity.a8.m
import com.torvenor.who.database.entity.DoaMissedEntity

/** DoaMissedRepository: the missed calls kept for the after-call assistant (`doa_entity`). */
class b(private val doaMissedDao: m) {

    /** Whether any missed call is kept. */
    suspend fun f(): Boolean = doaMissedDao.any()

    /**
     * Keeps a missed call from [phoneNumber] (also known as [fullPhoneNumber]) unless one from
     * either is kept already.
     */
    suspend fun h(phoneNumber: String?, originalPhoneNumber: String?, fullPhoneNumber: String?, name: String?) {
        if (!doaMissedDao.contains(phoneNumber, fullPhoneNumber)) {
            doaMissedDao.insert(DoaMissedEntity(null, originalPhoneNumber, phoneNumber, name))
        }
    }

    /** The kept missed calls, newest first, observed. */
    fun i(): LiveData<List<DoaMissedEntity>> = doaMissedDao.observeAll()

    /** How many missed calls are kept, observed. */
    fun j(): LiveData<Int> = doaMissedDao.observeCount()
}
