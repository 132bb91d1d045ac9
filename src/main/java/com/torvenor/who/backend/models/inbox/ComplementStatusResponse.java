/*
 * Carries two values kept as strings under the JSON keys count_invitation and count_answers, and
 * can be passed as a Parcelable. writeToParcel writes countInvitation and then countAnswers, and
 * the creator reads them back in that same order. equals and hashCode use both fields, with null
 * treated as an ordinary value.
 */
package com.torvenor.who.backend.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ComplementStatusResponse implements Parcelable {

    /**
     * Both values are Strings, so a missing key leaves null, and turning them into numbers is left
     * to whoever reads them.
     */
    @SerializedName("count_invitation")
    private final String countInvitation;
    @SerializedName("count_answers")
    private final String countAnswers;

    public static final Creator<ComplementStatusResponse> CREATOR = new ComplementStatusResponseCreator();

    public ComplementStatusResponse() {
        // The mask 3 sets both bits, so both fields become null.
        this(null, null, 3, null);
    }

    public ComplementStatusResponse(String countInvitation, String countAnswers) {
        this.countInvitation = countInvitation;
        this.countAnswers = countAnswers;
    }

    // Each set bit in mask replaces the matching argument with null
    public ComplementStatusResponse(String countInvitation, String countAnswers, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : countInvitation, (mask & 2) != 0 ? null : countAnswers);
    }

    public final String getCountAnswers() {
        return this.countAnswers;
    }

    public final String getCountInvitation() {
        return this.countInvitation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            // Identity is checked first; after that, both fields must match, and two nulls count
            // as a match.
            return true;
        }
        if (!(other instanceof ComplementStatusResponse)) {
            return false;
        }
        ComplementStatusResponse response = (ComplementStatusResponse) other;
        if (!Intrinsics.areEqual(this.countInvitation, response.countInvitation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countAnswers, response.countAnswers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is countInvitation's hash times 31 plus countAnswers' hash, with null
        // counting as 0. For example, ("a", null) gives 97*31 = 3007, while (null, "a") gives 97.
        String countInvitation = this.countInvitation;
        int countAnswersHash = 0;
        int result = (countInvitation == null ? 0 : countInvitation.hashCode()) * 31;
        String countAnswers = this.countAnswers;
        if (countAnswers != null) {
            countAnswersHash = countAnswers.hashCode();
        }
        return result + countAnswersHash;
    }

    @Override
    public String toString() {
        return "ComplementStatusResponse(countInvitation=" + this.countInvitation + ", countAnswers=" + this.countAnswers + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match the read order in createFromParcel below, because the strings
        // carry no labels in the parcel.
        out.writeString(this.countInvitation);
        out.writeString(this.countAnswers);
    }
    public static final class ComplementStatusResponseCreator implements Parcelable.Creator {
        @Override
        public final ComplementStatusResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes
            // countInvitation and the second becomes countAnswers.
            return new ComplementStatusResponse(parcel.readString(), parcel.readString());
        }

        @Override
        public final ComplementStatusResponse[] newArray(int size) {
            // Gives an array of nulls of the requested size for Parcel's array reads.
            return new ComplementStatusResponse[size];
        }
    }
}
