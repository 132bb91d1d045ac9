/*
 * Calls the wrapped Function0 and casts its result to t0. In RatingFragment that provider is a
 * FragmentProvider, so the result is the fragment itself.
 */
package com.torvenor.who.ui.fragments.rating;

import com.microsoft.clarity.g3.t0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
  final Function0 provider;

  public StoreOwnerProvider(Function0 provider) {
    super(0);
    this.provider = provider;
  }

  @Override
  public final t0 invoke() {
    return (t0)this.provider.invoke();
  }
}
