/*
 * Wraps s8.A as a three-argument Kotlin function object, so a fragment can pass its binding
 * factory around as a value; PersonDetailsControllerFragment returns INSTANCE from
 * getBindingInflater.
 */
package com.torvenor.who.ui.fragments.person_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.microsoft.clarity.d8.s8;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            // The arity, owner class, name and JVM signature only describe the referenced function
            // to Kotlin; invoke calls s8.A directly.
            super(3, s8.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/torvenor/who/databinding/FragmentPersonDetailsControllerBinding;", 0);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            // The casts and the Boolean unboxing throw if a caller passes other types or a null
            // flag.
            return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }

        public final s8 inflateBinding(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return s8.A(layoutInflater, parent, attachToParent);
        }
    }
