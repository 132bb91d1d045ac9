/*
 * Turns SharedPreferencesModule.provideAppSharedPreferences into a Provider of
 * AppSharedPreferences. get() resolves SharedPreferences and then Gson from their providers, in
 * that order, and passes both to the static method. The component skips the instance path and
 * calls provideAppSharedPreferences directly, handing it newly obtained SharedPreferences and its
 * cached Gson.
 */
package com.torvenor.who.di;

import android.content.SharedPreferences;

import com.torvenor.who.utilities.AppSharedPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideAppSharedPreferencesFactory implements Factory<AppSharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPreferencesModule_ProvideAppSharedPreferencesFactory(
      SharedPreferencesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppSharedPreferences get() {
    return provideAppSharedPreferences(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static SharedPreferencesModule_ProvideAppSharedPreferencesFactory create(
      SharedPreferencesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new SharedPreferencesModule_ProvideAppSharedPreferencesFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  public static AppSharedPreferences provideAppSharedPreferences(SharedPreferencesModule instance,
      SharedPreferences sharedPreferences, Gson gson) {
    // Nothing is stored here, so each call reaches the module again. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppSharedPreferences(sharedPreferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
