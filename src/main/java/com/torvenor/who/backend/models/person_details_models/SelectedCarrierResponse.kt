package com.torvenor.who.backend.models.person_details_models

import com.google.gson.annotations.SerializedName

/** The answer to api/mobile/suggested-carriers: the carrier the number most likely belongs to. */
data class SelectedCarrierResponse(
    @SerializedName("selected_carrier")
    val selected_carrier: String? = null
)
