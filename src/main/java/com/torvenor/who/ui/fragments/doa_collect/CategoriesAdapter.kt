package com.torvenor.who.ui.fragments.doa_collect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvenor.who.R
import com.torvenor.who.backend.models.doa_collect.CategoriesItem

/**
 * The categories the after-call categorize screen offers, one chip each with its name. A tap picks the
 * category (its chip shows selected once the list is refreshed) and tells [listener].
 */
class CategoriesAdapter(
    private val context: Context,
    private val categories: List<CategoriesItem>?,
    private val listener: CategoryClickListener
) : RecyclerView.Adapter<CategoriesAdapter.ChipHolder>() {

    private var selected: CategoriesItem? = null

    class ChipHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder =
        ChipHolder(LayoutInflater.from(context).inflate(R.layout.item_category_chip, parent, false) as TextView)

    override fun getItemCount(): Int = categories?.size ?: 0

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val item = categories?.get(position) ?: return
        holder.chip.text = item.name.orEmpty()
        holder.chip.isSelected = item === selected
        holder.chip.setOnClickListener {
            selected = item
            listener.onCategoryClick(item)
        }
    }
}
