/*
 * Holds sixteen optional text values, each filled from the JSON key named in its @SerializedName
 * annotation and passed between Android components as a Parcelable. The fields are set once by a
 * constructor and never change afterwards. Creator rebuilds an instance by reading the strings
 * back in the exact order writeToParcel wrote them, so those two methods and the sixteen-argument
 * constructor share one fixed field order. equals, hashCode and toString all cover the same
 * sixteen fields and treat null as an ordinary value.
 */
package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTextsSubScreen implements Parcelable {
    /**
     * Gson matches JSON keys against these annotation strings, not the Java field names, so
     * renaming a field is harmless but changing an annotation value changes which key fills it.
     * Because a no-arg constructor exists and sets every field to null, any key missing from the
     * JSON leaves its field null.
     */
    @SerializedName("desc")
    private final String description;

    @SerializedName("feature_desc_1")
    private final String featureDesc1;

    @SerializedName("feature_desc_2")
    private final String featureDesc2;

    @SerializedName("feature_desc_3")
    private final String featureDesc3;

    @SerializedName("feature_desc_4")
    private final String featureDesc4;

    @SerializedName("popular_tag")
    private final String popularTag;

    @SerializedName("purchase_button_switch_off")
    private final String purchaseButtonSwitchOff;

    @SerializedName("purchase_button_switch_on")
    private final String purchaseButtonSwitchOn;

    @SerializedName("sub_period_switch_off_bottom")
    private final String subPeriodSwitchOffBottom;

    @SerializedName("sub_period_switch_off_top")
    private final String subPeriodSwitchOffTop;

    @SerializedName("sub_period_switch_on")
    private final String subPeriodSwitchOn;

    @SerializedName("sub_price_switch_off_bottom")
    private final String subPriceSwitchOffBottom;

    @SerializedName("sub_price_switch_off_top")
    private final String subPriceSwitchOffTop;

    @SerializedName("sub_price_switch_on")
    private final String subPriceSwitchOn;

    @SerializedName("switch_off_desc")
    private final String switchOffDesc;

    @SerializedName("title")
    private final String title;
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CustomTextsSubScreen> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<CustomTextsSubScreen> {
        @Override
        public final CustomTextsSubScreen createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates the arguments left to right, so each readString call takes the next
            // string in the parcel and feeds the next constructor parameter. This only works
            // because writeToParcel writes the fields in the same parameter order (description,
            // title, popularTag, featureDesc1…4, switchOffDesc, and so on). A null written by
            // writeString comes back as null here.
            return new CustomTextsSubScreen(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final CustomTextsSubScreen[] newArray(int size) {
            // Returns an array of nulls sized for Parcel code that needs to hold several
            // instances.
            return new CustomTextsSubScreen[size];
        }
    }

    public CustomTextsSubScreen() {
        // The mask 65535 is 2^16 − 1, so all sixteen low bits are set and every argument is
        // replaced by null, giving an instance with all fields null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
    }

    /**
     * The parameter order here differs from the field declaration order above. It is the order the
     * parcel format relies on, so reordering parameters means changing both createFromParcel and
     * writeToParcel to match.
     */
    public CustomTextsSubScreen(String description, String title, String popularTag, String featureDesc1, String featureDesc2, String featureDesc3, String featureDesc4, String switchOffDesc, String subPriceSwitchOn, String subPeriodSwitchOn, String subPriceSwitchOffTop, String purchaseButtonSwitchOn, String subPeriodSwitchOffTop, String purchaseButtonSwitchOff, String subPriceSwitchOffBottom, String subPeriodSwitchOffBottom) {
        this.description = description;
        this.title = title;
        this.popularTag = popularTag;
        this.featureDesc1 = featureDesc1;
        this.featureDesc2 = featureDesc2;
        this.featureDesc3 = featureDesc3;
        this.featureDesc4 = featureDesc4;
        this.switchOffDesc = switchOffDesc;
        this.subPriceSwitchOn = subPriceSwitchOn;
        this.subPeriodSwitchOn = subPeriodSwitchOn;
        this.subPriceSwitchOffTop = subPriceSwitchOffTop;
        this.purchaseButtonSwitchOn = purchaseButtonSwitchOn;
        this.subPeriodSwitchOffTop = subPeriodSwitchOffTop;
        this.purchaseButtonSwitchOff = purchaseButtonSwitchOff;
        this.subPriceSwitchOffBottom = subPriceSwitchOffBottom;
        this.subPeriodSwitchOffBottom = subPeriodSwitchOffBottom;
    }

    // Each set bit in i replaces the matching argument with its default (null).
    public CustomTextsSubScreen(String description, String title, String popularTag, String featureDesc1, String featureDesc2, String featureDesc3, String featureDesc4, String switchOffDesc, String subPriceSwitchOn, String subPeriodSwitchOn, String subPriceSwitchOffTop, String purchaseButtonSwitchOn, String subPeriodSwitchOffTop, String purchaseButtonSwitchOff, String subPriceSwitchOffBottom, String subPeriodSwitchOffBottom, int i, DefaultConstructorMarker marker) {
        // Bit 1 maps to description, bit 2 to title and so on up to bit 32768 for
        // subPeriodSwitchOffBottom. For example, i = 3 nulls description and title and keeps the
        // other fourteen arguments. The marker parameter is never read and only makes this
        // signature distinct.
        this((i & 1) != 0 ? null : description, (i & 2) != 0 ? null : title, (i & 4) != 0 ? null : popularTag, (i & 8) != 0 ? null : featureDesc1, (i & 16) != 0 ? null : featureDesc2, (i & 32) != 0 ? null : featureDesc3, (i & 64) != 0 ? null : featureDesc4, (i & 128) != 0 ? null : switchOffDesc, (i & 256) != 0 ? null : subPriceSwitchOn, (i & 512) != 0 ? null : subPeriodSwitchOn, (i & 1024) != 0 ? null : subPriceSwitchOffTop, (i & 2048) != 0 ? null : purchaseButtonSwitchOn, (i & 4096) != 0 ? null : subPeriodSwitchOffTop, (i & 8192) != 0 ? null : purchaseButtonSwitchOff, (i & 16384) != 0 ? null : subPriceSwitchOffBottom, (i & 32768) != 0 ? null : subPeriodSwitchOffBottom);
    }

    /**
     * Like every getter below, returns the stored value unchanged, which may be null when the JSON
     * key or parcel entry was absent.
     */
    public final String getDescription() {
        return this.description;
    }

    public final String getFeatureDesc1() {
        return this.featureDesc1;
    }

    public final String getFeatureDesc2() {
        return this.featureDesc2;
    }

    public final String getFeatureDesc3() {
        return this.featureDesc3;
    }

    public final String getFeatureDesc4() {
        return this.featureDesc4;
    }

    public final String getPopularTag() {
        return this.popularTag;
    }

    public final String getPurchaseButtonSwitchOff() {
        return this.purchaseButtonSwitchOff;
    }

    public final String getPurchaseButtonSwitchOn() {
        return this.purchaseButtonSwitchOn;
    }

    public final String getSubPeriodSwitchOffBottom() {
        return this.subPeriodSwitchOffBottom;
    }

    public final String getSubPeriodSwitchOffTop() {
        return this.subPeriodSwitchOffTop;
    }

    public final String getSubPeriodSwitchOn() {
        return this.subPeriodSwitchOn;
    }

    public final String getSubPriceSwitchOffBottom() {
        return this.subPriceSwitchOffBottom;
    }

    public final String getSubPriceSwitchOffTop() {
        return this.subPriceSwitchOffTop;
    }

    public final String getSubPriceSwitchOn() {
        return this.subPriceSwitchOn;
    }

    public final String getSwitchOffDesc() {
        return this.switchOffDesc;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because only strings are
        // written.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomTextsSubScreen)) {
            return false;
        }
        CustomTextsSubScreen customTextsSubScreen = (CustomTextsSubScreen) other;
        // Comparison stops at the first differing field, so the field order here only affects
        // speed, not the result.
        if (!Intrinsics.areEqual(this.description, customTextsSubScreen.description) || !Intrinsics.areEqual(this.title, customTextsSubScreen.title) || !Intrinsics.areEqual(this.popularTag, customTextsSubScreen.popularTag) || !Intrinsics.areEqual(this.featureDesc1, customTextsSubScreen.featureDesc1) || !Intrinsics.areEqual(this.featureDesc2, customTextsSubScreen.featureDesc2) || !Intrinsics.areEqual(this.featureDesc3, customTextsSubScreen.featureDesc3) || !Intrinsics.areEqual(this.featureDesc4, customTextsSubScreen.featureDesc4) || !Intrinsics.areEqual(this.switchOffDesc, customTextsSubScreen.switchOffDesc) || !Intrinsics.areEqual(this.subPriceSwitchOn, customTextsSubScreen.subPriceSwitchOn) || !Intrinsics.areEqual(this.subPeriodSwitchOn, customTextsSubScreen.subPeriodSwitchOn) || !Intrinsics.areEqual(this.subPriceSwitchOffTop, customTextsSubScreen.subPriceSwitchOffTop) || !Intrinsics.areEqual(this.purchaseButtonSwitchOn, customTextsSubScreen.purchaseButtonSwitchOn) || !Intrinsics.areEqual(this.subPeriodSwitchOffTop, customTextsSubScreen.subPeriodSwitchOffTop) || !Intrinsics.areEqual(this.purchaseButtonSwitchOff, customTextsSubScreen.purchaseButtonSwitchOff) || !Intrinsics.areEqual(this.subPriceSwitchOffBottom, customTextsSubScreen.subPriceSwitchOffBottom) || !Intrinsics.areEqual(this.subPeriodSwitchOffBottom, customTextsSubScreen.subPeriodSwitchOffBottom)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the sixteen field hashes as a base-31 polynomial in constructor order, with
        // each null contributing 0, so equal objects always hash alike.
        String description = this.description;
        int i = 0;
        // For example, if description is "a" (hash 97) and every other field is null, the value is
        // 97 × 31^15, wrapped around by int overflow. An instance with all fields null hashes to
        // 0.
        int hashDescription = (description == null ? 0 : description.hashCode()) * 31;
        String title = this.title;
        int hashTitle = (hashDescription + (title == null ? 0 : title.hashCode())) * 31;
        String popularTag = this.popularTag;
        int hashPopularTag = (hashTitle + (popularTag == null ? 0 : popularTag.hashCode())) * 31;
        String featureDesc1 = this.featureDesc1;
        int hashFeatureDesc1 = (hashPopularTag + (featureDesc1 == null ? 0 : featureDesc1.hashCode())) * 31;
        String featureDesc2 = this.featureDesc2;
        int hashFeatureDesc2 = (hashFeatureDesc1 + (featureDesc2 == null ? 0 : featureDesc2.hashCode())) * 31;
        String featureDesc3 = this.featureDesc3;
        int hashFeatureDesc3 = (hashFeatureDesc2 + (featureDesc3 == null ? 0 : featureDesc3.hashCode())) * 31;
        String featureDesc4 = this.featureDesc4;
        int hashFeatureDesc4 = (hashFeatureDesc3 + (featureDesc4 == null ? 0 : featureDesc4.hashCode())) * 31;
        String switchOffDesc = this.switchOffDesc;
        int hashSwitchOffDesc = (hashFeatureDesc4 + (switchOffDesc == null ? 0 : switchOffDesc.hashCode())) * 31;
        String subPriceSwitchOn = this.subPriceSwitchOn;
        int hashSubPriceSwitchOn = (hashSwitchOffDesc + (subPriceSwitchOn == null ? 0 : subPriceSwitchOn.hashCode())) * 31;
        String subPeriodSwitchOn = this.subPeriodSwitchOn;
        int hashSubPeriodSwitchOn = (hashSubPriceSwitchOn + (subPeriodSwitchOn == null ? 0 : subPeriodSwitchOn.hashCode())) * 31;
        String subPriceSwitchOffTop = this.subPriceSwitchOffTop;
        int hashSubPriceSwitchOffTop = (hashSubPeriodSwitchOn + (subPriceSwitchOffTop == null ? 0 : subPriceSwitchOffTop.hashCode())) * 31;
        String purchaseButtonSwitchOn = this.purchaseButtonSwitchOn;
        int hashPurchaseButtonSwitchOn = (hashSubPriceSwitchOffTop + (purchaseButtonSwitchOn == null ? 0 : purchaseButtonSwitchOn.hashCode())) * 31;
        String subPeriodSwitchOffTop = this.subPeriodSwitchOffTop;
        int hashSubPeriodSwitchOffTop = (hashPurchaseButtonSwitchOn + (subPeriodSwitchOffTop == null ? 0 : subPeriodSwitchOffTop.hashCode())) * 31;
        String purchaseButtonSwitchOff = this.purchaseButtonSwitchOff;
        int hashPurchaseButtonSwitchOff = (hashSubPeriodSwitchOffTop + (purchaseButtonSwitchOff == null ? 0 : purchaseButtonSwitchOff.hashCode())) * 31;
        String subPriceSwitchOffBottom = this.subPriceSwitchOffBottom;
        int hashSubPriceSwitchOffBottom = (hashPurchaseButtonSwitchOff + (subPriceSwitchOffBottom == null ? 0 : subPriceSwitchOffBottom.hashCode())) * 31;
        String subPeriodSwitchOffBottom = this.subPeriodSwitchOffBottom;
        // The last field is added without the final multiply by 31, which completes the
        // polynomial.
        if (subPeriodSwitchOffBottom != null) {
            i = subPeriodSwitchOffBottom.hashCode();
        }
        return hashSubPriceSwitchOffBottom + i;
    }

    @Override
    public String toString() {
        // Prints the description field under the label "desc", the JSON key, while every other
        // field uses its Java name.
        return "CustomTextsSubScreen(desc=" + this.description + ", title=" + this.title + ", popularTag=" + this.popularTag + ", featureDesc1=" + this.featureDesc1 + ", featureDesc2=" + this.featureDesc2 + ", featureDesc3=" + this.featureDesc3 + ", featureDesc4=" + this.featureDesc4 + ", switchOffDesc=" + this.switchOffDesc + ", subPriceSwitchOn=" + this.subPriceSwitchOn + ", subPeriodSwitchOn=" + this.subPeriodSwitchOn + ", subPriceSwitchOffTop=" + this.subPriceSwitchOffTop + ", purchaseButtonSwitchOn=" + this.purchaseButtonSwitchOn + ", subPeriodSwitchOffTop=" + this.subPeriodSwitchOffTop + ", purchaseButtonSwitchOff=" + this.purchaseButtonSwitchOff + ", subPriceSwitchOffBottom=" + this.subPriceSwitchOffBottom + ", subPeriodSwitchOffBottom=" + this.subPeriodSwitchOffBottom + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order must match the argument order read back in Creator.createFromParcel;
        // writeString accepts null, so no presence flag is needed for these fields.
        out.writeString(this.description);
        out.writeString(this.title);
        out.writeString(this.popularTag);
        out.writeString(this.featureDesc1);
        out.writeString(this.featureDesc2);
        out.writeString(this.featureDesc3);
        out.writeString(this.featureDesc4);
        out.writeString(this.switchOffDesc);
        out.writeString(this.subPriceSwitchOn);
        out.writeString(this.subPeriodSwitchOn);
        out.writeString(this.subPriceSwitchOffTop);
        out.writeString(this.purchaseButtonSwitchOn);
        out.writeString(this.subPeriodSwitchOffTop);
        out.writeString(this.purchaseButtonSwitchOff);
        out.writeString(this.subPriceSwitchOffBottom);
        out.writeString(this.subPeriodSwitchOffBottom);
    }
}
