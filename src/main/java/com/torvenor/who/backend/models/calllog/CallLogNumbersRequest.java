/*
 * Request body pairing a list of phone strings with a type string, under the JSON keys phones and
 * type. equals, hashCode and toString cover both fields, and the parcel form is the phone list
 * followed by the type.
 */
package com.torvenor.who.backend.models.calllog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CallLogNumbersRequest implements Parcelable {
   @SerializedName("phones")
   private final ArrayList<String> phones;
   @SerializedName("type")
   private final String type;

   public static final Parcelable.Creator<CallLogNumbersRequest> CREATOR = new CallLogNumbersRequest.CallLogNumbersRequestCreator();

   public CallLogNumbersRequest() {
      // Mask 3 covers bits 1 and 2, so both phones and type start null.
      this(null, null, 3, null);
   }

   public CallLogNumbersRequest(ArrayList phones, String type) {
      this.phones = phones;
      this.type = type;
   }

   public CallLogNumbersRequest(ArrayList phones, String type, int mask, DefaultConstructorMarker marker) {
      // Bit 1 nulls phones and bit 2 nulls type, whatever was passed in; the marker is ignored.
      this((mask & 1) != 0 ? null : phones, (mask & 2) != 0 ? null : type);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallLogNumbersRequest)) {
         return false;
      } else if (!Intrinsics.areEqual(this.phones, ((CallLogNumbersRequest)other).phones)) {
         return false;
      } else if (!Intrinsics.areEqual(this.type, ((CallLogNumbersRequest)other).type)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      ArrayList phones = this.phones;
      int typeHash = 0;
      int phonesHash;
      if (phones == null) {
         phonesHash = 0;
      } else {
         phonesHash = phones.hashCode();
      }

      String type = this.type;
      if (type != null) {
         typeHash = type.hashCode();
      }

      // Null fields count as 0, so with phones null and type "a" the hash is 0 * 31 + 97 = 97.
      return phonesHash * 31 + typeHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CallLogNumbersRequest(phones=");
      builder.append(this.phones);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // writeStringList accepts a null list, and createStringArrayList then returns null, so a
      // missing list comes back as null rather than empty.
      out.writeStringList(this.phones);
      out.writeString(this.type);
   }

   public static final class CallLogNumbersRequestCreator implements Parcelable.Creator {
      @Override
      public final CallLogNumbersRequest createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the list is read before the type, matching
         // the write order.
         return new CallLogNumbersRequest(parcel.createStringArrayList(), parcel.readString());
      }

      @Override
      public final CallLogNumbersRequest[] newArray(int size) {
         return new CallLogNumbersRequest[size];
      }
   }
}
