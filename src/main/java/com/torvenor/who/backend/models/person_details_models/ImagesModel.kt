package com.torvenor.who.backend.models.person_details_models

import com.google.gson.annotations.SerializedName

/** A picture of the person: its address. */
class ImagesModel {
    @SerializedName("url")
    var imagesUrl: String? = null
}
