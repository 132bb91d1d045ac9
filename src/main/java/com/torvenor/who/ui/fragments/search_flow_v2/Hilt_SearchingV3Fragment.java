/*
 * Prepares SearchingV3Fragment through Dagger Hilt before use. On the first attach callback, f1 or
 * g1, it builds a context wrapper and then hands the fragment once to o() on the object from i().
 * After that, e0 and s1 return that wrapper, or an inflater cloned around it, instead of the plain
 * base context. The component manager behind i() is built lazily under a lock and shared by all
 * later calls.
 */
package com.torvenor.who.ui.fragments.search_flow_v2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.gb.w;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchingV3Fragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B>
        implements com.microsoft.clarity.km.c {

    /**
     * Context wrapper returned by {@link #e0()}; created lazily from the base context.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper from Hilt's FragmentGetContextFix flag. While it is false,
     * e0 returns null whenever super.e0() is null.
     */
    private boolean hasBaseContext;

    private volatile com.microsoft.clarity.im.g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = com.microsoft.clarity.im.g.b(super.e0(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        if (super.e0() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws with this message if a wrapper already exists and g.d reports a different
        // activity for it. One instance therefore cannot be attached to two activities in turn.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || com.microsoft.clarity.im.g.d(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.s1(savedInstanceState);
        return inflater.cloneInContext(com.microsoft.clarity.im.g.c(inflater, this));
    }

    /**
     * Returns the component manager, creating it on first use with double-checked locking.
     */
    public final com.microsoft.clarity.im.g getComponentManager() {
        // componentManager is volatile, which lets this double-checked lock publish a fully built
        // instance. The lock is only contended on the first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager returned by {@link #getComponentManager()}.
     */
    protected com.microsoft.clarity.im.g createComponentManager() {
        return new com.microsoft.clarity.im.g(this);
    }

    /**
     * Injects this fragment through the generated component, at most once.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call. A second attach callback, or a reentrant call
            // during injection, therefore does not hand the fragment over twice.
            injected = true;
            ((w) i()).o((SearchingV3Fragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
