/*
 * Wraps NetModule.provideOkHttpClientCached as a Provider. get() resolves the Cache first and
 * passes it to the static method, so the client is built around whatever cache that provider
 * returns.
 */
package com.torvenor.who.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientCachedFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  public NetModule_ProvideOkHttpClientCachedFactory(
      NetModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientCached(module, cacheProvider.get());
  }

  public static NetModule_ProvideOkHttpClientCachedFactory create(
      NetModule module, Provider<Cache> cacheProvider) {
    return new NetModule_ProvideOkHttpClientCachedFactory(module, cacheProvider);
  }

  public static OkHttpClient provideOkHttpClientCached(NetModule instance, Cache cache) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting a null client reach Retrofit.
    return Preconditions.checkNotNull(instance.provideOkHttpClientCached(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
