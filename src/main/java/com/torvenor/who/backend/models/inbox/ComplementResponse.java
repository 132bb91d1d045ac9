/*
 * Holds an inbox payload of three lists (compliment entries, suggestion contacts and contacts) and
 * five strings, which Gson maps from the JSON keys in the SerializedName annotations and which can
 * be passed between Android components as a Parcelable. writeToParcel writes each list as a
 * presence flag, a count and each element's own parcel form, then writes the five strings.
 * ComplementResponseCreator reads that same sequence back in the same order, so the two must
 * always be changed together. equals, hashCode and toString cover all eight fields, and two null
 * fields count as equal.
 */
package com.torvenor.who.backend.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ComplementResponse implements Parcelable {

    /**
     * Any of the three lists may be null, for example when the key is absent or the no-argument
     * constructor is used; parceling keeps null and an empty list apart.
     */
    @SerializedName("compliments")
    private final ArrayList<Complement> compliments;
    @SerializedName("suggestions")
    private final ArrayList<ContactInfo> suggestions;
    @SerializedName("contacts")
    private final ArrayList<ContactInfo> contacts;
    @SerializedName("inbox_id")
    private final String inboxId;
    @SerializedName("header")
    private final String header;
    @SerializedName("from")
    private final String from;
    @SerializedName("to")
    private final String to;
    @SerializedName("max_skip")
    private final String maxSkip;

    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it has to stay
     * public, static and named CREATOR.
     */
    public static final Creator<ComplementResponse> CREATOR = new ComplementResponseCreator();

    public ComplementResponse() {
        // The mask 255 is 1+2+4+8+16+32+64+128, which sets all eight bits, so every field ends up
        // null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public ComplementResponse(ArrayList<Complement> compliments, ArrayList<ContactInfo> suggestions, ArrayList<ContactInfo> contacts, String inboxId, String header, String from, String to, String maxSkip) {
        this.compliments = compliments;
        this.suggestions = suggestions;
        this.contacts = contacts;
        this.inboxId = inboxId;
        this.header = header;
        this.from = from;
        this.to = to;
        this.maxSkip = maxSkip;
    }

    // Each set bit in mask replaces the matching argument with null
    public ComplementResponse(ArrayList compliments, ArrayList suggestions, ArrayList contacts, String inboxId, String header, String from, String to, String maxSkip, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : compliments, (mask & 2) != 0 ? null : suggestions, (mask & 4) != 0 ? null : contacts, (mask & 8) != 0 ? null : inboxId, (mask & 16) != 0 ? null : header, (mask & 32) != 0 ? null : from, (mask & 64) != 0 ? null : to, (mask & 128) != 0 ? null : maxSkip);
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect equals,
     * hashCode and any later writeToParcel.
     */
    public final ArrayList getCompliments() {
        return this.compliments;
    }

    public final ArrayList getContacts() {
        return this.contacts;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled contents carry no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order with a null-safe check that stops at the first
        // mismatch. ArrayList.equals compares lists element by element, so the element types' own
        // equals decides the result.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplementResponse)) {
            return false;
        }
        ComplementResponse response = (ComplementResponse) other;
        if (!Intrinsics.areEqual(this.compliments, response.compliments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestions, response.suggestions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, response.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inboxId, response.inboxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, response.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, response.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.to, response.to)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxSkip, response.maxSkip)) {
            return false;
        }
        return true;
    }

    public final String getHeader() {
        return this.header;
    }

    public final ArrayList getSuggestions() {
        return this.suggestions;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h*31 + next, and a null counts as 0. For example, all fields
        // null gives 0, and only maxSkip = "a" gives 97.
        ArrayList<Complement> compliments = this.compliments;
        int maxSkipHash = 0;
        int result1 = (compliments == null ? 0 : compliments.hashCode()) * 31;
        ArrayList<ContactInfo> suggestions = this.suggestions;
        int result2 = (result1 + (suggestions == null ? 0 : suggestions.hashCode())) * 31;
        ArrayList<ContactInfo> contacts = this.contacts;
        int result3 = (result2 + (contacts == null ? 0 : contacts.hashCode())) * 31;
        String inboxId = this.inboxId;
        int result4 = (result3 + (inboxId == null ? 0 : inboxId.hashCode())) * 31;
        String header = this.header;
        int result5 = (result4 + (header == null ? 0 : header.hashCode())) * 31;
        String from = this.from;
        int result6 = (result5 + (from == null ? 0 : from.hashCode())) * 31;
        String to = this.to;
        int result7 = (result6 + (to == null ? 0 : to.hashCode())) * 31;
        String maxSkip = this.maxSkip;
        if (maxSkip != null) {
            maxSkipHash = maxSkip.hashCode();
        }
        return result7 + maxSkipHash;
    }

    @Override
    public String toString() {
        // List fields print through ArrayList.toString, so every element's own toString appears
        // inline.
        return "ComplementResponse(compliments=" + this.compliments + ", suggestions=" + this.suggestions + ", contacts=" + this.contacts + ", inboxId=" + this.inboxId + ", header=" + this.header + ", from=" + this.from + ", to=" + this.to + ", maxSkip=" + this.maxSkip + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each list is written as a flag int, 0 for null and 1 for present. A present list then
        // writes its size and each element, so an empty list writes 1, 0 and is read back as empty
        // rather than null.
        ArrayList<Complement> compliments = this.compliments;
        if (compliments == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(compliments.size());
            for (Complement complement : compliments) {
                // Elements are written in place with no separator, so the reader must consume
                // exactly what each element's writeToParcel produced.
                complement.writeToParcel(out, flags);
            }
        }
        ArrayList<ContactInfo> suggestions = this.suggestions;
        if (suggestions == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(suggestions.size());
            for (ContactInfo info : suggestions) {
                info.writeToParcel(out, flags);
            }
        }
        ArrayList<ContactInfo> contacts = this.contacts;
        if (contacts == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(contacts.size());
            for (ContactInfo info2 : contacts) {
                info2.writeToParcel(out, flags);
            }
        }
        // The strings follow all three lists. Parcel.writeString accepts null and readString
        // returns it, so strings need no flag.
        out.writeString(this.inboxId);
        out.writeString(this.header);
        out.writeString(this.from);
        out.writeString(this.to);
        out.writeString(this.maxSkip);
    }
    /**
     * Rebuilds a ComplementResponse by reading exactly the sequence writeToParcel produced; moving
     * any step on one side misaligns every read after it.
     */
    public static final class ComplementResponseCreator implements Parcelable.Creator {
        @Override
        public final ComplementResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList contacts = null;
            ArrayList compliments;
            // A 0 flag means the list was null; any other value is followed by a count and that
            // many Complement records.
            if (parcel.readInt() == 0) {
                compliments = null;
            } else {
                int complimentCount = parcel.readInt();
                compliments = new ArrayList(complimentCount);
                // A count of 0 leaves an empty, non-null list, which matches what writeToParcel
                // wrote for an empty list.
                for (int i = 0; i != complimentCount; i++) {
                    compliments.add(Complement.CREATOR.createFromParcel(parcel));
                }
            }
            ArrayList suggestions;
            if (parcel.readInt() == 0) {
                suggestions = null;
            } else {
                int suggestionCount = parcel.readInt();
                suggestions = new ArrayList(suggestionCount);
                for (int i2 = 0; i2 != suggestionCount; i2++) {
                    suggestions.add(ContactInfo.CREATOR.createFromParcel(parcel));
                }
            }
            // contacts starts as null above and is replaced only when this flag is non-zero.
            if (parcel.readInt() != 0) {
                int contactCount = parcel.readInt();
                contacts = new ArrayList(contactCount);
                for (int i3 = 0; i3 != contactCount; i3++) {
                    contacts.add(ContactInfo.CREATOR.createFromParcel(parcel));
                }
            }
            // Java evaluates arguments left to right, so the five readString calls fill inboxId,
            // header, from, to and maxSkip in the order they were written.
            return new ComplementResponse(compliments, suggestions, contacts, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ComplementResponse[] newArray(int size) {
            // Gives an array of nulls of the requested size, which Parcel uses when reading arrays
            // of this type.
            return new ComplementResponse[size];
        }
    }
}
