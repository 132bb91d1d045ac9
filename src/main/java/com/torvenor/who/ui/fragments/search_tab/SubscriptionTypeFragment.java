/*
 * Shows one y item on a page. newInstance stores the item both in the field and as a serializable
 * argument, and I1 falls back to that argument when the field is empty, then fills the logo and
 * three text views from it. Q2 supplies SubscriptionTypeInflater to create the tc binding, while
 * b3 and c3 take no action.
 */
package com.torvenor.who.ui.fragments.search_tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.microsoft.clarity.d8.tc;
import com.microsoft.clarity.e8.u;
import com.microsoft.clarity.ib.y;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * This fragment shows a single y item, set through newInstance (which keeps it in the arguments) or
 * setSubscriptionItem before I1 runs; otherwise all three text views get null text and the logo is skipped.
 */
public final class SubscriptionTypeFragment extends Hilt_SubscriptionTypeFragment<tc> {

    private y subscriptionItem;

    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        private Factory() {}

        /**
         * Takes the Kotlin DefaultConstructorMarker only to reach the private constructor; the
         * marker is ignored, and Companion passes null.
         */
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final SubscriptionTypeFragment newInstance(y item) {
            Intrinsics.checkNotNullParameter(item, "item");
            SubscriptionTypeFragment fragment = new SubscriptionTypeFragment();
            fragment.setSubscriptionItem(item);
            // Kept in the arguments too, for the fragment the system recreates without the field.
            Bundle arguments = new Bundle();
            arguments.putSerializable("subscriptionItem", item);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public void I1(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.I1(view, savedInstanceState);

        // The field wins over the arguments: setSubscriptionItem after newInstance changes what is
        // shown, and the argument is read only while the field is still null.
        if (this.subscriptionItem == null && getArguments() != null) {
            this.subscriptionItem = (y) getArguments().getSerializable("subscriptionItem");
        }
        y item = this.subscriptionItem;
        if (item != null) {
            int logoResId = item.b();
            AppCompatImageView logoImage = ((tc) N2()).w;
            Intrinsics.checkNotNullExpressionValue(logoImage, "logoImage");
            u.k(logoImage, "", logoResId);
        }
        ((tc) N2()).z_2.setText(this.subscriptionItem != null ? this.subscriptionItem.d() : null);
        ((tc) N2()).y_2.setText(this.subscriptionItem != null ? this.subscriptionItem.c() : null);
        ((tc) N2()).x.setText(this.subscriptionItem != null ? this.subscriptionItem.a() : null);
    }

    @Override
    public void b3(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void c3(int requestCode, String[] permissions, int[] grantResults) {
        // c3 checks its arrays for null and otherwise does nothing; b3 above has no body at all.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    }

    @Override
    public Function3 Q2() {
        // Hands the base class a shared singleton; each call returns the same
        // SubscriptionTypeInflater.
        return SubscriptionTypeInflater.INSTANCE;
    }

    public final void setSubscriptionItem(y item) {
        this.subscriptionItem = item;
    }
}
