/*
 * Writes four dependencies straight into BaseActivity's fields. injectMembers reads each provider
 * in a fixed order (Retrofit, Gson, AppSharedPreferences, ApiManager) and hands each value to a
 * static setter. The component bypasses this provider path and calls the static setters itself
 * with values it has already resolved.
 */
package com.torvenor.who.ui;

import com.torvenor.who.backend.ApiManager;
import com.torvenor.who.utilities.AppSharedPreferences;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new BaseActivity_MembersInjector(
        retrofitProvider, gsonProvider, sharedPreferencesProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get() runs just before its assignment, so if a provider throws, fields set on earlier
    // lines stay set and later fields keep their old values.
    injectRetrofit(instance, retrofitProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  /**
   * The direct assignment compiles only because the field is visible within com.torvenor.who.ui.
   * No null check is made, so a null argument is stored as is.
   */
  public static void injectRetrofit(BaseActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectGson(BaseActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSharedPreferences(BaseActivity instance,
      AppSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectApiManager(BaseActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
