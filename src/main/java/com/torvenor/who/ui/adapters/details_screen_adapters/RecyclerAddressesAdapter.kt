/*
 * Shows each PersonAdressesModel's addressDisplay as one row of a RecyclerView. onCreateViewHolder
 * builds a ViewHolderAddresses around the shared names_list_item row, and onBindViewHolder writes
 * the text of the item at that position into the holder's TextView.
 */
package com.torvenor.who.ui.adapters.details_screen_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvenor.who.R
import com.torvenor.who.backend.models.person_details_models.PersonAdressesModel

class RecyclerAddressesAdapter(val items: List<PersonAdressesModel>, val context: Context) :
    RecyclerView.Adapter<ViewHolderAddresses>() {

    override fun onCreateViewHolder(
        viewHolder: ViewGroup,
        viewType: Int
    ): ViewHolderAddresses {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params apply.
        val view = LayoutInflater.from(context).inflate(R.layout.names_list_item, viewHolder, false)
        return ViewHolderAddresses(view)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolderAddresses, position: Int) {
        viewHolder.namesTxts.text = items[position].addressDisplay
    }

}
