/*
 * Base fragment that attaches a Hilt component to PersonDetailsFragment. It wraps the parent's
 * context in a component context, creates one g per fragment lazily, and injects the fragment at
 * most once. f1 and g1 both run initComponentContext and then injectOnce, and the injected flag
 * makes the second call a no-op. e0 and s1 return the wrapped context and an inflater cloned onto
 * it, while m passes super.m() through hm.a.b.
 */
package com.torvenor.who.ui.fragments.person_details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PersonDetailsFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements com.microsoft.clarity.km.c {
    /**
     * Created once by g.b from the parent's e0 result and never reassigned; f1 compares a new
     * activity against it.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so that the unlocked read in getComponentManager sees a g fully built by another
     * thread.
     */
    private volatile g componentManager;

    private final Object componentLock = new Object();

    /**
     * Flipped to true before the component call, so repeated f1 or g1 calls on one instance inject
     * only once.
     */
    private boolean injected = false;

    /**
     * Hilt's FragmentGetContextFix flag, captured when the component context is built; e0 uses it
     * to decide whether to return null.
     */
    private boolean hasParentContext;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = g.b(super.e0(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Returns null while the parent's e0 is null, unless the captured flag is true; otherwise
        // it returns the component context, building it first if it is still missing.
        if (super.e0() == null && !hasParentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when a component context already exists and g.d of it differs from this activity,
        // so an instance cannot move between activities.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    public final g getComponentManager() {
        // Double-checked locking: the lock is taken only while the field is null, and the second
        // null check inside keeps two threads from each building a g.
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

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((com.microsoft.clarity.xa.k) i()).u((PersonDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.s1(savedInstanceState);
        // The clone uses the Context from g.c(inflater, this), so views inflated through it get
        // the component context.
        return inflater.cloneInContext(g.c(inflater, this));
    }
}
