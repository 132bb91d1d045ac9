package com.torvenor.who;

import com.microsoft.clarity.fo.p;
import com.microsoft.clarity.g3.t;

public final class ViewModelStoreOwnerProvider extends p implements com.microsoft.clarity.eo.a {
    final com.microsoft.clarity.eo.a ownerProducer;

    public ViewModelStoreOwnerProvider(com.microsoft.clarity.eo.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final t invoke() {
        // Casts whatever ownerProducer returns to t. A producer returning any other type fails
        // here with ClassCastException.
        return (t) this.ownerProducer.invoke();
    }
}
