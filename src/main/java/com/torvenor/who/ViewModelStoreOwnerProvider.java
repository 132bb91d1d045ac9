package com.torvenor.who;

import com.microsoft.clarity.fo.p;
import com.microsoft.clarity.g3.t0;

public final class ViewModelStoreOwnerProvider extends p implements com.microsoft.clarity.eo.a {
    final com.microsoft.clarity.eo.a ownerProducer;

    public ViewModelStoreOwnerProvider(com.microsoft.clarity.eo.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final t0 invoke() {
        // Casts whatever ownerProducer returns to t0. A producer returning any other type fails
        // here with ClassCastException.
        return (t0) this.ownerProducer.invoke();
    }
}
