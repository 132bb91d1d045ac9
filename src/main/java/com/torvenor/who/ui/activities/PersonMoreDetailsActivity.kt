/*
 * Shows one person's full details fetched from the backend and invites the user to rate the app.
 * onCreate reads the person ID from the launching intent, wires the back, like and dislike
 * buttons, starts a remote config fetch, then requests the details with the stored user token. The
 * success callback turns the response model back into JSON and uses which keys are present to hide
 * missing sections and fill the present ones. The like, dislike and review handlers log to several
 * analytics services and store a "like_dislike" preference, which the remote config callback reads
 * to decide whether the review card is shown.
 */
package com.torvenor.who.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.torvenor.who.R
import com.torvenor.who.backend.ApiInterfaceCallBack
import com.torvenor.who.backend.response.PersonDetailsModelMaster
import com.torvenor.who.ui.BaseActivity
import com.torvenor.who.ui.adapters.ViewPagerAdapter
import com.torvenor.who.ui.adapters.details_screen_adapters.RecyclerAddressesAdapter
import com.torvenor.who.ui.adapters.details_screen_adapters.RecyclerEducationsAdapter
import com.torvenor.who.ui.adapters.details_screen_adapters.RecyclerJobsAdapter
import com.torvenor.who.ui.adapters.details_screen_adapters.RecyclerNamesAdapter
import com.torvenor.who.ui.adapters.details_screen_adapters.RecyclerPhonesAdapter
import com.torvenor.who.ui.adapters.details_screen_adapters.RecyclerRelationShipsAdapter
import com.torvenor.who.utilities.FirebaseLogEvent
import com.facebook.appevents.AppEventsLogger
import com.flurry.android.FlurryAgent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import io.branch.referral.util.BranchEvent

import kotlinx.android.synthetic.main.activity_person_details_new.*

import org.json.JSONObject

import java.util.Locale

class PersonMoreDetailsActivity : BaseActivity() {
    /**
     * ID of the person whose details are requested, set in onCreate from the "personID" extra.
     */
    lateinit var strPersonID: String
    /**
     * Created in onCreate; the like, dislike and review handlers use it, so they rely on onCreate
     * having run.
     */
    private lateinit var logger: AppEventsLogger

    /**
     * Read from shared preferences just before the request, where it is unwrapped, so it must be
     * non-null by then.
     */
    private var userToken: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_details_new)
        logger = AppEventsLogger.newLogger(this)

        val getExtras = intent
        // The launching intent must carry a "personID" string extra; the cast throws when the
        // extra is absent.
        strPersonID = getExtras.getStringExtra("personID") as String

        // displayLanguage names the default locale's language in that same language, so comparing
        // it with a fixed name identifies the locale.
        val deviceLang = Locale.getDefault().displayLanguage
        Log.d("device_lang", deviceLang)
        // For that language the back arrow turns 180 degrees from its current rotation, so it
        // points the other way.
        if (deviceLang == "العربية") {
            imgBack.rotation = imgBack.rotation + 180
        }

        // Runs asynchronously; the review card's visibility is settled only when the fetch
        // completes, independently of the details request below.
        initRemoteConfig()

        imgBack.setOnClickListener {
            finish()
        }

        // Like writes no preference itself; only the buttons of the thanks dialog do.
        imgLike.setOnClickListener {
            BranchEvent("LIKE_APP").logEvent(this)
            FlurryAgent.logEvent("WHO_LIKE_APP")
            FirebaseLogEvent.logLikeApp()
            logger.logEvent("WHO_LIKE_APP")
            showThanksDialog()
        }

        imgDislike.setOnClickListener {
            // Storing "1" marks the prompt as answered, so initRemoteConfig keeps the review card
            // hidden on later visits; the card is also hidden at once.
            sharedPreferences!!.putDataString("like_dislike", "1")
            BranchEvent("DISLIKE_APP").logEvent(this)
            FlurryAgent.logEvent("WHO_DISLIKE_APP")
            FirebaseLogEvent.logDislikeApp()
            logger.logEvent("WHO_DISLIKE_APP")
            cardAppReview.visibility = View.GONE
        }

        userToken = sharedPreferences?.getDataString("USER_TOKEN")

        // Stays visible until either the success or the failure callback hides it.
        pBarPersonDetails.visibility = View.VISIBLE
        apiManager!!.getPersonFullDetailsTest(userToken!!, strPersonID, object : ApiInterfaceCallBack {
            override fun onSuccess(response: Any) {
                pBarPersonDetails.visibility = View.GONE
                val model = response as PersonDetailsModelMaster

                // Each section below is shown or hidden by whether its key appears in this JSON,
                // not by reading the model fields directly.
                val strJson = gson!!.toJson(model)
                val jsonObject = JSONObject(strJson)

                /// check the images
                if (jsonObject.has("images")) {
                    // When the key exists, the images list is unwrapped as non-null.
                    val viewPagerAdapter = ViewPagerAdapter(this@PersonMoreDetailsActivity, model.personImagesModel!!)
                    viewPager.adapter = viewPagerAdapter
                } else viewPager.visibility = View.GONE
                //// end checking images

                if (jsonObject.has("names")) {
                    val modelNamesList = model.personNamesModel!!
                    if (modelNamesList.isNotEmpty()) {
                        // The first name entry becomes the header title, while the full list goes
                        // to the recycler.
                        detailsUserName.text = modelNamesList[0].display.toString()
                        detailsRecyclerNames.layoutManager = LinearLayoutManager(this@PersonMoreDetailsActivity)
                        detailsRecyclerNames.adapter = RecyclerNamesAdapter(modelNamesList, this@PersonMoreDetailsActivity)
                    }
                } else cardNames.visibility = View.GONE

                // Jobs, phones, addresses and educations follow the names pattern: a missing key
                // hides the card, and a present but empty list leaves the card visible with no
                // adapter set.
                if (jsonObject.has("jobs")) {
                    val modelJobsList = model.personJobsModel!!
                    if (modelJobsList.isNotEmpty()) {
                        detailsRecyclerJobs.layoutManager = LinearLayoutManager(this@PersonMoreDetailsActivity)
                        detailsRecyclerJobs.adapter = RecyclerJobsAdapter(modelJobsList, this@PersonMoreDetailsActivity)
                    }
                } else cardJobs.visibility = View.GONE

                if (jsonObject.has("phones")) {
                    val modelPhonesList = model.personPhonesModel!!
                    if (modelPhonesList.isNotEmpty()) {
                        detailsRecyclerPhones.layoutManager = LinearLayoutManager(this@PersonMoreDetailsActivity)
                        detailsRecyclerPhones.adapter = RecyclerPhonesAdapter(modelPhonesList, this@PersonMoreDetailsActivity)
                    }
                } else cardPhones.visibility = View.GONE

                // Gender and date of birth fill a single text view each instead of a list; a null
                // model leaves the card visible with its text unchanged.
                if (jsonObject.has("gender")) {
                    if (model.personGenderModel != null) {
                        detailsTxtGender.text = model.personGenderModel!!.genderContent.toString()
                    }
                } else cardGender.visibility = View.GONE

                if (jsonObject.has("dob")) {
                    if (model.personDOB != null) {
                        detailsTxtDOB.text = model.personDOB!!.ageDisplay.toString()
                    }
                } else cardDOB.visibility = View.GONE

                if (jsonObject.has("addresses")) {
                    val modelAddressesList = model.personAdressesModel!!
                    if (modelAddressesList.isNotEmpty()) {
                        detailsRecyclerAddresses.layoutManager = LinearLayoutManager(this@PersonMoreDetailsActivity)
                        detailsRecyclerAddresses.adapter = RecyclerAddressesAdapter(modelAddressesList, this@PersonMoreDetailsActivity)
                    }
                } else cardAddresses.visibility = View.GONE

                if (jsonObject.has("educations")) {
                    val modelEducationsList = model.personEducationsModel!!
                    if (modelEducationsList.isNotEmpty()) {
                        detailsRecyclerEducations.layoutManager = LinearLayoutManager(this@PersonMoreDetailsActivity)
                        detailsRecyclerEducations.adapter = RecyclerEducationsAdapter(modelEducationsList, this@PersonMoreDetailsActivity)
                    }
                } else cardEducations.visibility = View.GONE

                if (jsonObject.has("relationships")) {
                    val modelRelationshipsList = model.personRelationshipsModel!!
                    if (modelRelationshipsList.isNotEmpty()) {

                        // The adapter receives plain display strings rather than the relationship
                        // models.
                        val relationshipNameList: ArrayList<String> = ArrayList()

                        val sizeRelationshipsList = modelRelationshipsList.size

                        // Each relationship contributes its first name only, so the adapter gets
                        // one row per relationship that has a name, in response order.
                        for (i in 0 until sizeRelationshipsList) {
                            val relationshipsAllNames = modelRelationshipsList[i].relationshipsAllNames!!
                            if (relationshipsAllNames.isNotEmpty()) {
                                relationshipNameList.add(relationshipsAllNames[0].nameDisplay.toString())
                            }
                        }

                        detailsRecyclerRelationships.layoutManager = LinearLayoutManager(this@PersonMoreDetailsActivity)
                        detailsRecyclerRelationships.adapter = RecyclerRelationShipsAdapter(relationshipNameList, this@PersonMoreDetailsActivity)
                    }
                } else cardRelationships.visibility = View.GONE

            }

            // Failure only hides the progress bar; the cards keep their layout visibility and no
            // message is shown.
            override fun onFailure(response: Throwable) {
                pBarPersonDetails.visibility = View.GONE
            }
        })


    }


    /**
     * Shown after Like. "Maybe" stores "0" so the review card can appear again, while the other
     * button stores "1", logs the review event to each analytics service and opens the app's store
     * listing with ACTION_VIEW.
     */
    private fun showThanksDialog() {
        val v: View = layoutInflater.inflate(R.layout.dialog_review, null)
        val dialog = AlertDialog.Builder(this)
                .setView(v)
                .show()

        v.findViewById<TextView>(R.id.txtMaybe).setOnClickListener {
            sharedPreferences!!.putDataString("like_dislike", "0")
            dialog.dismiss()
        }
        v.findViewById<TextView>(R.id.txtSurePopupDialog).setOnClickListener {
            sharedPreferences!!.putDataString("like_dislike", "1")
            BranchEvent("POST_REVIEW").logEvent(this)
            FlurryAgent.logEvent("WHO_POST_REVIEW")
            FirebaseLogEvent.logReview()
            logger.logEvent("WHO_POST_REVIEW")
            val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torvenor.who"))
            startActivity(mIntent)
        }
    }

    /**
     * Fetches remote config and, after a successful fetch, activates it so getString below reads
     * the fetched values.
     */
    private fun initRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build()
        firebaseRemoteConfig.setConfigSettings(configSettings)


        // When the fetch fails, nothing in the callback runs and the review card keeps whatever
        // visibility the layout gave it.
        firebaseRemoteConfig.fetch().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                firebaseRemoteConfig.activateFetched()
                val showAppReview = firebaseRemoteConfig.getString("android_show_inapp_rating")
                // The flag is compared as the string "true"; any other value hides the card.
                if (showAppReview == "true") {
                    val pref = sharedPreferences?.getDataString("like_dislike")!!
                    // An empty value or "0" shows the card; "1", stored by Dislike or by the
                    // dialog's review button, hides it.
                    if (pref == "" || pref == "0") {
                        cardAppReview.visibility = View.VISIBLE
                    } else cardAppReview.visibility = View.GONE
                } else cardAppReview.visibility = View.GONE
            }
        }
    }


}
