package com.torvenor.who.ui.fragments.doa_collect

import com.torvenor.who.backend.models.doa_collect.SuggestionItem

/** Told which name suggestion the user picked on the after-call save-name screen. */
interface SuggestionClickListener {
    fun onSuggestionClick(suggestItem: SuggestionItem)
}
