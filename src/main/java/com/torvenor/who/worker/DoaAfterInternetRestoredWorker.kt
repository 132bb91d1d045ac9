package com.torvenor.who.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.microsoft.clarity.v8.e

/** The caller search of [DoaSearchWorker], queued to run once the device is online again. */
class DoaAfterInternetRestoredWorker(
    context: Context,
    workerParams: WorkerParameters,
    doaRepository: e,
) : DoaSearchWorker(context, workerParams, doaRepository)
