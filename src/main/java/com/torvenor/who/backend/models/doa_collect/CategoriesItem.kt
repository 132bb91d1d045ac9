package com.torvenor.who.backend.models.doa_collect

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CategoriesItem(

	/**
	 * Both properties stay null unless filled by deserialization under these keys.
	 */
	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null
) : Parcelable
