/*
 * Returns q() on the result of n.a applied to the shared ownerLazy, as the ViewModelStore argument
 * that RatingFragment passes to n.b.
 */
package com.torvenor.who.ui.fragments.rating;

import com.microsoft.clarity.b3.n;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  final Lazy ownerLazy;

  public ViewModelStoreProvider(Lazy ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final ViewModelStore invoke() {
    return n.a(this.ownerLazy).q();
  }
}
