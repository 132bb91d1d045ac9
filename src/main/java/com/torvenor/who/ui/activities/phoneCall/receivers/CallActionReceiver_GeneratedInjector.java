package com.torvenor.who.ui.activities.phoneCall.receivers;

/** Hilt's injector interface of {@link CallActionReceiver}: the app's component sets its injected fields. */
public interface CallActionReceiver_GeneratedInjector {
    void injectCallActionReceiver(CallActionReceiver callActionReceiver);
}
