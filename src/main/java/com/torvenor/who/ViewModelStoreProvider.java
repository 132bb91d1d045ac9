package com.torvenor.who;

import com.microsoft.clarity.b3.n;
import com.microsoft.clarity.fo.p;
import androidx.lifecycle.ViewModelStore;
import com.microsoft.clarity.qn.g;

public final class ViewModelStoreProvider extends p implements com.microsoft.clarity.eo.a {
    final g owner;

    public ViewModelStoreProvider(g owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        // Resolves the owner on every call and hands back that owner's ViewModelStore.
        return n.a(this.owner).getViewModelStore();
    }
}
