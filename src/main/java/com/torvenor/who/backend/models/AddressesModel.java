/*
 * Holds one postal address: city, country and state, each as a plain value and an _en value, plus
 * a zip code. Fields take their JSON keys from Gson's @SerializedName. writeToParcel and
 * AddressesModelCreator.createFromParcel share one fixed layout: a leading int, then the seven
 * strings in field order. Fields start null and change through the setters, through JSON mapping,
 * or through the creator, which assigns them directly.
 */
package com.torvenor.who.backend.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddressesModel implements Parcelable {
   @SerializedName("city")
   private String city;
   @SerializedName("city_en")
   private String city_en;
   @SerializedName("country")
   private String country;
   @SerializedName("country_en")
   private String country_en;
   @SerializedName("state")
   private String state;
   @SerializedName("state_en")
   private String state_en;
   @SerializedName("zip_code")
   private String zip_code;
   /**
    * Android finds the unparceling code through this public static field named CREATOR, so its
    * name and modifiers must stay as they are.
    */
   public static final Parcelable.Creator<AddressesModel> CREATOR = new AddressesModel.AddressesModelCreator();
   

   public final String getCity() {
      return this.city;
   }

   public final String getCity_en() {
      return this.city_en;
   }

   public final String getCountry() {
      return this.country;
   }

   public final String getCountry_en() {
      return this.country_en;
   }

   public final String getState() {
      return this.state;
   }

   public final String getState_en() {
      return this.state_en;
   }

   public final String getZip_code() {
      return this.zip_code;
   }

   public final void setCity(String city) {
      this.city = city;
   }

   public final void setCity_en(String city_en) {
      this.city_en = city_en;
   }

   public final void setCountry(String country) {
      this.country = country;
   }

   public final void setCountry_en(String country_en) {
      this.country_en = country_en;
   }

   public final void setState(String state) {
      this.state = state;
   }

   public final void setState_en(String state_en) {
      this.state_en = state_en;
   }

   public final void setZip_code(String zip_code) {
      this.zip_code = zip_code;
   }

   @Override
   public int describeContents() {
      // Returning 0 declares that the parcel form holds no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The 1 written here is the int the creator skips. The strings after it must stay in the
      // same order as the creator's reads, so a new field has to be added at the same spot in both
      // methods. writeString accepts null, and readString gives it back as null.
      out.writeInt(1);
      out.writeString(this.city);
      out.writeString(this.city_en);
      out.writeString(this.country);
      out.writeString(this.country_en);
      out.writeString(this.state);
      out.writeString(this.state_en);
      out.writeString(this.zip_code);
   }

   public static final class AddressesModelCreator implements Parcelable.Creator {
      @Override
      public final AddressesModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads the marker int written before the fields so the parcel position stays aligned.
         // The value itself is not checked.
         parcel.readInt();
         // Fields are assigned directly rather than through the setters, in the order
         // writeToParcel wrote them.
         AddressesModel model = new AddressesModel();
         model.city = parcel.readString();
         model.city_en = parcel.readString();
         model.country = parcel.readString();
         model.country_en = parcel.readString();
         model.state = parcel.readString();
         model.state_en = parcel.readString();
         model.zip_code = parcel.readString();
         return model;
      }

      @Override
      public final AddressesModel[] newArray(int size) {
         // Returns an array of nulls of the requested size, for Parcel to fill.
         return new AddressesModel[size];
      }
   }
}
