/*
 * Gson model keeping the JSON "content" value, or null when it is missing.
 */
package com.torvenor.who.backend.models.person_details_models

import com.google.gson.annotations.SerializedName

class GenderModel {
    @SerializedName("content")
    var genderContent: String? = null
}
