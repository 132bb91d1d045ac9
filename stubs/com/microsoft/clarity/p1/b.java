package com.microsoft.clarity.p1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stand-in for androidx.core.content.ContextCompat under its obfuscated name; each call hands on to it. */
public final class b {
    private b() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
