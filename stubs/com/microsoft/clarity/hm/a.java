package com.microsoft.clarity.hm;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.microsoft.clarity.g3.r0;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under its obfuscated
 * name: b is the fragment's view model factory, as the obfuscated Factory {@link r0.c}.
 * When the fragment's component is not Hilt-generated but the app's own, a
 * HiltViewModelFactory.ViewModelFactoriesEntryPoint, the factory follows HiltViewModelFactory's
 * rule: a view model the component provides comes from it, any other from delegateFactory.
 * Otherwise b hands on to getFragmentFactory.
 */
public final class a {
    private a() {
    }

    public static r0.c b(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        Object component = fragment instanceof GeneratedComponentManager
                ? ((GeneratedComponentManager<?>) fragment).generatedComponent() : null;
        if (component instanceof HiltViewModelFactory.ViewModelFactoriesEntryPoint) {
            Map<Class<?>, Provider<ViewModel>> providers =
                    ((HiltViewModelFactory.ViewModelFactoriesEntryPoint) component).getHiltViewModelMap();
            return new r0.c() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    Provider<ViewModel> provider = providers.get(modelClass);
                    return provider != null ? modelClass.cast(provider.get()) : delegateFactory.create(modelClass);
                }

                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    Provider<ViewModel> provider = providers.get(modelClass);
                    return provider != null ? modelClass.cast(provider.get()) : delegateFactory.create(modelClass, extras);
                }

                @Override
                public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                    return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
                }
            };
        }
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
        return new r0.c() {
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
