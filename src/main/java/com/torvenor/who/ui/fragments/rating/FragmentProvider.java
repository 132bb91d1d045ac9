/*
 * Returns the fragment captured at construction on every call. RatingFragment wraps itself in one,
 * so StoreOwnerProvider yields that fragment.
 */
package com.torvenor.who.ui.fragments.rating;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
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
