/*
 * Carries a list of ContactRelationInfo entries and a relation type string under the JSON keys
 * contacts and relation_type, and can be passed as a Parcelable. writeToParcel writes a presence
 * flag for the list, then its size, each entry's own parcel form and finally relationType, and the
 * creator reads that sequence back in the same order. equals and hashCode cover both fields, and
 * the list is compared element by element.
 */
package com.torvenor.who.backend.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ContactRelationRequest implements Parcelable {

    @SerializedName("contacts")
    private final ArrayList<ContactRelationInfo> contacts;
    @SerializedName("relation_type")
    private final String relationType;

    public static final Creator<ContactRelationRequest> CREATOR = new ContactRelationRequestCreator();

    public ContactRelationRequest() {
        // The mask 3 sets both bits, so both the list and relationType become null.
        this(null, null, 3, null);
    }

    public ContactRelationRequest(ArrayList<ContactRelationInfo> contacts, String relationType) {
        this.contacts = contacts;
        this.relationType = relationType;
    }

    // Each set bit in mask replaces the matching argument with null
    public ContactRelationRequest(ArrayList contacts, String relationType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : contacts, (mask & 2) != 0 ? null : relationType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactRelationRequest)) {
            return false;
        }
        ContactRelationRequest request = (ContactRelationRequest) other;
        // ArrayList.equals compares size and then each pair of entries through
        // ContactRelationInfo.equals, so the same contacts in a different order are not equal.
        if (!Intrinsics.areEqual(this.contacts, request.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationType, request.relationType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<ContactRelationInfo> contacts = this.contacts;
        // For example, contacts null and relationType "a" gives 0*31 + 97 = 97.
        int result = (contacts == null ? 0 : contacts.hashCode()) * 31;
        String relationType = this.relationType;
        return result + (relationType != null ? relationType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContactRelationRequest(contacts=" + this.contacts + ", relationType=" + this.relationType + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<ContactRelationInfo> contacts = this.contacts;
        // A null list writes only the flag 0. A present list writes 1, its size and each entry, so
        // an empty list writes 1 then 0 and comes back empty, not null.
        if (contacts == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(contacts.size());
            for (ContactRelationInfo contactRelationInfo : contacts) {
                contactRelationInfo.writeToParcel(out, flags);
            }
        }
        // relationType is written after every entry, so a reader reaches it only after consuming
        // the whole list.
        out.writeString(this.relationType);
    }
    public static final class ContactRelationRequestCreator implements Parcelable.Creator {
        @Override
        public final ContactRelationRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList contacts;
            // A 0 flag means the list was null; otherwise a count and that many entries follow.
            if (parcel.readInt() == 0) {
                contacts = null;
            } else {
                int contactCount = parcel.readInt();
                contacts = new ArrayList(contactCount);
                // Each pass consumes one ContactRelationInfo record, which is two strings and an
                // int.
                for (int i = 0; i != contactCount; i++) {
                    contacts.add(ContactRelationInfo.CREATOR.createFromParcel(parcel));
                }
            }
            // This string is the one written last, after the list.
            return new ContactRelationRequest(contacts, parcel.readString());
        }

        @Override
        public final ContactRelationRequest[] newArray(int size) {
            // Gives an array of nulls of the requested size for Parcel's array reads.
            return new ContactRelationRequest[size];
        }
    }
}
