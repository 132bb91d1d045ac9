/*
 * Runs the in-call screen for the call held by CallManager, turning its call state and caller
 * lookups into views and sending button actions back to it. onCreate registers callStateListener;
 * each callback reloads the contact through loadContactAndUpdate and reruns refreshCallState,
 * which picks the incoming, dialing or ongoing layout through updateCallState. The caller's name,
 * avatar and spam badge come from the loaded contact, the cached search response and the
 * listener's callContact, combined in updateCallerUi and bindCallerInfo. Mute, speaker, hold and
 * dialpad handlers change the audio or the call, then log an analytics event picked by
 * isOutgoingCall. A one-second timer on mainHandler writes the duration until endCall sets
 * isFinishing; wake locks are released in endCall and onDestroy.
 */
package com.torvenor.who.ui.activities.phoneCall.activites

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.torvenor.who.AppColor
import com.torvenor.who.DrawableIds
import com.torvenor.who.SimSelectionDialogFragment
import com.torvenor.who.StringIds
import com.torvenor.who.WhoApplication
import com.torvenor.who.backend.response.SearchDOAResponse
import com.torvenor.who.ui.activities.phoneCall.dialog.SendSMSDialogFragment
import com.torvenor.who.viewmodel.HomeViewModel
import analytics.AnalyticsEvent
import base.ActivityUtils
import callbacks.SmsCallback
import calling.ActiveCallState
import calling.CallManager
import calling.CallStateListener
import calling.ContactImageLoader
import calling.ContactLoader
import calling.IdleCallState
import calling.RingingCallState
import contacts.CallContact
import contacts.SimAccount
import databinding.CallActivityBinding
import device.DeviceUtils
import extensions.DurationFormatter
import extensions.ThemeUtils
import com.microsoft.clarity.ob.j as ToastUtils
import com.microsoft.clarity.e8.p0 as ViewVisibilityUtils
import formatting.NameFormatter
import spam.SpamType
import telephony.AudioUtils
import telephony.CallUtils
import telephony.DialpadUtils
import telephony.SimUtils
import com.microsoft.clarity.e8.f0 as PhoneNumberFormatter
import com.microsoft.clarity.e8.p0 as ViewExtensions

/**
 * The lint suppression covers the whole class, so permission-guarded calls such as the SIM account
 * lookup, telecom call control and wake locks raise no MissingPermission warnings anywhere below.
 */
@SuppressLint("MissingPermission")
class CallingActivity : BaseActivity() {

    /**
     * Inflated in onCreate before the listener is registered or the timer posted. Every view
     * method here reads it, so none of them may run earlier.
     */
    private lateinit var binding: CallActivityBinding


    /**
     * Mirrors CallManager's hold state. updateHoldUi and toggleHold write it. timerRunnable and
     * endCall read it to choose between the hold label and the status label.
     */
    private var isOnHold = false
    /**
     * Set only in the loadContactAndUpdate callback. Until that first load finishes it is null:
     * the SMS dialog actions do nothing and showSimSelection falls back to the plain dialog.
     */
    private var contact: CallContact? = null
    /**
     * Copied from the listener's onCallUpdated and passed on to bindCallerInfo, where it affects
     * the badge only in the identified-caller branch.
     */
    private var isKnownContact = true
    /**
     * Three-valued flag that picks the analytics event at every tracking site: true logs the
     * outgoing event, false logs the incoming one, and null logs nothing. updateCallState sets it
     * from the call; endCall sets it back to false.
     */
    private var isOutgoingCall: Boolean? = false

    /**
     * Lazy, so the loader is built the first time a non-conference call needs a contact photo.
     */
    private val contactImageLoader by lazy {
        ContactImageLoader(this)
    }
    /**
     * Filled in onCreate after the first updateSimImage call, so that call returns early. Later
     * refreshes from loadContactAndUpdate see the list.
     */
    private var simAccounts: ArrayList<SimAccount>? = null
    /**
     * Set once, in endCall. After that the timer stops rescheduling and any later endCall closes
     * the task at once.
     */
    private var isFinishing = false
    /**
     * The contact as reported by CallManager and its listener, separate from the loaded contact
     * field. Its isSpam, displayName and spamType drive the spam badge and the preferred name.
     */
    private var callContact: CallContact? = null
    private var proximityWakeLock: PowerManager.WakeLock? = null
    /**
     * Acquired in wakeUpScreen with a 5000 ms timeout to force the screen on. onDestroy also
     * releases it if it is still held.
     */
    private var fullWakeLock: PowerManager.WakeLock? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val homeViewModel: HomeViewModel by viewModels()


    /**
     * Registered in onCreate and removed in onDestroy. The callbacks that touch views wrap that
     * work in runOnUiThread, while the plain field writes happen on the calling thread.
     */
    private val callStateListener = object : CallStateListener {
        override fun onCallUpdated(call: Call, response: SearchDOAResponse?, callContact: CallContact?, isKnownContact: Boolean) {
            this@CallingActivity.callContact = callContact
            this@CallingActivity.isKnownContact = isKnownContact
            // Stop the call timer before the call state is refreshed
            mainHandler.removeCallbacks(timerRunnable)

            // The caller-info event fires only while the current call is ringing. isOutgoingCall
            // still holds the value from the previous update here, because updateCallState runs
            // later inside refreshCallState. The last argument becomes "null" when there is no
            // name: fullName "Ann" gives "3", and a missing response gives "null".
            if (isOutgoingCall == true && CallUtils.getState(CallManager.currentCall()) == Call.STATE_RINGING) {
                trackCallInfo(
                    AnalyticsEvent.MAIN_PHONE_OUTGOING_CALLER_INFO.eventName,
                    callContact?.number ?: "",
                    callContact != null && callContact.name != callContact.number,
                    !response?.fullName.isNullOrEmpty(),
                    response?.overallSpamType != SpamType.NOT_SPAM.value,
                    response?.fullName?.length.toString()
                )
            } else if (isOutgoingCall != null && CallUtils.getState(CallManager.currentCall()) == Call.STATE_RINGING) {
                trackCallInfo(
                    AnalyticsEvent.MAIN_PHONE_INCOMING_CALLER_INFO.eventName,
                    callContact?.number ?: "",
                    callContact != null && callContact.name != callContact.number,
                    !response?.fullName.isNullOrEmpty(),
                    response?.overallSpamType != SpamType.NOT_SPAM.value,
                    response?.fullName?.length.toString()
                )
            }

            // refreshCallState reaches showOngoingCall only for STATE_ACTIVE, so the timer stopped
            // above restarts only while the call is active.
            runOnUiThread {
                loadContactAndUpdate(call)
                refreshCallState()
            }
        }

        // A null image makes bindCallerInfo replace any photo from loadContactAndUpdate with a
        // drawable avatar. The callContact and isKnownContact given here are used only for this
        // redraw and are not stored.
        override fun onCallerInfoUpdated(response: SearchDOAResponse?, callContact: CallContact?, isKnownContact: Boolean) {
            runOnUiThread {
                updateCallerUi(null, response, callContact, isKnownContact)
            }
        }

        // Only stored. The views pick up the new contact on the next updateCallerUi run.
        override fun onContactUpdated(callContact: CallContact) {
            this@CallingActivity.callContact = callContact
        }

        override fun onStateChanged() {
            refreshCallState()
        }
    }
    /**
     * Reschedules itself every 1000 ms on mainHandler until isFinishing is set or the callbacks
     * are removed. Each tick redraws the hold or status label and writes the elapsed duration.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            if (isFinishing) return
            if (isOnHold) {
                ViewExtensions.visible(binding.holdStatusLabel)
                binding.holdStatusLabel.text = getString(StringIds.onHold)
                ViewExtensions.gone(binding.callStatusLabel)
            } else {
                ViewExtensions.gone(binding.holdStatusLabel)
                ViewExtensions.visible(binding.callStatusLabel)
            }
            // The duration is written even while the status label is hidden during hold, so it is
            // current again as soon as the call resumes.
            binding.callStatusLabel.text = DurationFormatter.formatDuration(CallUtils.getDuration(CallManager.currentCall()))
            mainHandler.postDelayed(this, 1000)
        }
    }

    private var isSpeakerOn = false
    private var isMuted = false

    private fun answerCall() {
        // When the call is ringing, the ongoing layout and timer start before accept, so the
        // screen switches without waiting for the next state callback.
        if (CallManager.currentState() is RingingCallState) showOngoingCall()
        CallManager.accept()
    }

    /**
     * onBackPressed uses this to keep the call screen in front while the keyguard is locked.
     */
    private fun isDeviceLocked(): Boolean {
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isDeviceLocked
    }

    private fun showSendSmsDialog() {
        // Both choices decline the ringing call. A custom message opens the SMS app for the
        // caller's number first; a preset message is sent through rejectWithMessage. Both do
        // nothing while contact is null.
        val dialog = SendSMSDialogFragment.newInstance(object : SmsCallback {
            override fun onCustomMessage() {
                contact?.let { contact -> sendSmsIntent(contact.number) }
            }

            override fun onMessageSelected(message: String) {
                if (contact != null) {
                    CallManager.rejectWithMessage(message)
                    trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_REJECT_SMS_SENT.eventName)
                }
            }
        })
        dialog.show(supportFragmentManager, "SendSMSDialogFragment")
    }

    private fun trackEvent(name: String, stringParam: String? = null) {
        homeViewModel.logEvent(name, stringParam)
    }

    private fun trackCallInfo(eventName: String, phoneStatus: String, isSaved: Boolean, isNameSelected: Boolean, isSpam: Boolean, nameLength: String, eventValue: String? = null) {
        homeViewModel.logCallerInfoEvent(eventName, phoneStatus, isSaved, isNameSelected, isSpam, nameLength, eventValue)
    }

    /**
     * The smsto URI addresses the caller with an empty prefilled body. The call is rejected
     * whether startActivity succeeds or throws, so the call is declined even with no SMS app
     * installed.
     */
    private fun sendSmsIntent(phoneNumber: String) {
        val uri = Uri.parse("smsto:$phoneNumber")
        val intent = Intent(Intent.ACTION_SENDTO, uri).apply {
            putExtra(Intent.EXTRA_TEXT, "")
        }

        try {
            startActivity(intent)
            CallManager.reject()
        } catch (e: Exception) {
            CallManager.reject()
        }
    }

    private fun setEnabledWithAlpha(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        // Disabled views drop to 25% opacity, for example the hold button while the call is still
        // dialing.
        view.alpha = if (enabled) 1.0f else 0.25f
    }

    /**
     * isContactCurrent is true only when callContact is flagged as spam. isTrueCaller is true when
     * the response has a non-empty full name. A missing response counts as not spam in
     * isUnverifiedNotSpam.
     */
    private fun updateCallerUi(callerImage: Bitmap?, response: SearchDOAResponse?, callContact: CallContact?, isKnownContact: Boolean) {
        val isContactCurrent = callContact?.isSpam == true
        val isTrueCaller = !response?.fullName.isNullOrEmpty()
        val isUnverifiedNotSpam = !isContactCurrent && (response?.overallSpamType ?: SpamType.NOT_SPAM.value) == SpamType.NOT_SPAM.value
        val systemName = callContact?.displayName?.takeUnless { it.isNullOrEmpty() }.orEmpty()
        // Name priority: the callContact display name, then a loaded contact name that differs
        // from its number, then the response full name, then the contact name or the
        // unknown-caller string. Example: empty display name, contact name and number both "555",
        // response "Ann" gives "Ann". A null contact also falls through to the response, since
        // null equals null.
        val heroName = if (systemName.isNotEmpty()) systemName else if (contact?.name != contact?.number) contact?.name ?: contact?.number ?: getString(StringIds.unknownCaller) else if (!response?.fullName.isNullOrEmpty()) response?.fullName!! else contact?.name.orEmpty().ifEmpty { getString(StringIds.unknownCaller) }
        // Used only to set isUnverifiedNotInContacts. The empty-name branch runs only for an empty
        // string, not a null fullName, which falls to the last branch and yields null.
        val resolvedName = if (isContactCurrent && callContact?.displayName?.isNotEmpty() == true) callContact?.displayName else if (response?.fullName?.isEmpty() == true) { if (contact?.name != contact?.number && contact?.number != null) contact?.number?.ifEmpty { getString(StringIds.unknownCaller) } else null } else response?.fullName
        // True for an unsaved number (name equals number, or no contact at all) with no spam flag
        // and no resolved name. Example: no response and contact name equal to number gives null
        // resolvedName and the unknown avatar.
        val isUnverifiedNotInContacts = isUnverifiedNotSpam && contact?.name == contact?.number && resolvedName.isNullOrEmpty()
        bindCallerInfo(heroName, callerImage, isUnverifiedNotSpam, isTrueCaller, isKnownContact, isContactCurrent, isUnverifiedNotInContacts, response)
        ViewExtensions.visible(binding.callerNumber)
        // The number label prefers the response's number over the contact's.
        val rawNumber = response?.phoneNumber ?: contact?.number
        binding.callerNumber.text = rawNumber
        var displayNumber = response?.phoneNumber ?: contact?.number
        // The country label is filled only when getCountryName returns non-null for the number;
        // otherwise the label is set invisible.
        displayNumber = PhoneNumberFormatter.getCountryName(this, displayNumber)
        if (displayNumber != null) {
            binding.callerCountryLabel.text = displayNumber
            ViewExtensions.visible(binding.callerCountryLabel) ?: ViewExtensions.invisible(binding.callerCountryLabel)
        } else {
            ViewExtensions.invisible(binding.callerCountryLabel)
        }
    }

    /**
     * Avatar priority: a photo, then the unknown avatar for unsaved unidentified callers, then
     * initials tinted safe or spam. The badge shows a spam type for a flagged contact,
     * "identified" or a spam type for a named response, and is otherwise set invisible.
     */
    private fun bindCallerInfo(callerName: String, callerImage: Bitmap?, isUnverifiedNotSpam: Boolean, isTrueCaller: Boolean, isKnownContact: Boolean, isContactCurrent: Boolean, isUnverifiedNotInContacts: Boolean, response: SearchDOAResponse?) {
        binding.callerName.text = callerName
        if (callerImage != null) {
            binding.callerAvatarImage.setImageBitmap(callerImage)
        } else if (isUnverifiedNotInContacts) {
            binding.callerAvatarImage.setImageResource(DrawableIds.avatarUnknown)
            binding.callerAvatarName.setTextColor(ContextCompat.getColor(this, AppColor.callerSafe))
            ViewExtensions.gone(binding.callerAvatarName)
        } else {
            binding.callerAvatarImage.setImageResource(
                when {
                    isUnverifiedNotSpam -> DrawableIds.avatarSafe
                    else -> DrawableIds.avatarSpam
                }
            )
            binding.callerAvatarName.text = NameFormatter.getInitials(callerName)
            binding.callerAvatarName.setTextColor(
                ContextCompat.getColor(
                    this,
                    when {
                        isUnverifiedNotSpam -> AppColor.callerSafe
                        else -> AppColor.callerSpam
                    }
                )
            )
            ViewExtensions.visible(binding.callerAvatarName)
        }
        // Reset on every call so the label appears only in the named-but-spam branch below.
        ViewExtensions.invisible(binding.identifiedByWhoLabel)
        when {
            isContactCurrent -> {
                ViewExtensions.visible(binding.identifyCallerType)
                binding.identifyCallerType.text = String.format(getString(StringIds.callerTypeFormat),
                    getCallerTypeLabel(null, isContactCurrent)
                )
                binding.identifyCallerType.background = ContextCompat.getDrawable(this, DrawableIds.bgCallerTypeSpam)
                binding.identifyCallerType.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, DrawableIds.icCallerTypeSpam), null, null, null
                )
            }
            isTrueCaller -> {
                ViewExtensions.visible(binding.identifyCallerType)
                binding.identifyCallerType.background = ContextCompat.getDrawable(this,
                    if (isUnverifiedNotSpam && (!isContactCurrent || isKnownContact)) DrawableIds.bgCallerTypeSafe
                    else DrawableIds.bgCallerTypeSpam
                )
                binding.identifyCallerType.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this,
                        if (isUnverifiedNotSpam && (!isContactCurrent || isKnownContact)) DrawableIds.icCallerTypeSafe
                        else DrawableIds.icCallerTypeSpam
                    ), null, null, null
                )
                if (isUnverifiedNotSpam) {
                    binding.identifyCallerType.text = getString(StringIds.callerIdentified)
                } else {
                    binding.identifyCallerType.text = String.format(
                        getString(StringIds.callerTypeFormat),
                        getCallerTypeLabel(response, isContactCurrent)
                    )
                    ViewExtensions.visible(binding.identifiedByWhoLabel)
                }
            }
            else -> ViewExtensions.invisible(binding.identifyCallerType)
        }
    }

    private fun showDialpad() {
        // Runs the reverse of hideDialpad: the wrapper is made visible at the start, then fades to
        // full opacity.
        binding.dialpadWrapper.animate()
            ?.withStartAction { ViewExtensions.visible(binding.dialpadWrapper) }
            ?.alpha(1f)
    }

    /**
     * Active calls get isOngoing true, the hold button enable check and a hold sync. Ringing calls
     * get isOngoing false and the waiting label for otherCall. Any other state, such as idle,
     * changes nothing.
     */
    private fun refreshCallState() {
        when (val state = CallManager.currentState()) {
            is ActiveCallState -> {
                updateCallState(state.call, true)
                onCallChanged(null)
                val callState = CallUtils.getState(state.call)
                // Hold stays enabled for active, holding and disconnecting/disconnected calls. A
                // dialing or connecting call greys it out.
                val canHold = callState == Call.STATE_ACTIVE ||
                        callState == Call.STATE_DISCONNECTED ||
                        callState == Call.STATE_DISCONNECTING ||
                        callState == Call.STATE_HOLDING
                setEnabledWithAlpha(binding.ongoingCall.holdLayout, canHold)

                updateHoldUi()
            }

            is RingingCallState -> {
                updateCallState(state.call, false)
                onCallChanged(state.otherCall)
            }

            else -> {}
        }
    }

    /**
     * [call] is the other call up while one rings: the ringing one shows as waiting, with the other's number
     * under it. With no other call the state's own labels stay.
     */
    private fun onCallChanged(call: Call?) {
        if (call == null) return
        binding.callStatusLabel.text = getString(StringIds.callWaiting)
        ViewExtensions.visible(binding.holdStatusLabel)
        // The handle's scheme-specific part drops the scheme, so "tel:5551234" shows as "5551234".
        binding.holdStatusLabel.text = call.details?.handle?.schemeSpecificPart
    }

    /**
     * Same view updates as toggleHold, but it reads the state from CallManager instead of flipping
     * it, and logs nothing. This lets refreshes follow hold changes made outside this screen.
     */
    private fun updateHoldUi() {
        isOnHold = CallManager.isOnHold()
        binding.ongoingCall.callImageHold.setImageResource(
            if (isOnHold) DrawableIds.icHoldOn else DrawableIds.icHoldOff
        )
        binding.ongoingCall.holdImageHolder.background = ContextCompat.getDrawable(this,
            if (isOnHold) DrawableIds.bgButtonActive else DrawableIds.bgButtonInactive
        )
        if (isOnHold) {
            ViewExtensions.visible(binding.holdStatusLabel)
            ViewExtensions.gone(binding.callStatusLabel)

            binding.holdStatusLabel.text = getString(StringIds.onHold)
            binding.holdStatusLabel.setTextColor(ContextCompat.getColor(this, AppColor.holdStatus))
        } else {
            ViewExtensions.gone(binding.holdStatusLabel)
            ViewExtensions.visible(binding.callStatusLabel)
            binding.callStatusLabel.setTextColor(ContextCompat.getColor(this, AppColor.callStatus))
        }
        val contentDescription = if (isOnHold) { getString(StringIds.holdOn) } else { getString(StringIds.holdOff) }
        binding.ongoingCall.callImageHold.contentDescription = contentDescription
        binding.ongoingCall.callTextHold.text = contentDescription
        // The text caption under the hold button follows the icon's visibility.
        ViewVisibilityUtils.showIf(binding.ongoingCall.callTextHold, binding.ongoingCall.callImageHold.visibility == View.VISIBLE)
    }

    private fun showIncomingCall() {
        // Only reveals the incoming controls. The ongoing holder is left as it was.
        ViewVisibilityUtils.show(binding.incomingCall.incomingCallHolder)
    }

    private fun toggleDialpad() {
        // The wrapper's visibility is the only record of whether the dialpad is open.
        if (ViewVisibilityUtils.isVisible(binding.dialpadWrapper)) {
            hideDialpad()
            if (isOutgoingCall == true) { trackEvent(AnalyticsEvent.MAIN_PHONE_OUTGOING_KEYPAD_OFF.eventName) } else if (isOutgoingCall != null) { trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_KEYPAD_OFF.eventName) }
        } else {
            showDialpad()
            if (isOutgoingCall == true) { trackEvent(AnalyticsEvent.MAIN_PHONE_OUTGOING_KEYPAD_ON.eventName) } else if (isOutgoingCall != null) { trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_KEYPAD_ON.eventName) }
        }
    }

    /**
     * Runs only with two or more SIM accounts. It finds the account whose handle matches the
     * current call's account: slot 1 gets the first SIM icon, and any other slot gets the second.
     * Exceptions are swallowed, leaving the icon unchanged.
     */
    private fun updateSimImage() {
        try {
            val accounts = simAccounts ?: return
            if (accounts.isEmpty() || accounts.size <= 1) return
            accounts.forEach {
                val phoneAccount = it.handle
                if (phoneAccount == CallManager.currentCall()?.details?.accountHandle) {
                    binding.callSimImage.setImageResource(if(it.simSlot == 1) { DrawableIds.icSim1 } else { DrawableIds.icSim2 })
                    ViewVisibilityUtils.show(binding.callSimImage)
                }
            }
        } catch (_: Exception) { }
    }

    private fun toggleHold() {
        // toggleHold returns the new hold state, which drives the rest of this method.
        isOnHold = CallManager.toggleHold()
        binding.ongoingCall.callImageHold.setImageResource(
            if (isOnHold) DrawableIds.icHoldOn else DrawableIds.icHoldOff)
        binding.ongoingCall.holdImageHolder.background = ContextCompat.getDrawable(this,
            if (isOnHold) DrawableIds.bgButtonActive else DrawableIds.bgButtonInactive
        )
        if (isOnHold) {
            ViewExtensions.visible(binding.holdStatusLabel)
            ViewExtensions.gone(binding.callStatusLabel)

            binding.holdStatusLabel.text = getString(StringIds.onHold)
            binding.holdStatusLabel.setTextColor(ContextCompat.getColor(this, AppColor.holdStatus))
            if (isOutgoingCall == true) { trackEvent(AnalyticsEvent.MAIN_PHONE_OUTGOING_HOLD.eventName) } else if (isOutgoingCall != null) { trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_HOLD.eventName) }
        } else {
            ViewExtensions.gone(binding.holdStatusLabel)
            ViewExtensions.visible(binding.callStatusLabel)
            binding.callStatusLabel.setTextColor(ContextCompat.getColor(this, AppColor.callStatus))
            if (isOutgoingCall == true) { trackEvent(AnalyticsEvent.MAIN_PHONE_OUTGOING_RESUME.eventName) } else if (isOutgoingCall != null) { trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_RESUME.eventName) }
        }
        val contentDescription = if (isOnHold) { getString(StringIds.holdOn) } else { getString(StringIds.holdOff) }
        binding.ongoingCall.callImageHold.contentDescription = contentDescription
        binding.ongoingCall.callTextHold.text = contentDescription
        ViewVisibilityUtils.showIf(binding.ongoingCall.callTextHold, binding.ongoingCall.callImageHold.visibility == View.VISIBLE)
    }

    private fun appendDigit(digit: Char) {
        // Each key sends its DTMF tone into the call and also appends the character to the visible
        // input. The long-press '+' goes through the same path.
        CallManager.sendDtmf(this, digit)
        DialpadUtils.addCharacter(binding.dialpadInput,digit)
    }

    private fun toggleMute() {
        // The flag is local and starts false. setupClickListeners unmutes the microphone at
        // startup to match it. Each toggle sets both the AudioManager mic mute and, when an
        // in-call service exists, the call's mute.
        isMuted = !isMuted
        binding.ongoingCall.callImageMute.setImageResource(
            if (isMuted) DrawableIds.icMuteOn else DrawableIds.icMuteOff
        )
        binding.ongoingCall.muteImageHolder.background = ContextCompat.getDrawable(this,
            if (isMuted) DrawableIds.bgButtonActive else DrawableIds.bgButtonInactive
        )

        val contentDescription = if (isMuted) StringIds.muteOn else StringIds.muteOff
        binding.ongoingCall.callImageMute.contentDescription = getString(contentDescription)
        binding.ongoingCall.callTextMute.text = getString(contentDescription)

        AudioUtils.getAudioManager(this).setMicrophoneMute(isMuted)

        CallManager.inCallService()?.setMuted(isMuted)

        if (isMuted) {
            if (isOutgoingCall == true) { trackEvent(AnalyticsEvent.MAIN_PHONE_OUTGOING_MUTE_ON.eventName) } else if (isOutgoingCall != null) { trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_MUTE_ON.eventName) }
        } else {
            if (isOutgoingCall == true) { trackEvent(AnalyticsEvent.MAIN_PHONE_OUTGOING_MUTE_OFF.eventName) } else if (isOutgoingCall != null) { trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_MUTE_OFF.eventName) }
        }
    }

    private fun releaseProximityLock() {
        if (proximityWakeLock?.isHeld == true) {
            proximityWakeLock!!.release()
        }
    }

    private fun toggleSpeaker() {
        // Starts false to match setupClickListeners turning the speakerphone off. The route is set
        // both on AudioManager and, when present, on the in-call service, always to earpiece when
        // turned off.
        isSpeakerOn = !isSpeakerOn

        val iconRes = if (isSpeakerOn) {
            DrawableIds.icSpeakerOn
        } else {
            DrawableIds.icSpeakerOff
        }

        val bgRes = if (isSpeakerOn) {
            DrawableIds.bgButtonActive
        } else {
            DrawableIds.bgButtonInactive
        }

        binding.ongoingCall.speakerImageHolder.background = ContextCompat.getDrawable(this, bgRes)
        binding.ongoingCall.callImageSpeaker.setImageResource(iconRes)

        val audioManager = AudioUtils.getAudioManager(this)
        audioManager.isSpeakerphoneOn = isSpeakerOn

        val route = if (isSpeakerOn) {
            CallAudioState.ROUTE_SPEAKER
        } else {
            CallAudioState.ROUTE_EARPIECE
        }

        CallManager.inCallService()?.setAudioRoute(
            route
        )

        val contentDescription = if (isSpeakerOn) {
            StringIds.speakerOn
        } else {
            StringIds.speakerOff
        }

        binding.ongoingCall.callImageSpeaker.contentDescription = getString(contentDescription)
        // With the speaker on the phone is not held to the ear, so the proximity lock is dropped.
        // Turning the speaker off takes it again, unless the config disables the sensor.
        if (isSpeakerOn) {
            releaseProximityLock()
            if (isOutgoingCall == true) { trackEvent(AnalyticsEvent.MAIN_PHONE_OUTGOING_SPEAKER_ON.eventName) } else if (isOutgoingCall != null) { trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_SPEAKER_ON.eventName) }
        } else {
            acquireProximityLock()
            if (isOutgoingCall == true) { trackEvent(AnalyticsEvent.MAIN_PHONE_OUTGOING_SPEAKER_OFF.eventName) } else if (isOutgoingCall != null) { trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_SPEAKER_OFF.eventName) }
        }
    }

    private fun acquireProximityLock() {
        // A config flag can turn off proximity screen-blanking completely. Otherwise a new lock is
        // made only when none is held, so repeated calls from dialing, answering and the speaker
        // never stack locks.
        if (AudioUtils.getConfig(this).disableProximitySensor) {
            return
        }
        if (proximityWakeLock?.isHeld != true) {
            val pm = getSystemService(POWER_SERVICE) as PowerManager
            proximityWakeLock = pm.newWakeLock(
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "com.example.dialer:wake_lock"
            )
            // Timeout after 1 hour
            proximityWakeLock!!.acquire(60 * 60 * 1000L)
        }
    }
    /**
     * The loaded contact is dropped if the call is no longer CallManager's current call when the
     * callback runs. The callback also fetches the cached search response for the number and loads
     * a photo only for non-conference calls. The redraw uses the stored callContact and
     * isKnownContact fields.
     */
    private fun loadContactAndUpdate(call: Call?) {
        ContactLoader.loadContact(applicationContext, call) { loadedContact ->
            if (call != CallManager.currentCall()) return@loadContact
            contact = loadedContact
            val response = CallManager.getSearchResponse(contact?.number)
            val bitmap = if (!CallUtils.isConference(call)) contactImageLoader.loadBitmap(loadedContact) else null
            runOnUiThread {
                updateCallerUi(bitmap, response, callContact, isKnownContact)
                updateSimImage()
            }
        }
    }
    /**
     * Every call site in this class passes false. The call is rejected first, even when it is
     * already disconnected. A second endCall, once isFinishing is set, closes the task at once.
     */
    private fun endCall(hadCall: Boolean) {
        CallManager.reject()
        isOutgoingCall = false
        releaseProximityLock()
        if (hadCall) {
            finishAndRemoveTask()
            return
        }
        if (isFinishing) {
            finishAndRemoveTask()
            return
        }
        try {
            // Undoes the MODE_IN_CALL set in onCreate. Failures are ignored so finishing still
            // proceeds.
            AudioUtils.getAudioManager(this).mode = AudioManager.MODE_NORMAL
        } catch (_: Exception) { }
        isFinishing = true
        // A call that ran shows its final duration plus the call-ended text for 500 ms before the
        // task closes. A call with zero duration shows only the ended text and finishes
        // immediately.
        if (CallUtils.getDuration(CallManager.currentCall()) > 0) {
            runOnUiThread {
                if (isOnHold) {
                    ViewExtensions.visible(binding.holdStatusLabel)
                    binding.holdStatusLabel.text = getString(StringIds.onHold)
                    ViewExtensions.gone(binding.callStatusLabel)
                } else {
                    ViewExtensions.gone(binding.holdStatusLabel)
                    ViewExtensions.visible(binding.callStatusLabel)
                }
                binding.callStatusLabel.text = "${DurationFormatter.formatDuration(CallUtils.getDuration(CallManager.currentCall()))} (${getString(StringIds.callEnded)})"
                binding.callStatusLabel.setTextColor(ContextCompat.getColor(this, AppColor.callEnded))
                // This uses a fresh Handler, so removing timerRunnable from mainHandler in
                // onDestroy leaves the delayed close in place.
                Handler(Looper.getMainLooper()).postDelayed({ finishAndRemoveTask() }, 500)
            }
        } else {
            binding.callStatusLabel.text = getString(StringIds.callEnded)
            binding.callStatusLabel.setTextColor(ContextCompat.getColor(this, AppColor.callEnded))
            finish()
        }
    }
    private fun updateCallState(call: Call, isOngoing: Boolean?) {
        println("##OUTGOING_CALL isOutgoingCall = $isOutgoingCall, call.isOutgoing() = ${CallUtils.isOutgoing(call)}")
        // The initiate event fires when the flag moves from false to an outgoing call, which
        // happens on the first update of an outgoing call.
        if (isOutgoingCall == false && CallUtils.isOutgoing(call)) {
            trackEvent(AnalyticsEvent.MAIN_PHONE_OUTGOING_INITIATE.eventName)
        }
        isOutgoingCall = CallUtils.isOutgoing(call)
        val callState = CallUtils.getState(call)
        // Each branch switches the layout and returns a label string, or 0 to leave the current
        // label alone. For example, STATE_CONNECTING shows the ongoing layout and the dialing
        // text.
        val textId = when (callState) {
            Call.STATE_DIALING -> {
                showDialingCall()
                StringIds.dialing
            }

            Call.STATE_RINGING -> {
                showIncomingCall()
                StringIds.incomingCall
            }

            Call.STATE_ACTIVE -> {
                showOngoingCall()
                0
            }

            Call.STATE_DISCONNECTED -> {
                // Disconnects end the screen only when reached from the active-call path and
                // CallManager's previous state was also active.
                if (isOngoing == true && CallManager.lastState() is ActiveCallState) {
                    endCall(false)
                }
                0
            }

            Call.STATE_SELECT_PHONE_ACCOUNT -> {
                showSimSelection()
                0
            }

            Call.STATE_CONNECTING -> {
                showDialingCall()
                StringIds.dialing
            }

            else -> 0
        }

        if (textId != 0) {
            binding.callStatusLabel.text = getString(textId)
        }
    }

    /**
     * The type comes from callContact for flagged contacts and from the response otherwise. OTHER
     * and unknown values give an empty string, so the badge format string gets an empty insert.
     */
    private fun getCallerTypeLabel(response: SearchDOAResponse?, isContactCurrent: Boolean): String {
        val callerType = if(isContactCurrent) {
            callContact?.spamType
        } else {
            response?.overallSpamType
        }
        return when (callerType){
            SpamType.TELEMARKETING.value-> getString(StringIds.telemarketing)
            SpamType.FRAUD.value-> getString(StringIds.fraud)
            SpamType.TELEMARKETING_AND_FRAUD.value-> getString(StringIds.telemarketing) + " - " + getString(StringIds.fraud)
            SpamType.OTHER.value-> ""

            else -> ""
        }
    }

    /**
     * The ongoing layout appears without starting the timer; showOngoingCall starts it once the
     * call is active.
     */
    private fun showDialingCall() {
        acquireProximityLock()
        ViewExtensions.gone(binding.incomingCall.incomingCallHolder)
        ViewVisibilityUtils.show(binding.ongoingCall.ongoingCallHolder)
    }

    private fun hideDialpad() {
        binding.dialpadWrapper.animate()
            ?.alpha(0f)
            ?.withEndAction { ViewExtensions.gone(binding.dialpadWrapper) }
    }

    private fun showOngoingCall() {
        acquireProximityLock()
        ViewExtensions.gone(binding.incomingCall.incomingCallHolder)
        ViewExtensions.visible(binding.ongoingCall.ongoingCallHolder)

        // Removing before posting keeps a single timer chain when this runs again for the same
        // call.
        mainHandler.removeCallbacks(timerRunnable)
        mainHandler.post(timerRunnable)
    }

    private fun showSimSelection() {
        val contact = contact
        if (contact != null) {
            val intent = intent
            // With a loaded contact, account choice goes through SimUtils with the number and
            // launch intent. Without one, a dialog opens with an empty number. Either way the
            // chosen handle is applied to the current call and also made the default.
            SimUtils.selectPhoneAccount(this, intent, contact.number) { phoneAccountHandle ->
                CallManager.currentCall()?.phoneAccountSelected(phoneAccountHandle, true)
            }
        } else {
            SimSelectionDialogFragment.newInstance("") { phoneAccountHandle ->
                CallManager.currentCall()?.phoneAccountSelected(phoneAccountHandle, true)
            }.show(supportFragmentManager, "sim_selection_dialog_fragment")
        }
    }

    /**
     * Besides wiring the buttons, this resets the mute and speaker icons and turns off the mic
     * mute and speakerphone, so the hardware matches the false isMuted and isSpeakerOn fields.
     * onCreate calls it once.
     */
    private fun setupClickListeners() {
        binding.incomingCall.smsButton.setOnClickListener {
            trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_REJECT_SMS_BTN.eventName)
            showSendSmsDialog()
        }

        binding.incomingCall.declineButton.setOnClickListener {
            if (CallManager.currentState() is RingingCallState) {
                CallManager.reject()
            }
            else {
                CallManager.reject()
            }
            trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_DECLINE.eventName)
        }

        binding.incomingCall.answerButton.setOnClickListener {
            trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_ANSWER.eventName)
            answerCall()
        }

        binding.ongoingCall.callImageMute.setImageDrawable(
            ContextCompat.getDrawable(this, DrawableIds.icMuteOff)
        )

        val audioManager = AudioUtils.getAudioManager(this)

        audioManager.setMicrophoneMute(false)

        binding.ongoingCall.muteLayout.setOnClickListener {
            toggleMute()
        }

        binding.ongoingCall.callImageSpeaker.setImageDrawable(
            ContextCompat.getDrawable(this, DrawableIds.icSpeakerOff)
        )

        AudioUtils.getAudioManager(this).isSpeakerphoneOn = false

        binding.ongoingCall.speakerLayout.setOnClickListener {
            toggleSpeaker()
        }

        binding.dialpadClose.setOnClickListener {
            hideDialpad()
        }

        binding.ongoingCall.holdLayout.setOnClickListener {
            toggleHold()
        }

        binding.ongoingCall.dialpadLayout.setOnClickListener {
            toggleDialpad()
        }

        binding.ongoingCall.callEnd.setOnClickListener { _ ->
            if (isOutgoingCall == true) { trackEvent(AnalyticsEvent.MAIN_PHONE_OUTGOING_ENDED.eventName) } else if (isOutgoingCall != null) { trackEvent(AnalyticsEvent.MAIN_PHONE_INCOMING_ENDED.eventName) }
            if (CallManager.currentState() is RingingCallState) {
                CallManager.reject()
            }
            else {
                CallManager.reject()
            }
        }

        binding.dialpad.dialpad0Holder.setOnClickListener { appendDigit('0') }
        binding.dialpad.dialpad1Holder.setOnClickListener { appendDigit('1') }
        binding.dialpad.dialpad2Holder.setOnClickListener { appendDigit('2') }
        binding.dialpad.dialpad3Holder.setOnClickListener { appendDigit('3') }
        binding.dialpad.dialpad4Holder.setOnClickListener { appendDigit('4') }
        binding.dialpad.dialpad5Holder.setOnClickListener { appendDigit('5') }
        binding.dialpad.dialpad6Holder.setOnClickListener { appendDigit('6') }
        binding.dialpad.dialpad7Holder.setOnClickListener { appendDigit('7') }
        binding.dialpad.dialpad8Holder.setOnClickListener { appendDigit('8') }
        binding.dialpad.dialpad9Holder.setOnClickListener { appendDigit('9') }
        // Long-pressing 0 enters '+', the usual international prefix key.
        binding.dialpad.dialpad0Holder.setOnLongClickListener {
            appendDigit('+')
            true
        }
        binding.dialpad.dialpadAsteriskHolder.setOnClickListener { appendDigit('*') }
        binding.dialpad.dialpadHashtagHolder.setOnClickListener { appendDigit('#') }

        // Long-press on these three buttons passes a non-empty content description to showToast,
        // and the long-press is consumed either way.
        for (view in arrayOf(binding.ongoingCall.muteLayout, binding.ongoingCall.speakerLayout, binding.ongoingCall.dialpadLayout)) {
            view.setOnLongClickListener {
                if (view.contentDescription.isNullOrEmpty().not()) {
                    ToastUtils.showToast(this, view.contentDescription.toString())
                }
                true
            }
        }
        DialpadUtils.initDialpadInput(binding.dialpadInput)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An open dialpad is closed and nothing else happens. A locked device keeps the screen in
        // front. Only the default case goes back.
        when {
            ViewVisibilityUtils.isVisible(binding.dialpadWrapper) -> {
                hideDialpad()
                return
            }

            isDeviceLocked() -> return
            else -> super.onBackPressed()
        }

        // Reached only after the default back. Leaving while the call is still dialing or
        // connecting ends it, while an active call keeps running.
        val callState = CallManager.currentCallState()
        if (callState == Call.STATE_CONNECTING || callState == Call.STATE_DIALING) endCall(false)
    }

    /**
     * wakeUpScreen runs both before super.onCreate and after the content view is set. The second
     * run replaces the fullWakeLock reference; the earlier lock still ends on its own 5000 ms
     * timeout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        wakeUpScreen()
        super.onCreate(savedInstanceState)
        binding = CallActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        wakeUpScreen()
        setStatusBarColor(ContextCompat.getColor(baseContext, AppColor.callBackground))

        // With no call in progress the screen closes before any listener, audio mode or view
        // setup.
        if (CallManager.currentState() == IdleCallState) {
            finish()
            return
        }

        // simAccounts is still null here, so this call returns early. Later redraws set the icon.
        updateSimImage()
        setupClickListeners()
        // endCall puts the audio mode back to MODE_NORMAL.
        AudioUtils.getAudioManager(this).mode = AudioManager.MODE_IN_CALL
        val currentCall = CallManager.currentCall()
        // The listener is added before the first contact load so later updates are not missed.
        CallManager.addListener(callStateListener)
        simAccounts = AudioUtils.getSimAccounts(this)
        callContact = CallManager.currentContact()
        loadContactAndUpdate(currentCall)


    }

    /**
     * Undoes onCreate's registration and stops the timer, then releases any held wake locks. The
     * 500 ms delayed close from endCall is not cancelled here.
     */
    override fun onDestroy() {
        super.onDestroy()
        CallManager.removeListener(callStateListener)
        mainHandler.removeCallbacks(timerRunnable)
        releaseProximityLock()
        if (fullWakeLock?.isHeld == true) {
            fullWakeLock!!.release()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A relaunch through newIntent reaches the existing instance, so the layout is resynced to
        // the current call.
        refreshCallState()
    }

    override fun onPause() {
        super.onPause()
        // Reports the pause to WhoApplication, and onResume reports the matching resume.
        WhoApplication.activityPaused()
    }

    override fun onResume() {
        super.onResume()
        WhoApplication.activityResumed()
        // Refreshing on resume picks up state changes made while the screen was in the background.
        refreshCallState()
        ActivityUtils.applySystemBars(this, ThemeUtils.isDarkMode(this))
    }

    /**
     * API 27+ uses setShowWhenLocked and setTurnScreenOn, while older versions use window flags,
     * including keep-screen-on. API 26+ also asks the keyguard to dismiss. A full wake lock that
     * forces wake-up holds the screen on for 5000 ms; failures to get it are ignored.
     */
    @Suppress("DEPRECATION")
    private fun wakeUpScreen() {
        if (DeviceUtils.isOreoMr1Plus()) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            // Show the call screen over the lock screen, turn the screen on and keep it on.
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
        if (DeviceUtils.isOreoPlus()) {
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }
        try {
            val pm = getSystemService(POWER_SERVICE) as PowerManager
            fullWakeLock = pm.newWakeLock(
                PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "com.example.dialer:full_wake_lock"
            )
            fullWakeLock!!.acquire(5000)
        } catch (_: Exception) { }
    }

    companion object {
        /**
         * NEW_TASK allows launching from a non-activity context. The reorder flags bring an
         * existing instance forward instead of stacking another one.
         */
        fun newIntent(context: Context, callerResponse: SearchDOAResponse?): Intent {
            return Intent(context, CallingActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }
}
