package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play In-App Review's ReviewManagerFactory under its obfuscated name (the served review 2.0.1 has no
 * class of this name): a(context) hands on to ReviewManagerFactory.create and gives its manager as the obfuscated
 * ReviewManager, com.microsoft.clarity.ah.a.
 */
public final class a {
    private a() {
    }

    public static com.microsoft.clarity.ah.a a(Context context) {
        ReviewManager manager = ReviewManagerFactory.create(context);
        return new com.microsoft.clarity.ah.a() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return manager.requestReviewFlow();
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return manager.launchReviewFlow(activity, reviewInfo);
            }
        };
    }
}
