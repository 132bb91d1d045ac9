package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_rating (the rating prompt, RatingFragment), written by hand as
 * the view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 */
public final class FragmentRatingBinding implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final LinearLayout ratingContainer;
    public final AppCompatRatingBar ratingBar;
    public final AppCompatButton rateButton;
    public final AppCompatButton notNowButton;

    private FragmentRatingBinding(
            LinearLayout rootView,
            LinearLayout ratingContainer,
            AppCompatRatingBar ratingBar,
            AppCompatButton rateButton,
            AppCompatButton notNowButton) {
        this.rootView = rootView;
        this.ratingContainer = ratingContainer;
        this.ratingBar = ratingBar;
        this.rateButton = rateButton;
        this.notNowButton = notNowButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** getRoot() under the obfuscated name of ViewBinding's member. */
    @Override
    public View a() {
        return rootView;
    }

    public static FragmentRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRatingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ratingContainer;
            LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingContainer == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rateButton;
            AppCompatButton rateButton = ViewBindings.findChildViewById(rootView, id);
            if (rateButton == null) {
                break missingId;
            }

            id = R.id.notNowButton;
            AppCompatButton notNowButton = ViewBindings.findChildViewById(rootView, id);
            if (notNowButton == null) {
                break missingId;
            }
            return new FragmentRatingBinding(
                    (LinearLayout) rootView,
                    ratingContainer,
                    ratingBar,
                    rateButton,
                    notNowButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
