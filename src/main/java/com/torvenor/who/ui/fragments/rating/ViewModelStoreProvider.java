package com.torvenor.who.ui.fragments.rating;

import com.microsoft.clarity.b3.n;
import com.microsoft.clarity.g3.s0;
import com.microsoft.clarity.kn.a;
import com.microsoft.clarity.ln.o;
import com.microsoft.clarity.wm.g;

public final class ViewModelStoreProvider extends o implements a {
  final g ownerLazy;

  public ViewModelStoreProvider(g ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final s0 invoke() {
    // The owner comes from the shared ownerLazy, so the store and the factory are taken from the
    // same owner.
    return n.a(this.ownerLazy).q();
  }
}
