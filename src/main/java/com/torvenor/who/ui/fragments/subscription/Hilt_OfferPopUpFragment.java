/*
 * Adds injection plumbing to OfferPopUpFragment on top of DialogFragment. Either attach override
 * (f1 with an Activity or g1 with a Context) first caches a componentContext built from the
 * parent's e0() and this fragment. It then injects once by casting the object from i() to kb.d;
 * i() reads that object from a componentManager created lazily on first use. e0() returns the
 * cached context and s1() clones the inflater around g.c, so both depend on the same fragment
 * state.
 */
package com.torvenor.who.ui.fragments.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.microsoft.clarity.g3.r0;

public abstract class Hilt_OfferPopUpFragment extends DialogFragment implements com.microsoft.clarity.km.c {
    private ContextWrapper componentContext;
    private volatile com.microsoft.clarity.im.g componentManager;
    private final Object componentManagerLock = new Object();
    private boolean contextInjected;
    private boolean injected = false;

    /**
     * Package-private constructors mean only classes in this package can extend it; the int form
     * is passed straight to DialogFragment.
     */
    Hilt_OfferPopUpFragment() {
    }

    Hilt_OfferPopUpFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = com.microsoft.clarity.im.g.b(super.e0(), this);
            // Evaluated once, together with the wrapper, because the null guard above skips both
            // assignments on later calls.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    public final com.microsoft.clarity.im.g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected com.microsoft.clarity.im.g createComponentManager() {
        return new com.microsoft.clarity.im.g(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Raised before injecting, so the f1 and g1 paths together inject at most once; the
            // unchecked cast means only an OfferPopUpFragment instance can pass.
            this.injected = true;
            ((com.microsoft.clarity.kb.d) i()).I((OfferPopUpFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context e0() {
        if (super.e0() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = false;
        // The first attachment always passes; later ones need g.d of the cached wrapper to be this
        // very Activity.
        if (contextWrapper == null || com.microsoft.clarity.im.g.d(contextWrapper) == activity) {
            contextMatches = true;
        }
        dagger.hilt.internal.Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initializeComponentContext();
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
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        return inflater.cloneInContext(com.microsoft.clarity.im.g.c(inflater, this));
    }
}
