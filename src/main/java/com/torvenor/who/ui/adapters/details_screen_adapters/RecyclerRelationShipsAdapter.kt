package com.torvenor.who.ui.adapters.details_screen_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvenor.who.R

import java.util.ArrayList

/**
 * Shows a list of plain strings, one per RecyclerView row, with no model mapping.
 * onCreateViewHolder inflates names_list_item into a ViewHolderRelationships, and onBindViewHolder
 * copies the string at that position into the row's TextView.
 */
class RecyclerRelationShipsAdapter(val items: ArrayList<String>, val context: Context) :
    RecyclerView.Adapter<ViewHolderRelationships>() {

    override fun onCreateViewHolder(
        viewHolder: ViewGroup,
        viewType: Int
    ): ViewHolderRelationships {
        val view = LayoutInflater.from(context).inflate(R.layout.names_list_item, viewHolder, false)
        return ViewHolderRelationships(view)

    }

    /**
     * The row count follows the ArrayList's current size on every call.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolderRelationships, position: Int) {
        viewHolder.namesTxts.text = items[position]
    }

}
