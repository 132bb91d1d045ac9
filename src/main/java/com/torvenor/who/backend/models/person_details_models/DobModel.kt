/*
 * Gson maps the JSON keys "display" and "date_range" here; absent keys stay null.
 */
package com.torvenor.who.backend.models.person_details_models

import com.google.gson.annotations.SerializedName

class DobModel {
    @SerializedName("display")
    var ageDisplay: String? = null

    @SerializedName("date_range")
    var date_range: DateRangeModel? = null
}
