/*
 * Wraps the static ed.z inflate call as a Kotlin Function3 value, so a fragment can hand its base
 * class a way to inflate its layout. The one shared INSTANCE holds no state, and invoke casts its
 * three Object arguments and forwards them.
 */
package com.torvenor.who.ui.fragments.subscription.v3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.x8.ed;

/**
 * Adapts the ed inflate method to the three-argument function type Function3 that the page fragment
 * returns from Z().
 */
final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // The arity of 3, the owner class, the name and the JVM signature only describe the
        // referenced method; invoke does not read them.
        super(3, ed.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torvenor/who/databinding/FragmentSubscriptionTypePageV2Binding;", 0);
    }

    public final ed inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ed.z(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
