/*
 * Holds three nullable counts read from the JSON keys vote_up, vote_down and viewed. Only voteUp
 * has a setter; the other two are fixed at construction. Each count is parcelled as a presence
 * flag plus its value, and the nested Creator reads them back in the same order, so the two must
 * change together. equals and hashCode cover all three counts.
 */
package com.torvenor.who.backend.response.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Interaction implements Parcelable {
    public static final Parcelable.Creator<Interaction> CREATOR = new Creator();

    /**
     * Not final, so setVoteUp can change it after construction; doing that while the instance is a
     * key in a hash-based collection changes its hash.
     */
    @SerializedName("vote_up")
    private Integer voteUp;

    @SerializedName("vote_down")
    private final Integer voteDown;

    @SerializedName("viewed")
    private final Integer viewed;

    public Interaction(Integer voteUp, Integer voteDown, Integer viewed) {
        this.voteUp = voteUp;
        this.voteDown = voteDown;
        this.viewed = viewed;
    }

    public Interaction() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments become null.
        this((Integer) null, (Integer) null, (Integer) null, 7, (DefaultConstructorMarker) null);
    }

    public final Integer getVoteUp() {
        return this.voteUp;
    }

    public final void setVoteUp(Integer voteUp) {
        this.voteUp = voteUp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interaction)) {
            return false;
        }
        Interaction interaction = (Interaction) obj;
        if (!Intrinsics.areEqual(this.voteUp, interaction.voteUp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voteDown, interaction.voteDown)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewed, interaction.viewed)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer voteUp = this.voteUp;
        int i = 0;
        int afterVoteUp = (voteUp == null ? 0 : voteUp.hashCode()) * 31;
        Integer voteDown = this.voteDown;
        int afterVoteDown = (afterVoteUp + (voteDown == null ? 0 : voteDown.hashCode())) * 31;
        Integer viewed = this.viewed;
        if (viewed != null) {
            i = viewed.hashCode();
        }
        return afterVoteDown + i;
    }

    @Override
    public String toString() {
        return "Interaction(voteUp=" + this.voteUp + ", voteDown=" + this.voteDown + ", viewed=" + this.viewed + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each count goes out as 0 for null, or as 1 followed by the value, so a fully set
        // instance writes six ints and an all-null one writes three.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer voteUp = this.voteUp;
        if (voteUp == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(voteUp.intValue());
        }
        Integer voteDown = this.voteDown;
        if (voteDown == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(voteDown.intValue());
        }
        Integer viewed = this.viewed;
        if (viewed == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(viewed.intValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<Interaction> {
        @Override
        public final Interaction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so each flag-then-value pair is read in
            // the writer's order, and the second readInt of a pair runs only when its flag is
            // nonzero; the third test uses != with swapped branches but reads the same layout.
            return new Interaction(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override
        public final Interaction[] newArray(int i) {
            return new Interaction[i];
        }
    }

    // Each bit set in i replaces the matching argument with null.
    public Interaction(Integer voteUp, Integer voteDown, Integer viewed, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : voteUp, (i & 2) != 0 ? null : voteDown, (i & 4) != 0 ? null : viewed);
    }
}
