package com.torvenor.who.ui.activities.phoneCall.services;

/** Hilt's injector interface of {@link CallService}: the app's component sets its injected fields. */
public interface CallService_GeneratedInjector {
    void injectCallService(CallService callService);
}
