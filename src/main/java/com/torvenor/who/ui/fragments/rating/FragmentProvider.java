package com.torvenor.who.ui.fragments.rating;

import androidx.fragment.app.Fragment;

import com.microsoft.clarity.kn.a;
import com.microsoft.clarity.ln.o;

/**
 * Returns the fragment it was built with on every call. RatingFragment passes itself, so it is the
 * owner.
 */
public final class FragmentProvider extends o implements a {
  final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }
}
