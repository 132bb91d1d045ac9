/*
 * Holds one lookup result for a phone number. Its JSON fields are id, searchId, userId, phone, a
 * nested UserResponse and phoneKey. Four more fields (active, resolved, recentCall, simpleContact)
 * change only through setters. equals, hashCode, toString and the parcel form cover only the six
 * JSON fields, so those four are neither compared nor carried through a parcel. getDisplayName
 * builds a label from the UserResponse, falling back across its suggested MatchedProfile entries.
 * Every constructor path runs the six-argument constructor, which starts active as true.
 */
package com.torvenor.who.backend.models.calllog;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.RecentCall;
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.SimpleContact;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.un.l;

import java.util.Collection;

public final class CallLogNumbersResponse implements Parcelable {
   @SerializedName("id")
   private final Integer id;
   @SerializedName("phone")
   private final String phone;
   @SerializedName("phone_key")
   private final String phoneKey;
   @SerializedName("response")
   private final UserResponse response;
   @SerializedName("search_id")
   private final String searchId;
   /**
    * Starts true in the constructor. Like resolved, recentCall and simpleContact, it is left out
    * of equals and the parcel, so an unparceled copy is active again, with resolved false.
    */
   private boolean active;
   private RecentCall recentCall;
   private boolean resolved;
   private SimpleContact simpleContact;
   @SerializedName("user_id")
   private final Integer userId;
   public static final Parcelable.Creator<CallLogNumbersResponse> CREATOR = new CallLogNumbersResponse.CallLogNumbersResponseCreator();

   public CallLogNumbersResponse() {
      // Mask 63 is 1+2+4+8+16+32, which sets all six bits, so every field starts null.
      this(null, null, null, null, null, null, 63, null);
   }

   public CallLogNumbersResponse(Integer id, String searchId, Integer userId, String phone, UserResponse response, String phoneKey) {
      this.id = id;
      this.searchId = searchId;
      this.userId = userId;
      this.phone = phone;
      this.response = response;
      this.phoneKey = phoneKey;
      this.active = true;
   }

   /**
    * Bits map in argument order: 1 id, 2 searchId, 4 userId, 8 phone, 16 response, 32 phoneKey. A
    * set bit replaces that argument with null; for example, mask 40 (8+32) nulls phone and
    * phoneKey.
    */
   public CallLogNumbersResponse(Integer id, String searchId, Integer userId, String phone, UserResponse response, String phoneKey, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : searchId, (mask & 4) != 0 ? null : userId,
            (mask & 8) != 0 ? null : phone, (mask & 16) != 0 ? null : response, (mask & 32) != 0 ? null : phoneKey);
   }

   public final SimpleContact getSimpleContact() {
      return this.simpleContact;
   }

   public final Integer getId() {
      return this.id;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final RecentCall getRecentCall() {
      return this.recentCall;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final UserResponse getResponse() {
      return this.response;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallLogNumbersResponse)) {
         return false;
      } else if (!Intrinsics.areEqual(this.id, ((CallLogNumbersResponse)other).id)) {
         return false;
      } else if (!Intrinsics.areEqual(this.searchId, ((CallLogNumbersResponse)other).searchId)) {
         return false;
      } else if (!Intrinsics.areEqual(this.userId, ((CallLogNumbersResponse)other).userId)) {
         return false;
      } else if (!Intrinsics.areEqual(this.phone, ((CallLogNumbersResponse)other).phone)) {
         return false;
      } else if (!Intrinsics.areEqual(this.response, ((CallLogNumbersResponse)other).response)) {
         return false;
      } else if (!Intrinsics.areEqual(this.phoneKey, ((CallLogNumbersResponse)other).phoneKey)) {
         return false;
      } else {
         return true;
      }
   }

   public final String getSearchId() {
      return this.searchId;
   }

   // Uses the response's own name, then the first suggested profile with a display or first name, else "No Name".
   public final String getDisplayName() {
      // Example: first name "Ann" and last name "Lee" give "Ann Lee", after each part goes through
      // l.R0. A null or empty last name returns the first name as it stands.
      UserResponse response = this.response;
      String firstName = response != null ? response.getFirstName() : null;
      String displayName;
      if (firstName != null && firstName.length() != 0) {
         String lastName = response.getLastName();
         if (lastName != null && lastName.length() != 0) {
            displayName = new StringBuilder().append(l.R0(firstName).toString()).append(' ')
                  .append(l.R0(lastName).toString()).toString();
         } else {
            displayName = firstName;
         }
      } else {
         // Reached when the response is null or its first name is null or empty. With no suggested
         // names at all, the result is "No Name".
         Collection<MatchedProfile> suggestedNames = response != null ? response.getSuggestedNames() : null;
         if (suggestedNames != null && !suggestedNames.isEmpty()) {
            MatchedProfile withDisplay = null;
            // First pass: the first profile with a non-empty display wins. Its display is returned
            // by itself, even if that profile has no first name.
            for (MatchedProfile profile : suggestedNames) {
               String display = profile.getDisplay();
               if (display != null && display.length() != 0) {
                  withDisplay = profile;
                  break;
               }
            }

            displayName = withDisplay != null ? withDisplay.getDisplay() : null;
            // The second pass runs only when no profile has a display, and takes the first profile
            // with a non-empty first name. Example: a profile with display "", first "Bo" and last
            // null yields "Bo"; last "Ray" would give "Bo Ray". These parts are joined without the
            // l.R0 step used for the response's own name.
            if (displayName == null || displayName.length() == 0) {
               MatchedProfile withFirstName = null;
               for (MatchedProfile profile : suggestedNames) {
                  String profileFirstName = profile.getFirstName();
                  if (profileFirstName != null && profileFirstName.length() != 0) {
                     withFirstName = profile;
                     break;
                  }
               }

               if (withFirstName == null) {
                  // Every suggested profile lacked both a display and a first name.
                  displayName = "No Name";
               } else {
                  String profileLastName = withFirstName.getLastName();
                  displayName = profileLastName != null && profileLastName.length() != 0
                        ? new StringBuilder().append(withFirstName.getFirstName()).append(' ').append(profileLastName).toString()
                        : withFirstName.getFirstName();
               }
            }
         } else {
            displayName = "No Name";
         }
      }

      return displayName;
   }

   public final boolean isActive() {
      return this.active;
   }

   @Override
   public int hashCode() {
      Integer number = this.id;
      int phoneKeyHash = 0;
      int hash;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      int result = hash * 31;
      String text = this.searchId;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      number = this.userId;
      int userIdHash;
      if (number == null) {
         userIdHash = 0;
      } else {
         userIdHash = number.hashCode();
      }

      text = this.phone;
      int phoneHash;
      if (text == null) {
         phoneHash = 0;
      } else {
         phoneHash = text.hashCode();
      }

      UserResponse response = this.response;
      int responseHash;
      if (response == null) {
         responseHash = 0;
      } else {
         responseHash = response.hashCode();
      }

      text = this.phoneKey;
      if (text != null) {
         phoneKeyHash = text.hashCode();
      }

      // Each of the six fields is folded in order as result * 31 + fieldHash, with null counted as
      // 0, matching the fields equals compares. The variable hash is reused, first for id and then
      // for searchId.
      return ((((result + hash) * 31 + userIdHash) * 31 + phoneHash) * 31 + responseHash) * 31 + phoneKeyHash;
   }

   public final boolean isResolved() {
      return this.resolved;
   }

   public final void setActive(boolean active) {
      this.active = active;
   }

   public final void setSimpleContact(SimpleContact simpleContact) {
      this.simpleContact = simpleContact;
   }

   public final void setResolved(boolean resolved) {
      this.resolved = resolved;
   }

   public final void setRecentCall(RecentCall recentCall) {
      this.recentCall = recentCall;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CallLogNumbersResponse(id=");
      builder.append(this.id);
      builder.append(", searchId=");
      builder.append(this.searchId);
      builder.append(", userId=");
      builder.append(this.userId);
      builder.append(", phone=");
      builder.append(this.phone);
      builder.append(", response=");
      builder.append(this.response);
      builder.append(", phoneKey=");
      builder.append(this.phoneKey);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Nullable Integers are written as a flag int (0 absent, 1 present), followed by the value
      // only when present. For example, id 5 writes 1 then 5, while a null id writes 0 alone.
      Integer number = this.id;
      if (number == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(number);
      }

      out.writeString(this.searchId);
      number = this.userId;
      if (number == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(number);
      }

      out.writeString(this.phone);
      // The nested response uses the same flag and then its own writeToParcel, so
      // UserResponse.CREATOR must read exactly what that method writes.
      UserResponse response = this.response;
      if (response == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         response.writeToParcel(out, flags);
      }

      out.writeString(this.phoneKey);
   }

   public static final class CallLogNumbersResponseCreator implements Parcelable.Creator {
      @Override
      public final CallLogNumbersResponse createFromParcel(Parcel parcel) {
         Integer userId = null;
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         Integer id;
         // Reads in write order: id flag and value, searchId, then userId flag and value.
         if (parcel.readInt() == 0) {
            id = null;
         } else {
            id = parcel.readInt();
         }

         String searchId = parcel.readString();
         if (parcel.readInt() == 0) {
            userId = null;
         } else {
            userId = parcel.readInt();
         }

         // Arguments evaluate left to right, which keeps the reads in parcel order: phone, the
         // response flag, the nested UserResponse when the flag is not 0, then phoneKey. The
         // result is freshly constructed, so active is true.
         return new CallLogNumbersResponse(id, searchId, userId, parcel.readString(), parcel.readInt() == 0 ? null : (UserResponse)UserResponse.CREATOR.createFromParcel(parcel), parcel.readString());
      }

      @Override
      public final CallLogNumbersResponse[] newArray(int size) {
         return new CallLogNumbersResponse[size];
      }
   }
}
