package com.torvenor.who.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.torvenor.who.utilities.AppSharedPreferences
import dagger.Module
import dagger.Provides

@Module
class SharedPreferencesModule {

    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)

    @Provides
    fun provideAppSharedPreferences(sharedPreferences: SharedPreferences, gson: Gson): AppSharedPreferences =
        AppSharedPreferences(sharedPreferences, gson)
}
