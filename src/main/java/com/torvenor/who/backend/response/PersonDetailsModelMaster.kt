package com.torvenor.who.backend.response

import com.google.gson.annotations.SerializedName
import com.torvenor.who.backend.models.person_details_models.DobModel
import com.torvenor.who.backend.models.person_details_models.EducationsModel
import com.torvenor.who.backend.models.person_details_models.GenderModel
import com.torvenor.who.backend.models.person_details_models.ImagesModel
import com.torvenor.who.backend.models.person_details_models.JobsModel
import com.torvenor.who.backend.models.person_details_models.PersonAdressesModel
import com.torvenor.who.backend.models.person_details_models.PersonNamesModel
import com.torvenor.who.backend.models.person_details_models.PhonesModel
import com.torvenor.who.backend.models.person_details_models.RelationshipsModel

/** The full record of one person (api/person/full); a section the server leaves out stays null. */
class PersonDetailsModelMaster {
    @SerializedName("images")
    var personImagesModel: List<ImagesModel>? = null

    @SerializedName("names")
    var personNamesModel: List<PersonNamesModel>? = null

    @SerializedName("jobs")
    var personJobsModel: List<JobsModel>? = null

    @SerializedName("phones")
    var personPhonesModel: List<PhonesModel>? = null

    @SerializedName("gender")
    var personGenderModel: GenderModel? = null

    @SerializedName("dob")
    var personDOB: DobModel? = null

    @SerializedName("addresses")
    var personAdressesModel: List<PersonAdressesModel>? = null

    @SerializedName("educations")
    var personEducationsModel: List<EducationsModel>? = null

    @SerializedName("relationships")
    var personRelationshipsModel: List<RelationshipsModel>? = null
}
