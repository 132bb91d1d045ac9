package com.torvenor.who.ui.fragments.onboarding

/** The welcome screen's next step, which its permission explanation dialog starts. */
interface WelcomeStepListener {
    /** The user has read why the permissions are needed: the permission requests begin. */
    fun startPermissionFlow()
}
