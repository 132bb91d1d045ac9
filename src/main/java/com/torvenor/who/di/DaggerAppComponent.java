/*
 * Builds and holds one dependency graph for the app. The Builder collects the modules, the
 * constructor wires the providers once in initialize, and inject or injectFragment fill a
 * BaseActivity or BaseFragment with Retrofit, Gson, AppSharedPreferences and ApiManager. Gson,
 * Application, Cache, OkHttpClient, Retrofit and ApiManager are wrapped in DoubleCheck, so each is
 * made at most once per component instance and is then shared by every injected screen.
 * SharedPreferences and AppSharedPreferences are not cached and are requested from the module
 * again on every injection.
 */
package com.torvenor.who.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.torvenor.who.backend.ApiManager;
import com.torvenor.who.ui.BaseActivity;
import com.torvenor.who.ui.BaseActivity_MembersInjector;
import com.torvenor.who.ui.BaseFragment;
import com.torvenor.who.ui.BaseFragment_MembersInjector;
import com.torvenor.who.utilities.AppSharedPreferences;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Gson> provideGsonProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<OkHttpClient> provideOkHttpClientCachedProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<Application> providesApplicationProvider;

    private DaggerAppComponent(
            AppModule appModuleParam,
            NetModule netModuleParam,
            SharedPreferencesModule sharedPreferencesModuleParam) {
        this.sharedPreferencesModule = sharedPreferencesModuleParam;
        initialize(appModuleParam, netModuleParam, sharedPreferencesModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(
        final AppModule appModuleParam,
        final NetModule netModuleParam,
        final SharedPreferencesModule sharedPreferencesModuleParam) {
        // DoubleCheck.provider makes the first get() call the module and every later get() return
        // that same instance.
        this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
        this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
        // Order matters because each factory captures the provider fields it depends on when it is
        // created. Application must be set before Cache, Cache before the client, and Gson and the
        // client before Retrofit. Swapping these lines would hand a factory a null provider that
        // fails on its first get().
        this.provideOkHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCacheFactory.create(netModuleParam, providesApplicationProvider));
        this.provideOkHttpClientCachedProvider =
                DoubleCheck.provider(
                        NetModule_ProvideOkHttpClientCachedFactory.create(netModuleParam, provideOkHttpCacheProvider));
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        NetModule_ProvideRetrofitFactory.create(
                                netModuleParam, provideGsonProvider, provideOkHttpClientCachedProvider));
        this.provideApiManagerProvider =
                DoubleCheck.provider(NetModule_ProvideApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
    }

    @Override
    public void inject(BaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
    }

    @Override
    public void injectFragment(BaseFragment baseFragment) {
        injectBaseFragment(baseFragment);
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
        // The first Retrofit get() pulls in Gson, Application, Cache and OkHttpClient, building
        // the whole network chain, so the Gson get on the next line returns the instance that
        // chain already cached.
        BaseActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
        BaseActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
        // Calls the module's provide methods directly each time, so each activity gets whatever
        // SharedPreferencesModule returns on this call rather than a shared cached object.
        BaseActivity_MembersInjector.injectSharedPreferences(instance, getAppSharedPreferences());
        BaseActivity_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
        return instance;
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
        BaseFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
        BaseFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(instance, getAppSharedPreferences());
        BaseFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppModule appModule;

        private NetModule netModule;

        private SharedPreferencesModule sharedPreferencesModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // Setters reject null at once, so a bad module is reported here rather than at the
            // first injection.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder netModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }

        public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
            this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
            return this;
        }

        /**
         * appModule and netModule must have been set or build fails. sharedPreferencesModule is
         * optional and falls back to a default instance.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(netModule, NetModule.class);
            if (sharedPreferencesModule == null) {
                this.sharedPreferencesModule = new SharedPreferencesModule();
            }
            return new DaggerAppComponent(appModule, netModule, sharedPreferencesModule);
        }
    }

    private final SharedPreferencesModule sharedPreferencesModule;

    private SharedPreferences getSharedPreferences() {
        // The Application comes from the cached provider, so every call passes the same
        // Application object to the module.
        return SharedPreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(sharedPreferencesModule, providesApplicationProvider.get());
    }

    private AppSharedPreferences getAppSharedPreferences() {
        return SharedPreferencesModule_ProvideAppSharedPreferencesFactory.provideAppSharedPreferences(sharedPreferencesModule, getSharedPreferences(), provideGsonProvider.get());
    }
}
