/*
 * Lists each EducationsModel's educationDisplay text in a RecyclerView, one row per entry. Rows
 * reuse the names_list_item layout through ViewHolderEducation, and binding only replaces the
 * row's text, so a recycled row never shows the text it held before.
 */
package com.torvenor.who.ui.adapters.details_screen_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvenor.who.R
import com.torvenor.who.backend.models.person_details_models.EducationsModel

class RecyclerEducationsAdapter(val items: List<EducationsModel>, val context: Context) :
    RecyclerView.Adapter<ViewHolderEducation>() {

    override fun onCreateViewHolder(
        viewHolder: ViewGroup,
        viewType: Int
    ): ViewHolderEducation {
        val view = LayoutInflater.from(context).inflate(R.layout.names_list_item, viewHolder, false)
        return ViewHolderEducation(view)

    }

    /**
     * The list is read as given; an empty list renders no rows.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolderEducation, position: Int) {
        viewHolder.namesTxts.text = items[position].educationDisplay
    }

}
