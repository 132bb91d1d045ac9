/*
 * Carries one answer to an inbox question: eight required strings, named in the JSON by Gson
 * annotations and passed between Android components as a Parcelable. The constructor rejects null
 * for every field, so equals, hashCode and the parcel code can use each field without a null
 * check. writeToParcel and AnswerBubbleRequestCreator.createFromParcel move the eight strings in
 * declaration order, and both sides must keep that order.
 */
package com.torvenor.who.backend.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerBubbleRequest implements Parcelable
{
    public static final Parcelable.Creator<AnswerBubbleRequest> CREATOR = (Parcelable.Creator<AnswerBubbleRequest>)new AnswerBubbleRequestCreator();
    @SerializedName("inbox_id")
    private final String inboxId;
    @SerializedName("question_id")
    private final String questionId;
    /**
     * The four answer fields use the one-letter JSON keys "a" to "d" in the same order as answerA
     * to answerD.
     */
    @SerializedName("a")
    private final String answerA;
    @SerializedName("b")
    private final String answerB;
    @SerializedName("c")
    private final String answerC;
    @SerializedName("d")
    private final String answerD;
    @SerializedName("phone_number")
    private final String phoneNumber;
    @SerializedName("first_name")
    private final String firstName;
    
    /**
     * checkNotNullParameter throws as soon as an argument is null, so no instance can hold a null
     * field; hashCode calls hashCode on each field and depends on this.
     */
    public AnswerBubbleRequest(final String inboxId, final String questionId, final String answerA, final String answerB, final String answerC, final String answerD, final String phoneNumber, final String firstName) {
        Intrinsics.checkNotNullParameter(inboxId, "inboxId");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(answerA, "answerA");
        Intrinsics.checkNotNullParameter(answerB, "answerB");
        Intrinsics.checkNotNullParameter(answerC, "answerC");
        Intrinsics.checkNotNullParameter(answerD, "answerD");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        this.inboxId = inboxId;
        this.questionId = questionId;
        this.answerA = answerA;
        this.answerB = answerB;
        this.answerC = answerC;
        this.answerD = answerD;
        this.phoneNumber = phoneNumber;
        this.firstName = firstName;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity returns true at once. Otherwise the other object must be an AnswerBubbleRequest
        // and all eight fields must be equal.
        if (this != o) {
            if (o instanceof AnswerBubbleRequest) {
                final AnswerBubbleRequest answerBubbleRequest = (AnswerBubbleRequest)o;
                if (Intrinsics.areEqual(this.inboxId, answerBubbleRequest.inboxId) && Intrinsics.areEqual(this.questionId, answerBubbleRequest.questionId) && Intrinsics.areEqual(this.answerA, answerBubbleRequest.answerA) && Intrinsics.areEqual(this.answerB, answerBubbleRequest.answerB) && Intrinsics.areEqual(this.answerC, answerBubbleRequest.answerC) && Intrinsics.areEqual(this.answerD, answerBubbleRequest.answerD) && Intrinsics.areEqual(this.phoneNumber, answerBubbleRequest.phoneNumber) && Intrinsics.areEqual(this.firstName, answerBubbleRequest.firstName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eight field hashes in declaration order, multiplying by 31 before each
        // addition. It uses the same fields as equals, so equal requests always get equal hashes.
        return ((((((this.inboxId.hashCode() * 31 + this.questionId.hashCode()) * 31 + this.answerA.hashCode()) * 31 + this.answerB.hashCode()) * 31 + this.answerC.hashCode()) * 31 + this.answerD.hashCode()) * 31 + this.phoneNumber.hashCode()) * 31 + this.firstName.hashCode();
    }

    @Override
    public String toString() {
        // The output includes phoneNumber and firstName in plain text.
        final StringBuilder sb = new StringBuilder();
        sb.append("AnswerBubbleRequest(inboxId=");
        sb.append(this.inboxId);
        sb.append(", questionId=");
        sb.append(this.questionId);
        sb.append(", answerA=");
        sb.append(this.answerA);
        sb.append(", answerB=");
        sb.append(this.answerB);
        sb.append(", answerC=");
        sb.append(this.answerC);
        sb.append(", answerD=");
        sb.append(this.answerD);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(')');
        return sb.toString();
    }

    /**
     * No presence flags are written because every field is non-null. The write order here must
     * match the read order in createFromParcel.
     */
    public void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.inboxId);
        parcel.writeString(this.questionId);
        parcel.writeString(this.answerA);
        parcel.writeString(this.answerB);
        parcel.writeString(this.answerC);
        parcel.writeString(this.answerD);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.firstName);
    }
    
    public static final class AnswerBubbleRequestCreator implements Parcelable.Creator
    {
        public final AnswerBubbleRequest createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the eight reads fill the fields in write
            // order. A null read from the parcel makes the constructor's check throw.
            return new AnswerBubbleRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
        
        /**
         * Android calls this to size an array of this type; the slots start as null.
         */
        public final AnswerBubbleRequest[] newArray(final int n) {
            return new AnswerBubbleRequest[n];
        }
    }
}
