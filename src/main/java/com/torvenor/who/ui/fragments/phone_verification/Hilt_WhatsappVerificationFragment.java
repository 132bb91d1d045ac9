/*
 * Wraps the fragment's context and injects the fragment once, using a component manager created on
 * first use. ensureContext builds componentContext from the parent's e0 result the first time it
 * runs. f1 and g1 each call ensureContext before inject, so the wrapper exists before injection.
 * getComponentManager creates the manager under a lock and caches it in a volatile field; i and
 * inject reach the component only through it. The e0 override returns the wrapper in place of the
 * parent's context, and s1 returns a clone of the parent's inflater bound to what g.c returns.
 */
package com.torvenor.who.ui.fragments.phone_verification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WhatsappVerificationFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements com.microsoft.clarity.km.c {
    /**
     * Null until ensureContext first runs and never reset afterwards, so every later call reuses
     * the same wrapper.
     */
    private ContextWrapper componentContext;
    private volatile g componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read once, at the same time componentContext is built. Until then it keeps its default of
     * false, so e0 returns null while the parent's e0 returns null.
     */
    private boolean disableGetContextFix;
    /**
     * Lets the injection run at most once, even though f1 and g1 both call inject.
     */
    private boolean injected = false;


    private void ensureContext()
    {
        // Only the first call builds the wrapper; this check is not synchronized.
        if (componentContext == null)
        {
            componentContext = g.b(super.e0(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    @Override
    public Context e0()
    {
            if (super.e0() == null && !disableGetContextFix)
            {
                return null;
            }
            ensureContext();
            return componentContext;
    }

    @Override
    public void f1(Activity activity)
    {
        super.f1(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on the first call, when there is no wrapper yet, or when g.d of the existing
        // wrapper is the same activity. A different activity fails with the message shown.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void g1(Context context)
    {
        super.g1(context);
        ensureContext();
        inject();
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle bundle)
    {
        LayoutInflater layoutInflater = super.s1(bundle);
        // The clone keeps the parent inflater's settings, but its context is replaced by what g.c
        // builds from that inflater and this fragment.
        return layoutInflater.cloneInContext(g.c(layoutInflater, this));
    }

    public final g getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null)
        {
            synchronized (componentManagerLock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ComponentManager that will be used by this Fragment to provide the objects used to
     * inject this Fragment.
     * Override this method to customize the way components are provided to this Fragment.
     */
    protected g createComponentManager() {
        return new g(this);
    }

    protected void inject() {
        if (!injected)
        {
            // The flag is set before the call, so a call that throws is not retried by a later
            // inject.
            injected = true;
            ((com.microsoft.clarity.ya.k) i()).m0(((WhatsappVerificationFragment) UnsafeCasts.unsafeCast(this)));
        }
    }
}
