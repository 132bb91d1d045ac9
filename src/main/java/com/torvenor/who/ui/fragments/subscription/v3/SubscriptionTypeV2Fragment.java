/*
 * Shows one y item on an ed layout: a logo resource and three text views. newInstance stores the
 * item in a plain field, so a fragment created any other way has no item. onViewCreated handles
 * that case by leaving the logo alone and clearing the texts.
 */
package com.torvenor.who.ui.fragments.subscription.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.microsoft.clarity.ib.y;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.x8.ed;
import com.microsoft.clarity.e8.u;

public final class SubscriptionTypeV2Fragment extends Hilt_SubscriptionTypeV2Fragment<ed> {
    public static final Companion companion = new Companion(null);
    private y item;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null item here, though setItem itself accepts null.
         */
        public final SubscriptionTypeV2Fragment newInstance(y item) {
            Intrinsics.checkNotNullParameter(item, "item");
            SubscriptionTypeV2Fragment subscriptionTypeV2Fragment = new SubscriptionTypeV2Fragment();
            subscriptionTypeV2Fragment.setItem(item);
            return subscriptionTypeV2Fragment;
        }
    }

    public final void setItem(y item) {
        this.item = item;
    }

    @Override
    public Function3 Z() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public void k0(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void l0(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        y logoItem = this.item;
        // Without an item the image keeps whatever the layout set.
        if (logoItem != null) {
            int logoRes = logoItem.b();
            AppCompatImageView appCompatImageView = ((ed) W()).w;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "logoImage");
            u.l(appCompatImageView, "", logoRes);
        }
        TextView textView = ((ed) W()).z;
        y firstTextItem = this.item;
        // A null item leads to setText(null), which TextView shows as empty text.
        textView.setText(firstTextItem != null ? firstTextItem.d() : null);
        TextView textView2 = ((ed) W()).y;
        y secondTextItem = this.item;
        textView2.setText(secondTextItem != null ? secondTextItem.c() : null);
        TextView textView3 = ((ed) W()).x;
        y thirdTextItem = this.item;
        textView3.setText(thirdTextItem != null ? thirdTextItem.a() : null);
    }
}
