/*
 * Describes one question with an id, a group, text, a color, an icon and an optional list of
 * DoaAnswers, all filled from JSON keys. The fields are final. In a Parcel, the three leading
 * strings come first. The answers follow as a presence flag, a count, and each answer written by
 * DoaAnswers itself. Color and icon come last, and Creator reads everything back in exactly that
 * order. DoaQuestionsGroup nests these objects inside its own Parcel form, so any change to this
 * layout also shifts what the group reads next.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DoaQuestion implements Parcelable {
    public static final Parcelable.Creator<DoaQuestion> CREATOR = new Creator();
    @SerializedName("question_id")
    private final String questionId;
    @SerializedName("question_group")
    private final String questionGroup;
    @SerializedName("question_text")
    private final String questionText;
    @SerializedName("answers")
    private final ArrayList<DoaAnswers> answers;
    @SerializedName("color")
    private final String color;
    @SerializedName("icon")
    private final String icon;

    public DoaQuestion() {
        // Mask 63 is binary 111111, one bit per field, so every field of the result is null.
        this(null,null,null,null,null,null,63,null);
    }

    public DoaQuestion(String str, String str2, String str3, ArrayList<DoaAnswers> arrayList, String str4, String str5) {
        this.questionId = str;
        this.questionGroup = str2;
        this.questionText = str3;
        this.answers = arrayList;
        this.color = str4;
        this.icon = str5;
    }

    public DoaQuestion(String str, String str2, String str3, ArrayList arrayList, String str4, String str5, int i10, DefaultConstructorMarker gVar) {
        // Bits 1, 2, 4, 8, 16 and 32 null questionId, questionGroup, questionText, answers, color
        // and icon in turn. For i10 = 40, which is 8 + 32, answers and icon become null and the
        // other fields keep the values passed in.
        this((i10 & 1) != 0 ? null : str, (i10 & 2) != 0 ? null : str2, (i10 & 4) != 0 ? null : str3, (i10 & 8) != 0 ? null : arrayList, (i10 & 16) != 0 ? null : str4, (i10 & 32) != 0 ? null : str5);
    }

    public final ArrayList<DoaAnswers> getAnswers() {
        // Returns the stored list itself, so any change the caller makes to it also shows up in
        // this question.
        return this.answers;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getQuestionText() {
        return this.questionText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoaQuestion)) {
            return false;
        }
        DoaQuestion doaQuestion = (DoaQuestion) obj;
        if (!Intrinsics.areEqual(this.questionId, doaQuestion.questionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionGroup, doaQuestion.questionGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionText, doaQuestion.questionText)) {
            return false;
        }
        // ArrayList equality compares element by element in order, so both the order and the
        // contents of the answers must match.
        if (!Intrinsics.areEqual(this.answers, doaQuestion.answers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, doaQuestion.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, doaQuestion.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.questionId;
        // Uses the same multiply-by-31 fold, with each null field counting as 0, so a question
        // whose fields are all null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.questionGroup;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.questionText;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        ArrayList<DoaAnswers> arrayList = this.answers;
        int hashCode4 = (hashCode3 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        String str4 = this.color;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.icon;
        return hashCode5 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DoaQuestion(questionId=");
        sb2.append(this.questionId);
        sb2.append(", questionGroup=");
        sb2.append(this.questionGroup);
        sb2.append(", questionText=");
        sb2.append(this.questionText);
        sb2.append(", answers=");
        sb2.append(this.answers);
        sb2.append(", color=");
        sb2.append(this.color);
        sb2.append(", emoji=");
        sb2.append(this.icon);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.questionId);
        parcel.writeString(this.questionGroup);
        parcel.writeString(this.questionText);
        ArrayList<DoaAnswers> arrayList = this.answers;
        // A leading 0 marks a null list. A 1 is followed by the size and then each answer, so an
        // empty list writes 1, 0 and reads back as empty rather than null.
        if (arrayList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(arrayList.size());
            for (DoaAnswers answer : arrayList) {
                // Each answer writes its own fields inline, so Creator must read them with
                // DoaAnswers.CREATOR before it reads color.
                answer.writeToParcel(parcel, i10);
            }
        }
        parcel.writeString(this.color);
        parcel.writeString(this.icon);
    }

    public static final class Creator implements Parcelable.Creator<DoaQuestion> {
        @Override
        public final DoaQuestion createFromParcel(Parcel parcel) {
            ArrayList<DoaAnswers> answerList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            // Reads the presence flag written by writeToParcel; any value other than 0 means the
            // list is present.
            if (parcel.readInt() == 0) {
                answerList = null;
            } else {
                int readInt = parcel.readInt();
                // Presizes the list to the count just read; a count of 2 reads two answers in a
                // row.
                ArrayList<DoaAnswers> arrayList = new ArrayList<>(readInt);
                for (int i10 = 0; i10 != readInt; i10++) {
                    arrayList.add(DoaAnswers.CREATOR.createFromParcel(parcel));
                }
                answerList = arrayList;
            }
            // color and icon are read last, in argument order, because writeToParcel puts them
            // after the answers.
            return new DoaQuestion(readString, readString2, readString3, answerList, parcel.readString(), parcel.readString());
        }

        @Override
        public final DoaQuestion[] newArray(int i10) {
            return new DoaQuestion[i10];
        }
    }
}
