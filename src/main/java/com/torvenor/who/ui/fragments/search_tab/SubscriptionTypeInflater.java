/*
 * Adapts tc.A to Kotlin's Function3, so a caller can pass a LayoutInflater, a parent ViewGroup and
 * a Boolean as plain objects and get a tc binding back. invoke casts and unboxes the three
 * arguments, then inflateBinding checks the inflater for null and delegates to tc.A.
 */
package com.torvenor.who.ui.fragments.search_tab;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.microsoft.clarity.d8.tc;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SubscriptionTypeInflater extends FunctionReferenceImpl implements Function3 {
    public static final SubscriptionTypeInflater INSTANCE = new SubscriptionTypeInflater();

    SubscriptionTypeInflater() {
        // Arity 3 matches the three parameters of invoke.
        super(3, tc.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torvenor/who/databinding/FragmentSubscriptionTypePageBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // A null or non-Boolean third argument fails here, during the cast or unboxing.
        return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final tc inflateBinding(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return tc.A(p0, parent, attachToParent);
    }
}
