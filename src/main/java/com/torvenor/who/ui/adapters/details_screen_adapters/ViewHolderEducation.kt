/*
 * Keeps the nameTxts TextView of a RecyclerEducationsAdapter row; construction fails if that id is
 * missing.
 */
package com.torvenor.who.ui.adapters.details_screen_adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvenor.who.R

class ViewHolderEducation(view: View) : RecyclerView.ViewHolder(view) {
    val namesTxts = view.findViewById<TextView>(R.id.nameTxts)!!
}
