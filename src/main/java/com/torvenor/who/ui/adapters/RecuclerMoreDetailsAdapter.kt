/*
 * Shows one list from a single PersonsModel in a RecyclerView, and numm picks which list: "1"
 * gives the person's names, "3" the addresses and any other value the relationships. getItemCount
 * and onBindViewHolder branch on numm the same way, so the number of rows and the rows that get
 * bound come from the same list. Each row is inflated from more_details_row through the
 * ViewGroup.inflate extension and gets one icon and one line of text.
 */
package com.torvenor.who.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvenor.who.R
import com.torvenor.who.backend.models.PersonsModel
import com.torvenor.who.backend.response.SearchModelResponse

class RecuclerMoreDetailsAdapter(
    context: Context,
    numm: String,
    private val searchResults: PersonsModel
) :
    RecyclerView.Adapter<RecuclerMoreDetailsAdapter.ViewHolderData>() {
    /**
     * Holds the same object as searchResults, typed as nullable, and every read of it goes through
     * non-null assertions.
     */
    private var searchDataResults: PersonsModel? = searchResults
    var con: Context = context
    /**
     * It is compared as a string, so only exactly "1" or "3" picks names or addresses; for
     * example, "2" or "4" falls through to relationships.
     */
    val numm: String = numm

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderData {
        val inflatedView = parent.inflate(R.layout.more_details_row, false)
        return ViewHolderData(inflatedView)
    }

    override fun getItemCount(): Int {
        // Example: numm "3" with two addresses gives 2 rows, and an empty list gives 0.
        return if (numm == "1")
            (if (searchDataResults!!.names!!.isNotEmpty()) searchDataResults!!.names!!.size else 0)
        else if (numm == "3")
            (if (searchDataResults!!.addresses!!.isNotEmpty()) searchDataResults!!.addresses!!.size else 0)
        else {
            if (searchDataResults!!.relationships!!.isNotEmpty()) searchDataResults!!.relationships!!.size else 0
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolderData,
        position: Int
    ) {
        // For each row, set value and img icon
        if (searchDataResults != null) {
            if (numm == "1") {
                val data = searchDataResults!!.names!![position]
                holder.itemImg.setImageResource(R.drawable.search_ic_person)
                holder.itemName.text = data.display.toString()
            } else if (numm == "3") {
                // Names and relationships share the person icon, while addresses use the marker
                // icon.
                val data = searchDataResults!!.addresses!![position]
                holder.itemImg.setImageResource(R.drawable.marker_address)
                // Each address row shows only the address's English country name.
                holder.itemName.text = data.country_en.toString()
            } else {
                val data = searchDataResults!!.relationships!![position]
                holder.itemImg.setImageResource(R.drawable.search_ic_person)
                holder.itemName.text = data.name.toString()
            }
        }
    }

    class ViewHolderData(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        private var view: View = v
        private var searchResults: SearchModelResponse? = null
        val itemName = view.findViewById(R.id.txtItemNameMore) as TextView
        val itemImg = view.findViewById(R.id.imgIconDynamic) as ImageView

        init {
            v.setOnClickListener(this)
        }

        override fun onClick(v: View) {

        }

        fun bindData(data: SearchModelResponse) {
            this.searchResults = data
        }

        companion object {
            private const val PHOTO_KEY = "PHOTO"
        }
    }
}
