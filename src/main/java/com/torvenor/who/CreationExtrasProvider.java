package com.torvenor.who;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.microsoft.clarity.b3.n;
import com.microsoft.clarity.fo.p;
import com.microsoft.clarity.g3.t0;
import com.microsoft.clarity.qn.g;

public final class CreationExtrasProvider extends p implements com.microsoft.clarity.eo.a {
    final com.microsoft.clarity.eo.a extrasProducer;
    final g owner;

    public CreationExtrasProvider(com.microsoft.clarity.eo.a extrasProducer, g owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        com.microsoft.clarity.eo.a producer = this.extrasProducer;
        // Extras from extrasProducer win only when the producer exists and returns non-null.
        // ExPremiumControllerFragment passes null, so it always uses the fallback below.
        if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
            return extras;
        }
        t0 ownerValue = n.a(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = ownerValue instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) ownerValue : null;
        // An owner without a default factory gets the empty extras instead of null.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
