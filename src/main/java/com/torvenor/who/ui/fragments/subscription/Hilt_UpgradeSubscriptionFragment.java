package com.torvenor.who.ui.fragments.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.kb.b0;
import com.microsoft.clarity.r4.a;

/**
 * Base for UpgradeSubscriptionFragment. It builds its component context and manager lazily, and it
 * injects the fragment at most once per instance.
 */
public abstract class Hilt_UpgradeSubscriptionFragment<B extends a>
        extends BaseBindingFragment<B>
        implements com.microsoft.clarity.km.c {

    private ContextWrapper componentContext;
    private boolean hasContext;

    /** The component manager created by this class. */
    private volatile g componentManager;

    /** Lock used to protect the creation of the {@link #componentManager}. */
    private final Object componentLock = new Object();

    /** Whether this fragment has been injected using Hilt. */
    private boolean injected = false;

    /**
     * Built once. Later calls keep the first wrapper, even if the base context changes.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g.b(super.e0(), this);
            hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Returns null only while no base context has ever been captured. Once one has been
        // captured, the stored wrapper is returned.
        if (super.e0() == null && !hasContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on the first call, when no wrapper exists yet, or when g.d of the stored wrapper
        // is this same activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || g.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be" +
                        " retained.");
        initializeComponentContext();
        // Both f1 and g1 call inject; the injected flag makes the second call a no-op.
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    /**
     * Returns the component manager, creating it on first use.
     *
     * @return The component managing injection of Hilt fragments.
     */
    public final g getComponentManager() {
        // Double-checked locking. The volatile field makes the fully built manager visible without
        // taking the lock again.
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
     * Creates a new component manager that provides injection to the fragment.
     */
    protected g createComponentManager() {
        return new g(this);
    }

    /** Injects the fragment. */
    protected void inject() {
        // The flag is set before p1 runs, so if p1 throws, injection is not retried.
        if (!injected) {
            // Code should only be injected once per fragment.
            injected = true;
            ((b0) i()).p1(
                    (UpgradeSubscriptionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle savedInstanceState) {
        // Override to wrap the layout inflater so that it injects the component.
        LayoutInflater layoutInflater = super.s1(savedInstanceState);
        // The clone uses the context from g.c; the inflater returned by super.s1 is left
        // unchanged.
        return layoutInflater.cloneInContext(g.c(layoutInflater, this));
    }
}
