/*
 * Groups a named set of DoaQuestion objects received under group_name and questions_list. The
 * Parcel form writes the name, then a presence flag for the list. When the list is present, its
 * size follows, then each question's own Parcel form. Creator reverses these steps using
 * DoaQuestion.CREATOR. DoaQuestionsResponse nests a list of these groups in the same way.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DoaQuestionsGroup implements Parcelable {
    public static final Parcelable.Creator<DoaQuestionsGroup> CREATOR = new Creator();
    @SerializedName("group_name")
    private final String groupName;
    @SerializedName("questions_list")
    private final ArrayList<DoaQuestion> questionsList;

    public DoaQuestionsGroup() {
        // Mask 3 nulls both groupName and the question list.
        this(null, null, 3, null);
    }

    public DoaQuestionsGroup(String str, ArrayList<DoaQuestion> arrayList) {
        this.groupName = str;
        this.questionsList = arrayList;
    }

    public DoaQuestionsGroup(String str, ArrayList arrayList, int i10, DefaultConstructorMarker gVar) {
        // Bit 1 nulls groupName and bit 2 nulls the list; i10 = 1 keeps only the list.
        this((i10 & 1) != 0 ? null : str, (i10 & 2) != 0 ? null : arrayList);
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final ArrayList<DoaQuestion> getQuestionsList() {
        // Returns the stored list itself, not a copy.
        return this.questionsList;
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
        if (!(obj instanceof DoaQuestionsGroup)) {
            return false;
        }
        DoaQuestionsGroup doaQuestionsGroup = (DoaQuestionsGroup) obj;
        if (!Intrinsics.areEqual(this.groupName, doaQuestionsGroup.groupName)) {
            return false;
        }
        // Compares the question lists by order and by element, using DoaQuestion.equals for each
        // pair.
        if (!Intrinsics.areEqual(this.questionsList, doaQuestionsGroup.questionsList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.groupName;
        int i10 = 0;
        // If groupName is null and the list is present, the result is just the list's hash. If
        // both are null, it is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ArrayList<DoaQuestion> arrayList = this.questionsList;
        if (arrayList != null) {
            i10 = arrayList.hashCode();
        }
        return hashCode + i10;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DoaQuestionsGroup(groupName=");
        sb2.append(this.groupName);
        sb2.append(", questionsList=");
        sb2.append(this.questionsList);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.groupName);
        ArrayList<DoaQuestion> arrayList = this.questionsList;
        // A null list writes only the 0 flag and returns early, so nothing follows the name in the
        // parcel.
        if (arrayList == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(arrayList.size());
        for (DoaQuestion question : arrayList) {
            question.writeToParcel(parcel, i10);
        }
    }

    public static final class Creator implements Parcelable.Creator<DoaQuestionsGroup> {
        @Override
        public final DoaQuestionsGroup createFromParcel(Parcel parcel) {
            ArrayList<DoaQuestion> questionList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // A 0 means the list was null; otherwise the next int is the number of questions that
            // follow.
            if (parcel.readInt() == 0) {
                questionList = null;
            } else {
                int readInt = parcel.readInt();
                ArrayList<DoaQuestion> arrayList = new ArrayList<>(readInt);
                // The loop stops when the index equals the count, reading one nested question per
                // pass.
                for (int i10 = 0; i10 != readInt; i10++) {
                    arrayList.add(DoaQuestion.CREATOR.createFromParcel(parcel));
                }
                questionList = arrayList;
            }
            return new DoaQuestionsGroup(readString, questionList);
        }

        @Override
        public final DoaQuestionsGroup[] newArray(int i10) {
            return new DoaQuestionsGroup[i10];
        }
    }
}
