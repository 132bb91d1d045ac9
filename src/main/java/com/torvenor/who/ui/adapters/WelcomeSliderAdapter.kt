package com.torvenor.who.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.torvenor.who.R
import com.torvenor.who.backend.models.WelcomeSliderItem as WelcomeSlideItem
import views.ViewIds
import utils.loadDrawable

/**
 * The list reference is kept as given, not copied. Changes to it need a notify call before the
 * pager sees them.
 */
class WelcomeSliderAdapter(
    private val items: ArrayList<WelcomeSlideItem>
) : RecyclerView.Adapter<WelcomeSliderAdapter.ViewHolder>() {

    /**
     * Holds the views for adding it to image and text
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up on every bind, so all four ids must exist in
         * list_item_welcome_slider.
         */
        fun bindItem(item: WelcomeSlideItem) {
            itemView.findViewById<AppCompatTextView>(ViewIds.text_view_parent_title).text =
                itemView.context?.getString(item.parentTitleString)
            itemView.findViewById<AppCompatTextView>(ViewIds.text_view_title).text =
                itemView.context?.getString(item.titleString)
            itemView.findViewById<AppCompatTextView>(ViewIds.text_view_description).text =
                itemView.context?.getString(item.descString)
            //change icon
            itemView.findViewById<AppCompatImageView>(ViewIds.image_view_icon)
                .loadDrawable(item.iconDrawable)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the view itself; parent still
        // supplies layout params.
        val view = inflater.inflate(R.layout.list_item_welcome_slider, parent, false)
        return ViewHolder(view)
    }
}
