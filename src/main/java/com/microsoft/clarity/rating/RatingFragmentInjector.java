package com.microsoft.clarity.rating;

import com.torvenor.who.ui.fragments.rating.RatingFragment;

/** The injector of RatingFragment that Hilt_RatingFragment casts its component to: it sets the fragment's injected fields. */
public interface RatingFragmentInjector {
    void injectRatingFragment(RatingFragment fragment);
}
