/*
 * Base class for DoaUserInfoFragment, a bottom sheet dialog, that swaps its context and layout
 * inflater for versions built through g and injects the subclass at most once. The f1 and g1
 * overrides both run initContext and then inject, so whichever runs first does the work. inject
 * casts this to DoaUserInfoFragment and passes it to the object returned by i(), which comes from
 * a g instance created lazily under componentLock.
 */
package com.torvenor.who.ui.fragments.doa_collect.user_info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DoaUserInfoFragment extends BottomSheetDialogFragment implements c {
    private ContextWrapper componentContext;
    private boolean contextChecked;
    /**
     * Volatile so the lock-free first check in getComponentManager sees a fully built instance
     * written by another thread.
     */
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_DoaUserInfoFragment() {
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    public final g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a g.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context e0() {
        // Returns null whenever the superclass context is null, unless an earlier initContext
        // recorded contextChecked as true, in which case the saved wrapper is returned.
        if (super.e0() == null && !this.contextChecked) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Passes when no wrapper exists yet or g.d of the wrapper is the very same Activity
        // object; any other Activity makes checkState throw with the message below.
        if (!(contextWrapper == null || g.d(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initContext();
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so a later f1 or g1 does not inject a
            // second time.
            this.injected = true;
            ((com.microsoft.clarity.t9.a) i()).B0((DoaUserInfoFragment) UnsafeCasts.unsafeCast(this));
        }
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
        return inflater.cloneInContext(g.c(inflater, this));
    }
}
