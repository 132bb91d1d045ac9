package com.torvenor.who.viewmodel

import android.os.Bundle
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.ub.d

/** The analytics of the in-call screen: its button events and the caller-info event of a ringing call. */
class HomeViewModel(private val analyticsManager: b) : d() {

    /** Logs [name], with [stringParam] as its value when given. */
    fun logEvent(name: String, stringParam: String? = null) {
        if (stringParam == null) analyticsManager.b(name) else analyticsManager.h(name, stringParam)
    }

    /** Logs what the call screen knew of the caller: saved in the phone book, named, spam, the name's length. */
    fun logCallerInfoEvent(
        eventName: String,
        phoneStatus: String,
        isSaved: Boolean,
        isNameSelected: Boolean,
        isSpam: Boolean,
        nameLength: String,
        eventValue: String? = null,
    ) {
        val bundle = Bundle().apply {
            putString("phone_status", phoneStatus)
            putString("is_saved", isSaved.toString())
            putString("is_name_selected", isNameSelected.toString())
            putString("is_spam", isSpam.toString())
            putString("name_length", nameLength)
            if (eventValue != null) putString("value", eventValue)
        }
        analyticsManager.c(eventName, bundle)
    }
}
