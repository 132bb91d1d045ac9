/*
 * Immutable holder for one message in up to 18 languages, filled either by Gson from a JSON object
 * keyed by language codes or from an Android Parcel. Every field is a nullable string, so a
 * language that is missing from the JSON, or written there as null, stays null. The same fixed
 * field order (ar, en, de, fr, tr, pt, pt_BR, fil, ja, ko, th, es, es_CL, zh_CN, zh_TW, zh_HK, zu,
 * ru) is shared by the 18-argument constructor, the default-mask bits, writeToParcel,
 * createFromParcel, equals, hashCode and toString. A field that is added or moved must be changed
 * in all of these together, or parcelled values land in the wrong language.
 */
package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoaMissedMessageText implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR when it rebuilds an instance from a
     * Parcel, so the field must stay public, static and named exactly so.
     */
    public static final Parcelable.Creator<DoaMissedMessageText> CREATOR = new MissedMessageTextCreator();
    /**
     * Each annotation gives the JSON key that Gson reads and writes for the field below it, so the
     * Java name can differ from the key; for example, a JSON entry "ar" fills messageAr.
     */
    @SerializedName("ar")
    private final String messageAr;
    @SerializedName("en")
    private final String messageEn;
    @SerializedName("de")
    private final String messageDe;
    @SerializedName("fr")
    private final String messageFr;
    @SerializedName("tr")
    private final String messageTr;
    @SerializedName("pt")
    private final String messagePt;
    /**
     * Region variants use keys with an underscore, so a JSON entry "pt_BR" fills messagePtBR while
     * "pt" fills messagePt; the two are kept apart, and neither falls back to the other here.
     */
    @SerializedName("pt_BR")
    private final String messagePtBR;
    @SerializedName("fil")
    private final String messageFil;
    @SerializedName("ja")
    private final String messageJa;
    @SerializedName("ko")
    private final String messageKo;
    @SerializedName("th")
    private final String messageTh;
    @SerializedName("es")
    private final String messageEs;
    @SerializedName("es_CL")
    private final String messageEsCL;
    @SerializedName("zh_CN")
    private final String messageZhCN;
    @SerializedName("zh_TW")
    private final String messageZhTW;
    @SerializedName("zh_HK")
    private final String messageZhHK;
    @SerializedName("zu")
    private final String messageZu;
    @SerializedName("ru")
    private final String messageRu;

    /**
     * Passes mask 262143, which is 2^18 − 1 with all 18 low bits set, so the mask constructor
     * nulls every field. Gson uses a no-argument constructor when one exists, so keys missing from
     * the JSON stay null.
     */
    public DoaMissedMessageText() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143, null);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no file descriptors; only strings are written.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoaMissedMessageText)) {
            return false;
        }
        DoaMissedMessageText doaMissedMessageText = (DoaMissedMessageText) obj;
        // Compares all 18 fields in order; Intrinsics.areEqual treats two nulls as equal, so two
        // instances that lack the same languages and agree on the rest are equal.
        return Intrinsics.areEqual(this.messageAr, doaMissedMessageText.messageAr) && Intrinsics.areEqual(this.messageEn, doaMissedMessageText.messageEn) && Intrinsics.areEqual(this.messageDe, doaMissedMessageText.messageDe) && Intrinsics.areEqual(this.messageFr, doaMissedMessageText.messageFr) && Intrinsics.areEqual(this.messageTr, doaMissedMessageText.messageTr) && Intrinsics.areEqual(this.messagePt, doaMissedMessageText.messagePt) && Intrinsics.areEqual(this.messagePtBR, doaMissedMessageText.messagePtBR) && Intrinsics.areEqual(this.messageFil, doaMissedMessageText.messageFil) && Intrinsics.areEqual(this.messageJa, doaMissedMessageText.messageJa) && Intrinsics.areEqual(this.messageKo, doaMissedMessageText.messageKo) && Intrinsics.areEqual(this.messageTh, doaMissedMessageText.messageTh) && Intrinsics.areEqual(this.messageEs, doaMissedMessageText.messageEs) && Intrinsics.areEqual(this.messageEsCL, doaMissedMessageText.messageEsCL) && Intrinsics.areEqual(this.messageZhCN, doaMissedMessageText.messageZhCN) && Intrinsics.areEqual(this.messageZhTW, doaMissedMessageText.messageZhTW) && Intrinsics.areEqual(this.messageZhHK, doaMissedMessageText.messageZhHK) && Intrinsics.areEqual(this.messageZu, doaMissedMessageText.messageZu) && Intrinsics.areEqual(this.messageRu, doaMissedMessageText.messageRu);
    }

    public final String getMessageAr() {
        return this.messageAr;
    }

    public final String getMessageDe() {
        return this.messageDe;
    }

    public final String getMessageEn() {
        return this.messageEn;
    }

    public final String getMessageEs() {
        return this.messageEs;
    }

    public final String getMessageEsCL() {
        return this.messageEsCL;
    }

    public final String getMessageFil() {
        return this.messageFil;
    }

    public final String getMessageFr() {
        return this.messageFr;
    }

    @Override
    public int hashCode() {
        String str = this.messageAr;
        int i = 0;
        // Standard 31-multiplier fold: each field's hash, or 0 for null, is added, and the running
        // sum is multiplied by 31 before the next field is added. An instance with every field
        // null hashes to 0; one with only messageRu set to "x" hashes to "x".hashCode(). Int
        // overflow simply wraps.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.messageEn;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.messageDe;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.messageFr;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.messageTr;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.messagePt;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.messagePtBR;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.messageFil;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.messageJa;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.messageKo;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.messageTh;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.messageEs;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.messageEsCL;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.messageZhCN;
        int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.messageZhTW;
        int hashCode15 = (hashCode14 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.messageZhHK;
        int hashCode16 = (hashCode15 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.messageZu;
        int hashCode17 = (hashCode16 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.messageRu;
        // The last field is added without a further multiply, which keeps the fold consistent with
        // the steps above.
        if (str18 != null) {
            i = str18.hashCode();
        }
        return hashCode17 + i;
    }

    public final String getMessageJa() {
        return this.messageJa;
    }

    public final String getMessageKo() {
        return this.messageKo;
    }

    public final String getMessagePt() {
        return this.messagePt;
    }

    public final String getMessagePtBR() {
        return this.messagePtBR;
    }

    public final String getMessageRu() {
        return this.messageRu;
    }

    public final String getMessageTr() {
        return this.messageTr;
    }

    public final String getMessageZhCN() {
        return this.messageZhCN;
    }

    public final String getMessageZhHK() {
        return this.messageZhHK;
    }

    public final String getMessageZhTW() {
        return this.messageZhTW;
    }

    public final String getMessageZu() {
        return this.messageZu;
    }

    @Override
    public String toString() {
        return "DoaMissedMessageText(messageAr=" + this.messageAr + ", messageEn=" + this.messageEn + ", messageDe=" + this.messageDe + ", messageFr=" + this.messageFr + ", messageTr=" + this.messageTr + ", messagePt=" + this.messagePt + ", messagePtBR=" + this.messagePtBR + ", messageFil=" + this.messageFil + ", messageJa=" + this.messageJa + ", messageKo=" + this.messageKo + ", messageTh=" + this.messageTh + ", messageEs=" + this.messageEs + ", messageEsCL=" + this.messageEsCL + ", messageZhCN=" + this.messageZhCN + ", messageZhTW=" + this.messageZhTW + ", messageZhHK=" + this.messageZhHK + ", messageZu=" + this.messageZu + ", messageRu=" + this.messageRu + ")";
    }

    /**
     * Stores each argument as given, in the fixed language order and with no null checks. All
     * parameters share one type, so a swapped argument compiles silently and puts text under the
     * wrong language.
     */
    public DoaMissedMessageText(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18) {
        this.messageAr = str;
        this.messageEn = str2;
        this.messageDe = str3;
        this.messageFr = str4;
        this.messageTr = str5;
        this.messagePt = str6;
        this.messagePtBR = str7;
        this.messageFil = str8;
        this.messageJa = str9;
        this.messageKo = str10;
        this.messageTh = str11;
        this.messageEs = str12;
        this.messageEsCL = str13;
        this.messageZhCN = str14;
        this.messageZhTW = str15;
        this.messageZhHK = str16;
        this.messageZu = str17;
        this.messageRu = str18;
    }

    /**
     * Writes the 18 strings in the fixed order; Parcel.writeString accepts null, so missing
     * languages come back as null after a round trip. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws on a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.messageAr);
        parcel.writeString(this.messageEn);
        parcel.writeString(this.messageDe);
        parcel.writeString(this.messageFr);
        parcel.writeString(this.messageTr);
        parcel.writeString(this.messagePt);
        parcel.writeString(this.messagePtBR);
        parcel.writeString(this.messageFil);
        parcel.writeString(this.messageJa);
        parcel.writeString(this.messageKo);
        parcel.writeString(this.messageTh);
        parcel.writeString(this.messageEs);
        parcel.writeString(this.messageEsCL);
        parcel.writeString(this.messageZhCN);
        parcel.writeString(this.messageZhTW);
        parcel.writeString(this.messageZhHK);
        parcel.writeString(this.messageZu);
        parcel.writeString(this.messageRu);
    }

    // Each set bit in the mask leaves the matching field null.
    public DoaMissedMessageText(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18, int i, DefaultConstructorMarker hVar) {
        // Bit value 2^k belongs to the (k+1)-th parameter. With mask 5, bits 1 and 4 are set, so
        // messageAr and messageDe become null while the other fields keep their arguments. The
        // marker parameter only tells this signature apart from the others.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7, (i & 128) != 0 ? null : str8, (i & 256) != 0 ? null : str9, (i & 512) != 0 ? null : str10, (i & 1024) != 0 ? null : str11, (i & 2048) != 0 ? null : str12, (i & 4096) != 0 ? null : str13, (i & 8192) != 0 ? null : str14, (i & 16384) != 0 ? null : str15, (32768 & i) != 0 ? null : str16, (65536 & i) != 0 ? null : str17, (i & 131072) != 0 ? null : str18);
    }

    public static final class MissedMessageTextCreator implements Parcelable.Creator {

        @Override
        public final DoaMissedMessageText createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the 18 readString calls consume the
            // parcel in exactly the order writeToParcel wrote them.
            return new DoaMissedMessageText(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final DoaMissedMessageText[] newArray(int i) {
            // Returns an array of the requested length in which every slot is null.
            return new DoaMissedMessageText[i];
        }
    }
}
