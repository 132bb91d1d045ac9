package com.microsoft.clarity.x4;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

/**
 * Stand-in for androidx.work.OneTimeWorkRequest under its obfuscated name. The real class is final,
 * so this one holds the real request that its builder {@link a} builds.
 */
public final class q {
    final OneTimeWorkRequest request;

    q(OneTimeWorkRequest request) {
        this.request = request;
    }

    /**
     * OneTimeWorkRequest.Builder under its obfuscated name. The real class is final, so this one
     * hands each call on to a real builder: m to setInputData, i to setConstraints, b to build.
     */
    public static final class a {
        private final OneTimeWorkRequest.Builder builder;

        public a(Class<? extends ListenableWorker> workerClass) {
            this.builder = new OneTimeWorkRequest.Builder(workerClass);
        }

        public a m(Data inputData) {
            builder.setInputData(inputData);
            return this;
        }

        public a i(d constraints) {
            builder.setConstraints(constraints.constraints);
            return this;
        }

        public q b() {
            return new q(builder.build());
        }
    }
}
