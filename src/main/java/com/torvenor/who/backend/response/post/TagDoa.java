/*
 * Holds an id, a deep link string and a nested Doa read from JSON by Gson, and can travel through
 * a Parcel. writeToParcel and the nested TagDoaCreator must agree on the order id, deepLink, doa.
 * Only the Doa is exposed through a getter.
 */
package com.torvenor.who.backend.response.post;

import android.os.Parcel;
import android.os.Parcelable;

public final class TagDoa implements Parcelable {
    public static final Parcelable.Creator<TagDoa> CREATOR = new TagDoaCreator();
    @com.google.gson.annotations.SerializedName("deep_link")
    private final String deepLink;
    @com.google.gson.annotations.SerializedName("doa")
    private final Doa doa;
    @com.google.gson.annotations.SerializedName("id")
    private final Integer id;

    public TagDoa() {
        // The mask 7 sets bits 1, 2 and 4, so all three arguments become null. Gson can use this
        // constructor and leave absent keys null.
        this(null, null, null, 7, null);
    }

    public TagDoa(Integer id, String deepLink, Doa doa) {
        this.id = id;
        this.deepLink = deepLink;
        this.doa = doa;
    }

    /**
     * Bit 1 nulls id, bit 2 nulls deepLink and bit 4 nulls doa; for example, i = 5 keeps only
     * deepLink. The marker argument is never read.
     */
    public TagDoa(Integer id, String deepLink, Doa doa, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : deepLink, (i & 4) != 0 ? null : doa);
    }

    public final Doa getDoa() {
        return this.doa;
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
        if (!(obj instanceof TagDoa)) {
            return false;
        }
        TagDoa tagDoa = (TagDoa) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, tagDoa.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deepLink, tagDoa.deepLink)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.doa, tagDoa.doa)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        int i = 0;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String deepLink = this.deepLink;
        int hashCode2 = (hashCode + (deepLink == null ? 0 : deepLink.hashCode())) * 31;
        Doa doa = this.doa;
        if (doa != null) {
            i = doa.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "TagDoa(id=" + this.id + ", deepLink=" + this.deepLink + ", doa=" + this.doa + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        Integer id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        }
        parcel.writeString(this.deepLink);
        // The Doa is written behind a flag: 0 alone for null, or 1 followed by the Doa's own
        // Parcel data. The null case returns early so that nothing else is written.
        Doa doa = this.doa;
        if (doa == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        doa.writeToParcel(parcel, i);
    }

    public static final class TagDoaCreator implements Parcelable.Creator {
        @Override
        public final TagDoa createFromParcel(Parcel parcel) {
            Integer id;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            if (parcel.readInt() == 0) {
                id = null;
            } else {
                id = Integer.valueOf(parcel.readInt());
            }
            // Java evaluates arguments left to right, so the deepLink string is read before the
            // Doa flag, matching the write order. Moving the Doa read ahead of the string would
            // misalign the Parcel.
            return new TagDoa(id, parcel.readString(), (Doa) (parcel.readInt() == 0 ? null : Doa.CREATOR.createFromParcel(parcel)));
        }

        @Override
        public final TagDoa[] newArray(int i) {
            return new TagDoa[i];
        }
    }
}
