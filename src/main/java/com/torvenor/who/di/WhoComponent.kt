package com.torvenor.who.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.firebase.database.FirebaseDatabase
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ob.f
import com.torvenor.who.backend.AuthToken
import com.torvenor.who.backend.WhoApiClient
import com.torvenor.who.database.AppDatabase
import com.torvenor.who.worker.AssistantBadgeWorker
import com.torvenor.who.worker.AssistantSetupCompleteWorker
import com.torvenor.who.worker.SuggestedCarriersWorker
import com.torvenor.who.worker.UpdateSpamListWorker

/**
 * The main version's dependency graph in its plainest form: one of each of the app's singletons, made on first
 * use, and the factory of the workers that take more than a Context and their WorkerParameters.
 */
class WhoComponent(private val app: Application) {
    val preferences by lazy { f(app) }
    val analytics by lazy { b(app) }
    val database: AppDatabase by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "who.db").build() }
    val authToken by lazy { AuthToken() }
    val api by lazy { WhoApiClient.create(app, authToken) }

    val assistantRepository by lazy { com.microsoft.clarity.v8.a(api) }
    val spamCallRepository by lazy { com.microsoft.clarity.v8.l(api) }
    val userDBRepository by lazy { com.microsoft.clarity.c8.h(database.getFirstDao()) }
    val firebaseDatabase: FirebaseDatabase get() = FirebaseDatabase.getInstance()

    val workerFactory = object : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters,
        ): ListenableWorker? = when (workerClassName) {
            AssistantBadgeWorker::class.java.name ->
                AssistantBadgeWorker(appContext, workerParameters, assistantRepository, preferences, analytics)
            AssistantSetupCompleteWorker::class.java.name ->
                AssistantSetupCompleteWorker(appContext, workerParameters, assistantRepository, preferences, analytics)
            SuggestedCarriersWorker::class.java.name ->
                SuggestedCarriersWorker(appContext, workerParameters, assistantRepository, preferences, analytics)
            UpdateSpamListWorker::class.java.name ->
                UpdateSpamListWorker(appContext, workerParameters, userDBRepository, spamCallRepository)
            else -> null
        }
    }
}
