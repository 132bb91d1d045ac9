/*
 * Holds the display data for one slider entry (two header texts, a call label, phone number, name
 * and three image references) and lets it cross a Parcel. writeToParcel writes the fields in the
 * constructor's parameter order, so createFromParcel can pass each read value straight into the
 * constructor. If either side is reordered, every later value shifts. Equality, hashing and
 * toString cover all nine fields, so equal content gives equal items.
 */
package com.torvenor.who.ui.fragments.onboarding.v3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeSliderTypeItem implements Parcelable {
    /**
     * Public static CREATOR, the field Android's Parcelable contract reads to rebuild instances
     * from a Parcel.
     */
    public static final android.os.Parcelable.Creator<WelcomeSliderTypeItem> CREATOR = new ParcelCreator();
    private final int backgroundImage;
    private String callTitle;
    private boolean needAnimation;
    /**
     * personImage is the only field allowed to be null; the two other image references are plain
     * ints.
     */
    private final String personImage;
    private final int phoneImage;
    private String name;
    private String phoneNumber;
    private String topDescription;
    private String topTitle;

    public static final class ParcelCreator implements android.os.Parcelable.Creator {
        @Override
        public final WelcomeSliderTypeItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order: the flag as an int where any nonzero value means true, then
            // five strings, the phone and background ints, and finally personImage.
            return new WelcomeSliderTypeItem(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final WelcomeSliderTypeItem[] newArray(int size) {
            return new WelcomeSliderTypeItem[size];
        }
    }

    public WelcomeSliderTypeItem(boolean needAnimation, String topTitle, String topDescription, String callTitle, String phoneNumber, String name, int phoneImage, int backgroundImage, String personImage) {
        // The five text fields are required, while personImage is left unchecked so it may be
        // null. hashCode guards it and writeString accepts null.
        Intrinsics.checkNotNullParameter(topTitle, "topTitle");
        Intrinsics.checkNotNullParameter(topDescription, "topDescription");
        Intrinsics.checkNotNullParameter(callTitle, "callTitle");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(name, "name");
        this.needAnimation = needAnimation;
        this.topTitle = topTitle;
        this.topDescription = topDescription;
        this.callTitle = callTitle;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.phoneImage = phoneImage;
        this.backgroundImage = backgroundImage;
        this.personImage = personImage;
    }

    public final int getBackgroundImage() {
        return this.backgroundImage;
    }

    public final String getCallTitle() {
        return this.callTitle;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPersonImage() {
        return this.personImage;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled form contains no file descriptors.
        return 0;
    }

    public final int getPhoneImage() {
        return this.phoneImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeSliderTypeItem)) {
            return false;
        }
        WelcomeSliderTypeItem welcomeSliderTypeItem = (WelcomeSliderTypeItem) obj;
        // Compares all nine fields, with the ints and the flag compared directly and the strings
        // through null-safe equality.
        return this.needAnimation == welcomeSliderTypeItem.needAnimation && Intrinsics.areEqual(this.topTitle, welcomeSliderTypeItem.topTitle) && Intrinsics.areEqual(this.topDescription, welcomeSliderTypeItem.topDescription) && Intrinsics.areEqual(this.callTitle, welcomeSliderTypeItem.callTitle) && Intrinsics.areEqual(this.phoneNumber, welcomeSliderTypeItem.phoneNumber) && Intrinsics.areEqual(this.name, welcomeSliderTypeItem.name) && this.phoneImage == welcomeSliderTypeItem.phoneImage && this.backgroundImage == welcomeSliderTypeItem.backgroundImage && Intrinsics.areEqual(this.personImage, welcomeSliderTypeItem.personImage);
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getTopDescription() {
        return this.topDescription;
    }

    public final String getTopTitle() {
        return this.topTitle;
    }

    @Override
    public int hashCode() {
        // A multiplier-31 fold over the fields in constructor order, starting from 1 or 0 for
        // needAnimation; only personImage can add 0 for null. A true flag's leading 1 is
        // multiplied by 31 eight times before personImage is added.
        int hash = (((((((((((((((this.needAnimation ? 1 : 0) * 31) + this.topTitle.hashCode()) * 31) + this.topDescription.hashCode()) * 31) + this.callTitle.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.phoneImage)) * 31) + Integer.hashCode(this.backgroundImage)) * 31;
        String image = this.personImage;
        return hash + (image == null ? 0 : image.hashCode());
    }

    public final boolean isNeedAnimation() {
        return this.needAnimation;
    }

    @Override
    public String toString() {
        return "WelcomeSliderTypeItem(isNeedAnimation=" + this.needAnimation + ", topTitle=" + this.topTitle + ", topDescription=" + this.topDescription + ", callTitle=" + this.callTitle + ", phoneNumber=" + this.phoneNumber + ", name=" + this.name + ", phoneImage=" + this.phoneImage + ", backgroundImage=" + this.backgroundImage + ", personImage=" + this.personImage + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flag is written as 1 or 0 because Parcel has no boolean write here, and the creator
        // reads it back by testing for nonzero.
        parcel.writeInt(this.needAnimation ? 1 : 0);
        parcel.writeString(this.topTitle);
        parcel.writeString(this.topDescription);
        parcel.writeString(this.callTitle);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.name);
        parcel.writeInt(this.phoneImage);
        parcel.writeInt(this.backgroundImage);
        // personImage goes last, which matches the final read in createFromParcel and the last
        // constructor parameter.
        parcel.writeString(this.personImage);
    }
}
