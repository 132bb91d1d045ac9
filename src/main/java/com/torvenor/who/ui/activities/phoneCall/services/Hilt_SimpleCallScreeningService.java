package com.torvenor.who.ui.activities.phoneCall.services;

import android.telecom.CallScreeningService;

import com.microsoft.clarity.km.c;

/**
 * Hilt's base of the call screening service, as its generator writes one for an @AndroidEntryPoint service:
 * before the service starts, the app's component ({@link c}, the Application) sets its injected fields.
 */
public abstract class Hilt_SimpleCallScreeningService extends CallScreeningService {
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SimpleCallScreeningService_GeneratedInjector) ((c) getApplication()).i())
                    .injectSimpleCallScreeningService((SimpleCallScreeningService) this);
        }
    }
}
