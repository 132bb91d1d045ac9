/*
 * Gives the ViewModelStore of the owner obtained through n.a from the shared Lazy, looking it up
 * each time the function runs.
 */
package com.torvenor.who;

import com.microsoft.clarity.b3.n;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return n.a(this.owner).getViewModelStore();
    }
}
