/*
 * Makes CallingFragment a Hilt injection target. On attach it wraps the host context once, builds
 * the component manager lazily and injects the fragment one time. getContext and
 * onGetLayoutInflater both hand out the wrapped context, so lookups and inflated views resolve
 * through the fragment component. The default ViewModel factory goes through
 * DefaultViewModelFactories, with the superclass factory as fallback. Each onAttach overload wraps
 * first and injects second, because injection reads the component built on that wrapper.
 */
package com.torvenor.who;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.torvenor.who.ui.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hilt.ComponentHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import viewmodel.DefaultViewModelFactories;

public abstract class Hilt_CallingFragment<B extends ViewBinding> extends BaseBindingFragment implements ComponentHolder {
   /**
    * Stays null until the first ensureContextWrapper call, then is reused for every later
    * getContext.
    */
   private ContextWrapper componentContext;
   /**
    * Volatile so the unlocked first read in getComponentManager never sees a half-built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Both onAttach overloads call inject, and this flag keeps injection to a single run.
    */
   private boolean injected = false;
   private boolean hasHiltContext;

   private void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read from the base context at the moment of wrapping, and getContext
         // consults it when the fragment has no base context.
         this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // A second attach is accepted only if the existing wrapper belongs to the same activity. Any
      // other case fails the state check with the message shown.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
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
      // The clone carries the component-aware wrapper, so views inflated for this fragment resolve
      // through it rather than the bare activity context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

   protected void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so a nested attach during injection cannot
         // inject again.
         this.injected = true;
         ((CallingFragmentInjector)this.generatedComponent()).injectCallingFragment((CallingFragment) UnsafeCasts.unsafeCast(this));
      }
   }
}
