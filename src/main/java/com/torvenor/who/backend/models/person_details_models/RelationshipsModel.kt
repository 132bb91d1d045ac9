package com.torvenor.who.backend.models.person_details_models

import com.google.gson.annotations.SerializedName

/** A person related to the one shown, under all of their names. */
class RelationshipsModel {
    @SerializedName("names")
    var relationshipsAllNames: List<RelationshipsNamesModel>? = null
}
