package com.microsoft.clarity.v8

import com.torvenor.who.backend.WhoApiService
import javax.inject.Inject

/**
 * RemoteSettingsAPIRepository. Its callers only receive it (RemoteSettingsWorker takes it in
 * its constructor); the remote settings themselves come through the user repository and [j].
 */
class i @Inject constructor(private val api: WhoApiService)
