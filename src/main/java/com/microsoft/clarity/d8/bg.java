package com.microsoft.clarity.d8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.torvenor.who.R;

/**
 * View binding of R.layout.item_call_history_group_contact_profile (one day of
 * CallHistoryGroupContactProfileAdapter), written by hand as the view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 * b_3 is the date, c the list of that day's calls.
 */
public final class bg implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final MaterialTextView b_3;
    public final RecyclerView c;

    private bg(LinearLayout rootView, MaterialTextView b_3, RecyclerView c) {
        this.rootView = rootView;
        this.b_3 = b_3;
        this.c = c;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** getRoot() under the obfuscated name of ViewBinding's member. */
    @Override
    public View a() {
        return rootView;
    }

    public static bg inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static bg inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_call_history_group_contact_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static bg d(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static bg bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bg_b_3;
            MaterialTextView b_3 = ViewBindings.findChildViewById(rootView, id);
            if (b_3 == null) {
                break missingId;
            }

            id = R.id.bg_c;
            RecyclerView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            return new bg((LinearLayout) rootView, b_3, c);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
