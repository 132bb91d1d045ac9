/*
 * Handles the screen shown after a call ends, taking call details from DOAPopupParentActivity with
 * intent extras as fallback. It either shows a data-collect response passed as JSON in the intent
 * or sends a call event built from those details. The activity is finished when the number or
 * country code is missing or back is pressed.
 */
package com.torvenor.who.ui.fragments.doa_collect

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.torvenor.who.R
import com.torvenor.who.ui.activities.DOAPopupParentActivity

import events.CallEventBuilder

import com.microsoft.clarity.e8.v as AppLanguage
import utils.CallHelper
import com.microsoft.clarity.e8.a as JsonParser

class DOACallEndedFragment :
    BaseDoaFragment(R.layout.fragment_doa_call_ended) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val activity = requireActivity() as DOAPopupParentActivity
    val phoneNumber = activity.phoneNumber() ?: activity.intent.extras?.getString("phoneNumber")
    val countryCode = activity.countryCode() ?: activity.intent.extras?.getString("countryCode")
    // When the activity returns null, a missing extra defaults to true, but with no extras at all
    // the value is null and the event below reports received_call.
    val isMissedCall = activity.isMissedCall() ?: activity.intent.extras?.getBoolean("isMissedCall", true)
    val logTimestamp = activity.callTimestamp()
    val doaResponseJson = activity.intent.extras?.getString("doaResponse")
    val doaResponse =
      if (doaResponseJson != null) JsonParser.parse(doaResponseJson, com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse::class.java)
      else null

    if (phoneNumber.isNullOrEmpty() || countryCode.isNullOrEmpty()) {
      requireActivity().finish()
      return
    }

    // A response with a non-empty screen title is shown instead of sending the call event; a null
    // response falls through to the event.
    if (doaResponse?.screenInfo()?.screenTitle().isNullOrEmpty().not()) {
      doaResponse?.screenInfo()?.screenTitle()?.let {
        showDoaResponse(doaResponse)
      }
      return
    }

    // The session id is sent as an empty string, and the event type is missed_call only when
    // isMissedCall is exactly true.
    val event = CallEventBuilder().apply {
      setCountryCode(countryCode)
      setPhoneNumber(phoneNumber)
      setLanguage(AppLanguage.currentLanguage())
      setEventType(if (isMissedCall == true) "missed_call" else "received_call")
      setCallTime(logTimestamp)
      setSessionId("")
      setSimId(CallHelper.getSimId(requireActivity()))
    }

    sendEvent(event)

  }

  override fun onAttach(context: android.content.Context) {
    super.onAttach(context)
    // Back always finishes the activity, whichever branch onViewCreated took.
    val callback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        requireActivity().finish()
      }
    }

    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
