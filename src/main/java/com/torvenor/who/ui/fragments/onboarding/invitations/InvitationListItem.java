/*
 * Models the rows of a three-kind list, header, recent and contact entries, as subclasses that
 * each wrap one non-null source object and report an int id plus a fixed view type of 1, 2 or 3.
 * Each id is read from the wrapped object once, in the constructor, and served from a field
 * afterward. Equality, hashing and toString of each subclass use only the wrapped object, so two
 * rows wrapping equal items are equal and share a hash whatever their selected value.
 */
package com.torvenor.who.ui.fragments.onboarding.invitations;

import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.SimpleContact;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class InvitationListItem {
    public static final Companion Companion = new Companion(null);

    public InvitationListItem(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Each subclass returns the value captured in its constructor rather than asking the wrapped
     * object again.
     */
    public abstract int getId();

    /**
     * 1 for HeaderItem, 2 for RecentItem, 3 for ContactItem; the three values are distinct, so a
     * view type identifies the subclass.
     */
    public abstract int getViewType();

    public abstract void setSelected(boolean selected);

    private InvitationListItem() {
    }

    public static final class HeaderItem extends InvitationListItem {
        private final com.microsoft.clarity.ga.a header;
        private final int id;
        private boolean selected;
        private final int viewType = 1;

        /**
         * Throws if item is null; the id comes from item.a() here only, and getId never calls it
         * again.
         */
        public HeaderItem(com.microsoft.clarity.ga.a item) {
            super(null);
            Intrinsics.checkNotNullParameter(item, "item");
            this.header = item;
            this.id = item.a();
        }

        @Override // com.torvenor.who.ui.fragments.onboarding.invitations.InvitationListItem
        public final int getId() {
            return this.id;
        }

        @Override // com.torvenor.who.ui.fragments.onboarding.invitations.InvitationListItem
        public final int getViewType() {
            return this.viewType;
        }

        @Override // com.torvenor.who.ui.fragments.onboarding.invitations.InvitationListItem
        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final com.microsoft.clarity.ga.a getHeader() {
            return this.header;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeaderItem)) {
                return false;
            }
            // Only header is compared, so id and selected do not affect equality.
            return Intrinsics.areEqual(this.header, ((HeaderItem) obj).header);
        }

        public final int hashCode() {
            // Matches equals by hashing the same single field; header cannot be null because the
            // constructor checked it.
            return this.header.hashCode();
        }

        public final String toString() {
            return "Header(item=" + this.header + ")";
        }
    }

    public static final class RecentItem extends InvitationListItem {
        private final int id;
        private final com.microsoft.clarity.ua.b recent;
        private boolean selected;
        private final int viewType = 2;

        /**
         * Throws on a null item; the id is read through item.b().b() and the first selected value
         * through item.b().c(), both once.
         */
        public RecentItem(com.microsoft.clarity.ua.b item) {
            super(null);
            Intrinsics.checkNotNullParameter(item, "item");
            this.recent = item;
            this.id = item.b().b();
            this.selected = item.b().c();
        }

        @Override // com.torvenor.who.ui.fragments.onboarding.invitations.InvitationListItem
        public final int getId() {
            return this.id;
        }

        @Override // com.torvenor.who.ui.fragments.onboarding.invitations.InvitationListItem
        public final int getViewType() {
            return this.viewType;
        }

        @Override // com.torvenor.who.ui.fragments.onboarding.invitations.InvitationListItem
        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final com.microsoft.clarity.ua.b getRecent() {
            return this.recent;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecentItem)) {
                return false;
            }
            // Equality rests on recent alone, as in HeaderItem.
            return Intrinsics.areEqual(this.recent, ((RecentItem) obj).recent);
        }

        public final int hashCode() {
            return this.recent.hashCode();
        }

        public final String toString() {
            return "Recent(item=" + this.recent + ")";
        }
    }

    public static final class ContactItem extends InvitationListItem {
        private final SimpleContact contact;
        private final int id;
        private boolean selected;
        private final int viewType = 3;

        /**
         * Throws on a null contact; the id comes from h() and the first selected value from j(),
         * each read once.
         */
        public ContactItem(SimpleContact simpleContact) {
            super(null);
            Intrinsics.checkNotNullParameter(simpleContact, "item");
            this.contact = simpleContact;
            this.id = simpleContact.h();
            this.selected = simpleContact.j();
        }

        @Override // com.torvenor.who.ui.fragments.onboarding.invitations.InvitationListItem
        public final int getId() {
            return this.id;
        }

        @Override // com.torvenor.who.ui.fragments.onboarding.invitations.InvitationListItem
        public final int getViewType() {
            return this.viewType;
        }

        @Override // com.torvenor.who.ui.fragments.onboarding.invitations.InvitationListItem
        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final SimpleContact getContact() {
            return this.contact;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactItem)) {
                return false;
            }
            // contact alone decides equality, so a later setSelected call never changes the
            // result.
            return Intrinsics.areEqual(this.contact, ((ContactItem) obj).contact);
        }

        public final int hashCode() {
            return this.contact.hashCode();
        }

        public final String toString() {
            // The printed label is Contacts, not the class name.
            return "Contacts(item=" + this.contact + ")";
        }
    }

    /**
     * Holds no members; the Companion field is built through the public marker constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
