/*
 * Adapts FragmentRatingBinding.inflate to the Function3 that RatingFragment.getBindingInflater
 * returns. invoke casts its three untyped arguments and forwards them to inflateBinding.
 */
package com.torvenor.who.ui.fragments.rating;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.microsoft.clarity.databinding.FragmentRatingBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is a three-argument function object that inflates FragmentRatingBinding. The arity 3 passed
 * to super matches the three parameters of invoke.
 */
final class RatingFragmentInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The only instance, and the one RatingFragment hands out.
     */
    public static final RatingFragmentInflater INSTANCE = new RatingFragmentInflater();

    RatingFragmentInflater() {
        super(3, FragmentRatingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torvenor/who/databinding/FragmentRatingBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // A wrong argument type throws ClassCastException. A null third argument throws
        // NullPointerException when the Boolean is unboxed.
        return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    public final FragmentRatingBinding inflateBinding(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
        // Only the inflater is null-checked. parent is passed through as given, null included.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentRatingBinding.inflate(p0, parent, attachToParent);
    }
}
