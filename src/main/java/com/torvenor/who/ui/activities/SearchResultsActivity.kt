package com.torvenor.who.ui.activities

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.gson.Gson
import com.torvenor.who.backend.response.SearchModelResponse
import com.torvenor.who.ui.BaseActivity

/**
 * Lists the persons found by the search that LoadingActivity ran, one line each with the first name
 * shown for them: "searchObject" is the response as JSON, "searchStr" the searched text.
 */
class SearchResultsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val results = Gson().fromJson(intent.getStringExtra("searchObject"), SearchModelResponse::class.java)
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        results?.persons.orEmpty().forEach { person ->
            list.addView(TextView(this).apply {
                text = person.names?.firstOrNull()?.display ?: intent.getStringExtra("searchStr")
            })
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
