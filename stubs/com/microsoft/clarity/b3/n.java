package com.microsoft.clarity.b3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.microsoft.clarity.g3.t0;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in for androidx.fragment.app.FragmentViewModelLazyKt under its obfuscated name (map M1):
 * b hands on to createViewModelLazy, whose Lazy comes back as the obfuscated Lazy
 * {@link com.microsoft.clarity.wm.g}; a is the owner lookup of viewModels (the owner a lazy holds).
 */
public final class n {
    private n() {
    }

    public static t0 a(Lazy<?> ownerLazy) {
        return (t0) ownerLazy.getValue();
    }

    public static <VM extends ViewModel> com.microsoft.clarity.wm.g<VM> b(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        Lazy<VM> lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
        return new com.microsoft.clarity.wm.g<VM>() {
            @Override
            public VM getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
