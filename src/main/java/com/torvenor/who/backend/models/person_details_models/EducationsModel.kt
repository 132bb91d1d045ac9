package com.torvenor.who.backend.models.person_details_models

import com.google.gson.annotations.SerializedName

/** One of the person's schools, as shown. */
class EducationsModel {
    @SerializedName("display")
    var educationDisplay: String? = null
}
