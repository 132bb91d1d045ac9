package com.torvenor.who.backend.models.person_details_models

import com.google.gson.annotations.SerializedName

/** One of the person's jobs, as shown. */
class JobsModel {
    @SerializedName("display")
    var jobDisplay: String? = null
}
