/*
 * Immutable value holder for one record that Gson fills from JSON through the @SerializedName
 * keys. The record carries a phone number, tags, timestamps, a name, an image, a report count, a
 * country code, a flag, a category section, a list of Category objects and a display phone. Every
 * field may be null, and the no-argument constructor builds an instance with all fields null.
 * writeToParcel and the nested Creator form a pair: the creator must read exactly the sequence the
 * writer emits, so adding, removing or reordering a field means changing both in step. equals and
 * hashCode cover all fourteen fields, so two instances with the same contents compare equal.
 */
package com.torvenor.who.backend.response.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Doa implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds instances from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Doa> CREATOR = new Creator();
    
    @SerializedName("id")
    private final Integer id;
    
    @SerializedName("phone")
    private final String phone;

    @SerializedName("hash_tag")
    private final String hashTag;

    @SerializedName("tag")
    private final String tag;

    @SerializedName("created_at")
    private final String createdAt;

    @SerializedName("updated_at")
    private final String updatedAt;

    @SerializedName("name")
    private final String name;

    @SerializedName("image")
    private final String image;

    @SerializedName("reports_count")
    private final Integer reportsCount;

    @SerializedName("country_code")
    private final String countryCode;

    @SerializedName("identified_by_who")
    private final Boolean identifiedByWho;

    @SerializedName("category_section")
    private final String categorySection;

    /**
     * May be null, and the parcel format keeps null apart from an empty list.
     */
    @SerializedName("categories")
    private final ArrayList<Category> categories;

    @SerializedName("display_phone")
    private final String displayPhone;

    /**
     * Stores each argument as given, nulls included, with no checks; the categories reference is
     * kept as passed, so later changes the caller makes to that list show through getCategories,
     * equals and hashCode.
     */
    public Doa(Integer id,
            String phone,
            String hashTag,
            String tag,
            String createdAt,
            String updatedAt,
            String name,
            String image,
            Integer reportsCount,
            String countryCode,
            Boolean identifiedByWho,
            String categorySection,
            ArrayList<Category> categories,
            String displayPhone) {
        this.id = id;
        this.phone = phone;
        this.hashTag = hashTag;
        this.tag = tag;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.name = name;
        this.image = image;
        this.reportsCount = reportsCount;
        this.countryCode = countryCode;
        this.identifiedByWho = identifiedByWho;
        this.categorySection = categorySection;
        this.categories = categories;
        this.displayPhone = displayPhone;
    }
    
    /**
     * The mask 16383 sets all fourteen low bits (2^14 − 1), so the masking constructor at the end
     * turns every argument into null.
     */
    public Doa() {
        this((Integer) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (String) null, (Boolean) null, (String) null, (ArrayList) null, (String) null, 16383, (DefaultConstructorMarker) null);
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this instance's
     * equality and hash.
     */
    public final ArrayList<Category> getCategories() {
        return this.categories;
    }

    public final String getCategorySection() {
        return this.categorySection;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getDisplayPhone() {
        return this.displayPhone;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Compares field by field in declaration order and stops at the first difference;
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the categories
     * lists compare element by element.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Doa)) {
            return false;
        }
        Doa doa = (Doa) obj;
        if (!Intrinsics.areEqual(this.id, doa.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, doa.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashTag, doa.hashTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, doa.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, doa.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, doa.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, doa.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, doa.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportsCount, doa.reportsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, doa.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifiedByWho, doa.identifiedByWho)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categorySection, doa.categorySection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, doa.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.displayPhone, (Object) doa.displayPhone)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Integer getReportsCount() {
        return this.reportsCount;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash (0 for null) to the running value and multiplies by
        // 31, so a change in any field shifts the result; int overflow wraps silently, which does
        // no harm to a hash.
        Integer id = this.id;
        int i = 0;
        int afterId = (id == null ? 0 : id.hashCode()) * 31;
        String phone = this.phone;
        int afterPhone = (afterId + (phone == null ? 0 : phone.hashCode())) * 31;
        String hashTag = this.hashTag;
        int afterHashTag = (afterPhone + (hashTag == null ? 0 : hashTag.hashCode())) * 31;
        String tag = this.tag;
        int afterTag = (afterHashTag + (tag == null ? 0 : tag.hashCode())) * 31;
        String createdAt = this.createdAt;
        int afterCreatedAt = (afterTag + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int afterUpdatedAt = (afterCreatedAt + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String name = this.name;
        int afterName = (afterUpdatedAt + (name == null ? 0 : name.hashCode())) * 31;
        String image = this.image;
        int afterImage = (afterName + (image == null ? 0 : image.hashCode())) * 31;
        Integer reportsCount = this.reportsCount;
        int afterReportsCount = (afterImage + (reportsCount == null ? 0 : reportsCount.hashCode())) * 31;
        String countryCode = this.countryCode;
        int afterCountryCode = (afterReportsCount + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        Boolean identifiedByWho = this.identifiedByWho;
        int afterIdentifiedByWho = (afterCountryCode + (identifiedByWho == null ? 0 : identifiedByWho.hashCode())) * 31;
        String categorySection = this.categorySection;
        int afterCategorySection = (afterIdentifiedByWho + (categorySection == null ? 0 : categorySection.hashCode())) * 31;
        ArrayList<Category> categories = this.categories;
        int afterCategories = (afterCategorySection + (categories == null ? 0 : categories.hashCode())) * 31;
        String displayPhone = this.displayPhone;
        // displayPhone is the last term, so it is added without the trailing multiply; i stays 0
        // when it is null.
        if (displayPhone != null) {
            i = displayPhone.hashCode();
        }
        return afterCategories + i;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and categories print through ArrayList's own
        // toString.
        String str = "Doa(id=" + this.id + ", phone=" + this.phone + ", hashtag=" + this.hashTag + ", tag=" + this.tag + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", name=" + this.name + ", image=" + this.image + ", reportsCount=" + this.reportsCount + ", countryCode=" + this.countryCode + ", identifiedByWho=" + this.identifiedByWho + ", categorySection=" + this.categorySection + ", categories=" + this.categories + ", displayPhone=" + this.displayPhone + ")";
        return str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws at once if parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer id = this.id;
        // A nullable number goes out as a presence flag, 0 for null or 1 followed by the value,
        // because a plain int cannot carry null; id = 42 writes 1 then 42, and id = null writes
        // only 0.
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        }
        // Strings need no flag here because Parcel.writeString records null itself and readString
        // returns it.
        parcel.writeString(this.phone);
        parcel.writeString(this.hashTag);
        parcel.writeString(this.tag);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.updatedAt);
        parcel.writeString(this.name);
        parcel.writeString(this.image);
        Integer reportsCount = this.reportsCount;
        if (reportsCount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(reportsCount.intValue());
        }
        parcel.writeString(this.countryCode);
        Boolean identifiedByWho = this.identifiedByWho;
        if (identifiedByWho == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // After its presence flag the Boolean goes out as 1 or 0, so null, false and true
            // become 0, then 1 0, then 1 1.
            parcel.writeInt(identifiedByWho.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.categorySection);
        ArrayList<Category> categories = this.categories;
        // A list goes out as a presence flag, then its size, then each Category in order; a list
        // of two writes 1, 2 and the two categories' data, while an empty list writes 1, 0 and so
        // stays distinct from null.
        if (categories == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(categories.size());
            for (Category category : categories) {
                category.writeToParcel(parcel, i);
            }
        }
        // displayPhone follows the categories, so the reader must finish the list before it reads
        // this string.
        parcel.writeString(this.displayPhone);
    }

    public static final class Creator implements Parcelable.Creator<Doa> {
        @Override
        public final Doa createFromParcel(Parcel parcel) {
            ArrayList categories;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int i = 0;
            // Reads the flag and reads a second int as the value only when the flag is nonzero,
            // which mirrors the writer's layout.
            Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String phone = parcel.readString();
            String hashTag = parcel.readString();
            String tag = parcel.readString();
            String createdAt = parcel.readString();
            String updatedAt = parcel.readString();
            String name = parcel.readString();
            String image = parcel.readString();
            Integer reportsCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String countryCode = parcel.readString();
            // Any nonzero stored int becomes true, so 1 reads back as true and 0 as false.
            Boolean identifiedByWho = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String categorySection = parcel.readString();
            if (parcel.readInt() == 0) {
                categories = null;
            } else {
                // size sets the initial capacity, and the loop reads exactly that many Category
                // records with i as its counter; a size of 0 gives an empty list, not null.
                int size = parcel.readInt();
                categories = new ArrayList(size);
                while (i != size) {
                    categories.add(Category.CREATOR.createFromParcel(parcel));
                    i++;
                }
            }
            // The final readString is the last argument, so it runs after all earlier reads and
            // takes displayPhone from the position where the writer put it.
            return new Doa(id, phone, hashTag, tag, createdAt, updatedAt, name, image, reportsCount, countryCode, identifiedByWho, categorySection, categories, parcel.readString());
        }

        @Override
        public final Doa[] newArray(int i) {
            // Returns an array of i null slots, as Parcelable.Creator requires.
            return new Doa[i];
        }
    }

    // Each bit set in i replaces the matching argument with null.
    public Doa(Integer id, String phone, String hashTag, String tag, String createdAt, String updatedAt, String name, String image, Integer reportsCount, String countryCode, Boolean identifiedByWho, String categorySection, ArrayList categories, String displayPhone, int i, DefaultConstructorMarker marker) {
        // For example, i = 3 nulls id and phone and keeps the rest; marker is never read.
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : phone, (i & 4) != 0 ? null : hashTag, (i & 8) != 0 ? null : tag, (i & 16) != 0 ? null : createdAt, (i & 32) != 0 ? null : updatedAt, (i & 64) != 0 ? null : name, (i & 128) != 0 ? null : image, (i & 256) != 0 ? null : reportsCount, (i & 512) != 0 ? null : countryCode, (i & 1024) != 0 ? null : identifiedByWho, (i & 2048) != 0 ? null : categorySection, (i & 4096) != 0 ? null : categories, (i & 8192) != 0 ? null : displayPhone);
    }
}
