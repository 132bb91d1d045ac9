/*
 * Singleton Function3 that calls FragmentDoaCommunityTwoBinding.inflate: invoke casts its three
 * Object arguments and forwards them.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.microsoft.clarity.d8.FragmentDoaCommunityTwoBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DoaCommunityTwoInflater extends FunctionReferenceImpl implements Function3 {
    public static final DoaCommunityTwoInflater INSTANCE = new DoaCommunityTwoInflater();

    DoaCommunityTwoInflater() {
        // Arity 3, the owner class, the name and the JVM signature string identify the static
        // inflate method being referenced.
        super(3, FragmentDoaCommunityTwoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torvenor/who/databinding/FragmentDoaCommunityTwoBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrong argument type throws ClassCastException, and a null third argument throws
        // NullPointerException when unboxed.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final FragmentDoaCommunityTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the inflater is null-checked, reported under the name p0; parent may be null.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentDoaCommunityTwoBinding.inflate(inflater, parent, attachToParent);
    }
}
