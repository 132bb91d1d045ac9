/*
 * Supplies the CreationExtras used when a view model is created: the producer's extras if it gives
 * non-null ones, else the default extras of the owner obtained through n.a, else the empty extras.
 * ExPremiumControllerFragment passes a null producer, so there only the owner fallback runs.
 */
package com.torvenor.who;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.microsoft.clarity.b3.n;
import kotlin.jvm.internal.Lambda;
import com.microsoft.clarity.g3.t0;
import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 extrasProducer;
    final Lazy owner;

    public CreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        kotlin.jvm.functions.Function0 producer = this.extrasProducer;
        // A null producer and a producer that returns null both drop through to the owner
        // fallback.
        if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
            return extras;
        }
        t0 ownerValue = n.a(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = ownerValue instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) ownerValue : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
