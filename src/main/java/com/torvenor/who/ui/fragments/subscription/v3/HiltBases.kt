package com.torvenor.who.ui.fragments.subscription.v3

/*
 * The Hilt bases of the newer paywalls, under the names the screens extend. A paywall has no injected field (its
 * SubscriptionViewModel comes from its host activity), so its base only gives it the paywalls' base, which
 * reaches the app's component for its default view model factory.
 */

abstract class Hilt_SubscriptionSwitchOffV3Fragment<B : androidx.viewbinding.ViewBinding> : BaseFragment<B>()

abstract class Hilt_SubscriptionSwitchOnV3Fragment<B : androidx.viewbinding.ViewBinding> : BaseFragment<B>()

abstract class Hilt_SubscriptionV2Fragment<B : androidx.viewbinding.ViewBinding> : BaseFragment<B>()

abstract class Hilt_SubscriptionV4Fragment<B : androidx.viewbinding.ViewBinding> : BaseFragment<B>()

abstract class Hilt_SubscriptionV5Fragment<B : androidx.viewbinding.ViewBinding> : BaseFragment<B>()

abstract class Hilt_SubscriptionV7Fragment<B : androidx.viewbinding.ViewBinding> : BaseFragment<B>()

abstract class Hilt_SubscriptionTypeV2Fragment<B : androidx.viewbinding.ViewBinding> : BaseFragment<B>()

/** The plan sheet of SubscriptionV4Fragment has no injected field either: its base is the bottom sheet's. */
abstract class Hilt_SubsV4BottomSheetDialog : com.google.android.material.bottomsheet.BottomSheetDialogFragment()
