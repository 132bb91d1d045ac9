package com.torvenor.who.backend.models.person_details_models

import com.google.gson.annotations.SerializedName

/** One of the person's names, as shown. */
class PersonNamesModel {
    @SerializedName("display")
    var display: String? = null
}
