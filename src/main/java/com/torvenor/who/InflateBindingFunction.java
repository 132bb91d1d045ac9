/*
 * This is a function reference to l7's static inflate(LayoutInflater, ViewGroup, boolean), handed
 * out as the fragment's binding inflater; the single INSTANCE serves every call.
 */
package com.torvenor.who;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.x8.l7;

final class InflateBindingFunction extends FunctionReferenceImpl implements Function3 {
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    InflateBindingFunction() {
        super(3, l7.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torvenor/who/databinding/FragmentExPremiumControllerBinding;", 0);
    }

    public final l7 inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return l7.c(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The third argument is unboxed from Boolean, so passing null there throws
        // NullPointerException, and a first argument that is not a LayoutInflater fails the cast.
        return inflateBinding((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
