/*
 * Shows a summary of one person, parsed from JSON passed in the launching Intent, and keeps the
 * name and details behind a premium check. onCreate reads the extras and fills the header, gender
 * and age rows. When the cached flag is not "true", onCreate calls loginValidation, whose callback
 * rewrites that flag and updates the header and unlock button. Taps on the unlock button or any of
 * the four rows go to displayPersonDetails, which reads the same flag to open either the full
 * details screen or the premium offer.
 */
package com.torvenor.who.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.torvenor.who.R
import com.torvenor.who.backend.ApiInterfaceCallBack
import com.torvenor.who.backend.models.PersonsModel
import com.torvenor.who.backend.response.UserInfoResponse
import com.torvenor.who.ui.BaseActivity
import com.google.gson.Gson

import java.util.Locale

class ProfileMainDetailsActivity:BaseActivity() {
    /**
     * Set once in onCreate from the "personObject" JSON extra, then read by the header code, the
     * gender and age rows, and displayPersonDetails.
     */
    private var obj:PersonsModel?=null
    private var userToken: String? = null
    private var searchBy:String?=null
    private var searchStr:String?=null
    private var personName:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_main_details)

        val intent = intent
        val gson = Gson()
        val personStr = intent.getStringExtra("personObject")
        searchBy = intent.getStringExtra("searchBy")
        searchStr = intent.getStringExtra("searchStr")
        obj = gson.fromJson(personStr, PersonsModel::class.java) as PersonsModel

        val lang = Locale.getDefault().displayLanguage
        Log.d("device_lang",lang)
        // displayLanguage names the language in the device's own locale, so this matches only when
        // the device is set to Arabic. Each arrow then gains 180 degrees, for example 0 becomes
        // 180, so it points the other way.
        if (lang == "العربية") {
            findViewById<ImageView>(R.id.imgArrowInProfMain1).rotation=findViewById<ImageView>(R.id.imgArrowInProfMain1).rotation+180f
            findViewById<ImageView>(R.id.imgArrowInProfMain2).rotation=findViewById<ImageView>(R.id.imgArrowInProfMain2).rotation+180f
            findViewById<ImageView>(R.id.imgArrowInProfMain3).rotation=findViewById<ImageView>(R.id.imgArrowInProfMain3).rotation+180f
        }

        userToken = sharedPreferences?.getDataString("USER_TOKEN")

        // The header name comes from the first entry of names. With a null or empty list,
        // personName stays null and the header shows no text.
        if (obj!!.names!=null && obj!!.names!!.isNotEmpty()){
            personName=obj!!.names!![0].display.toString()
        }

        // The premium flag is stored under the key "false"
        if (sharedPreferences!!.getDataString("false") == "true"){
            (findViewById(R.id.btnUnlockProfile) as Button).visibility=View.GONE
            (findViewById(R.id.txtDetailsNameTop) as TextView).text=personName
        }
        else {
            // Without premium, a phone or email search shows the searched string in the header
            // instead of the person's name.
            if (searchBy.equals("phone") || searchBy.equals("email")){
                (findViewById(R.id.txtDetailsNameTop) as TextView).text=searchStr
            }
            else {
                (findViewById(R.id.txtDetailsNameTop) as TextView).text=personName
            }
            // The server check runs only when the cached flag is not "true", so a cached premium
            // state is not rechecked on this screen.
            loginValidation()
        }


        (findViewById(R.id.txtNameDetailsPage) as TextView).visibility=View.GONE

        // Both values are compared as strings, so a row and its tick icon are hidden only for
        // exactly "" or "none".
        val gender = obj!!.gender.toString()
        val age = obj!!.age.toString()

        if (gender == "" || gender == "none") {
            (findViewById(R.id.txtGenderDetailsPage) as TextView).visibility=View.GONE
            (findViewById(R.id.imgTrue1) as ImageView).visibility=View.GONE
        }
        else {
            (findViewById(R.id.txtGenderDetailsPage) as TextView).text=obj!!.gender.toString()
            (findViewById(R.id.imgTrue1) as ImageView).visibility=View.VISIBLE
        }

        if (age == "" || age == "none") {
            (findViewById(R.id.txtAge) as TextView).visibility=View.GONE
            (findViewById(R.id.imgTrue2) as ImageView).visibility=View.GONE
        }
        else {
            (findViewById(R.id.txtAge) as TextView).text=obj!!.age.toString()
            (findViewById(R.id.imgTrue2) as ImageView).visibility=View.VISIBLE
        }

        // All five tap targets share one handler, so the premium choice is made at tap time from
        // the cached flag.
        findViewById<Button>(R.id.btnUnlockProfile).setOnClickListener(){
            displayPersonDetails()
        }

        findViewById<LinearLayout>(R.id.linearRow1).setOnClickListener(){
            displayPersonDetails()
        }

        findViewById<LinearLayout>(R.id.linearRow2).setOnClickListener(){
            displayPersonDetails()
        }

        findViewById<LinearLayout>(R.id.linearRow3).setOnClickListener(){
            displayPersonDetails()
        }

        findViewById<LinearLayout>(R.id.linearRow4).setOnClickListener(){
            displayPersonDetails()
        }

    }

    /**
     * Needs userToken to be stored already. It sends the token to the server and caches the
     * premium answer under the same key that onCreate and displayPersonDetails read.
     */
    private fun loginValidation() {


        apiManager!!.loginValidation(
            userToken!!,
            object : ApiInterfaceCallBack {
                override fun onSuccess(response: Any) {
                    val userInfoResponse: UserInfoResponse = response as UserInfoResponse

                    sharedPreferences!!.putDataString("false",userInfoResponse.is_premium()!!)

                    // Only the exact text "true" reveals the name and hides the unlock button. Any
                    // other value shows the button.
                    if (userInfoResponse.is_premium().equals("true")){
                        findViewById<TextView>(R.id.txtDetailsNameTop).text=personName
                        findViewById<Button>(R.id.btnUnlockProfile).visibility=View.GONE
                    }
                    else {
                        findViewById<Button>(R.id.btnUnlockProfile).visibility=View.VISIBLE
                    }



                }

                // On failure nothing changes: the cached flag, the header and the button stay as
                // onCreate left them.
                override fun onFailure(failureThrowable: Throwable) {
                }
            })
    }

    /**
     * Needs the cached flag to exist, because of the !!. Premium users go to
     * PersonMoreDetailsActivity with only the person's id. Everyone else goes to
     * SecondPremiumActivity with the search type under "key" and the search string.
     */
    fun displayPersonDetails() {
        val is_premium = sharedPreferences!!.getDataString("false")!!
        if (is_premium == "true") {
            val gson = Gson()
            val intent = Intent(this, PersonMoreDetailsActivity::class.java)
            intent.putExtra("personID", obj!!._id.toString())
            startActivity(intent)
        }
        else {
            var intent = Intent(this, SecondPremiumActivity::class.java)
            intent.putExtra("key",searchBy)
            intent.putExtra("searchStr",searchStr)
            startActivity(intent)
        }
    }
}
