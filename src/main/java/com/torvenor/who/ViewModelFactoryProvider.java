/*
 * Picks the ViewModelProvider.Factory for a lazily created view model. It uses the owner's default
 * factory when the owner from n.a implements HasDefaultViewModelProviderFactory and returns
 * non-null; otherwise it uses the fragment's own default factory.
 */
package com.torvenor.who;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.b3.n;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.microsoft.clarity.g3.t0;
import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final Fragment fragment;
    final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        t0 ownerValue = n.a(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = ownerValue instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) ownerValue : null;
        // An owner that lacks the interface and an owner that returns a null factory both fall
        // back to the fragment.
        if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        ViewModelProvider.Factory fragmentFactory = this.fragment.getDefaultViewModelProviderFactory();
        // This throws NullPointerException if the fragment returns no factory, so callers never
        // receive null.
        Intrinsics.checkNotNullExpressionValue(fragmentFactory, "defaultViewModelProviderFactory");
        return fragmentFactory;
    }
}
