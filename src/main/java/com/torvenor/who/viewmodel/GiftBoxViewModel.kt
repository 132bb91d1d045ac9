package com.torvenor.who.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The gift-box screens' view model. The splash only holds one (a gift-box link's once-only flag and its
 * tracking go through SplashViewModel), so it has no members yet.
 */
class GiftBoxViewModel : ViewModel()
