package com.microsoft.clarity.bn;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.b0;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.reflect.KClass;

/**
 * Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under its obfuscated
 * name: b hands on to getFragmentFactory, whose factory comes back as the obfuscated
 * Factory {@link b0.c}, handing each create on to it.
 */
public final class a {
    private a() {
    }

    public static b0.c b(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
        return new b0.c() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }

            @Override
            public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
