package com.torvenor.who.ui.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torvenor.who.R
import com.torvenor.who.backend.response.SearchModelResponse
import com.torvenor.who.ui.BaseActivity
import com.torvenor.who.ui.adapters.RecyclerSearchAdapter

/**
 * Lists the persons found by the search that LoadingActivity ran, in RecyclerSearchAdapter's rows: "searchObject"
 * is the response as JSON, "searchBy" the search's kind and "searchStr" the searched text. Whether names are shown
 * is the stored premium flag (kept under the key "false"); a tapped row opens ProfileMainDetailsActivity.
 */
class SearchResultsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_results)
        val results = Gson().fromJson(intent.getStringExtra("searchObject"), SearchModelResponse::class.java)
            ?: SearchModelResponse()
        if (results.persons == null) results.persons = emptyList()
        val list = findViewById<RecyclerView>(R.id.recyclerSearchResults)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = RecyclerSearchAdapter(
            this,
            results,
            sharedPreferences?.getDataString("false").orEmpty(),
            intent.getStringExtra("searchBy").orEmpty(),
            intent.getStringExtra("searchStr").orEmpty()
        )
    }
}
