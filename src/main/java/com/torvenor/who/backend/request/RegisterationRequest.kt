/*
 * Body for ApiInterface.registerUser; every field starts as an empty string, so none is ever null
 * even if the caller leaves it unset.
 */
package com.torvenor.who.backend.request

class RegisterationRequest {
    var username: String = ""
    var password: String = ""
    var country_code: String = ""
    var name: String = ""
    var os: String = ""
    var gclid: String = ""
    var fbclid: String = ""
    var utm_source: String = ""
    var utm_medium: String = ""
    var utm_campaign: String = ""
    var adnid: String = ""
    var deeplink: String = ""
}
