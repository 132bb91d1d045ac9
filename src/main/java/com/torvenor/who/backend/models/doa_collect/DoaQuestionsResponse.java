/*
 * Wraps the top-level list of question groups returned under doa_questions. This is the outer
 * layer of a chain that runs through DoaQuestionsGroup and DoaQuestion down to DoaAnswers.
 * Parceling walks down that chain: this class writes a presence flag and the group count, each
 * group writes its name and questions, and each question writes its answers. Each Creator reads
 * its part back in the same nested order.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DoaQuestionsResponse implements Parcelable {
    public static final Parcelable.Creator<DoaQuestionsResponse> CREATOR = new Creator();
    @SerializedName("doa_questions")
    private final ArrayList<DoaQuestionsGroup> doaQuestions;

    public DoaQuestionsResponse() {
        // Mask 1 nulls the only field, giving a response with no groups.
        this((ArrayList) null, 1, (DefaultConstructorMarker) null);
    }

    public final ArrayList<DoaQuestionsGroup> getDoaQuestions() {
        return this.doaQuestions;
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
        // Returns true only when the other object is also this type and its group list matches;
        // two null lists count as equal.
        if (!(obj instanceof DoaQuestionsResponse) || !Intrinsics.areEqual(this.doaQuestions, ((DoaQuestionsResponse) obj).doaQuestions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<DoaQuestionsGroup> arrayList = this.doaQuestions;
        // The result is the list's own hash, or 0 for a null list, which keeps it consistent with
        // equals.
        return arrayList == null ? 0 : arrayList.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DoaQuestionsResponse(doaQuestions=");
        sb2.append(this.doaQuestions);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<DoaQuestionsGroup> arrayList = this.doaQuestions;
        // A null list writes only the 0 flag. A list of three groups writes 1, then 3, then the
        // three groups one after another.
        if (arrayList == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(arrayList.size());
        for (DoaQuestionsGroup group : arrayList) {
            group.writeToParcel(parcel, i10);
        }
    }

    public static final class Creator implements Parcelable.Creator<DoaQuestionsResponse> {
        @Override
        public final DoaQuestionsResponse createFromParcel(Parcel parcel) {
            ArrayList<DoaQuestionsGroup> groupList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A 0 flag rebuilds a null list, which keeps null and empty distinct.
            if (parcel.readInt() == 0) {
                groupList = null;
            } else {
                int readInt = parcel.readInt();
                ArrayList<DoaQuestionsGroup> arrayList = new ArrayList<>(readInt);
                for (int i10 = 0; i10 != readInt; i10++) {
                    // Each group reads its own name, flag and questions from the parcel before the
                    // next group starts.
                    arrayList.add(DoaQuestionsGroup.CREATOR.createFromParcel(parcel));
                }
                groupList = arrayList;
            }
            return new DoaQuestionsResponse(groupList);
        }

        @Override
        public final DoaQuestionsResponse[] newArray(int i10) {
            return new DoaQuestionsResponse[i10];
        }
    }

    public DoaQuestionsResponse(ArrayList<DoaQuestionsGroup> arrayList) {
        this.doaQuestions = arrayList;
    }

    public DoaQuestionsResponse(ArrayList arrayList, int i10, DefaultConstructorMarker gVar) {
        // Bit 1 replaces the list with null.
        this((i10 & 1) != 0 ? null : arrayList);
    }
}
