/*
 * Gson model keeping the JSON "display" string, or null when it is missing.
 */
package com.torvenor.who.backend.models.person_details_models

import com.google.gson.annotations.SerializedName

class PersonAdressesModel {
    @SerializedName("display")
    var addressDisplay: String? = null
}
