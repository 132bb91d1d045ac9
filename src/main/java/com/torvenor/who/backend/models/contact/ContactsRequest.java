/*
 * Builds a request carrying a uuid, a country code and a list of UserContact entries, which Gson
 * serializes under the keys uuid, country_code and contacts, and which Android can pass as a
 * Parcelable. equals and hashCode cover all three fields. List equality delegates to ArrayList,
 * and therefore to UserContact.equals for each element. The parcel layout is two strings, then a
 * 0/1 flag for the list, and, when the flag is 1, a count followed by each contact's own encoding.
 */
package com.torvenor.who.backend.models.contact;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContactsRequest implements Parcelable {

    @com.google.gson.annotations.SerializedName("uuid")
    private final String uuid;

    @com.google.gson.annotations.SerializedName("country_code")
    private final String countryCode;

    @com.google.gson.annotations.SerializedName("contacts")
    private final ArrayList<UserContact> contacts;

    public ContactsRequest() {
        // 7 sets bits 1, 2 and 4, so all three fields start null.
        this(null, null, null, 7, null);
    }

    public ContactsRequest(String uuid, String countryCode, ArrayList<UserContact> contacts) {
        this.uuid = uuid;
        this.countryCode = countryCode;
        this.contacts = contacts;
    }

    // Each bit set in mask replaces the matching argument with null.
    public ContactsRequest(String uuid, String countryCode, ArrayList contacts, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 keeps uuid and countryCode and nulls only contacts. The marker argument
        // is ignored.
        this((mask & 1) != 0 ? null : uuid, (mask & 2) != 0 ? null : countryCode, (mask & 4) != 0 ? null : contacts);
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
        if (!(obj instanceof ContactsRequest)) {
            return false;
        }
        ContactsRequest contactsRequest = (ContactsRequest) obj;
        if (!Intrinsics.areEqual(this.uuid, contactsRequest.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, contactsRequest.countryCode)) {
            return false;
        }
        // ArrayList equality checks size and then each element in order, so the same contacts in a
        // different order compare unequal.
        if (!Intrinsics.areEqual(this.contacts, contactsRequest.contacts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String uuid = this.uuid;
        int contactsHash = 0;
        // Same 31-multiplier fold as the equals fields use, with null counting as 0. The list hash
        // also depends on element order.
        int uuidHash = (uuid == null ? 0 : uuid.hashCode()) * 31;
        String countryCode = this.countryCode;
        int countryCodeHash = (uuidHash + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        ArrayList<UserContact> contacts = this.contacts;
        if (contacts != null) {
            contactsHash = contacts.hashCode();
        }
        return countryCodeHash + contactsHash;
    }

    @Override
    public String toString() {
        // Prints the label "uid" for the uuid field.
        return "ContactsRequest(uid=" + this.uuid + ", countryCode=" + this.countryCode + ", contacts=" + this.contacts + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.uuid);
        parcel.writeString(this.countryCode);
        ArrayList<UserContact> contacts = this.contacts;
        if (contacts == null) {
            // A null list writes only flag 0 and stops. The creator turns this back into null, not
            // into an empty list.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The count comes first so the reader knows how many contacts to rebuild.
        parcel.writeInt(contacts.size());
        Iterator<UserContact> it = contacts.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }

    public static final class ContactsRequestCreator implements Parcelable.Creator {
        @Override
        public final ContactsRequest createFromParcel(Parcel parcel) {
            ArrayList contacts;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String uuid = parcel.readString();
            String countryCode = parcel.readString();
            if (parcel.readInt() == 0) {
                contacts = null;
            } else {
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    // UserContact.CREATOR reads five strings per contact, matching
                    // UserContact.writeToParcel.
                    list.add(UserContact.CREATOR.createFromParcel(parcel));
                }
                contacts = list;
            }
            return new ContactsRequest(uuid, countryCode, contacts);
        }

        @Override
        public final ContactsRequest[] newArray(int size) {
            return new ContactsRequest[size];
        }
    }

    /**
     * Android resolves this static field by name when unparceling.
     */
    public static final Parcelable.Creator<ContactsRequest> CREATOR = new ContactsRequestCreator();
}
