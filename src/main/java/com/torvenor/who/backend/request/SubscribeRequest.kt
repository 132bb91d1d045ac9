/*
 * Body for ApiInterface.userPostSubscription; unlike RegisterationRequest, each field stays null
 * until the caller sets it.
 */
package com.torvenor.who.backend.request

class SubscribeRequest {
    var token: String? = null
    var product_id: String? = null
    var price_amount: String? = null
    var price_currency: String? = null
    var mode: String? = null
    var client: String? = null
    var app_bundle_id: String? = null
    var app_version: String? = null
    var device_info: String? = null

}
