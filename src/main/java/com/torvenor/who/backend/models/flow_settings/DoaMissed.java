/*
 * Holds a set of optional counters, a Boolean switch, a list of ShortcutMessage values and a link
 * string, read from JSON through Gson and passed between Android components as a Parcelable. Each
 * boxed number or Boolean is parcelled as a presence int followed by its value. The list is
 * written as a presence int, its size and then each element through ShortcutMessage's own parcel
 * code. The link string goes last. createFromParcel reads everything back in exactly this order,
 * which follows the constructor parameter order rather than the field declaration order.
 */
package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DoaMissed implements Parcelable {
    @SerializedName("ai_doa_link")
    private final String aiDoaLink;

    /**
     * The JSON key is spelled "diaplay_sms_limit_lifetime", and Gson only fills this field from a
     * key spelled exactly that way; changing the annotation to match the field name would leave
     * the field at its constructor default.
     */
    @SerializedName("diaplay_sms_limit_lifetime")
    private final Integer displaySmsLimitLifetime;

    @SerializedName("display_sms_limit_per_day")
    private final Integer displaySmsLimitPerDay;

    @SerializedName("next_appear_time_in_hour")
    private final Integer nextAppearTimeInHour;

    @SerializedName("remote_doa_missed_experiment")
    private final Boolean remoteDoaMissedExperiment;

    @SerializedName("send_sms_limit_per_day")
    private final Integer sendSmsLimitPerDay;

    /**
     * Declared as ArrayList, not List, so the getter and constructor expose this concrete type;
     * the parcel code writes its elements in iteration order.
     */
    @SerializedName("shortcut_messages")
    private final ArrayList<ShortcutMessage> shortcutMessages;
    public static final Parcelable.Creator<DoaMissed> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DoaMissed> {
        @Override
        public final DoaMissed createFromParcel(Parcel in) {
            ArrayList messages;
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Each nullable value is read as a presence int, then the value only if the flag is
            // nonzero. The four Integers and the Boolean come off the parcel in this order, the
            // same order writeToParcel uses.
            Integer sendSmsLimitPerDay = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            Integer nextAppearTimeInHour = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            Integer displaySmsLimitPerDay = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            Integer displaySmsLimitLifetime = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            Boolean remoteDoaMissedExperiment = in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0);
            // A zero flag means the list was null. An empty list is still written with flag 1 and
            // count 0, so null and empty stay distinct after a round trip.
            if (in.readInt() == 0) {
                messages = null;
            } else {
                // The count comes before the elements, and the ArrayList is presized to it; each
                // ShortcutMessage is rebuilt by its own Creator from the data that follows.
                int count = in.readInt();
                ArrayList readMessages = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    readMessages.add(ShortcutMessage.CREATOR.createFromParcel(in));
                }
                messages = readMessages;
            }
            // in.readString() is the last argument and is evaluated after the list has been
            // consumed, which matches writeToParcel writing aiDoaLink last.
            return new DoaMissed(sendSmsLimitPerDay, nextAppearTimeInHour, displaySmsLimitPerDay, displaySmsLimitLifetime, remoteDoaMissedExperiment, messages, in.readString());
        }

        @Override
        public final DoaMissed[] newArray(int size) {
            return new DoaMissed[size];
        }
    }

    public DoaMissed() {
        // Mask 127 sets the low seven bits, one for each argument. The four Integers become 0, the
        // Boolean becomes false, and the list and link stay null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public DoaMissed(Integer sendSmsLimitPerDay, Integer nextAppearTimeInHour, Integer displaySmsLimitPerDay, Integer displaySmsLimitLifetime, Boolean remoteDoaMissedExperiment, ArrayList<ShortcutMessage> shortcutMessages, String aiDoaLink) {
        this.sendSmsLimitPerDay = sendSmsLimitPerDay;
        this.nextAppearTimeInHour = nextAppearTimeInHour;
        this.displaySmsLimitPerDay = displaySmsLimitPerDay;
        this.displaySmsLimitLifetime = displaySmsLimitLifetime;
        this.remoteDoaMissedExperiment = remoteDoaMissedExperiment;
        this.shortcutMessages = shortcutMessages;
        this.aiDoaLink = aiDoaLink;
    }

    // Each set bit in i replaces the matching argument with its default (0, false or null).
    public DoaMissed(Integer sendSmsLimitPerDay, Integer nextAppearTimeInHour, Integer displaySmsLimitPerDay, Integer displaySmsLimitLifetime, Boolean remoteDoaMissedExperiment, ArrayList shortcutMessages, String aiDoaLink, int i, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 default the four Integers to 0, bit 16 defaults the Boolean to false,
        // and bits 32 and 64 default the list and link to null. For example, i = 96 keeps the five
        // counters and the switch as passed but nulls the list and link.
        this((i & 1) != 0 ? Integer.valueOf(0) : sendSmsLimitPerDay, (i & 2) != 0 ? Integer.valueOf(0) : nextAppearTimeInHour, (i & 4) != 0 ? Integer.valueOf(0) : displaySmsLimitPerDay, (i & 8) != 0 ? Integer.valueOf(0) : displaySmsLimitLifetime, (i & 16) != 0 ? Boolean.FALSE : remoteDoaMissedExperiment, (i & 32) != 0 ? null : shortcutMessages, (i & 64) != 0 ? null : aiDoaLink);
    }

    public final String getAiDoaLink() {
        return this.aiDoaLink;
    }

    public final Integer getDisplaySmsLimitLifetime() {
        return this.displaySmsLimitLifetime;
    }

    public final Integer getDisplaySmsLimitPerDay() {
        return this.displaySmsLimitPerDay;
    }

    public final Integer getNextAppearTimeInHour() {
        return this.nextAppearTimeInHour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Boolean getRemoteDoaMissedExperiment() {
        return this.remoteDoaMissedExperiment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoaMissed)) {
            return false;
        }
        DoaMissed doaMissed = (DoaMissed) other;
        // List comparison uses ArrayList.equals, which compares sizes and then elements in order
        // using ShortcutMessage.equals; two null lists count as equal.
        if (!Intrinsics.areEqual(this.sendSmsLimitPerDay, doaMissed.sendSmsLimitPerDay) || !Intrinsics.areEqual(this.nextAppearTimeInHour, doaMissed.nextAppearTimeInHour) || !Intrinsics.areEqual(this.displaySmsLimitPerDay, doaMissed.displaySmsLimitPerDay) || !Intrinsics.areEqual(this.displaySmsLimitLifetime, doaMissed.displaySmsLimitLifetime) || !Intrinsics.areEqual(this.remoteDoaMissedExperiment, doaMissed.remoteDoaMissedExperiment) || !Intrinsics.areEqual(this.shortcutMessages, doaMissed.shortcutMessages) || !Intrinsics.areEqual(this.aiDoaLink, doaMissed.aiDoaLink)) {
            return false;
        }
        return true;
    }

    public final Integer getSendSmsLimitPerDay() {
        return this.sendSmsLimitPerDay;
    }

    public final ArrayList<ShortcutMessage> getShortcutMessages() {
        return this.shortcutMessages;
    }

    @Override
    public int hashCode() {
        Integer sendLimit = this.sendSmsLimitPerDay;
        int i = 0;
        // The same base-31 scheme as equals, in constructor order, with nulls counted as 0. The
        // list contributes ArrayList.hashCode, which is built from each element's hashCode.
        int hashSendLimit = (sendLimit == null ? 0 : sendLimit.hashCode()) * 31;
        Integer nextAppear = this.nextAppearTimeInHour;
        int hashNextAppear = (hashSendLimit + (nextAppear == null ? 0 : nextAppear.hashCode())) * 31;
        Integer displayLimit = this.displaySmsLimitPerDay;
        int hashDisplayLimit = (hashNextAppear + (displayLimit == null ? 0 : displayLimit.hashCode())) * 31;
        Integer lifetimeLimit = this.displaySmsLimitLifetime;
        int hashLifetimeLimit = (hashDisplayLimit + (lifetimeLimit == null ? 0 : lifetimeLimit.hashCode())) * 31;
        Boolean experiment = this.remoteDoaMissedExperiment;
        int hashExperiment = (hashLifetimeLimit + (experiment == null ? 0 : experiment.hashCode())) * 31;
        ArrayList<ShortcutMessage> messages = this.shortcutMessages;
        int hashMessages = (hashExperiment + (messages == null ? 0 : messages.hashCode())) * 31;
        String link = this.aiDoaLink;
        if (link != null) {
            i = link.hashCode();
        }
        return hashMessages + i;
    }

    @Override
    public String toString() {
        // The lifetime field is labelled "diaplaySmsLimitLifetime", spelled like its JSON key,
        // while the field itself is named displaySmsLimitLifetime.
        return "DoaMissed(sendSmsLimitPerDay=" + this.sendSmsLimitPerDay + ", nextAppearTimeInHour=" + this.nextAppearTimeInHour + ", displaySmsLimitPerDay=" + this.displaySmsLimitPerDay + ", diaplaySmsLimitLifetime=" + this.displaySmsLimitLifetime + ", remoteDoaMissedExperiment=" + this.remoteDoaMissedExperiment + ", shortcutMessages=" + this.shortcutMessages + ", aiDoaLink=" + this.aiDoaLink + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each nullable value writes 0 when null, or 1 followed by its int value; booleans are
        // written as 1 or 0.
        Integer sendLimit = this.sendSmsLimitPerDay;
        if (sendLimit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(sendLimit.intValue());
        }
        Integer nextAppear = this.nextAppearTimeInHour;
        if (nextAppear == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(nextAppear.intValue());
        }
        Integer displayLimit = this.displaySmsLimitPerDay;
        if (displayLimit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(displayLimit.intValue());
        }
        Integer lifetimeLimit = this.displaySmsLimitLifetime;
        if (lifetimeLimit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(lifetimeLimit.intValue());
        }
        Boolean experiment = this.remoteDoaMissedExperiment;
        if (experiment == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(experiment.booleanValue() ? 1 : 0);
        }
        ArrayList<ShortcutMessage> messages = this.shortcutMessages;
        if (messages == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size must precede the elements so createFromParcel knows how many
            // ShortcutMessage entries to read before the trailing link string.
            out.writeInt(messages.size());
            for (ShortcutMessage shortcutMessage : messages) {
                shortcutMessage.writeToParcel(out, flags);
            }
        }
        // writeString handles a null link without a separate flag, and it must stay last to match
        // the final readString in createFromParcel.
        out.writeString(this.aiDoaLink);
    }
}
