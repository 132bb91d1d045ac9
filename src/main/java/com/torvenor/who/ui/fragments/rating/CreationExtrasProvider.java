/*
 * Returns the i3.a value that RatingFragment passes to n.b. It uses the producer's result if a
 * producer exists and returns non-null. Otherwise it uses n() of the object from n.a(ownerLazy)
 * when that object is an f, and otherwise the constant i3.a.a.b.
 */
package com.torvenor.who.ui.fragments.rating;

import com.microsoft.clarity.b3.n;
import com.microsoft.clarity.g3.f;
import com.microsoft.clarity.g3.t0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
  /**
   * May be null. RatingFragment passes null, so only the fallback path runs there.
   */
  final Function0 extrasProducer;

  final Lazy ownerLazy;

  public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
    super(0);
    this.extrasProducer = extrasProducer;
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final com.microsoft.clarity.i3.a invoke() {
    Function0 producer = this.extrasProducer;
    com.microsoft.clarity.i3.a extras;
    if (producer != null) {
      extras = (com.microsoft.clarity.i3.a)producer.invoke();
      // A null result from the producer falls through to the fallback instead of being returned.
      if (extras != null) {
        return extras;
      }
    }

    // Falls back to the owner's default extras, or the empty ones
    t0 owner = n.a(this.ownerLazy);
    f hasDefaultViewModelProviderFactory = null;
    if (owner instanceof f) {
      hasDefaultViewModelProviderFactory = (f)owner;
    }

    if (hasDefaultViewModelProviderFactory != null) {
      extras = hasDefaultViewModelProviderFactory.n();
    } else {
      extras = com.microsoft.clarity.i3.a.a.b;
    }

    return extras;
  }
}
