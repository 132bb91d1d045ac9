package com.microsoft.clarity.x4;

import android.content.Context;

import androidx.work.Operation;
import androidx.work.WorkManager;

/**
 * Stand-in for androidx.work.WorkManager under its obfuscated name. The instance is the real one
 * WorkManager gives, so this one hands each call on to it: j to getInstance, e to enqueue.
 */
public final class a0 {
    private final WorkManager workManager;

    private a0(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static a0 j(Context context) {
        return new a0(WorkManager.getInstance(context));
    }

    public Operation e(q request) {
        return workManager.enqueue(request.request);
    }
}
