package com.microsoft.clarity.kb

/**
 * The analytics events of the switch-off paywall (SubscriptionSwitchOffV2Fragment and its
 * SubscriptionViewModel): the Play products it loads, the purchase flow's outcome, the backend's answer
 * to the purchase, and the user's taps. [d] is the event's name (at most 40 characters, as Firebase takes).
 */
enum class p(private val eventName: String) {
    SUBSCRIPTION_SWITCH_OFF_SUBSCRIPTION_SKU_DETAILS_LIST_V2("sub_off_v2_products_loaded"),
    SUBSCRIPTION_SWITCH_OFF_SUBSCRIPTION_SKU_DETAILS_LIST_EMPTY_V2("sub_off_v2_products_empty"),
    SUBSCRIPTION_SWITCH_OFF_START_PROCESS_GENERIC_ERROR_V2("sub_off_v2_purchase_error"),
    SUBSCRIPTION_SWITCH_OFF_START_PROCESS_RESTORE_ALREADY_OWN_PURCHASE_V2("sub_off_v2_purchase_already_owned"),
    SUBSCRIPTION_SWITCH_OFF_START_PROCESS_SUCCESS_V2("sub_off_v2_purchase_success"),
    SUBSCRIPTION_SWITCH_OFF_START_PROCESS_UNAVAILABLE_V2("sub_off_v2_billing_unavailable"),
    SUBSCRIPTION_SWITCH_OFF_SUBSCRIBE_USER_REMOTELY_GENERIC_ERROR_V2("sub_off_v2_subscribe_error"),
    SUBSCRIPTION_SWITCH_OFF_SUBSCRIBE_USER_REMOTELY_NETWORK_ERROR_V2("sub_off_v2_subscribe_network_error"),
    SUBSCRIPTION_SWITCH_OFF_SUBSCRIBE_USER_REMOTELY_SUCCESS_V2("sub_off_v2_subscribe_success"),

    // The view model's own events: the user's taps and the purchase it reports.
    SUBSCRIPTION_SWITCH_OFF_SWITCH_CLICKED_V2("sub_off_v2_switch_clicked"),
    SUBSCRIPTION_SWITCH_OFF_CLOSE_CLICKED_V2("sub_off_v2_close_clicked"),
    SUBSCRIPTION_SWITCH_OFF_SUBSCRIBE_CLICKED_V2("sub_off_v2_subscribe_clicked"),
    SUBSCRIPTION_SWITCH_OFF_PURCHASE_V2("sub_off_v2_purchase");

    fun d(): String = eventName
}
