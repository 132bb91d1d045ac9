/*
 * Shows the display text of each PersonNamesModel as one RecyclerView row. Rows come from
 * names_list_item wrapped in ViewHolder, and each bind overwrites the row's TextView with the
 * entry at that position.
 */
package com.torvenor.who.ui.adapters.details_screen_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvenor.who.R
import com.torvenor.who.backend.models.person_details_models.PersonNamesModel

class RecyclerNamesAdapter(val items: List<PersonNamesModel>, val context: Context) :
    RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(
        viewHolder: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.names_list_item, viewHolder, false)
        return ViewHolder(view)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position 0 shows items[0].display; the adapter keeps no state apart from the list.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.namesTxts.text = items[position].display
    }

}
