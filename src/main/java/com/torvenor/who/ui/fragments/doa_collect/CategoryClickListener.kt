package com.torvenor.who.ui.fragments.doa_collect

import com.torvenor.who.backend.models.doa_collect.CategoriesItem

/** Told which category the user picked on the after-call categorize screen. */
interface CategoryClickListener {
    fun onCategoryClick(categoriesItem: CategoriesItem)
}
