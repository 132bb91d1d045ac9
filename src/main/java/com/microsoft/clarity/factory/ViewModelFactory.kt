package com.microsoft.clarity.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

/**
 * The app's view model factory: it makes each view model the app's component provides (by class, with its
 * constructor dependencies); any other class goes to [delegate], if there is one.
 */
class ViewModelFactory(
    private val providers: Map<Class<*>, Provider<ViewModel>>,
    private val delegate: ViewModelProvider.Factory? = null,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        providers[modelClass]?.let { return it.get() as T }
        return delegate?.create(modelClass) ?: throw IllegalArgumentException("Unknown view model $modelClass")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        providers[modelClass]?.let { return it.get() as T }
        return delegate?.create(modelClass, extras) ?: throw IllegalArgumentException("Unknown view model $modelClass")
    }
}
