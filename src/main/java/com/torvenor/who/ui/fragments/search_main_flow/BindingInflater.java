/*
 * Wraps the static call sa.A(inflater, parent, attach) as a three-argument Kotlin function
 * reference, and the controller fragment returns its single shared instance from Q2 as its binding
 * inflater.
 */
package com.torvenor.who.ui.fragments.search_main_flow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.microsoft.clarity.d8.sa;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater instance = new BindingInflater();

    BindingInflater() {
        super(3, sa.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torvenor/who/databinding/FragmentSearchMainFlowControllerBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object attachToParent) {
        // Arguments arrive untyped and are cast; the third is unboxed from Boolean, so a null
        // there throws NullPointerException.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) attachToParent);
    }

    public final sa inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return sa.A(layoutInflater, viewGroup, z);
    }
}
