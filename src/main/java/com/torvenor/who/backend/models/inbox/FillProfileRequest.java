/*
 * Holds nine strings keyed for Gson: an inbox id, a screen, first and last names, an email, and
 * two level/answer pairs for education and working status. It can be passed as a Parcelable.
 * writeToParcel writes the nine strings in field order, and FillProfileRequestCreator reads them
 * back in that order straight into the nine-argument constructor, so parameter order, write order
 * and read order must stay aligned. equals, hashCode and toString cover every field.
 */
package com.torvenor.who.backend.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FillProfileRequest implements Parcelable {

    /**
     * Every field is a nullable String; a null field parcels as null and is read back as null.
     */
    @SerializedName("inbox_id")
    private final String inboxId;
    @SerializedName("screen")
    private final String screen;
    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("last_name")
    private final String lastName;
    @SerializedName("email")
    private final String email;
    /**
     * The level and its answer are separate keys sent as two independent strings, and nothing here
     * requires one to be set when the other is.
     */
    @SerializedName("education_level")
    private final String educationLevel;
    @SerializedName("education_answer")
    private final String educationAnswer;
    @SerializedName("working_status")
    private final String workingStatus;
    @SerializedName("working_answer")
    private final String workingAnswer;

    public static final Creator<FillProfileRequest> CREATOR = new FillProfileRequestCreator();

    public FillProfileRequest() {
        // The mask 511 is 2^9 - 1, which sets all nine bits from 1 through 256, so every field
        // becomes null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Parameter order matches the creator's read order. Swapping two String parameters still
     * compiles but moves values between fields in parceled copies.
     */
    public FillProfileRequest(String inboxId, String screen, String firstName, String lastName, String email, String educationLevel, String educationAnswer, String workingStatus, String workingAnswer) {
        this.inboxId = inboxId;
        this.screen = screen;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.educationLevel = educationLevel;
        this.educationAnswer = educationAnswer;
        this.workingStatus = workingStatus;
        this.workingAnswer = workingAnswer;
    }

    // Each set bit in mask replaces the matching argument with null
    public FillProfileRequest(String inboxId, String screen, String firstName, String lastName, String email, String educationLevel, String educationAnswer, String workingStatus, String workingAnswer, int mask, DefaultConstructorMarker marker) {
        // The bits follow parameter order, from 1 for inboxId up to 256 for workingAnswer. For
        // example, a mask of 6 (2+4) nulls screen and firstName and keeps the rest.
        this((mask & 1) != 0 ? null : inboxId, (mask & 2) != 0 ? null : screen, (mask & 4) != 0 ? null : firstName, (mask & 8) != 0 ? null : lastName, (mask & 16) != 0 ? null : email, (mask & 32) != 0 ? null : educationLevel, (mask & 64) != 0 ? null : educationAnswer, (mask & 128) != 0 ? null : workingStatus, (mask & 256) != 0 ? null : workingAnswer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are checked in declaration order and the first mismatch returns false; two nulls
        // count as a match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FillProfileRequest)) {
            return false;
        }
        FillProfileRequest request = (FillProfileRequest) other;
        if (!Intrinsics.areEqual(this.inboxId, request.inboxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, request.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, request.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, request.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, request.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.educationLevel, request.educationLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.educationAnswer, request.educationAnswer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workingStatus, request.workingStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workingAnswer, request.workingAnswer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h*31 + next, with null counting as 0. For example, only
        // workingAnswer = "a" gives 97, and only workingStatus = "a" gives 97*31 = 3007. Sums past
        // the int range wrap around but still give a consistent hash.
        String inboxId = this.inboxId;
        int result1 = (inboxId == null ? 0 : inboxId.hashCode()) * 31;
        String screen = this.screen;
        int result2 = (result1 + (screen == null ? 0 : screen.hashCode())) * 31;
        String firstName = this.firstName;
        int result3 = (result2 + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int result4 = (result3 + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String email = this.email;
        int result5 = (result4 + (email == null ? 0 : email.hashCode())) * 31;
        String educationLevel = this.educationLevel;
        int result6 = (result5 + (educationLevel == null ? 0 : educationLevel.hashCode())) * 31;
        String educationAnswer = this.educationAnswer;
        int result7 = (result6 + (educationAnswer == null ? 0 : educationAnswer.hashCode())) * 31;
        String workingStatus = this.workingStatus;
        int result8 = (result7 + (workingStatus == null ? 0 : workingStatus.hashCode())) * 31;
        String workingAnswer = this.workingAnswer;
        return result8 + (workingAnswer != null ? workingAnswer.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null field prints as the text "null", so a null field and the literal string "null"
        // look the same here.
        return "FillProfileRequest(inboxId=" + inboxId + ", screen=" + screen + ", firstName=" + firstName + ", lastName=" + lastName + ", email=" + email + ", educationLevel=" + educationLevel + ", educationAnswer=" + educationAnswer + ", workingStatus=" + workingStatus + ", workingAnswer=" + workingAnswer + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The nine strings are written with no flags or counts, because writeString handles null
        // on its own.
        out.writeString(inboxId);
        out.writeString(screen);
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeString(email);
        out.writeString(educationLevel);
        out.writeString(educationAnswer);
        out.writeString(workingStatus);
        out.writeString(workingAnswer);
    }
    public static final class FillProfileRequestCreator implements Parcelable.Creator {
        @Override
        public final FillProfileRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation maps the nine reads onto the constructor
            // parameters in the order they were written above.
            return new FillProfileRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final FillProfileRequest[] newArray(int size) {
            // Gives an array of nulls of the requested size for Parcel's array reads.
            return new FillProfileRequest[size];
        }
    }
}
