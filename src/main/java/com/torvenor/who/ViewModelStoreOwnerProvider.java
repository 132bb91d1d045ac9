package com.torvenor.who;

import kotlin.jvm.internal.Lambda;
import com.microsoft.clarity.g3.t0;

public final class ViewModelStoreOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(kotlin.jvm.functions.Function0 ownerProducer) {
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
