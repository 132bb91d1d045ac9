package com.microsoft.clarity.ah;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Stand-in for Play In-App Review's com.google.android.play.core.review.ReviewManager under its obfuscated name; it
 * extends it, and b() / a() hand on to requestReviewFlow() / launchReviewFlow().
 */
public interface a extends ReviewManager {
    default Task<ReviewInfo> b() {
        return requestReviewFlow();
    }

    default Task<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return launchReviewFlow(activity, reviewInfo);
    }
}
