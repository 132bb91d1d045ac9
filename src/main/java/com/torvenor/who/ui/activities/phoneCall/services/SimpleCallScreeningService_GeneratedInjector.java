package com.torvenor.who.ui.activities.phoneCall.services;

/** Hilt's injector interface of {@link SimpleCallScreeningService}: the app's component sets its injected fields. */
public interface SimpleCallScreeningService_GeneratedInjector {
    void injectSimpleCallScreeningService(SimpleCallScreeningService service);
}
