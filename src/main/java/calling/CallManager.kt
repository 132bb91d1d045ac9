package calling

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telecom.Call
import android.telecom.InCallService
import android.telecom.VideoProfile
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.microsoft.clarity.ob.w
import com.torvenor.who.WhoApplication
import com.torvenor.who.backend.response.SearchDOAResponse
import contacts.CallContact
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The calls Telecom hands the app's in-call service, and the one place the call screens act on them
 * (answer, reject, hang up, hold, DTMF). The in-call service adds and removes the calls; the call screen,
 * the lock-screen call screen and the call notification's actions read the current call and its state here.
 */
object CallManager {
    private val calls = CopyOnWriteArrayList<Call>()
    private val listeners = CopyOnWriteArrayList<CallStateListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var service: InCallService? = null
    private var contact: CallContact? = null
    private var previousState: CallState = CallState.Idle
    private var reportedState: CallState = CallState.Idle

    /** Re-announces the state whenever one of the tracked calls changes. */
    private val callback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            notifyChanged(call)
        }

        override fun onDetailsChanged(call: Call, details: Call.Details) {
            notifyChanged(call)
        }
    }

    /** Tells the listeners what the caller search answers for the current call's caller. */
    private val searchObserver = Observer<w<SearchDOAResponse?>> {
        val response = getSearchResponse(currentCall()?.details?.handle?.schemeSpecificPart) ?: return@Observer
        listeners.forEach { it.onCallerInfoUpdated(response, contact, contact != null) }
    }

    /** The caller search's answers (the app's DOA repository, v8.e), while the in-call service is set. */
    private fun searchResponses(): MutableLiveData<w<SearchDOAResponse?>>? =
        (service?.application as? WhoApplication)?.component?.doaRepository?.searchResponse

    fun setService(inCallService: InCallService?) {
        searchResponses()?.removeObserver(searchObserver)
        service = inCallService
        searchResponses()?.observeForever(searchObserver)
        if (contact == null) currentCall()?.let { loadContact(it) }
    }

    fun inCallService(): InCallService? = service

    fun addCall(call: Call) {
        if (!calls.contains(call)) calls.add(call)
        call.registerCallback(callback)
        contact = null
        notifyChanged(call)
        loadContact(call)
    }

    /** Looks the call's number up in the phone book (once the service is known) and tells the listeners. */
    private fun loadContact(call: Call) {
        ContactLoader.loadContact(service ?: return, call) { loaded ->
            if (call == currentCall() && loaded != null) {
                contact = loaded
                mainHandler.post { listeners.forEach { it.onContactUpdated(loaded) } }
            }
        }
    }

    fun removeCall(call: Call) {
        call.unregisterCallback(callback)
        calls.remove(call)
        contact = null
        currentCall()?.let { loadContact(it) }
        notifyChanged(call)
    }

    private fun notifyChanged(call: Call) {
        val current = getState()
        mainHandler.post {
            listeners.forEach {
                it.onCallUpdated(call, getSearchResponse(call.details?.handle?.schemeSpecificPart), contact, contact != null)
                it.onStateChanged()
            }
        }
        if (current != reportedState) {
            previousState = reportedState
            reportedState = current
        }
    }

    /** The call the screens show: a ringing one first, then one being dialled or talking, then any other. */
    fun currentCall(): Call? =
        calls.firstOrNull { stateOf(it) == Call.STATE_RINGING }
            ?: calls.firstOrNull { stateOf(it) in LIVE_STATES }
            ?: calls.firstOrNull()

    /** The call in progress (not ringing, not on hold), if any. */
    fun activeCall(): Call? = calls.firstOrNull { stateOf(it) in LIVE_STATES }

    fun currentCallState(): Int = currentCall()?.let { stateOf(it) } ?: Call.STATE_DISCONNECTED

    fun getState(): CallState {
        val ringing = calls.firstOrNull { stateOf(it) == Call.STATE_RINGING }
        if (ringing != null) return CallState.Ringing(ringing, calls.firstOrNull { it != ringing })
        val call = calls.firstOrNull { stateOf(it) != Call.STATE_DISCONNECTED } ?: return CallState.Idle
        return CallState.Active(call)
    }

    fun currentState(): CallState = getState()

    /** The state reported before the latest change. */
    fun lastState(): CallState = previousState

    fun currentContact(): CallContact? = contact

    /**
     * What the caller search (the phone-state receiver's, as a call rings) last answered, when it was for
     * [number]; null otherwise, and the screens fall back to the phone book.
     */
    fun getSearchResponse(number: String?): SearchDOAResponse? {
        if (number.isNullOrEmpty()) return null
        return searchResponses()?.value?.data?.takeIf { PhoneNumberUtils.compare(it.phoneNumber, number) }
    }

    fun addListener(listener: CallStateListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: CallStateListener) {
        listeners.remove(listener)
    }

    /** Answers the ringing call (audio only). */
    fun accept() {
        val call = calls.firstOrNull { stateOf(it) == Call.STATE_RINGING } ?: currentCall()
        call?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    fun answerCall() = accept()

    fun acceptCall() = accept()

    /** Rejects a ringing call, and hangs up any other. */
    fun reject() {
        val call = currentCall() ?: return
        if (stateOf(call) == Call.STATE_RINGING) call.reject(false, null) else call.disconnect()
    }

    fun declineCall() = reject()

    fun endCall() = reject()

    /** Rejects the ringing call with a text message to the caller. */
    fun rejectWithMessage(message: String) {
        val call = currentCall() ?: return
        if (stateOf(call) == Call.STATE_RINGING) call.reject(true, message) else call.disconnect()
    }

    fun isOnHold(): Boolean = currentCall()?.let { stateOf(it) == Call.STATE_HOLDING } ?: false

    /** Holds the current call or takes it off hold; answers whether it is now on hold. */
    fun toggleHold(): Boolean {
        val call = currentCall() ?: return false
        return if (stateOf(call) == Call.STATE_HOLDING) {
            call.unhold()
            false
        } else {
            call.hold()
            true
        }
    }

    /** Plays one DTMF tone on the current call. */
    fun sendDtmf(context: Context, digit: Char) {
        val call = currentCall() ?: return
        call.playDtmfTone(digit)
        call.stopDtmfTone()
    }

    @Suppress("DEPRECATION")
    private fun stateOf(call: Call): Int = call.state

    private val LIVE_STATES = setOf(
        Call.STATE_ACTIVE, Call.STATE_DIALING, Call.STATE_CONNECTING, Call.STATE_SELECT_PHONE_ACCOUNT,
        Call.STATE_PULLING_CALL,
    )
}
