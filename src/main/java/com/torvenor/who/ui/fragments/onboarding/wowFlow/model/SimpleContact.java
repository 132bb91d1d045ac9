/*
 * Holds one contact's ids, name, photo URI, phone numbers, birthdays and anniversaries, and
 * supplies the ordering, search matching and Parcel round trip that other code uses on these
 * records. compareTo reads the static sortFlags, a single value for the whole class, to choose
 * between name order and rawId order. matchesQuery and hasNumber both walk the phoneNumbers list.
 * writeToParcel and ParcelCreator must write and read the fields in the same order, and equals and
 * hashCode cover the seven constructor values but not marked or sortKey.
 */
package com.torvenor.who.ui.fragments.onboarding.wowFlow.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;

import com.microsoft.clarity.e8.l0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.un.l;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class SimpleContact implements Comparable<SimpleContact>, Parcelable {

    public static final Companion companion = new Companion(null);

    private final int rawId;
    private final int contactId;
    private String name;
    private String photoUri;
    private ArrayList<PhoneNumber> phoneNumbers;
    private ArrayList<String> birthdays;
    private ArrayList<String> anniversaries;
    /**
     * Not written to the parcel and left out of equals and hashCode, so a contact rebuilt from a
     * Parcel starts unmarked and compares equal to a marked copy.
     */
    private boolean marked;

    /**
     * Drawn at random for each instance (nextInt(11) gives 0 to 10, plus 6) and never parcelled,
     * so a contact rebuilt from a Parcel gets a new value; it plays no part in compareTo, equals
     * or hashCode.
     */
    private final int sortKey;
    /**
     * -1 means compareTo goes straight to name order. Any other value is read as bits: 0x10000
     * picks name order over rawId order, and 0x400 reverses either one. For example, 0x10400 gives
     * names in reverse order and 0x400 alone gives rawId from largest to smallest.
     */
    private static int sortFlags = -1;

    /**
     * Android looks this field up by name to rebuild instances; it reads values in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<SimpleContact> CREATOR = new ParcelCreator();

    /**
     * Throws on a null name, photoUri or list, and keeps the given lists themselves rather than
     * copies, so later changes to a caller's list show up in this contact.
     */
    public SimpleContact(int rawId,
                         int contactId,
                         String name,
                         String photoUri,
                         ArrayList<PhoneNumber> phoneNumbers,
                         ArrayList<String> birthdays,
                         ArrayList<String> anniversaries) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(photoUri, "photoUri");
        Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        Intrinsics.checkNotNullParameter(birthdays, "birthdays");
        Intrinsics.checkNotNullParameter(anniversaries, "anniversaries");

        this.rawId = rawId;
        this.contactId = contactId;
        this.name = name;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
        this.birthdays = birthdays;
        this.anniversaries = anniversaries;
        this.sortKey = new Random().nextInt(11) + 6; // 6 to 16
    }

    /**
     * Works on l0.o of each name, not the stored names. The two letter checks fire only when l.W0
     * is non-null for both sides: if it yields 'M' for this name and '3' for the other, the result
     * is -1, and the swapped pair gives 1. The length checks then place an empty transformed name
     * after a non-empty one.
     */
    private int compareByName(SimpleContact other) {


        String name = l0.o(this.name);
        String otherName = l0.o(other.name);

        // Names starting with a letter come before names starting with another character
        if (l.W0(name) != null && Character.isLetter(l.W0(name).charValue()) && l.W0(otherName) != null && !Character.isLetter(l.W0(otherName).charValue())) {
            return -1;
        }
        if (l.W0(name) != null && !Character.isLetter(l.W0(name).charValue()) && l.W0(otherName) != null && Character.isLetter(l.W0(otherName).charValue())) {
            return 1;
        }
        // If one is empty and the other isn't, put the empty one last
        if (name.length() == 0 && otherName.length() > 0) {
            return 1;
        }
        if (name.length() > 0 && otherName.length() == 0) {
            return -1;
        }
        // Fallback to comparing the two strings
        return l.m(name, otherName, true);
    }

    @Override
    public int compareTo(SimpleContact other) {
        Intrinsics.checkNotNullParameter(other, "other");

        // The early return is needed because -1 has every bit set: if it went through the tests
        // below, both 0x10000 and 0x400 would match, giving name order reversed instead of plain
        // name order.
        if (sortFlags == -1) {
            return compareByName(other);
        }

        int result;
        if ((sortFlags & /*SORT_BY_NAME*/ 0x10000) != 0) {
            result = compareByName(other);
        } else {
            // Otherwise order by raw id
            result = Intrinsics.compare(this.rawId, other.rawId);
        }

        if ((sortFlags & /*SORT_DESCENDING*/ 0x400) != 0) {
            // Negating the result flips whichever order was chosen, so 0x400 also reverses the
            // rawId ordering.
            result *= -1;
        }

        return result;
    }

    /**
     * An empty text returns false. Otherwise number = l0.n(text), and the method branches on
     * whether number is empty. If it is empty, the contact matches when l.J(stored, text, false)
     * holds for any stored number. If not, each stored number is tried with
     * PhoneNumberUtils.compare and several l.J checks, and the first hit returns true. A contact
     * with no phone numbers never matches.
     */
    public boolean matchesQuery(String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        if (text.length() > 0) {
            String number = l0.n(text);
            Intrinsics.checkNotNull(number);

            if (number.length() == 0) {
                Iterable<PhoneNumber> phoneNumbers = this.phoneNumbers;
                // Only the number strings are copied out. collectionSizeOrDefault sizes the list
                // from the source collection, and uses 10 only for an Iterable that is not a
                // Collection.
                ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(phoneNumbers, 10));
                Iterator<PhoneNumber> it = phoneNumbers.iterator();
                while (it.hasNext()) {
                    numbers.add(it.next().getNumber());
                }
                if (!numbers.isEmpty()) {
                    Iterator numberIterator = numbers.iterator();
                    while (numberIterator.hasNext()) {
                        if (l.J((String) numberIterator.next(), text, false, 2, null)) {
                            return true;
                        }
                    }
                }
            } else {
                Iterable<PhoneNumber> phoneNumbers = this.phoneNumbers;
                ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(phoneNumbers, 10));
                Iterator<PhoneNumber> it = phoneNumbers.iterator();
                while (it.hasNext()) {
                    numbers.add(it.next().getNumber());
                }
                if (!numbers.isEmpty()) {
                    Iterator numberIterator = numbers.iterator();
                    while (numberIterator.hasNext()) {
                        String phoneNumberRaw = (String) numberIterator.next();
                        String normalizedNumber = l0.n(phoneNumberRaw);
                        // PhoneNumberUtils.compare treats the two strings as phone numbers, so
                        // differences in formatting characters do not prevent a match.
                        boolean matched = PhoneNumberUtils.compare(normalizedNumber, number) || l.J(phoneNumberRaw, text, false, 2, null);
                        if (!matched) {
                            String normalizedRaw = l0.n(phoneNumberRaw);
                            Intrinsics.checkNotNullExpressionValue(normalizedRaw, "normalizePhoneNumber(...)");
                            matched = l.J(normalizedRaw, number, false, 2, null);
                        }
                        if (matched || l.J(phoneNumberRaw, number, false, 2, null)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Whether one of the contact's numbers is {@code number}, compared as phone numbers (so the same
     * number written with or without its formatting matches). A null number never matches.
     */
    public boolean hasNumber(String number) {
        if (number == null) {
            return false;
        }
        for (PhoneNumber phoneNumber : phoneNumbers) {
            // An entry whose getNumber is null is skipped rather than passed to
            // PhoneNumberUtils.compare.
            if (phoneNumber.getNumber() != null && PhoneNumberUtils.compare(phoneNumber.getNumber(), number)) {
                return true;
            }
        }
        return false;
    }

    /** As {@link #hasNumber(String)}. */
    public boolean matchesNumber(String number) {
        return hasNumber(number);
    }

    public final int getContactId() {
        return contactId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mixes in the same seven values that equals compares, using the usual multiply-by-31 step, so
     * equal contacts hash alike. Changing the name or the lists after the contact has been placed
     * in a hash-based set or map leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(rawId);
        result = 31 * result + Integer.hashCode(contactId);
        result = 31 * result + name.hashCode();
        result = 31 * result + photoUri.hashCode();
        result = 31 * result + phoneNumbers.hashCode();
        result = 31 * result + birthdays.hashCode();
        result = 31 * result + anniversaries.hashCode();
        return result;
    }

    public final boolean isMarked() {
        return marked;
    }

    public final String getName() {
        return name;
    }

    public final ArrayList<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public final String getPhotoUri() {
        return photoUri;
    }

    public final int getSortKey() {
        return sortKey;
    }

    public final int getRawId() {
        return rawId;
    }

    @Override
    public String toString() {
        return "SimpleContact(rawId=" + rawId + ", contactId=" + contactId + ", name=" + name + ", photoUri=" + photoUri + ", phoneNumbers=" + phoneNumbers + ", birthdays=" + birthdays + ", anniversaries=" + anniversaries + ")";
    }

    public final void setAnniversaries(ArrayList<String> anniversaries) {
        Intrinsics.checkNotNullParameter(anniversaries, "<set-?>");
        this.anniversaries = anniversaries;
    }

    public final void setBirthdays(ArrayList<String> birthdays) {
        Intrinsics.checkNotNullParameter(birthdays, "<set-?>");
        this.birthdays = birthdays;
    }

    public final void setMarked(boolean marked) {
        this.marked = marked;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * The order is fixed: rawId, contactId, name, photoUri, phone count, each PhoneNumber,
     * birthdays, then anniversaries. createFromParcel reads them in exactly this order, so any
     * change has to be made on both sides.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(rawId);
        out.writeInt(contactId);
        out.writeString(name);
        out.writeString(photoUri);

        // The count goes first so that chargePhoneNumbers knows how many PhoneNumber records to
        // read back.
        out.writeInt(phoneNumbers.size());
        for (PhoneNumber phoneNumber : phoneNumbers) {
            phoneNumber.writeToParcel(out, flags);
        }

        out.writeStringList(birthdays);
        out.writeStringList(anniversaries);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SimpleContact)) return false;

        SimpleContact that = (SimpleContact) other;

        if (rawId != that.rawId) return false;
        if (contactId != that.contactId) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(photoUri, that.photoUri)) return false;
        if (!Intrinsics.areEqual(phoneNumbers, that.phoneNumbers)) return false;
        if (!Intrinsics.areEqual(birthdays, that.birthdays)) return false;
        if (!Intrinsics.areEqual(anniversaries, that.anniversaries)) return false;

        return true;
    }

    public final void setPhoneNumbers(ArrayList<PhoneNumber> phoneNumbers) {
        Intrinsics.checkNotNullParameter(phoneNumbers, "<set-?>");
        this.phoneNumbers = phoneNumbers;
    }

    public final void setPhotoUri(String photoUri) {
        Intrinsics.checkNotNullParameter(photoUri, "<set-?>");
        this.photoUri = photoUri;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<SimpleContact> {
        @Override
        public final SimpleContact createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // The readString results go straight into the constructor, so a null name or photoUri
            // in the parcel ends in the constructor's null-check exception.
            return new SimpleContact(
                    parcel.readInt(), // rawId
                    parcel.readInt(), // contactId
                    parcel.readString(), // name
                    parcel.readString(), // photoUri
                    chargePhoneNumbers(parcel), // phoneNumbers
                    parcel.createStringArrayList(), // birthdays
                    parcel.createStringArrayList() // anniversaries
            );
        }

        @Override
        public final SimpleContact[] newArray(int size) {
            return new SimpleContact[size];
        }

        // Reads the count of phone numbers followed by each parcelled PhoneNumber
        private static ArrayList<PhoneNumber> chargePhoneNumbers(Parcel parcel) {
            int numOfPhoneNumbers = parcel.readInt();

            // A count of 0 gives an empty list, while a negative count makes the ArrayList
            // constructor throw before the loop is reached.
            ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>(numOfPhoneNumbers);

            for (int i = 0; i != numOfPhoneNumbers; ++i) {
                PhoneNumber phoneNumber = PhoneNumber.CREATOR.createFromParcel(parcel);
                phoneNumbers.add(phoneNumber);
            }

            return phoneNumbers;
        }

    }
}
