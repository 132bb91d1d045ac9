package com.torvenor.who.ui.fragments.rating;

import com.microsoft.clarity.g3.t0;
import com.microsoft.clarity.kn.a;
import com.microsoft.clarity.ln.o;

public final class StoreOwnerProvider extends o implements a {
  final a provider;

  public StoreOwnerProvider(a provider) {
    super(0);
    this.provider = provider;
  }

  @Override
  public final t0 invoke() {
    // Throws ClassCastException if the provider returns something that is not a t0.
    return (t0)this.provider.invoke();
  }
}
