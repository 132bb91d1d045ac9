/*
 * Fills a RecyclerView with the jobDisplay text of each JobsModel. onCreateViewHolder inflates
 * names_list_item into a ViewHolderJobs, and onBindViewHolder sets that holder's TextView from the
 * entry at the bound position.
 */
package com.torvenor.who.ui.adapters.details_screen_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvenor.who.R
import com.torvenor.who.backend.models.person_details_models.JobsModel

class RecyclerJobsAdapter(val items: List<JobsModel>, val context: Context) :
    RecyclerView.Adapter<ViewHolderJobs>() {

    override fun onCreateViewHolder(
        viewHolder: ViewGroup,
        viewType: Int
    ): ViewHolderJobs {
        // Not attached here; the RecyclerView attaches and recycles the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.names_list_item, viewHolder, false)
        return ViewHolderJobs(view)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolderJobs, position: Int) {
        viewHolder.namesTxts.text = items[position].jobDisplay
    }

}
