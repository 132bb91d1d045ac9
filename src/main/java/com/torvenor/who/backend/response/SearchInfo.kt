/*
 * Pairs a search request (term, type and optional advanced properties) with the single person it
 * returned; Gson reads it from JSON and it passes between Android components as a Parcelable. The
 * parcel holds two strings, then each nested object behind a 0 or 1 presence flag, and
 * writeToParcel and the private constructor must keep that order in step.
 */
package com.torvenor.who.backend.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchInfo(

	@SerializedName("search_value")
	val searchTerm: String? = null,

	@SerializedName("search_type")
	val searchType: String? = null,

	@SerializedName("search_object")
	val advanceSearchProperties: com.torvenor.who.backend.models.AdvancedSearchProperties? = null,

	@SerializedName("search_result")
	val searchResultSinglePerson: com.torvenor.who.backend.models.PersonsModel? = null
) : Parcelable {
	/**
	 * Each nested object is rebuilt from the same parcel by its own CREATOR. That CREATOR must
	 * consume exactly what its writeToParcel wrote, or every later field read shifts.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else com.torvenor.who.backend.models.AdvancedSearchProperties.CREATOR.createFromParcel(
			parcel
		),
		if (parcel.readInt() == 0) null else com.torvenor.who.backend.models.PersonsModel.CREATOR.createFromParcel(
			parcel
		)
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(searchTerm)
		parcel.writeString(searchType)
		if (advanceSearchProperties == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			advanceSearchProperties.writeToParcel(parcel, flags)
		}
		if (searchResultSinglePerson == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			searchResultSinglePerson.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<SearchInfo> {
		override fun createFromParcel(parcel: Parcel): SearchInfo {
			return SearchInfo(parcel)
		}

		override fun newArray(size: Int): Array<SearchInfo?> {
			return arrayOfNulls(size)
		}
	}
}
