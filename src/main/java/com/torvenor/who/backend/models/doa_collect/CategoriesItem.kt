package com.torvenor.who.backend.models.doa_collect

import android.os.Parcelable
import cd.c_2
import kotlinx.parcelize.Parcelize

@Parcelize
class CategoriesItem(

	/**
	 * Both properties stay null unless filled by deserialization under these keys.
	 */
	@field:c_2("id")
	val id: String? = null,

	@field:c_2("name")
	val name: String? = null
) : Parcelable
