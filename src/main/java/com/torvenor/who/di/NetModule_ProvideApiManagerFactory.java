/*
 * Adapts NetModule.provideApiManager into a Provider. get() first resolves Retrofit from the
 * wrapped provider, then delegates to the static provideApiManager, which the component reaches
 * through create.
 */
package com.torvenor.who.di;

import com.torvenor.who.backend.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideApiManagerFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiManager get() {
    return provideApiManager(module, retrofitProvider.get());
  }

  public static NetModule_ProvideApiManagerFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideApiManagerFactory(module, retrofitProvider);
  }

  public static ApiManager provideApiManager(NetModule instance, Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException carrying this message, rather
    // than leaving a null ApiManager to be injected later.
    return Preconditions.checkNotNull(instance.provideApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
