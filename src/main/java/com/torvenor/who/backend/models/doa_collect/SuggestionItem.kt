package com.torvenor.who.backend.models.doa_collect

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SuggestionItem : Parcelable {

	/**
	 * Every name part is nullable; a missing key leaves it null.
	 */
	@field:SerializedName("first")
	val first: String? = null

	@field:SerializedName("last")
	val last: String? = null

	@field:SerializedName("display")
	val display: String? = null
}
