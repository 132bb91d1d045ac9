/*
 * Models a person's details record: scalar strings for id, age, gender and date of birth, plus
 * lists of name, relationship, email, phone, address, education, job, language and image models.
 * Every field has a plain getter and setter that store and return the reference as given, so a
 * list passed to a setter stays shared with the caller. A parcel round trip yields a fresh
 * instance holding only what Gson serializes.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.backend.models.person_details_models.EducationsModel;
import com.torvenor.who.backend.models.person_details_models.EmailsModel;
import com.torvenor.who.backend.models.person_details_models.ImagesModel;
import com.torvenor.who.backend.models.person_details_models.JobsModel;
import com.torvenor.who.backend.models.person_details_models.LanguagesModel;
import com.torvenor.who.backend.models.person_details_models.PersonAddressModel;
import com.torvenor.who.backend.models.person_details_models.PersonNamesModel;
import com.torvenor.who.backend.models.person_details_models.PhonesModel;
import com.torvenor.who.backend.models.person_details_models.RelationshipsModel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PersonDetailsResponse implements Parcelable {
    /**
     * Mapped from the JSON key "_id", not "id".
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("age")
    private String age;

    @SerializedName("gender")
    private String gender;

    /**
     * Expose has effect only with a Gson configured to require it; the plain new Gson() used for
     * parcelling ignores it, so every field here is serialized.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("names")
    private List<PersonNamesModel> personNamesModel;

    @SerializedName("relationships")
    private List<RelationshipsModel> personRelationshipsModel;

    /**
     * Read from the JSON key "dob" as a raw string, with no date parsing.
     */
    @SerializedName("dob")
    private String personDOB;

    @SerializedName("emails")
    private List<EmailsModel> personEmailsModel;

    @SerializedName("phones")
    private List<PhonesModel> personPhonesModel;

    @SerializedName("addresses")
    private List<PersonAddressModel> personAddressesModel;

    @SerializedName("educations")
    private List<EducationsModel> personEducationsModel;

    @SerializedName("jobs")
    private List<JobsModel> personJobsModel;

    @SerializedName("languages")
    private List<LanguagesModel> personLanguagesModel;

    @SerializedName("images")
    private List<ImagesModel> personImagesModel;

    public final String getId() {
        return id;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final String getAge() {
        return age;
    }

    public final void setAge(String str) {
        this.age = str;
    }

    public final String getGender() {
        return gender;
    }

    public final void setGender(String str) {
        this.gender = str;
    }

    public final List<PersonNamesModel> getPersonNamesModel() {
        return personNamesModel;
    }

    public final void setPersonNamesModel(List<PersonNamesModel> list) {
        this.personNamesModel = list;
    }

    public final List<RelationshipsModel> getPersonRelationshipsModel() {
        return personRelationshipsModel;
    }

    public final void setPersonRelationshipsModel(List<RelationshipsModel> list) {
        this.personRelationshipsModel = list;
    }

    public final String getPersonDOB() {
        return personDOB;
    }

    public final void setPersonDOB(String str) {
        this.personDOB = str;
    }

    public final List<EmailsModel> getPersonEmailsModel() {
        return personEmailsModel;
    }

    public final void setPersonEmailsModel(List<EmailsModel> list) {
        this.personEmailsModel = list;
    }

    public final List<PhonesModel> getPersonPhonesModel() {
        return personPhonesModel;
    }

    public final void setPersonPhonesModel(List<PhonesModel> list) {
        this.personPhonesModel = list;
    }

    public final List<PersonAddressModel> getPersonAddressesModel() {
        return personAddressesModel;
    }

    public final void setPersonAddressesModel(List<PersonAddressModel> list) {
        this.personAddressesModel = list;
    }

    public final List<EducationsModel> getPersonEducationsModel() {
        return personEducationsModel;
    }

    public final void setPersonEducationsModel(List<EducationsModel> list) {
        this.personEducationsModel = list;
    }

    public final List<JobsModel> getPersonJobsModel() {
        return personJobsModel;
    }

    public final void setPersonJobsModel(List<JobsModel> list) {
        this.personJobsModel = list;
    }

    public final List<LanguagesModel> getPersonLanguagesModel() {
        return personLanguagesModel;
    }

    public final void setPersonLanguagesModel(List<LanguagesModel> list) {
        this.personLanguagesModel = list;
    }

    public final List<ImagesModel> getPersonImagesModel() {
        return personImagesModel;
    }

    public final void setPersonImagesModel(List<ImagesModel> list) {
        this.personImagesModel = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelling writes the record as its JSON, lists included, and createFromParcel reads it back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // A default Gson leaves out null fields, so a null list is absent from the string and
        // comes back null, while an empty list is written as [] and comes back empty. For example,
        // age "30", an empty names list and everything else null gives {"age":"30","names":[]}.
        // Each nested model is serialized through its own fields, so changes to those classes
        // change what survives parcelling.
        parcel.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PersonDetailsResponse> CREATOR = new Parcelable.Creator<PersonDetailsResponse>() {
        @Override
        public final PersonDetailsResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // fromJson builds a new instance through the class's implicit no-argument constructor
            // and fills fields by their SerializedName keys, the same keys toJson wrote, so values
            // land back in the same fields.
            return new Gson().fromJson(in.readString(), PersonDetailsResponse.class);
        }

        @Override
        public final PersonDetailsResponse[] newArray(int size) {
            return new PersonDetailsResponse[size];
        }
    };


}
