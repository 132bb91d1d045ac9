package com.microsoft.clarity.d8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.item_page_tag (one tag of PageTagsAdapter), written by hand as the
 * view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 * v is the tag's text.
 */
public final class hh implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final AppCompatTextView v;

    private hh(LinearLayout rootView, AppCompatTextView v) {
        this.rootView = rootView;
        this.v = v;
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

    public static hh inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static hh inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_page_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) under the obfuscated name its callers use. */
    public static hh A(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static hh bind(View rootView) {
        int id;
        missingId: {
            id = R.id.hh_v;
            AppCompatTextView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            return new hh((LinearLayout) rootView, v);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
