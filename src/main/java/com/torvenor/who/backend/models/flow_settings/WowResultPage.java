/*
 * Holds the settings for an animated result page, filled from JSON through Gson field annotations
 * and passed between Android components as a Parcelable. Three constructors cooperate: the
 * no-argument one calls the mask constructor, which swaps in defaults for flagged arguments and
 * then calls the full constructor that stores values unchanged. writeToParcel and
 * WowResultPageCreator.createFromParcel must agree field by field on order and layout. Each
 * nullable value goes out as an int presence flag followed by the value only when present.
 */
package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.backend.models.person_details_models.FraudModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WowResultPage implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<WowResultPage> CREATOR = new WowResultPageCreator();
    @SerializedName("fraudsNumbers")
    private final ArrayList<FraudModel> fraudModels;
    @SerializedName("txt_result_hint")
    private final String txtResultHint;
    /**
     * Gson matches the JSON key exactly as spelled here, not the field name, so the key and the
     * field can be renamed independently.
     */
    @SerializedName("secoundsToResult")
    private final Integer secondsToResult;
    @SerializedName("fraudPhaseEnabled")
    private final Boolean fraudPhaseEnabled;
    @SerializedName("identifyPhaseEnabled")
    private final Boolean identifyPhaseEnabled;
    @SerializedName("mislabelPhaseEnabled")
    private final Boolean mislabelPhaseEnabled;
    @SerializedName("fraudsCellAnimateDuration")
    private final Double fraudsCellAnimateDuration;
    @SerializedName("identifyCellAnimateDuration")
    private final Double identifyCellAnimateDuration;
    @SerializedName("identifyCellAnimateLoadingDuration")
    private final Double identifyCellAnimateLoadingDuration;
    @SerializedName("mislabelCellAnimateDuration")
    private final Double mislabelCellAnimateDuration;
    @SerializedName("mislabelCellAnimateLoadingDuration")
    private final Double mislabelCellAnimateLoadingDuration;
    @SerializedName("btnCongratulationAnimationEnabled")
    private final Boolean btnCongratulationAnimationEnabled;
    @SerializedName("animateReselectPhaseDisabled")
    private final Boolean animateReselectPhaseDisabled;

    /**
     * Every field takes the mask constructor's default: the five durations become 1.0 except
     * mislabelCellAnimateDuration at 2.0, animateReselectPhaseDisabled becomes FALSE, and the rest
     * stay null.
     */
    public WowResultPage() {
        // 8191 marks all thirteen fields as defaulted
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    /**
     * Stores every argument as given, with no defaults and no null checks; createFromParcel uses
     * this one, so a null read from a parcel stays null instead of taking a default.
     */
    public WowResultPage(ArrayList<FraudModel> arrayList, String str, Integer num, Boolean bool, Boolean bool2,
                         Boolean bool3, Double d10, Double d11, Double d12, Double d13, Double d14, Boolean bool4, Boolean bool5) {
        this.fraudModels = arrayList;
        this.txtResultHint = str;
        this.secondsToResult = num;
        this.fraudPhaseEnabled = bool;
        this.identifyPhaseEnabled = bool2;
        this.mislabelPhaseEnabled = bool3;
        this.fraudsCellAnimateDuration = d10;
        this.identifyCellAnimateDuration = d11;
        this.identifyCellAnimateLoadingDuration = d12;
        this.mislabelCellAnimateDuration = d13;
        this.mislabelCellAnimateLoadingDuration = d14;
        this.btnCongratulationAnimationEnabled = bool4;
        this.animateReselectPhaseDisabled = bool5;
    }

    /**
     * Bit i of n10 (value 1 shifted left i) replaces the i-th argument, in parameter order, with
     * its default. For example, n10 = 576 = 512 + 64 sets d10 to 1.0 and d13 to 2.0 and keeps the
     * other eleven arguments as passed. The marker parameter is never read; it only gives this
     * constructor a distinct signature.
     */
    public WowResultPage(ArrayList arrayList, String str, Integer num, Boolean bool, Boolean bool2, Boolean bool3, Double d10, Double d11, Double d12, Double d13, Double d14, Boolean bool4, Boolean bool5, int n10, DefaultConstructorMarker gVar) {
        this((n10 & 1) != 0 ? null : arrayList, (n10 & 2) != 0 ? null : str, (n10 & 4) != 0 ? null : num, (n10 & 8) != 0 ? null : bool, (n10 & 16) != 0 ? null : bool2, (n10 & 32) != 0 ? null : bool3, (n10 & 64) != 0 ? Double.valueOf(1.0d) : d10, (n10 & 128) != 0 ? Double.valueOf(1.0d) : d11, (n10 & 256) != 0 ? Double.valueOf(1.0d) : d12, (n10 & 512) != 0 ? Double.valueOf(2.0d) : d13, (n10 & 1024) != 0 ? Double.valueOf(1.0d) : d14, (n10 & 2048) != 0 ? null : bool4, (n10 & 4096) != 0 ? Boolean.FALSE : bool5);
    }

    public final Boolean getAnimateReselectPhaseDisabled() {
        return this.animateReselectPhaseDisabled;
    }

    public final Boolean getBtnCongratulationAnimationEnabled() {
        return this.btnCongratulationAnimationEnabled;
    }

    public final Boolean getFraudPhaseEnabled() {
        return this.fraudPhaseEnabled;
    }

    public final Double getFraudsCellAnimateDuration() {
        return this.fraudsCellAnimateDuration;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this
     * object's list too.
     */
    public final ArrayList<FraudModel> getFraudModels() {
        return this.fraudModels;
    }

    public final Double getIdentifyCellAnimateDuration() {
        return this.identifyCellAnimateDuration;
    }

    public final Double getIdentifyCellAnimateLoadingDuration() {
        return this.identifyCellAnimateLoadingDuration;
    }

    public final Boolean getIdentifyPhaseEnabled() {
        return this.identifyPhaseEnabled;
    }

    public final Double getMislabelCellAnimateDuration() {
        return this.mislabelCellAnimateDuration;
    }

    public final Double getMislabelCellAnimateLoadingDuration() {
        return this.mislabelCellAnimateLoadingDuration;
    }

    public final Boolean getMislabelPhaseEnabled() {
        return this.mislabelPhaseEnabled;
    }

    public final Integer getSecondsToResult() {
        return this.secondsToResult;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Layout: for each boxed field, an int 1 followed by the value, or an int 0 alone for null.
     * Booleans are written as int 1 or 0. Reordering any step here without the same change in
     * createFromParcel shifts every later read.
     */
    public void writeToParcel(Parcel parcel, int n10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<FraudModel> arrayList = this.fraudModels;
        if (arrayList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // After the presence flag comes the element count, then each element in FraudModel's
            // own parcel format; the reader loops that many times through FraudModel.CREATOR.
            parcel.writeInt(arrayList.size());
            for (FraudModel fraudModel : arrayList) {
                fraudModel.writeToParcel(parcel, n10);
            }
        }
        // writeString records null by itself, so unlike the boxed fields the hint needs no
        // separate flag.
        parcel.writeString(this.txtResultHint);
        Integer num = this.secondsToResult;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Boolean bool = this.fraudPhaseEnabled;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bl2 = this.identifyPhaseEnabled;
        if (bl2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bl2.booleanValue() ? 1 : 0);
        }
        // bl2 is reused for the next field; the flag-then-value layout is the same.
        bl2 = this.mislabelPhaseEnabled;
        if (bl2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bl2.booleanValue() ? 1 : 0);
        }
        Double d10 = this.fraudsCellAnimateDuration;
        if (d10 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d10.doubleValue());
        }
        d10 = this.identifyCellAnimateDuration;
        if (d10 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d10.doubleValue());
        }
        d10 = this.identifyCellAnimateLoadingDuration;
        if (d10 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d10.doubleValue());
        }
        d10 = this.mislabelCellAnimateDuration;
        if (d10 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d10.doubleValue());
        }
        d10 = this.mislabelCellAnimateLoadingDuration;
        if (d10 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d10.doubleValue());
        }
        bool = this.btnCongratulationAnimationEnabled;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        bool = this.animateReselectPhaseDisabled;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
    }

    public static final class WowResultPageCreator implements Parcelable.Creator {
        /**
         * Reads in the same order writeToParcel writes. Each readInt() == 0 test consumes the
         * presence flag before the value is read.
         */
        public final WowResultPage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList arrayList;
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int size = parcel.readInt();
                arrayList = new ArrayList<>(size);
                // A size of 0 yields an empty list, which differs from the null produced by a 0
                // presence flag.
                for (int n10 = 0; n10 != size; n10++) {
                    arrayList.add(FraudModel.CREATOR.createFromParcel(parcel));
                }
            }
            String string = parcel.readString();
            Integer n11 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Boolean bl2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean bl3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean bl4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Double d10 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double d11 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double d12 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double d13 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double d14 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Boolean bl5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Only the branch order differs from the lines above: a nonzero flag reads the value
            // and a zero flag gives null.
            Boolean bl6 = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            return new WowResultPage((ArrayList)arrayList, string, n11, bl2, bl3, bl4, d10, d11, d12, d13, d14, bl5, bl6);
        }

        /**
         * Android calls this when it needs an array of this type; the slots start as null.
         */
        public final WowResultPage[] newArray(int n10) {
            return new WowResultPage[n10];
        }
    }

}
