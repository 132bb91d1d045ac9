/*
 * Stand-in for the view accessors the Kotlin Android Extensions plugin generated for the layout
 * activity_person_details_new (kotlinx.android.synthetic, gone from Kotlin 2): one property per view the
 * activity reads, each handing on to findViewById with its id.
 */
package kotlinx.android.synthetic.main.activity_person_details_new

import android.app.Activity
import com.torvenor.who.R

val Activity.imgBack: android.widget.ImageView
    get() = findViewById(R.id.imgBack)

val Activity.detailsUserName: android.widget.TextView
    get() = findViewById(R.id.detailsUserName)

val Activity.pBarPersonDetails: android.widget.ProgressBar
    get() = findViewById(R.id.pBarPersonDetails)

val Activity.viewPager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.viewPager)

val Activity.cardNames: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cardNames)

val Activity.detailsRecyclerNames: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.detailsRecyclerNames)

val Activity.cardJobs: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cardJobs)

val Activity.detailsRecyclerJobs: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.detailsRecyclerJobs)

val Activity.cardPhones: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cardPhones)

val Activity.detailsRecyclerPhones: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.detailsRecyclerPhones)

val Activity.cardGender: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cardGender)

val Activity.detailsTxtGender: android.widget.TextView
    get() = findViewById(R.id.detailsTxtGender)

val Activity.cardDOB: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cardDOB)

val Activity.detailsTxtDOB: android.widget.TextView
    get() = findViewById(R.id.detailsTxtDOB)

val Activity.cardAddresses: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cardAddresses)

val Activity.detailsRecyclerAddresses: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.detailsRecyclerAddresses)

val Activity.cardEducations: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cardEducations)

val Activity.detailsRecyclerEducations: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.detailsRecyclerEducations)

val Activity.cardRelationships: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cardRelationships)

val Activity.detailsRecyclerRelationships: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.detailsRecyclerRelationships)

val Activity.cardAppReview: androidx.cardview.widget.CardView
    get() = findViewById(R.id.cardAppReview)

val Activity.imgLike: android.widget.ImageView
    get() = findViewById(R.id.imgLike)

val Activity.imgDislike: android.widget.ImageView
    get() = findViewById(R.id.imgDislike)
