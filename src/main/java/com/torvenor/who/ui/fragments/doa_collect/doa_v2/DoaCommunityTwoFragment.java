/*
 * Fragment that takes its binding from DoaCommunityTwoInflater and, in j1, passes the fixed string
 * go_doa_community_2 to setDestination. Its two request-result overrides do nothing beyond null
 * checks on the permission arrays.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.microsoft.clarity.d8.FragmentDoaCommunityTwoBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DoaCommunityTwoFragment extends Hilt_DoaCommunityTwoFragment<FragmentDoaCommunityTwoBinding> {
    private final String destination = "go_doa_community_2";

    @Override
    public void I1(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.I1(view, bundle);
    }

    @Override
    public Function3 getBindingInflater() {
        return DoaCommunityTwoInflater.INSTANCE;
    }

    /**
     * Takes the result and ignores it; no state changes here.
     */
    @Override
    public void b3(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void c3(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    }

    @Override
    public void j1(Bundle bundle) {
        // setDestination runs only after super.j1 has returned, so the base class finishes its own
        // j1 work first.
        super.j1(bundle);
        setDestination(this.destination);
    }
}
