package com.microsoft.clarity.cn;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.microsoft.clarity.en.c;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager under its obfuscated
 * name; it extends it and is the obfuscated GeneratedComponentManager {@link c}: A hands
 * on to generatedComponent, b and c to createContextWrapper, d to findActivity.
 */
public class g extends FragmentComponentManager implements c {
    public g(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Object A() {
        return generatedComponent();
    }

    public static ContextWrapper b(Context base, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(base, fragment);
    }

    public static ContextWrapper c(LayoutInflater baseInflater, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(baseInflater, fragment);
    }

    public static Context d(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
