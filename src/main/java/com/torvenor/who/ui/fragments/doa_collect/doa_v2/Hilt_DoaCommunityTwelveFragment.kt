package com.torvenor.who.ui.fragments.doa_collect.doa_v2

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.torvenor.who.ui.base.BaseFragment

/**
 * The Hilt base of [DoaCommunityTwelveFragment]: the screen has no injected fields and takes no view model from the
 * component, so its base is the DOA community screens' base with its layout.
 */
abstract class Hilt_DoaCommunityTwelveFragment(@LayoutRes layoutId: Int) : BaseFragment<ViewBinding>(layoutId)
