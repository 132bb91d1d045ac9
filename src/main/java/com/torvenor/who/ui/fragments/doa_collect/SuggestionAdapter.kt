package com.torvenor.who.ui.fragments.doa_collect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvenor.who.R
import com.torvenor.who.backend.models.doa_collect.SuggestionItem

/** The caller's name suggestions on the after-call save-name screen, one chip each; a tap tells [listener]. */
class SuggestionAdapter(
    private val context: Context,
    private val suggestions: List<SuggestionItem>?,
    private val listener: SuggestionClickListener
) : RecyclerView.Adapter<SuggestionAdapter.ChipHolder>() {

    class ChipHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder =
        ChipHolder(LayoutInflater.from(context).inflate(R.layout.item_category_chip, parent, false) as TextView)

    override fun getItemCount(): Int = suggestions?.size ?: 0

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val item = suggestions?.get(position) ?: return
        holder.chip.text = item.display.orEmpty()
        holder.chip.setOnClickListener { listener.onSuggestionClick(item) }
    }
}
