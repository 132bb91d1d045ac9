package com.microsoft.clarity.im;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.microsoft.clarity.km.c;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager under its obfuscated
 * name; it extends it and is the obfuscated GeneratedComponentManager {@link c}. i is the
 * fragment's component: when the Application is itself a {@link c} (the app's own component
 * manager, with no Hilt-generated activity components), its component, which the Hilt bases cast
 * to their injectors; otherwise it hands on to generatedComponent. b and c hand on to
 * createContextWrapper, d to findActivity.
 */
public class g extends FragmentComponentManager implements c {
    private final Fragment fragment;

    public g(Fragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public Object i() {
        Application application = fragment.requireActivity().getApplication();
        if (application instanceof c) {
            return ((c) application).i();
        }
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
