/*
 * Hands PersonDetailsV2Fragment to injection through q.u0, using the object that i() gets from a
 * lazily made g manager. f1 and g1 share one path: ensure the context wrapper exists, then inject
 * once. e0 returns that wrapper, or null when super.e0() is null and no flag is set, and s1
 * returns an inflater cloned into g.c's context.
 */
package com.torvenor.who.ui.fragments.search_tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.ib.q;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PersonDetailsV2Fragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    private ContextWrapper contextWrapper;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean hasBaseContext;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = g.b(super.e0(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        if (super.e0() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object i() {
        // Marked final, so subclasses cannot reroute i(); it always goes through the single
        // manager from componentManager().
        return componentManager().i();
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second f1 must come with the same activity that g.d finds in the stored wrapper, since
        // the wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initContextWrapper();
        inject();
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater lr = super.s1(bundle);
        // Example: if super.s1 returns inflater X, the result is a new inflater cloned from X with
        // context g.c(X, this), and X itself is left as it was.
        return lr.cloneInContext(g.c(lr, this));
    }

    public final g componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((q) i()).u0((PersonDetailsV2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
