/*
 * Describes one person record from JSON: id, age and gender as strings; lists of addresses, names,
 * phones, images and relationships; and a MatchedData block. Every field except matchedData has a
 * setter, and id is readable through two getters that return the same field. The Parcelable side
 * carries only a single int, so createFromParcel returns a new instance with every field null. The
 * list fields are likewise null, not empty, until something assigns them.
 */
package com.torvenor.who.backend.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.backend.models.person_details_models.PhonesModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PersonsModel implements Parcelable {
   @SerializedName("addresses")
   private List<AddressesModel> addresses;
   @SerializedName("age")
   private String age;
   @SerializedName("gender")
   private String gender;
   /**
    * The JSON key "_id" fills this field. getId and get_id both return it, and setId changes what
    * both of them see.
    */
   @SerializedName("_id")
   private String id;
   @SerializedName("matched_data")
   private MatchedData matchedData;
   @SerializedName("names")
   private List<NamesModel> names;
   @SerializedName("phones")
   private List<PhonesModel> personPhonesModel;
   /**
    * Despite the name, this holds Image objects taken from the "images" key, not URL strings.
    */
   @SerializedName("images")
   private ArrayList<Image> profilePicUrls;
   /**
    * The element type is Object, so whatever is built for each JSON relationship entry lands here
    * untyped.
    */
   @SerializedName("relationships")
   private List<Object> relationships;

   public static final Parcelable.Creator<PersonsModel> CREATOR = new PersonsModel.PersonsModelCreator();

   public final List<AddressesModel> getAddresses() {
      return this.addresses;
   }

   public final String getAge() {
      return this.age;
   }

   public final String getGender() {
      return this.gender;
   }

   public final String getId() {
      return this.id;
   }

   /** The older version's name for the person's id, after its JSON key "_id". */
   public final String get_id() {
      return this.id;
   }

   public final MatchedData getMatchedData() {
      return this.matchedData;
   }

   public final List<NamesModel> getNames() {
      return this.names;
   }

   public final List<PhonesModel> getPersonPhonesModel() {
      return this.personPhonesModel;
   }

   /**
    * Returns the field itself, so changes made through the returned list show up in this model.
    */
   public final ArrayList<Image> getProfilePicUrls() {
      return this.profilePicUrls;
   }

   public final List<Object> getRelationships() {
      return this.relationships;
   }

   public final void setAddresses(List<AddressesModel> addresses) {
      this.addresses = addresses;
   }

   public final void setAge(String age) {
      this.age = age;
   }

   public final void setGender(String gender) {
      this.gender = gender;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setNames(List<NamesModel> names) {
      this.names = names;
   }

   public final void setPersonPhonesModel(List<PhonesModel> personPhonesModel) {
      this.personPhonesModel = personPhonesModel;
   }

   public final void setProfilePicUrls(ArrayList<Image> profilePicUrls) {
      this.profilePicUrls = profilePicUrls;
   }

   public final void setRelationships(List<Object> relationships) {
      this.relationships = relationships;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The parcel form is just this int; no field is written.
      out.writeInt(1);
   }

   public static final class PersonsModelCreator implements Parcelable.Creator {
      @Override
      public final PersonsModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return new PersonsModel();
      }

      @Override
      public final PersonsModel[] newArray(int size) {
         return new PersonsModel[size];
      }
   }
}
