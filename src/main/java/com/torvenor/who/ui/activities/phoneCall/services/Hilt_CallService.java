package com.torvenor.who.ui.activities.phoneCall.services;

import android.telecom.InCallService;

import com.microsoft.clarity.km.c;

/**
 * Hilt's base of the in-call service, as its generator writes one for an @AndroidEntryPoint service: before
 * the service starts, the app's component ({@link c}, the Application) sets CallService's injected fields.
 */
public abstract class Hilt_CallService extends InCallService {
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((CallService_GeneratedInjector) ((c) getApplication()).i()).injectCallService((CallService) this);
        }
    }
}
