/*
 * Chooses the r0.c that RatingFragment passes to n.b. It uses m() of the object from
 * n.a(ownerLazy) when that object is an f and returns non-null, and otherwise m() of the fragment
 * itself.
 */
package com.torvenor.who.ui.fragments.rating;

import androidx.fragment.app.Fragment;

import com.microsoft.clarity.b3.n;
import com.microsoft.clarity.g3.f;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.g3.t0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
  final Fragment fragment;

  final Lazy ownerLazy;

  public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
    super(0);
    this.fragment = fragment;
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final r0.c invoke() {
    t0 owner = n.a(this.ownerLazy);
    f hasDefaultViewModelProviderFactory = null;
    if (owner instanceof f) {
      hasDefaultViewModelProviderFactory = (f)owner;
    }

    r0.c factory;
    if (hasDefaultViewModelProviderFactory != null) {
      r0.c ownerFactory = hasDefaultViewModelProviderFactory.m();
      factory = ownerFactory;
      if (ownerFactory != null) {
        return factory;
      }
    }

    // The fragment is cast to f unconditionally, so a fragment that is not an f throws
    // ClassCastException. A null result fails the Kotlin non-null check.
    factory = ((f)this.fragment).m();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
    return factory;
  }
}
