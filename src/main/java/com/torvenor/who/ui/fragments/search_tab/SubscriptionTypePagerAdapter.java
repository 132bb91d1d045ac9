/*
 * Serves one page per element of the list passed in: the page count is the list size, and the page
 * at a position is a SubscriptionTypeFragment made from that element. The list is kept by
 * reference, so changes to it change what h() and K() report.
 */
package com.torvenor.who.ui.fragments.search_tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k;

import com.microsoft.clarity.ib.y;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubscriptionTypePagerAdapter extends com.microsoft.clarity.u4.a {
    private final List items;

    @Override
    public Fragment K(int position) {
        // Each element must be a y or the cast throws ClassCastException, and a position outside 0
        // to size - 1 throws from List.get.
        return SubscriptionTypeFragment.Companion.newInstance((y) this.items.get(position));
    }

    @Override
    public int h() {
        return this.items.size();
    }

    public SubscriptionTypePagerAdapter(k context, List list) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }
}
