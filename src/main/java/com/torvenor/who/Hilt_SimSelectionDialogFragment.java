/*
 * Makes SimSelectionDialogFragment a Hilt injection target, using the same steps as the calling
 * fragment. On attach it wraps the host context once, builds the component manager lazily and
 * injects one time. It also implements TraceFieldInterface so New Relic can attach a Trace to the
 * instance. getContext, the layout inflater and the default ViewModel factory all resolve through
 * the wrapped context and the fragment component. The wrapper is created before inject runs in
 * both onAttach overloads.
 */
package com.torvenor.who;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hilt.ComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import viewmodel.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_SimSelectionDialogFragment extends DialogFragment implements ComponentHolder, TraceFieldInterface {
   /**
    * Stays null until ensureContextWrapper runs, then is handed out by getContext for the rest of
    * the fragment's life.
    */
   private ContextWrapper componentContext;
   /**
    * Volatile so the first, unlocked null check in getComponentManager only sees a fully
    * constructed manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;
   /**
    * Recorded when the wrapper is built, and consulted by getContext while the base context is
    * still null.
    */
   private boolean hasHiltContext;
   /**
    * Holds whatever Trace the New Relic agent passes to _nr_setTrace.
    */
   public Trace _nr_trace;

   /**
    * Package-private, so only classes in this package can extend it.
    */
   Hilt_SimSelectionDialogFragment() {
   }

   @Override
   public void _nr_setTrace(Trace trace) {
      try {
         this._nr_trace = trace;
      } catch (Exception e) {
      }

   }

   private void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager getComponentManager() {
      // Double-checked locking so the component manager is created only once.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // A repeated attach passes only when the existing wrapper resolves to the same activity. A
      // different activity fails the state check.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so a re-entrant attach cannot inject twice.
         this.injected = true;
         ((SimSelectionDialogFragmentInjector)this.generatedComponent()).injectSimSelectionDialogFragment((SimSelectionDialogFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // Before attach the wrapped context is only handed out when the context fix is off.
      if (super.getContext() == null && !this.hasHiltContext) {
         return null;
      }
      this.ensureContextWrapper();
      return this.componentContext;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned onto the component-aware wrapper, so the dialog's views see the
      // fragment component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
