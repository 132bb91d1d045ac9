/*
 * Holds one suggested name with display, first_name and last_name values;
 * CallLogNumbersResponse.getDisplayName reads these. The constructor takes lastName, display and
 * firstName in that order, and the parcel layout and creator follow the same order.
 */
package com.torvenor.who.backend.models.calllog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatchedProfile implements Parcelable {
   @SerializedName("display")
   private final String display;
   @SerializedName("first_name")
   private final String firstName;
   @SerializedName("last_name")
   private final String lastName;
   public static final Parcelable.Creator<MatchedProfile> CREATOR = new MatchedProfile.MatchedProfileCreator();

   public MatchedProfile() {
      // Mask 7 sets all three bits, so all three names start null.
      this(null, null, null, 7, null);
   }

   public MatchedProfile(String lastName, String display, String firstName) {
      this.lastName = lastName;
      this.display = display;
      this.firstName = firstName;
   }

   public MatchedProfile(String lastName, String display, String firstName, int mask, DefaultConstructorMarker marker) {
      // Bit 1 nulls lastName, bit 2 display and bit 4 firstName; the marker is unused.
      this((mask & 1) != 0 ? null : lastName, (mask & 2) != 0 ? null : display, (mask & 4) != 0 ? null : firstName);
   }

   public final String getDisplay() {
      return this.display;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final String getLastName() {
      return this.lastName;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The write order lastName, display, firstName must match the positional reads in
      // createFromParcel.
      out.writeString(this.lastName);
      out.writeString(this.display);
      out.writeString(this.firstName);
   }

   public static final class MatchedProfileCreator implements Parcelable.Creator {
      @Override
      public final MatchedProfile createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The three readString calls evaluate left to right into the lastName, display and
         // firstName parameters, so reordering the constructor's parameters would scramble the
         // fields.
         return new MatchedProfile(parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final MatchedProfile[] newArray(int size) {
         return new MatchedProfile[size];
      }
   }
}
