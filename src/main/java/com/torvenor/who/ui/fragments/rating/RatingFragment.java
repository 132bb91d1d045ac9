/*
 * Runs the rating screen and logs each step through RatingViewModel.trackRatingEvent. The user can
 * pick stars or decline. The screen ends either in closeRating, which logs a close event and calls
 * finish on m2(), or in the Google Play in-app review flow. The view model comes from a lazy built
 * in the constructor from four provider objects that share one owner lazy. I1 wires the two
 * buttons and calls setupRatingBar, which may skip the buttons entirely. g1 registers a callback
 * whose g method also ends in closeRating.
 */
package com.torvenor.who.ui.fragments.rating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torvenor.who.viewmodel.RatingViewModel;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.microsoft.clarity.ah.a;
import analytics.AnalyticsEvent;
import com.microsoft.clarity.b3.n;
import com.microsoft.clarity.databinding.FragmentRatingBinding;
import com.microsoft.clarity.e.p;
import com.microsoft.clarity.factory.ViewModelFactory;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class RatingFragment extends Hilt_RatingFragment<FragmentRatingBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in I1 from o2(). It is null before that, and requestReviewFlow then does nothing.
     */
    private a reviewManager;
    private String source;
    private final Lazy viewModel;
    public ViewModelFactory viewModelFactory;

    public RatingFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode caches the value without locking. The store, extras and factory providers all
        // receive this same lazy, so its value is computed at most once.
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // CreationExtrasProvider gets a null producer, so its extras always come from its fallback
        // path.
        viewModel = n.b(this, Reflection.getOrCreateKotlinClass(RatingViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    private static final void I1$lambda$1(RatingFragment fragment, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.getViewModel().getRatingCount() >= 2) {
            fragment.getViewModel().trackRatingEvent(AnalyticsEvent.DOA_WHO_RATING_NOT_NOW.getEventName(), "rating_fragment", fragment.source, null, fragment.getViewModel().getSearchPaidValue());
        } else {
            fragment.getViewModel().trackRatingEvent(AnalyticsEvent.DOA_WHO_RATING_NOT_NOW.getEventName(), "rating_fragment", fragment.source, null, fragment.getViewModel().getSearchPaidValue());
        }

        // The count is incremented and the screen closes. No review is offered on this path.
        fragment.getViewModel().incrementRatingCount();
        fragment.closeRating();
    }

    private static final void I1$lambda$2(RatingFragment fragment, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().setRatingDone(false);
        // Example: 3.5 stars is logged as 3 after the int cast, yet it passes the > 3.0 test and
        // goes to promptReviewOrClose. Exactly 3.0 closes.
        float rating = ((FragmentRatingBinding)fragment.getBinding()).ratingBar.getRating();
        fragment.getViewModel().trackRatingEvent(AnalyticsEvent.DOA_WHO_RATING_RATED.getEventName(), "rating_fragment", fragment.source, (int)rating, fragment.getViewModel().getSearchPaidValue());
        // The two tests are complementary, so exactly one of promptReviewOrClose or closeRating
        // runs.
        if (rating > 3.0F) {
            fragment.promptReviewOrClose();
        }

        if (rating <= 3.0F) {
            fragment.closeRating();
        }

    }

    /**
     * Static entry point used by the callback that g1 registers.
     */
    public static final void dismissFragment(RatingFragment fragment) {
        fragment.closeRating();
    }

    private final void closeRating() {
        this.getViewModel().trackRatingEvent(AnalyticsEvent.DOA_WHO_RATING_CLOSE.getEventName(), "rating_fragment", this.source, null, this.getViewModel().getSearchPaidValue());
        this.m2().finish();
    }

    private final RatingViewModel getViewModel() {
        return (RatingViewModel)this.viewModel.getValue();
    }

    // Shows the Play review flow when allowed, otherwise leaves the screen
    private final void promptReviewOrClose() {
        // Both flags must hold for the Play flow. Otherwise the screen closes even after a high
        // rating.
        if (this.getViewModel().hasSubmittedFeedback() && this.getViewModel().isRatingShown()) {
            this.requestReviewFlow();
        } else {
            this.closeRating();
        }

    }

    private final void requestReviewFlow() {
        a manager = this.reviewManager;
        // With no manager or no task, nothing is logged and the screen stays open, since
        // closeRating is reached only from the task listeners.
        if (manager != null) {
            Task task = manager.b();
            if (task != null) {
                task.addOnCompleteListener(completedTask -> requestReviewFlow$lambda$13(this, completedTask));
            }
        }

    }

    private static final void requestReviewFlow$lambda$13(final RatingFragment this$0, Task task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // The first task yields the ReviewInfo needed for the launch. A failed request logs an
        // error and closes without showing anything.
        if (task.isSuccessful()) {
            this$0.getViewModel().trackRatingEvent(AnalyticsEvent.DOA_GOOGLE_RATING_DISPLAYED.getEventName(), "rating_fragment", this$0.source, null, this$0.getViewModel().getSearchPaidValue());
            ReviewInfo reviewInfo = (ReviewInfo)task.getResult();
            a manager = this$0.reviewManager;
            Task reviewTask = null;
            if (manager != null) {
                reviewTask = manager.a(this$0.m2(), reviewInfo);
            }

            if (reviewTask != null) {
                // The complete, cancel and failure listeners each clear the prompted flag and call
                // closeRating, so every outcome of the launch ends the screen.
                reviewTask.addOnCompleteListener(completedTask -> requestReviewFlow$lambda$13$lambda$10(this$0, completedTask));
            }

            if (reviewTask != null) {
                reviewTask.addOnCanceledListener(() -> requestReviewFlow$lambda$13$lambda$11(this$0));
            }

            if (reviewTask != null) {
                reviewTask.addOnFailureListener(exception -> requestReviewFlow$lambda$13$lambda$12(this$0, exception));
            }
        } else {
            this$0.getViewModel().trackRatingEvent(AnalyticsEvent.DOA_GOOGLE_RATING_ERROR.getEventName(), "rating_fragment", this$0.source, null, this$0.getViewModel().getSearchPaidValue());
            this$0.closeRating();
        }

    }

    private static final void requestReviewFlow$lambda$13$lambda$10(RatingFragment this$0, Task task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
        // Both branches clear the prompted flag; only the logged event differs.
        if (task.isSuccessful()) {
            this$0.getViewModel().setRatingPrompted(false);
            this$0.getViewModel().trackRatingEvent(AnalyticsEvent.DOA_GOOGLE_RATING_COMPLETED.getEventName(), "rating_fragment", this$0.source, null, this$0.getViewModel().getSearchPaidValue());
        } else {
            this$0.getViewModel().setRatingPrompted(false);
            this$0.getViewModel().trackRatingEvent(AnalyticsEvent.DOA_GOOGLE_RATING_ERROR.getEventName(), "rating_fragment", this$0.source, null, this$0.getViewModel().getSearchPaidValue());
        }

        this$0.closeRating();
    }

    private static final void requestReviewFlow$lambda$13$lambda$11(RatingFragment this$0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().setRatingPrompted(false);
        this$0.closeRating();
    }

    private static final void requestReviewFlow$lambda$13$lambda$12(RatingFragment this$0, Exception exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "it");
        this$0.getViewModel().setRatingPrompted(false);
        this$0.getViewModel().trackRatingEvent(AnalyticsEvent.DOA_GOOGLE_RATING_ERROR.getEventName(), "rating_fragment", this$0.source, null, this$0.getViewModel().getSearchPaidValue());
        this$0.closeRating();
    }

    private final void setupRatingBar() {
        FragmentRatingBinding binding = (FragmentRatingBinding)this.getBinding();
        // Only when isRatingDismissed and isRatingLater both hold does the container get
        // visibility 0 and wait for a button. Otherwise it gets 8, and promptReviewOrClose runs at
        // once with no user input.
        if (this.getViewModel().isRatingDismissed() && this.getViewModel().isRatingLater()) {
            binding.ratingContainer.setVisibility(0);
        } else {
            binding.ratingContainer.setVisibility(8);
            this.promptReviewOrClose();
        }

    }

    @Override
    public void I1(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.I1(view, savedInstanceState);
        this.getViewModel().trackRatingEvent(AnalyticsEvent.DOA_WHO_RATING_OPEN.getEventName(), "rating_fragment", this.source, null, this.getViewModel().getSearchPaidValue());
        this.reviewManager = com.google.android.play.core.review.a.a(this.o2());
        FragmentRatingBinding binding = (FragmentRatingBinding)this.getBinding();
        binding.notNowButton.setOnClickListener(clickedView -> I1$lambda$1(this, clickedView));
        binding.rateButton.setOnClickListener(clickedView -> I1$lambda$2(this, clickedView));
        // Called last so both listeners and reviewManager exist before setupRatingBar may jump
        // straight into the review flow.
        this.setupRatingBar();
    }

    @Override
    public Function3 getBindingInflater() {
        // Always returns the same singleton, so the inflater holds no per-fragment state.
        return RatingFragmentInflater.INSTANCE;
    }

    @Override
    public void onActivityResultReceived(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Checks its arrays for null and otherwise ignores the result.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    }

    @Override
    public void g1(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // super.g1 runs inject in Hilt_RatingFragment, so injection has happened before the
        // callback below is registered.
        super.g1(context);
        // Built with true. Its g override routes to dismissFragment and from there to closeRating.
        p backCallback = new p(true) {
            @Override
            public void g() {
                RatingFragment.dismissFragment(RatingFragment.this);
            }
        };
        // Registered with this fragment as the first argument, once for each call to g1.
        this.m2().e().i(this, backCallback);
    }

    public static final class Companion {
        /**
         * Takes only the marker and forwards to the private constructor. The class holds no
         * members.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
