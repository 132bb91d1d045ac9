/*
 * Holds one category name with a count and an id, read from JSON through Gson's SerializedName
 * keys and passed between Android components as a Parcelable. The constructor, mask bits, equals,
 * hashCode and the parcel code all use the order name, count, categoryID, the reverse of the field
 * declarations. The name goes into the parcel as a nullable string, and each Integer as a presence
 * flag plus its value.
 */
package com.torvenor.who.backend.response.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Category implements Parcelable {
    public static final Parcelable.Creator<Category> CREATOR = new Creator();
    @SerializedName("category_id")
    private final Integer categoryID;
    @SerializedName("count")
    private final Integer count;
    @SerializedName("name")
    private final String name;

    public Category() {
        // 7 sets the three low bits, so name, count and categoryID all start null. The trailing
        // null fills the unread marker parameter.
        this(null, null, null, 7, null);
    }

    public Category(String name, Integer count, Integer categoryID) {
        this.name = name;
        this.count = count;
        this.categoryID = categoryID;
    }

    // Default-arguments constructor: every set bit in mask replaces the matching argument with null
    public Category(String name, Integer count, Integer categoryID, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls name, bit 2 nulls count and bit 4 nulls categoryID. For example, mask 6
        // keeps only name.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : count, (mask & 4) != 0 ? null : categoryID);
    }

    public final Integer getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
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
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        // Two nulls compare equal, and otherwise values are compared with equals.
        if (!Intrinsics.areEqual(this.name, category.name) || !Intrinsics.areEqual(this.count, category.count) || !Intrinsics.areEqual(this.categoryID, category.categoryID)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int i = 0;
        // For name null, count 2 and categoryID 5, the result is (0 * 31 + 2) * 31 + 5 = 67.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        Integer count = this.count;
        int hashCode2 = (hashCode + (count == null ? 0 : count.hashCode())) * 31;
        Integer categoryID = this.categoryID;
        if (categoryID != null) {
            i = categoryID.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        String name = this.name;
        Integer count = this.count;
        Integer categoryID = this.categoryID;
        return "Category(" + "name=" + name + ", " + "count=" + count + ", " + "categoryID=" + categoryID + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The name is written first with no flag, because writeString and readString carry null
        // themselves.
        parcel.writeString(this.name);
        Integer count = this.count;
        // A null count writes a single 0, and a present count writes 1 followed by the value.
        if (count == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(count.intValue());
        }
        Integer categoryID = this.categoryID;
        if (categoryID == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(categoryID.intValue());
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Category createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the name, then a flag and optional value for count, then the same for
            // categoryID. A parcel holding name "a", a null count and id 9 is read as the string,
            // 0, 1, 9.
            return new Category(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final Category[] newArray(int i) {
            return new Category[i];
        }
    }
}
