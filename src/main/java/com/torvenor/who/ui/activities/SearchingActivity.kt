package com.torvenor.who.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.google.gson.Gson
import com.microsoft.clarity.m8.i
import com.microsoft.clarity.ob.t
import com.torvenor.who.R
import com.torvenor.who.viewmodel.SearchViewModel

/**
 * Runs the search the search tab asks for: "search_type_key" is the kind (a SubSearchType value),
 * "search_term_key" the searched text and "search_phone_key" the number with its plus sign (phone
 * searches only). While it runs the searched text is shown; the answer is listed by the results
 * screen, SearchResultsActivity, as the older search hands its answer on (the response as JSON, the
 * search's kind and text), and this screen closes. When the search fails it stays, saying nothing
 * was found.
 */
class SearchingActivity : com.microsoft.clarity.z8.b() {

    private val viewModel: SearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_searching)
        val type = intent.getStringExtra("search_type_key") ?: i.FULL_NAME.value
        val term = intent.getStringExtra("search_term_key")
        val phone = intent.getStringExtra("search_phone_key")
        findViewById<TextView>(R.id.text_view_search_term).text = term
        viewModel.searchState.observe(this) { state ->
            when (state) {
                is t.f -> showResults(state, type, term.orEmpty())
                is t.b, is t.d ->
                    Toast.makeText(this, getString(R.string.strNoData), Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
        if (savedInstanceState == null) {
            viewModel.search(type, term, phone)
        }
    }

    private fun showResults(result: t.f<*>, type: String, term: String) {
        startActivity(Intent(this, SearchResultsActivity::class.java).apply {
            putExtra("searchObject", Gson().toJson(result.a()))
            putExtra("searchStr", term)
            putExtra("searchBy", searchBy(type))
        })
        finish()
    }

    /** The results screen's name of the search's kind: "person", "phone" or "email". */
    private fun searchBy(type: String): String = when (type) {
        i.PHONE_NUMBER.value -> "phone"
        i.EMAIL.value -> "email"
        else -> "person"
    }
}
