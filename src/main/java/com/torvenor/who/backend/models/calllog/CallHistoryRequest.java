/*
 * Request body carrying a uuid, a country code and a list of UserCallLogRemote entries, under the
 * JSON keys uuid, country_code and calls. All three fields are final. equals and hashCode compare
 * all of them through Intrinsics.areEqual and null-checked hashes, so two requests with the same
 * content match. The parcel layout is uuid, countryCode, then a presence flag; when the list is
 * present, its size follows, then each entry's own parcel form. CallHistoryRequestCreator reads
 * the same sequence back.
 */
package com.torvenor.who.backend.models.calllog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class CallHistoryRequest implements Parcelable {
   @SerializedName("calls")
   private final ArrayList<UserCallLogRemote> calls;
   @SerializedName("country_code")
   private final String countryCode;
   @SerializedName("uuid")
   private final String uuid;

   public static final Parcelable.Creator<CallHistoryRequest> CREATOR = new CallHistoryRequest.CallHistoryRequestCreator();

   public CallHistoryRequest() {
      // Mask 7 sets bits 1, 2 and 4, so every argument is replaced by null.
      this(null, null, null, 7, null);
   }

   public CallHistoryRequest(String uuid, String countryCode, ArrayList calls) {
      this.uuid = uuid;
      this.countryCode = countryCode;
      this.calls = calls;
   }

   /**
    * Each set bit replaces one argument with null: 1 for uuid, 2 for countryCode, 4 for calls. For
    * example, mask 2 keeps uuid and calls but nulls countryCode. The marker argument is not read.
    */
   public CallHistoryRequest(String uuid, String countryCode, ArrayList calls, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : uuid, (mask & 2) != 0 ? null : countryCode, (mask & 4) != 0 ? null : calls);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallHistoryRequest)) {
         return false;
      } else if (!Intrinsics.areEqual(this.uuid, ((CallHistoryRequest)other).uuid)) {
         return false;
      } else if (!Intrinsics.areEqual(this.countryCode, ((CallHistoryRequest)other).countryCode)) {
         return false;
      } else if (!Intrinsics.areEqual(this.calls, ((CallHistoryRequest)other).calls)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String value = this.uuid;
      int callsHash = 0;
      int uuidHash;
      if (value == null) {
         uuidHash = 0;
      } else {
         uuidHash = value.hashCode();
      }

      // The hash is (uuidHash * 31 + countryCodeHash) * 31 + callsHash, with null counted as 0.
      // For uuid "a" alone that gives 97 * 31 * 31 = 93217.
      int result = uuidHash * 31;
      value = this.countryCode;
      int countryCodeHash;
      if (value == null) {
         countryCodeHash = 0;
      } else {
         countryCodeHash = value.hashCode();
      }

      ArrayList calls = this.calls;
      if (calls != null) {
         callsHash = calls.hashCode();
      }

      return (result + countryCodeHash) * 31 + callsHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The labels uid and userCallLogs print the uuid and calls fields.
      builder.append("CallHistoryRequest(uid=");
      builder.append(this.uuid);
      builder.append(", countryCode=");
      builder.append(this.countryCode);
      builder.append(", userCallLogs=");
      builder.append(this.calls);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.uuid);
      out.writeString(this.countryCode);
      ArrayList calls = this.calls;
      // The flag keeps a null list apart from an empty one. A null list writes 0 only; an empty
      // list writes 1 then size 0, and reads back as an empty list.
      if (calls == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(calls.size());
         Iterator iterator = calls.iterator();

         while(iterator.hasNext()) {
            ((UserCallLogRemote)iterator.next()).writeToParcel(out, flags);
         }
      }

   }

   public static final class CallHistoryRequestCreator implements Parcelable.Creator {
      @Override
      public final CallHistoryRequest createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String uuid = parcel.readString();
         String countryCode = parcel.readString();
         ArrayList calls;
         // Reads in the exact order writeToParcel wrote: two strings, the flag, then the size and
         // that many entries via UserCallLogRemote.CREATOR.
         if (parcel.readInt() == 0) {
            calls = null;
         } else {
            int size = parcel.readInt();
            ArrayList list = new ArrayList(size);

            for(int index = 0; index != size; ++index) {
               list.add(UserCallLogRemote.CREATOR.createFromParcel(parcel));
            }

            calls = list;
         }

         return new CallHistoryRequest(uuid, countryCode, calls);
      }

      @Override
      public final CallHistoryRequest[] newArray(int size) {
         return new CallHistoryRequest[size];
      }
   }
}
