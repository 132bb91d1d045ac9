package com.microsoft.clarity.i4;

import android.content.Context;

import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under its obfuscated name; it extends it.
 * Its nested {@link b} stands for SupportSQLiteOpenHelper.Configuration, and {@link Factory} for
 * SupportSQLiteOpenHelper.Factory, whose a(configuration) hands on to create.
 */
public interface h extends SupportSQLiteOpenHelper {

    /**
     * SupportSQLiteOpenHelper.Configuration under its obfuscated name. The real class is final, so
     * this one holds the real Configuration that its builder builds: a(context) hands on to
     * Configuration.builder, and the builder's d to name, c to callback, b to build.
     */
    final class b {
        final SupportSQLiteOpenHelper.Configuration configuration;

        b(SupportSQLiteOpenHelper.Configuration configuration) {
            this.configuration = configuration;
        }

        public static Builder a(Context context) {
            return new Builder(SupportSQLiteOpenHelper.Configuration.builder(context));
        }

        /** SupportSQLiteOpenHelper.Configuration.Builder (the code never names its type). */
        public static final class Builder {
            private final SupportSQLiteOpenHelper.Configuration.Builder builder;

            Builder(SupportSQLiteOpenHelper.Configuration.Builder builder) {
                this.builder = builder;
            }

            public Builder d(String name) {
                builder.name(name);
                return this;
            }

            public Builder c(SupportSQLiteOpenHelper.Callback callback) {
                builder.callback(callback);
                return this;
            }

            public b b() {
                return new b(builder.build());
            }
        }
    }

    /**
     * SupportSQLiteOpenHelper.Factory (the code never names its type); it extends it, and a hands
     * on to create, whose helper comes back as an {@link h}.
     */
    interface Factory extends SupportSQLiteOpenHelper.Factory {
        default h a(b configuration) {
            SupportSQLiteOpenHelper helper = create(configuration.configuration);
            return helper instanceof h ? (h) helper : new Handle(helper);
        }
    }

    /**
     * An {@link h} that hands every call on to a real helper. It is a DelegatingOpenHelper, so
     * RoomDatabase still finds the helpers Room wraps around the real one (copy-from-asset,
     * auto-close).
     */
    final class Handle implements h, DelegatingOpenHelper {
        private final SupportSQLiteOpenHelper helper;

        Handle(SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        @Override
        public SupportSQLiteOpenHelper getDelegate() {
            return helper;
        }

        @Override
        public String getDatabaseName() {
            return helper.getDatabaseName();
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            helper.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return helper.getWritableDatabase();
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return helper.getReadableDatabase();
        }

        @Override
        public void close() {
            helper.close();
        }
    }
}
