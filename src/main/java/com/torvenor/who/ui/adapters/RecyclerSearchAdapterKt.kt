/*
 * Adds ViewGroup.inflate, which inflates a layout with this view as its parent and, by default,
 * leaves the result unattached.
 */
@file:JvmName("RecyclerSearchAdapterKt")

package com.torvenor.who.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
