/*
 * Groups six MatchedDataObj values mapped from JSON: addresses, dob, emails, jobs, names and
 * phones. They are exposed through getters only, since the class has no setters. As a Parcelable
 * it writes and reads a single int and nothing else, so an instance rebuilt from a parcel has all
 * six fields null.
 */
package com.torvenor.who.backend.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.backend.models.doa_collect.MatchedDataObj;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MatchedData implements Parcelable {
   @SerializedName("addresses")
   private MatchedDataObj addresses;
   @SerializedName("dob")
   private MatchedDataObj dob;
   /**
    * Some field names differ from their JSON keys: "emails" fills email, "names" fills name and
    * "phones" fills phone.
    */
   @SerializedName("emails")
   private MatchedDataObj email;
   @SerializedName("jobs")
   private MatchedDataObj jobs;
   @SerializedName("names")
   private MatchedDataObj name;
   @SerializedName("phones")
   private MatchedDataObj phone;
   public static final Parcelable.Creator<MatchedData> CREATOR = new MatchedData.MatchedDataCreator();
   

   public final MatchedDataObj getAddresses() {
      return this.addresses;
   }

   public final MatchedDataObj getDob() {
      return this.dob;
   }

   public final MatchedDataObj getEmail() {
      return this.email;
   }

   public final MatchedDataObj getJobs() {
      return this.jobs;
   }

   public final MatchedDataObj getName() {
      return this.name;
   }

   public final MatchedDataObj getPhone() {
      return this.phone;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(1);
   }

   public static final class MatchedDataCreator implements Parcelable.Creator {
      @Override
      public final MatchedData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Consumes the one int writeToParcel wrote, which keeps the parcel position aligned for
         // whatever is read next.
         parcel.readInt();
         return new MatchedData();
      }

      @Override
      public final MatchedData[] newArray(int size) {
         return new MatchedData[size];
      }
   }
}
