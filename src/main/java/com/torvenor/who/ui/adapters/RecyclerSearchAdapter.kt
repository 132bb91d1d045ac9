/*
 * Lists person search results in a RecyclerView, one row per entry of SearchModelResponse.persons,
 * and each row shows a name and a country. During binding, isPremium and keySearchBy decide what
 * text goes in the name field. A click on a row serializes that person to JSON with Gson and opens
 * ProfileMainDetailsActivity, passing the search key and search text along with it. The context
 * must be an Activity, because the click handler casts it to one to start the new screen. Rows are
 * inflated from search_result_row via the ViewGroup.inflate extension.
 */
package com.torvenor.who.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvenor.who.R
import com.torvenor.who.backend.response.SearchModelResponse
import com.torvenor.who.ui.activities.ProfileMainDetailsActivity
import com.google.gson.Gson

import java.util.Locale

class RecyclerSearchAdapter(
    context: Context,
    private val searchResults: SearchModelResponse,
    isPremium: String,
    keySearch: String,
    searchStr: String
) : RecyclerView.Adapter<RecyclerSearchAdapter.ViewHolderData>() {
    private var searchDataResults: SearchModelResponse? = searchResults
    var con: Context? = context
    /**
     * It is checked with equals("true"), so any other text, including "True", takes the
     * non-premium branch.
     */
    var isPremium: String? = isPremium
    /**
     * This is the search mode; "phone" and "email" are the values checked during binding, and the
     * same value is forwarded to the profile screen as "searchBy".
     */
    var keySearchBy: String = keySearch
    var searchStr: String = searchStr
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderData {
        val inflatedView = parent.inflate(R.layout.search_result_row, false)
        return ViewHolderData(inflatedView)
    }

    override fun getItemCount(): Int {
        return if (searchDataResults!!.persons!!.isNotEmpty()) searchDataResults!!.persons!!.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolderData, position: Int) {
        if (searchDataResults!!.persons!!.isNotEmpty()) {
            val data = searchDataResults!!.persons!![position]
            // Name and country are shown in both cases; non-premium phone/email
            // searches show the searched text instead of the name
            if (isPremium!!.equals("true")) {
                if (!data.names.isNullOrEmpty())
                    // Only the first name and the first address of a person are shown: the name's
                    // display and the address's English country name.
                    holder.itemName.text = data.names!![0].display.toString()
                if (!data.addresses.isNullOrEmpty())
                    holder.itemCountry.text = data.addresses!![0].country_en.toString()
                holder.linearLoc.visibility = View.VISIBLE
            } else {
                if (keySearchBy == "phone" || keySearchBy == "email") {
                    if (!data.names.isNullOrEmpty())
                        holder.itemName.text = searchStr
                } else {
                    if (!data.names.isNullOrEmpty())
                        holder.itemName.text = data.names!![0].display.toString()
                }



                if (!data.addresses.isNullOrEmpty())
                    holder.itemCountry.text = data.addresses!![0].country_en.toString()
                holder.linearLoc.visibility = View.VISIBLE
            }
        }
        // onClick redirect to profile details with passed object(person) from result
        holder.lineraRow.setOnClickListener {
            val gson = Gson()
            val intent = Intent(con, ProfileMainDetailsActivity::class.java)
            // The person is sent as a JSON string under "personObject" rather than as the object
            // itself, and it is read from the list by the position captured when the row was
            // bound.
            intent.putExtra("personObject", gson.toJson(searchDataResults!!.persons!![position]))
            intent.putExtra("searchBy", keySearchBy)
            intent.putExtra("searchStr", searchStr)
            (con as Activity).startActivity(intent)
        }
    }

    class ViewHolderData(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        private var view: View = v
        private var searchResults: SearchModelResponse? = null
        val itemName = view.findViewById(R.id.txtItemName) as TextView
        val itemCountry = view.findViewById(R.id.txtItemCountry) as TextView
        val lineraRow = view.findViewById(R.id.linearRow) as LinearLayout
        val imgArrow = view.findViewById(R.id.imgArrowInSearchList) as ImageView
        val linearLoc = view.findViewById(R.id.linearLocation) as LinearLayout
        init {
            v.setOnClickListener(this)
            // Reverse arrow into  Arabic
            val deviceLangCode = Locale.getDefault()
            // With no argument, displayLanguage is given in the default locale's own language, so
            // an Arabic locale yields the Arabic name that is compared below.
            val deviceLang = deviceLangCode.displayLanguage
            Log.d("device_lang",deviceLang)
            if(deviceLang == "العربية"){
                // This is done once in init rather than in onBindViewHolder, so a recycled holder
                // is not rotated again each time it is reused.
                imgArrow.rotation+=180
            }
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
