/*
 * Gives the last-name onboarding fragment one lazily built context wrapper, one shared g created
 * on first use, and a single injection of this instance as a UserInfoLastNameFragment through J.
 * Whichever attach callback runs, f1 or g1, it builds the wrapper before inject(), so the wrapper
 * exists before injection, and e0 and s1 return that wrapper or an inflater cloned around g.c's
 * context.
 */
package com.torvenor.who.ui.fragments.onboarding.user_info.name;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.UnsafeCasts;
import com.microsoft.clarity.na.i;
import com.microsoft.clarity.r4.a;

public abstract class Hilt_UserInfoLastNameFragment<B extends a> extends OnboardingBase2Fragment<B> implements c {

    /**
     * Created on first need and kept for the life of the instance, and a non-null value tells f1
     * that an earlier attach already happened.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile g componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject() skip the repeat call when both f1 and g1 run.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Later calls leave the wrapper and the flag as the first call set them, even if
        // super.e0() now returns something else.
        if (componentContext == null) {
            componentContext = g.b(super.e0(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // The cached wrapper is returned only when a base context exists or the flag disables this
        // check; otherwise the result is null.
        if (super.e0() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = componentContext;
        // Accepts a first attach or a repeat with the same activity as g.d of the stored wrapper;
        // a different activity fails here, since the stored wrapper would not be rebuilt.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || g.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater s1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.s1(savedInstanceState);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    protected g createComponentManager() {
        return new g(this);
    }

    @Override
    public final Object i() {
        return componentManager().i();
    }

    public final g componentManager() {
        // The unlocked read avoids synchronizing once the instance exists, and the locked re-check
        // keeps creation to one instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    protected void inject() {
        if (!injected) {
            // Raised before J is called, so a failure inside J is not retried on a later attach.
            injected = true;
            ((i) i()).J(
                    (UserInfoLastNameFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
