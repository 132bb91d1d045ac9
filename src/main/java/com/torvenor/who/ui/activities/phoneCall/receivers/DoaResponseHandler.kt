/*
 * Turns a DOA lookup result into changes on the incoming-call overlay views captured at
 * construction. Because the class is a function type, it can be handed over as a callback: invoke
 * forwards to handleResult, which reads the response, shows the number, reports whether a name was
 * found, and then lets the receiver's predicates pick one display path. The first predicate that
 * holds wins, so at most one of local-spam, saved-contact-spam or possible-match styling is
 * applied. Every view is nullable and written with safe calls, so a missing view is skipped
 * silently, and any pending message is handled last.
 */
package com.torvenor.who.ui.activities.phoneCall.receivers

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.torvenor.who.AppColor
import com.torvenor.who.backend.response.SearchDOAResponse
import com.microsoft.clarity.premium.PremiumType as UserTier
import spam.SpamType
import com.microsoft.clarity.ob.w as ApiResult
import analytics.DoaEventType

/**
 * Handles DOA API results: updates overlay views based on spam/possible-match state.
 */
internal class DoaResponseHandler(
    private val receiver: CallActionReceiver,
    private val titleView: AppCompatTextView?,
    private val phoneNumber: String,
    private val nameView: AppCompatTextView?,
    private val spamView1: AppCompatTextView?,
    private val context: Context,
    private val spamView2: AppCompatTextView?,
    private val spamView3: AppCompatTextView?,
    private val skipSpamUpdate: Boolean,
    private val contactView: View?,
    private val avatarView: AppCompatImageView?,
    private val container: LinearLayoutCompat?,
    private val view7: AppCompatTextView?,
    private val layout: FrameLayout?,
    private val view8: AppCompatTextView?,
    private val layout1: FrameLayout?,
    private val layout2: FrameLayout?,
    private val view9: AppCompatTextView?,
    private val view10: AppCompatImageView?,
    private val view11: AppCompatImageView?,
    private val label: String?,
    private val fallbackNumber: String?,
) : (ApiResult<*>) -> Unit {
    /**
     * Lets the handler be passed wherever a one-argument result callback is expected.
     */
    override fun invoke(result: ApiResult<*>) {
        handleResult(result)
    }

    fun handleResult(result: ApiResult<*>) {
        // Null data ends the call with no view changes and no pending-message handling; non-null
        // data of another type throws ClassCastException from the cast.
        val response = result.data as SearchDOAResponse? ?: return
        // The number is shown before any branch, so it appears even when no predicate below
        // matches.
        CallActionReceiver.showCallerNumber(
            receiver,
            titleView,
            phoneNumber,
        )
        val callerFirstName = response.firstName
        val callerLastName = response.lastName
        val callerFullName = response.fullName
        val callerSpamType = response.overallSpamType
        val isUserPremiumFromAPI = response.isUserPremium
        // Null or any value other than the premium tier's type counts as non-premium; the flag is
        // passed on to name formatting and to the spam and match views.
        val doUserHasPremiumAccount =
            isUserPremiumFromAPI != null && isUserPremiumFromAPI == UserTier.PREMIUM.type
        val doaDataSource = response.sourceData
        // Only first and last name count: firstName null, lastName empty and fullName set gives
        // false, which later rules out the possible-match view.
        val isAPIHaveValidCallerName = !callerFirstName.isNullOrEmpty() || !callerLastName.isNullOrEmpty()

        // Reported before any view is chosen, so tracking happens for every non-null response
        // whatever branch runs.
        CallActionReceiver.trackDoaResult(
            receiver,
            isAPIHaveValidCallerName,
            phoneNumber,
            doaDataSource,
        )

        // Branch order is priority: a local spam contact is checked first, then saved spam
        // contacts, then the possible-match check; if none holds, only the number shown above
        // remains.
        when {
            receiver.shouldUpdateDoaViewForLocalSpamContact() -> {
                System.out.println("##CALLER_INFO_DOA shouldUpdateDOAViewForLocalSpamContact")
                // The name is replaced only when the local spam entry has no name and the API
                // flags the caller as spam with a non-empty full name.
                if (CallActionReceiver.localSpamCall?.name.isNullOrEmpty() &&
                    !callerFullName.isNullOrEmpty() &&
                    callerSpamType != null && callerSpamType != SpamType.NOT_SPAM.value
                ) {
                    System.out.println("##CALLER_INFO_DOA foundUserLocalSpamCall")
                    nameView?.text = CallActionReceiver.formatCallerName(
                        receiver,
                        callerFullName,
                        doUserHasPremiumAccount,
                    )
                }
                // Spam colouring is applied in this branch even when the name condition above
                // failed.
                val spamColorAndroid = ContextCompat.getColor(context, AppColor.spamText)
                spamView1?.setTextColor(spamColorAndroid)
                spamView2?.setTextColor(spamColorAndroid)
                spamView3?.setTextColor(spamColorAndroid)
            }

            receiver.shouldUpdateDoaViewForSpamContacts() -> {
                // A null or NOT_SPAM type leaves the saved contact's views untouched.
                if (callerSpamType != null && callerSpamType != SpamType.NOT_SPAM.value) {
                    // With skipSpamUpdate set, a spam response changes nothing and no view type is
                    // recorded.
                    if (!skipSpamUpdate) {
                        System.out.println("##CALLER_INFO_DOA shouldUpdateDOAViewForSpamContacts")
                        val spamColorAndroid = ContextCompat.getColor(context, AppColor.spamText)
                        spamView1?.setTextColor(spamColorAndroid)
                        spamView2?.setTextColor(spamColorAndroid)
                        spamView3?.setTextColor(spamColorAndroid)
                        CallActionReceiver.showSpamCallerView(
                            receiver,
                            context,
                            contactView,
                            avatarView,
                            nameView,
                            container,
                            phoneNumber,
                            response,
                            doUserHasPremiumAccount,
                            view7,
                            layout,
                            view8,
                            layout1,
                            layout2,
                            view9,
                            view10,
                            view11,
                            label,
                        )
                        // Recorded after the spam view is built, marking this display as a saved
                        // contact flagged as spam.
                        CallActionReceiver.setDoaViewType(receiver, DoaEventType.SAVED_CONTACT_SPAM.value)
                    }
                }
            }

            receiver.shouldCheckPossibleMatch() -> {
                // Null counts as not spam, so only an explicit spam type other than NOT_SPAM leads
                // to the spam view.
                val isPossibleMatch = callerSpamType == null || callerSpamType == SpamType.NOT_SPAM.value
                when {
                    !isPossibleMatch -> {
                        System.out.println("##CALLER_INFO_DOA not isPossibleMatch")
                        val spamColorAndroid = ContextCompat.getColor(context, AppColor.spamText)
                        spamView1?.setTextColor(spamColorAndroid)
                        spamView2?.setTextColor(spamColorAndroid)
                        spamView3?.setTextColor(spamColorAndroid)
                        CallActionReceiver.showSpamCallerView(
                            receiver,
                            context,
                            contactView,
                            avatarView,
                            nameView,
                            container,
                            phoneNumber,
                            response,
                            doUserHasPremiumAccount,
                            view7,
                            layout,
                            view8,
                            layout1,
                            layout2,
                            view9,
                            view10,
                            view11,
                            label,
                        )
                        CallActionReceiver.setDoaViewType(receiver, DoaEventType.WHO_SPAM.value)
                    }

                    // Reached only for non-spam results where the API supplied a first or last
                    // name; the shown number falls back to phoneNumber when fallbackNumber is
                    // null.
                    isAPIHaveValidCallerName -> {
                        CallActionReceiver.showPossibleMatchView(
                            receiver,
                            context,
                            callerFirstName,
                            callerLastName,
                            callerFullName,
                            label,
                            nameView,
                            view7,
                            container,
                            doUserHasPremiumAccount,
                            avatarView,
                            layout,
                            view8,
                            layout1,
                            layout2,
                            view9,
                            view10,
                            view11,
                            fallbackNumber ?: phoneNumber,
                        )
                        CallActionReceiver.setDoaViewType(receiver, DoaEventType.POSSIBLE_MATCH.value)
                    }

                    else -> {
                        // no valid name, no spam match, show number only
                        CallActionReceiver.showCallerNumber(
                            receiver,
                            titleView,
                            phoneNumber,
                        )
                    }
                }
            }
        }
        // Runs after whichever branch was taken, including when none matched; a null or empty id
        // skips the handling.
        val messageId = CallActionReceiver.getPendingMessageId(receiver)
        if (!messageId.isNullOrEmpty()) {
            CallActionReceiver.handlePendingMessage(receiver, CallActionReceiver.getPendingMessageId(receiver)!!)
        }
    }
}
