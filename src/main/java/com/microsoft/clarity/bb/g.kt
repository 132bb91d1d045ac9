package com.microsoft.clarity.bb

/** UpdateStatus: whether the spam list needs an update, as ProtectionViewModel.checkForUpdate tells it. */
sealed class g {
    data object IsUpdateAvailable : g()
    data object IsUpdated : g()
}
