/*
 * Backs a ViewPager with one page per ImagesModel, each page an ImageView that Glide fills from
 * that entry's imagesUrl. The pager calls instantiateItem to build a page and keeps the returned
 * view as its key; isViewFromObject matches keys to views by identity, and destroyItem removes
 * that same view from the container. Tapping a page starts FullscreenActivity with the URL string
 * under the "imgUrl" extra.
 */
package com.torvenor.who.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torvenor.who.R
import com.torvenor.who.backend.models.person_details_models.ImagesModel
import com.torvenor.who.ui.activities.FullscreenActivity

class ViewPagerAdapter(
    private val contextt: Context,
    val imageUrl: List<ImagesModel>
) : PagerAdapter() {

    val inflater = LayoutInflater.from(contextt)
    private var layoutInflater: LayoutInflater? = null
    /**
     * One page per list entry, so an empty list yields a pager with no pages.
     */
    override fun getCount(): Int {
        return imageUrl.size
    }


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching and added by hand below, so the method can return the exact
        // view that isViewFromObject later compares.
        val view = inflater.inflate(R.layout.view_pager_img_layout, container, false)

        val imgDetails = view.findViewById<View>(R.id.imgDetails) as ImageView
        // The listener keeps the position it was built with, so page 2 always opens the URL of
        // entry 2.
        imgDetails.setOnClickListener {
            val intent = Intent(contextt, FullscreenActivity::class.java)
            intent.putExtra(
                "imgUrl",
                imageUrl[position].imagesUrl.toString()
            )
            contextt.startActivity(intent)
        }
        val imageUrl = imageUrl[position].imagesUrl.toString()
        // The same placeholder covers loading and failure, so a broken URL looks like a page that
        // is still loading.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.place_holder_img)
            .error(R.drawable.place_holder_img)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        Glide.with(contextt)
            .load(imageUrl)
            .apply(options)
            .into(imgDetails)
        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
