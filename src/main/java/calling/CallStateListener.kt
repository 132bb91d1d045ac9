package calling

import android.telecom.Call
import com.torvenor.who.backend.response.SearchDOAResponse
import contacts.CallContact

/** Told by [CallManager] when a call or what is known about its caller changes. */
interface CallStateListener {
    fun onCallUpdated(call: Call, response: SearchDOAResponse?, callContact: CallContact?, isKnownContact: Boolean)

    fun onCallerInfoUpdated(response: SearchDOAResponse?, callContact: CallContact?, isKnownContact: Boolean)

    fun onContactUpdated(callContact: CallContact)

    fun onStateChanged()
}
