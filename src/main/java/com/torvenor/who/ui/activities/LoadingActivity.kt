/*
 * Shows a loading screen while one search request runs, then passes the result to
 * SearchResultsActivity. onCreate reads the search kind and text from the launching intent and
 * shows the text. It loads an animated lock image, starts a 4-second progress animation and calls
 * startSearchApi. That method picks the API call by kind. On success it forwards the response as
 * JSON with the text and kind; on failure it only shows a toast and stays on screen.
 */
package com.torvenor.who.ui.activities

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.ContentLoadingProgressBar

import com.bumptech.glide.Glide
import com.torvenor.who.R
import com.torvenor.who.backend.ApiInterfaceCallBack
import com.torvenor.who.backend.response.SearchModelResponse
import com.torvenor.who.ui.BaseActivity
import com.google.gson.Gson

class LoadingActivity : BaseActivity() {
    lateinit var keyString: String
    lateinit var keySearchString: String
    lateinit var extrasIsPremium: String
    private var userToken: String? = null
    /**
     * Set only in the onSuccess callbacks, just before it is serialized and sent on.
     */
    var searchResponse: SearchModelResponse? = null
    var userIsPremium: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)

        val intent = intent
        // toString() on a missing extra gives the text "null", so an absent key never matches
        // "person" or "phone" and ends in the e-mail search.
        keyString = intent.getStringExtra("key").toString()
        keySearchString = intent.getStringExtra("searchStr").toString()
        loadGif()
        val txtSearchName = findViewById<TextView>(R.id.txtSearchName)
        val txtStringNotNotified = findViewById<TextView>(R.id.txtNotNotified)
        txtSearchName.text = keySearchString
        txtStringNotNotified.text = keySearchString.toString() + " " + this.getString(R.string.willNotbe)
        // May be null; the !! at each search call then throws, so a saved USER_TOKEN is needed
        // before this screen opens.
        userToken = sharedPreferences?.getDataString("USER_TOKEN")
        userIsPremium = sharedPreferences!!.getDataString("false")
        // Runs from 0 to the bar's max over 4000 ms, separate from the request; with a max of 100
        // the bar reaches 100 at 4000 ms unless a success sets it first.
        val animation = ValueAnimator.ofInt(0, findViewById<ContentLoadingProgressBar>(R.id.seekBar).max)
        animation.duration = 4000
        animation.start()
        startSearchApi()

        // The cast to Int holds because the animator was built with ofInt.
        animation.addUpdateListener { animation ->
            val progress = animation.animatedValue as Int
            findViewById<ContentLoadingProgressBar>(R.id.seekBar).progress = progress
        }

    }


    private fun loadGif() {
        Glide.with(this).load(R.drawable.lock_loader).into(findViewById<ImageView>(R.id.imgGifLock))
    }

    // Searches by name, phone or (for any other key) e-mail, then opens the results screen
    private fun startSearchApi() {
        if (keyString == "person") {
            apiManager!!.searchByNsme(userToken!!, keySearchString, object : ApiInterfaceCallBack {

                override fun onSuccess(response: Any) {
                    // Fills the bar as soon as results arrive, ahead of the animation.
                    findViewById<ContentLoadingProgressBar>(R.id.seekBar).progress = 100
                    // A response of any other type throws ClassCastException here.
                    searchResponse = response as SearchModelResponse?
                    val gson = Gson()
                    val intents = Intent(this@LoadingActivity, SearchResultsActivity::class.java)
                    // The result travels as a JSON string in the intent; Gson writes a null
                    // response as the text "null".
                    intents.putExtra("searchObject", gson.toJson(searchResponse))
                    intents.putExtra("searchStr", keySearchString)
                    // searchBy tells the results screen which of the three searches produced the
                    // data.
                    intents.putExtra("searchBy", keyString)
                    startActivity(intents)
                    // Finishing removes the loader from the back stack, so Back from the results
                    // does not return here.
                    finish()
                }

                override fun onFailure(response: Throwable) {
                    // Nothing is retried and the activity stays open with the animation still
                    // running.
                    Toast.makeText( this@LoadingActivity,resources.getString(R.string.strNoData), Toast.LENGTH_SHORT).show()
                }

            })
        } else if (keyString == "phone") {
            // Same flow as the name search with only the API call changed; an edit to one callback
            // must be made in all three.
            apiManager!!.searchByPhone(userToken!!, keySearchString, object : ApiInterfaceCallBack {

                override fun onSuccess(response: Any) {
                    findViewById<ContentLoadingProgressBar>(R.id.seekBar).progress = 100
                    searchResponse = response as SearchModelResponse?
                    val gson = Gson()
                    val intents = Intent(this@LoadingActivity, SearchResultsActivity::class.java)
                    intents.putExtra("searchObject", gson.toJson(searchResponse))
                    intents.putExtra("searchStr", keySearchString)
                    intents.putExtra("searchBy", keyString)
                    startActivity(intents)
                    finish()
                }

                override fun onFailure(response: Throwable) {
                    Toast.makeText( this@LoadingActivity,resources.getString(R.string.strNoData), Toast.LENGTH_SHORT).show()
                }

            })
        } else {
            // Reached for any key other than "person" or "phone", including a missing one.
            apiManager!!.searchByEmail(userToken!!, keySearchString, object : ApiInterfaceCallBack {

                override fun onSuccess(response: Any) {
                    findViewById<ContentLoadingProgressBar>(R.id.seekBar).progress = 100
                    searchResponse = response as SearchModelResponse?
                    val gson = Gson()
                    val intents = Intent(this@LoadingActivity, SearchResultsActivity::class.java)
                    intents.putExtra("searchObject", gson.toJson(searchResponse))
                    intents.putExtra("searchStr", keySearchString)
                    intents.putExtra("searchBy", keyString)
                    startActivity(intents)
                    finish()
                }

                override fun onFailure(response: Throwable) {
                    Toast.makeText( this@LoadingActivity,resources.getString(R.string.strNoData), Toast.LENGTH_SHORT).show()
                }

            })
        }
    }

}
