package com.torvenor.who.di

import com.torvenor.who.ui.BaseActivity
import com.torvenor.who.ui.BaseFragment
import dagger.Component
import javax.inject.Singleton

/** The older version's Dagger graph; DaggerAppComponent is its implementation. */
@Singleton
@Component(modules = [AppModule::class, NetModule::class, SharedPreferencesModule::class])
interface AppComponent {
    fun inject(baseActivity: BaseActivity)
    fun injectFragment(baseFragment: BaseFragment)
}
