/*
 * Backs a contact-details screen: it loads a contact by id or phone number, checks the number
 * against the spam and block lists, blocks or unblocks it, reads its call history, deletes the
 * contact and forwards analytics events. Callers fill in an Event and pass it to dispatchEvent
 * with a Context. That method launches a coroutine in viewModelScope, calls one repository and
 * wraps the result in ResultResponse.Success. The result goes into a LiveData kept for that kind
 * of result. Most events are singleton objects, so the parameters set on them stay there between
 * dispatches and are shared by every caller.
 */
package com.torvenor.who.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.torvenor.who.backend.models.SearchItem
import com.torvenor.who.database.entity.BlockNumberDB
import com.torvenor.who.database.entity.SpamCallDB
import com.torvenor.who.database.entity.UserContactDB
import com.microsoft.clarity.g8.b as AnalyticsManager
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.common.ResultResponse
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.repository.BlockNumbersDBRepository
import com.microsoft.clarity.c8.d as SpamCallDBRepository
import com.microsoft.clarity.c8.f as UserCallLogsRepository
import com.microsoft.clarity.c8.g as UserContactsRepository
import com.microsoft.clarity.utils.convertToE164FormatOrEmpty
import kotlinx.coroutines.launch

class ContactDetailsViewModel(private val userContactsRepository: UserContactsRepository,
                              private val spamCallDBRepository: SpamCallDBRepository,
                              private val blockNumbersDBRepository: BlockNumbersDBRepository,
                              private val userCallLogsRepository: UserCallLogsRepository,
                              private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    fun trackEvent(event: String) {
        analyticsManager.trackEvent(event)
    }

    fun trackEvent(event: String, bundle: Bundle?) {
        analyticsManager.trackEvent(event, bundle)
    }

    /**
     * Holds whatever getAllSavedSpam returns, as an untyped ArrayList. Only GetUserSavedSpamList
     * writes it.
     */
    private val _savedSpamListLiveData = MutableLiveData<ResultResponse<ArrayList<*>>>()
    val savedSpamListLiveData get() = _savedSpamListLiveData

    /**
     * Holds the block-list entry for the number last looked up, or null when the number is not
     * blocked. Block and unblock never refresh it, so observers must dispatch FindInBlockList
     * again to see a change.
     */
    private val _blockNumberLiveData = MutableLiveData<ResultResponse<BlockNumberDB?>>()
    val blockNumberLiveData get() = _blockNumberLiveData

    /**
     * Grouped call history, filled only by GetCallHistoryGroupByPhone. The flat list from
     * GetCallHistoryByPhone goes to the field below, so both can be observed at the same time.
     */
    private val _callHistoryGroupLiveData = MutableLiveData<ResultResponse<List<*>>>()
    val callHistoryGroupLiveData get() = _callHistoryGroupLiveData

    private val _callHistoryLiveData = MutableLiveData<ResultResponse<List<*>>>()
    val callHistoryLiveData get() = _callHistoryLiveData

    /**
     * Receives Loading first and then the loaded contact. The contact is null in Success when no
     * record matches the id or phone.
     */
    private val _contactLiveData = MutableLiveData<ResultResponse<UserContactDB?>>()
    val contactLiveData get() = _contactLiveData

    /**
     * Success(Unit) means a delete was requested for an id. Success(null) means no id was set on
     * DeleteContact, so nothing was deleted.
     */
    private val _deleteContactLiveData = MutableLiveData<ResultResponse<Unit?>>()
    val deleteContactLiveData get() = _deleteContactLiveData

    // Events are singletons; their parameters are set on the object before dispatching.
    sealed class Event {
        data object Loading : Event()
        /**
         * The only event built fresh for each call. When id is non-null it wins, and phone is
         * ignored.
         */
        data class GetContactDetails(private var id: Long?, private var phone: String?) : Event() {
            fun getContactId(): Long? = id
            fun getPhone(): String? = phone
        }
        data object FindInSpamList : Event() {
            /**
             * Must be assigned before dispatch. Reading an unassigned lateinit property throws
             * UninitializedPropertyAccessException inside the launched coroutine.
             */
            lateinit var phoneNumber: String
        }
        data object FindInBlockList : Event() {
            lateinit var phoneNumber: String
        }
        data object UnBlockNumber : Event() {
            lateinit var phoneNumber: String
        }
        data object BlockNumber : Event() {
            lateinit var phoneNumber: String
            /**
             * Because BlockNumber is a singleton, this value stays set for later dispatches until
             * a caller resets it to null.
             */
            private var lastPhoneNumber: String? = null
            fun getLastPhoneNumber(): String? = lastPhoneNumber
            fun setLastPhoneNumber(lastPhoneNumber: String?) {
                this.lastPhoneNumber = lastPhoneNumber
            }
        }
        data object GetUserSavedSpamList : Event()
        data object GetCallHistoryByPhone : Event() {
            lateinit var phoneNumber: String
        }
        data object GetCallHistoryGroupByPhone : Event() {
            lateinit var phoneNumber: String
        }

        data object DeleteContact : Event() {
            /**
             * Stays set on the singleton after a delete. Calling setDeleteContactId(null) is the
             * only way to make the next dispatch a no-op.
             */
            private var deleteContactId: Long? = null
            fun getDeleteContactId(): Long? = deleteContactId
            fun setDeleteContactId(deleteContactId: Long?) {
                this.deleteContactId = deleteContactId
            }
        }
    }

    private val _spamCallLiveData = MutableLiveData<ResultResponse<SpamCallDB?>>()
    val spamCallLiveData get() = _spamCallLiveData

    private val _phoneNumberLiveData = MutableLiveData<ResultResponse<String>>()
    val phoneNumberLiveData get() = _phoneNumberLiveData

    /**
     * Fetched once, when the view model is constructed, and not through dispatchEvent.
     */
    val spamList = spamCallDBRepository.getAllSpamCalls()

    /**
     * Returns the Job of the launched coroutine. viewModelScope runs on the main dispatcher, so
     * the setValue calls below are legal. The coroutine is cancelled when the view model is
     * cleared.
     */
    fun dispatchEvent (event: Event, context: Context) = viewModelScope.launch {
        when (event) {
            is Event.Loading -> {
                // Only the contact LiveData gets a Loading state. The other results arrive without
                // one.
                _contactLiveData.setValue(ResultResponse.Loading)
            }
            is Event.GetContactDetails -> {
                val id = event.getContactId()
                // Example: GetContactDetails(5, "123") looks up id 5. GetContactDetails(null,
                // "123") looks up by phone "123", and a null phone is passed on as-is.
                if (id != null) {
                    val contact = userContactsRepository.getUserContact(id)
                    _contactLiveData.setValue(ResultResponse.Success(contact, null))
                } else {
                    val phoneNumber = event.getPhone()
                    val contact = userContactsRepository.getUserContactWithPhone(phoneNumber)
                    _contactLiveData.setValue(ResultResponse.Success(contact, null))
                }
            }
            is Event.FindInSpamList -> {
                val phoneNumber = event.phoneNumber
                // The E.164 form is passed twice next to the raw number, so the repository can
                // match a stored number in either format. The OrEmpty helper yields an empty form
                // when conversion fails.
                val e164 = convertToE164FormatOrEmpty(context, phoneNumber)
                val spamCall = spamCallDBRepository.isNumberSpam(phoneNumber,e164,e164)
                _spamCallLiveData.setValue(ResultResponse.Success(spamCall, null))
            }

            is Event.GetUserSavedSpamList -> {
                val savedSpamList = spamCallDBRepository.getAllSavedSpam()
                _savedSpamListLiveData.setValue(ResultResponse.Success(savedSpamList, null))
            }
            is Event.FindInBlockList -> {
                val phoneNumber = event.phoneNumber
                val e164 = convertToE164FormatOrEmpty(context, phoneNumber)
                val blockedNumber = blockNumbersDBRepository.getBlockedNumber(phoneNumber,e164,e164)
                _blockNumberLiveData.setValue(ResultResponse.Success(blockedNumber, null))
            }
            is Event.UnBlockNumber -> {
                // Only the raw number is passed here, with no E.164 variant. Nothing is posted
                // afterward.
                val phoneNumber = event.phoneNumber
                blockNumbersDBRepository.deleteBlockedNumber(phoneNumber)
            }
            is Event.BlockNumber -> {
                val phoneNumber = event.phoneNumber
                val e164 = convertToE164FormatOrEmpty(context, phoneNumber)
                val lastPhone = event.getLastPhoneNumber()
                // Stores the raw number, its E.164 form twice, and the optional previous number.
                // No LiveData is updated, so the UI must re-query.
                blockNumbersDBRepository.blockNumber(phoneNumber,e164,e164, lastPhone)
            }
            is Event.GetCallHistoryByPhone -> {
                val phoneNumber = event.phoneNumber
                val e164 = convertToE164FormatOrEmpty(context, phoneNumber)
                val callHistoryByPhone = userCallLogsRepository.getCallLogsByPhoneNumber(phoneNumber,e164)
                _callHistoryLiveData.setValue(ResultResponse.Success(callHistoryByPhone, null))
            }
            is Event.GetCallHistoryGroupByPhone -> {
                val phoneNumber = event.phoneNumber
                val e164 = convertToE164FormatOrEmpty(context, phoneNumber)
                val callHistoryByPhone = userCallLogsRepository.getCallHistoryByPhoneNumber(phoneNumber,e164)
                _callHistoryGroupLiveData.setValue(ResultResponse.Success(callHistoryByPhone, null))
            }

            is Event.DeleteContact -> {
                // When the id is null, the repository is never called.
                val deleteContactId = event.getDeleteContactId()
                if (deleteContactId != null) {
                    userContactsRepository.deleteContact(deleteContactId)
                    _deleteContactLiveData.setValue(ResultResponse.Success(Unit, null))
                } else {
                    _deleteContactLiveData.setValue(ResultResponse.Success(null, null))
                }
            }
        }
    }

    /**
     * A thin factory with every field defaulting to null. The arguments are passed by position, so
     * their order must match the SearchItem constructor.
     */
    fun createSearchItem(
        contactId: String? = null,
        contactName: String? = null,
        contactPhone: String? = null,
        contactImage: String? = null,
        spamLikelihood: String? = null,
        phoneType: String? = null,
        email: String? = null,
        address: String? = null,
        latitude: String? = null,
        longitude: String? = null
    ) : SearchItem {
        return SearchItem(
            contactId,
            contactName,
            contactPhone,
            contactImage,
            spamLikelihood,
            phoneType,
            email,
            address,
            latitude,
            longitude
        )
    }

    companion object

}
