package com.torvenor.who.backend.models.person_details_models

import com.google.gson.annotations.SerializedName

/** One of the person's numbers, in international form. */
class PhonesModel {
    @SerializedName("display_international")
    var display_international: String? = null
}
