package com.torvenor.who.backend.models.doa_collect

import android.os.Parcelable
import cd.c_2
import kotlinx.parcelize.Parcelize

@Parcelize
class SuggestionItem : Parcelable {

	/**
	 * Every name part is nullable; a missing key leaves it null.
	 */
	@field:c_2("first")
	val first: String? = null

	@field:c_2("last")
	val last: String? = null

	@field:c_2("display")
	val display: String? = null
}
