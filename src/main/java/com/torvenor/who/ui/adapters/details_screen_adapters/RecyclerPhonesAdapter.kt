/*
 * Lists each PhonesModel's display_international text in a RecyclerView. Rows reuse the
 * names_list_item layout through ViewHolderPhones, whose single TextView receives the number; no
 * other field of the model is shown.
 */
package com.torvenor.who.ui.adapters.details_screen_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvenor.who.R
import com.torvenor.who.backend.models.person_details_models.PhonesModel

class RecyclerPhonesAdapter(val items: List<PhonesModel>, val context: Context) :
    RecyclerView.Adapter<ViewHolderPhones>() {

    override fun onCreateViewHolder(
        viewHolder: ViewGroup,
        viewType: Int
    ): ViewHolderPhones {
        val view = LayoutInflater.from(context).inflate(R.layout.names_list_item, viewHolder, false)
        return ViewHolderPhones(view)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolderPhones, position: Int) {
        // namesTxts is the same nameTxts view that the other detail lists use, here holding a
        // phone number.
        val phone = viewHolder.namesTxts
        phone.text = items[position].display_international


    }

}
