package com.torvenor.who.ui.fragments.doa_collect

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import analytics.DoaButtonEvent
import com.microsoft.clarity.ob.t
import com.torvenor.who.R
import com.torvenor.who.WhoApplication
import com.torvenor.who.backend.models.doa_collect.ActionResponse
import com.torvenor.who.backend.models.doa_collect.ActionsResponse
import com.torvenor.who.backend.models.doa_collect.CallerInfo
import com.torvenor.who.backend.models.doa_collect.ComponentResponse
import com.torvenor.who.backend.models.doa_collect.ComponentsResponse
import com.torvenor.who.backend.models.doa_collect.DoaCollectAnswer
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.backend.models.doa_collect.HeaderInfo
import com.torvenor.who.backend.models.doa_collect.ScreenInfo
import com.torvenor.who.backend.models.doa_collect.ScreenSources
import com.torvenor.who.backend.models.doa_collect.SourcesItem
import com.torvenor.who.backend.models.spam.MarkSpamCallRequest
import com.torvenor.who.ui.activities.DOAPopupParentActivity
import com.torvenor.who.viewmodel.DoaDataCollectViewModel
import events.CallEventBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popup.PopupModel
import utils.hide
import utils.show
import com.microsoft.clarity.e8.u as ImageLoader

/*
 * The after-call pop-up's members on BaseDoaFragment and on the DOA answer's models. The pop-up's screens
 * were written apart and each writes the same member its own way (handleAction, sendAction, performAction;
 * header, header(), headerInfo()); each spelling here hands on to the one member it names. They are
 * extensions in the screens' package, where the screens reach them without an import, because several
 * spellings are called with named arguments or share a name with a screen's own member (viewModel).
 */

// ---- The view model: the pop-up's DoaDataCollectViewModel, shared by its screens

/** The pop-up's DoaDataCollectViewModel (the activity's, made by the app's component). */
fun BaseDoaFragment.dataCollectViewModel(): DoaDataCollectViewModel =
    ViewModelProvider(requireActivity())[DoaDataCollectViewModel::class.java]

fun BaseDoaFragment.getDataCollectViewModel(): DoaDataCollectViewModel = dataCollectViewModel()

fun BaseDoaFragment.doaViewModel(): DoaDataCollectViewModel = dataCollectViewModel()

fun BaseDoaFragment.eventLogger(): DoaDataCollectViewModel = dataCollectViewModel()

val BaseDoaFragment.viewModel: DoaDataCollectViewModel
    get() = dataCollectViewModel()

/** A screen's event, with the call type, the caller's type and the flow of the caller's [header]. */
fun DoaDataCollectViewModel.logEvent(eventName: String, header: HeaderInfo?) {
    trackEventWithBundle(eventName, Bundle().apply {
        header?.eventType?.let { putString(PARAM_CALL_TYPE, it) }
        header?.userType?.let { putString(PARAM_USER_TYPE, it) }
        header?.flowNo?.let { putString(PARAM_FLOW_NO, it) }
    })
}

fun DoaDataCollectViewModel.trackEvent(eventName: String, header: HeaderInfo?) = logEvent(eventName, header)

private const val PARAM_CALL_TYPE = "call_type"
private const val PARAM_USER_TYPE = "user_type"
private const val PARAM_FLOW_NO = "flow_no"
private const val PARAM_SCREEN_NAME = "screen_name"

// ---- The upsell screens' button events: the action, the screen and the details each screen adds

private fun BaseDoaFragment.logButton(event: DoaButtonEvent, screen: String?, details: List<Pair<String, String?>>) {
    dataCollectViewModel().trackEventWithBundle(event.value, Bundle().apply {
        screen?.let { putString(PARAM_SCREEN_NAME, it) }
        details.forEach { (key, value) -> value?.let { putString(key, it) } }
    })
}

fun BaseDoaFragment.logDoaEvent(
    action: DoaButtonEvent,
    label: String?,
    phone: String?,
    callType: String?,
    source: String,
    extra: String?
) = logButton(action, source, listOf("label" to label, "phone" to phone, PARAM_CALL_TYPE to callType, "extra" to extra))

fun BaseDoaFragment.logScreenEvent(
    event: DoaButtonEvent,
    label: String?,
    eventTag: String?,
    callType: String?,
    screenName: String,
    extra: String?
) = logButton(event, screenName, listOf("label" to label, "event_tag" to eventTag, PARAM_CALL_TYPE to callType, "extra" to extra))

fun BaseDoaFragment.logEvent(
    buttonEvent: DoaButtonEvent,
    eventGroup: String?,
    campaign: String?,
    doaDes: String?,
    screenName: String,
    environment: String?
) = logButton(
    buttonEvent, screenName,
    listOf("event_group" to eventGroup, "campaign" to campaign, "doa_des" to doaDes, "environment" to environment)
)

/** A button event of the screen shown, with the call type of the caller it shows. */
fun BaseDoaFragment.logButtonEvent(event: DoaButtonEvent) {
    val header = doaArgument()?.headerInfo
    logButton(event, screenName(), listOf("event_tag" to header?.eventTag(), PARAM_CALL_TYPE to header?.callType))
}

/** The DOA answer the screen was opened with (the one argument each screen takes, under its own name). */
internal fun BaseDoaFragment.doaArgument(): DoaDataCollectResponse? {
    val args = arguments ?: return null
    @Suppress("DEPRECATION")
    return args.keySet().firstNotNullOfOrNull { args.get(it) as? DoaDataCollectResponse }
}

/** The name the screen shown reports itself by (its destination's, see DOAPopupParentActivity). */
private fun BaseDoaFragment.screenName(): String? =
    NavHostFragment.findNavController(this).currentDestination?.id?.let { DOAPopupParentActivity.screenOf(it) }

// ---- The header: who called

/**
 * Shows the caller in the screen's header: the name they are tagged with (or their number when they have
 * none), the number under a name, and their picture when the answer has one.
 */
fun BaseDoaFragment.bindHeader(header: HeaderInfo) {
    val root = view ?: return
    val name = header.tagName?.takeIf { it.isNotEmpty() }
    root.findViewById<TextView>(R.id.doaHeaderName)?.text = name ?: header.phone.orEmpty()
    root.findViewById<TextView>(R.id.doaHeaderNumber)?.let {
        if (name != null && !header.phone.isNullOrEmpty()) {
            it.text = header.phone
            it.show()
        } else {
            it.hide()
        }
    }
    header.avatar?.takeIf { it.isNotEmpty() }?.let { url ->
        root.findViewById<ImageView>(R.id.doaHeaderAvatar)?.let { ImageLoader.load(it, url) }
    }
}

fun BaseDoaFragment.setupHeader(header: HeaderInfo) = bindHeader(header)

// ---- The call event and the screens the server names

/**
 * Sends the ended call to the backend's DOA collect (through the DOA data-collect repository), which answers the
 * pop-up's screens for it: the first that the pop-up has is shown; with none, the pop-up closes.
 */
fun BaseDoaFragment.sendEvent(event: CallEventBuilder) {
    val repository = (requireActivity().application as WhoApplication).component.doaDataCollectRepository
    viewLifecycleOwner.lifecycleScope.launch { showFirstScreen(repository.sendCallEvent(event)) }
}

/** Shows the first of [answers] that names a screen of the pop-up; with none, the pop-up closes. */
private fun BaseDoaFragment.showFirstScreen(answers: List<DoaDataCollectResponse>) {
    if (!isAdded || requireActivity().isFinishing) return
    val shown = answers.firstOrNull { DOAPopupParentActivity.destinationOf(it.screenInfo?.screenName) != null }
    if (shown != null) showDoaResponse(shown) else activity?.finish()
}

/**
 * Opens the screen [response] names (ScreenInfo's screen name) with the answer as its argument, in place of
 * the screen shown; the pop-up closes when it has no such screen.
 */
fun BaseDoaFragment.showDoaResponse(response: DoaDataCollectResponse) {
    val navController = NavHostFragment.findNavController(this)
    val destination = DOAPopupParentActivity.destinationOf(response.screenInfo?.screenName)
        ?.let { navController.graph.findNode(it) }
    if (destination == null) {
        activity?.finish()
        return
    }
    // The answer goes under each argument that takes it; a community screen that reads its name from its
    // arguments (screenName) gets the name the server gave.
    val args = Bundle().apply {
        destination.arguments.forEach { (name, argument) ->
            if (argument.type.name == DoaDataCollectResponse::class.java.name) putParcelable(name, response)
            else if (name == "screenName") putString(name, response.screenInfo?.screenName)
        }
    }
    val current = navController.currentDestination?.id
    navController.navigate(destination.id, args, navOptions {
        if (current != null) popUpTo(current) { inclusive = true }
    })
}

// ---- The answers: what the user did on a screen

/** The user's [action] on [screen] with its [value]; null when the screen has no such action. */
private fun doaAction(action: ActionResponse?, value: String?, screen: String, header: HeaderInfo): PopupModel? =
    action?.let { PopupModel(it, value, screen, header) }

fun BaseDoaFragment.buildAction(action: ActionResponse?, value: String?, screen: String, header: HeaderInfo) =
    doaAction(action, value, screen, header)

fun ReactionDoaFragment.buildAction(action: ActionResponse?, value: String? = null, reason: String, header: HeaderInfo) =
    doaAction(action, value, reason, header)

fun PremiumDoa4Fragment.buildAction(actionName: ActionResponse?, actionUrl: String?, source: String, header: HeaderInfo) =
    doaAction(actionName, actionUrl, source, header)

fun BaseDoaFragment.createPopupModel(action: ActionResponse?, value: String?, screen: String, header: HeaderInfo) =
    doaAction(action, value, screen, header)

fun BaseDoaFragment.buildEvent(action: ActionResponse?, value: String?, screen: String, header: HeaderInfo) =
    doaAction(action, value, screen, header)

fun BaseDoaFragment.buildResult(action: ActionResponse?, value: String?, screen: String, header: HeaderInfo) =
    doaAction(action, value, screen, header)

/**
 * Carries out the user's answer: it goes to the backend's DOA collect with the call its header names (the
 * caller's number and country code, else the pop-up's), the screen, the action's name among the screen's actions
 * and its value; the pop-up then shows the screen the backend answers next, or closes. A spam tag also marks the
 * caller as spam through the spam repository, as the spam list's view model does, and keeps the mark locally.
 */
fun BaseDoaFragment.handleAction(action: PopupModel?) {
    if (action == null) return
    val popup = requireActivity()
    val component = (popup.application as WhoApplication).component
    val header = action.header
    val answer = DoaCollectAnswer(
        header.phone ?: (popup as? DOAPopupParentActivity)?.phoneNumber(),
        header.countryCode ?: (popup as? DOAPopupParentActivity)?.countryCode(),
        header.eventType, header.eventTime, action.screen,
        doaArgument()?.screenInfo?.actions?.nameOf(action.action) ?: action.action.title, action.value
    )
    if (answer.action == "spam" && answer.phone != null) {
        component.externalScope.launch {
            val request = MarkSpamCallRequest(component.userDBRepository.p(), answer.phone, null, null, null)
            val marked = component.spamCallRepository.g(request).first() as? t.f ?: return@launch
            component.spamCallDBRepository.i(marked.a())
            component.callHistoryRepository.I(marked.a()?.details?.phoneNumber, marked.a()?.details?.number, true)
        }
    }
    // the answer is sent even when the screen closes the pop-up at once (its back press may)
    component.externalScope.launch {
        val next = component.doaDataCollectRepository.sendAnswer(answer)
        withContext(Dispatchers.Main) { showFirstScreen(next) }
    }
}

/** The name [action] has among these actions (its JSON key, e.g. "spam"); null when it is none of them. */
private fun ActionsResponse.nameOf(action: ActionResponse): String? = listOf(
    "close" to close, "spam" to spam, "person" to person, "business" to business, "untag" to untag, "save" to save,
    "like" to like, "dislike" to dislike, "ok" to ok, "primary" to primary, "secondary" to secondary,
    "subscribe" to subscribe
).firstOrNull { it.second === action }?.first

fun BaseDoaFragment.sendAction(action: PopupModel?) = handleAction(action)

fun BaseDoaFragment.performAction(action: PopupModel?) = handleAction(action)

fun BaseDoaFragment.trackAction(action: PopupModel?) = handleAction(action)

fun BaseDoaFragment.executeAction(action: PopupModel?) = handleAction(action)

fun BaseDoaFragment.handleResult(action: PopupModel?) = handleAction(action)

fun BaseDoaFragment.sendEvent(action: PopupModel?) = handleAction(action)

// ---- The answer's parts under the screens' names

val DoaDataCollectResponse.header: HeaderInfo?
    get() = headerInfo

fun DoaDataCollectResponse.header(): HeaderInfo? = headerInfo

fun DoaDataCollectResponse.headerInfo(): HeaderInfo? = headerInfo

val DoaDataCollectResponse.screen: ScreenInfo?
    get() = screenInfo

fun DoaDataCollectResponse.screen(): ScreenInfo? = screenInfo

fun DoaDataCollectResponse.screenInfo(): ScreenInfo? = screenInfo

/** The screen the answer names (its screen name). */
fun ScreenInfo.screenTitle(): String? = screenName

fun ScreenInfo.actions(): ActionsResponse? = actions

fun ScreenInfo.actionsResponse(): ActionsResponse? = actions

fun ScreenInfo.components(): ComponentsResponse? = components

fun ScreenInfo.componentsResponse(): ComponentsResponse? = components

val ScreenInfo.caller: CallerInfo?
    get() = callerInfo

val ActionsResponse.closeAction: ActionResponse?
    get() = close

fun ActionsResponse.closeAction(): ActionResponse? = close

val ActionsResponse.action: ActionResponse?
    get() = close

fun ActionsResponse.saveAction(): ActionResponse? = save

val ActionsResponse.primaryAction: ActionResponse?
    get() = primary

fun ActionsResponse.primaryAction(): ActionResponse? = primary

fun ActionsResponse.primary(): ActionResponse? = primary

fun ActionsResponse.secondaryAction(): ActionResponse? = secondary

val ActionsResponse.subscribeAction: ActionResponse?
    get() = subscribe

fun ActionsResponse.callToAction(): ActionResponse? = subscribe

fun ActionsResponse.cta(): ActionResponse? = subscribe

/** A button's text. */
val ActionResponse.text: String?
    get() = title

fun ActionResponse.text(): String? = title

val ActionResponse.label: String?
    get() = title

fun ActionResponse.label(): String? = title

fun ComponentsResponse.title(): ComponentResponse? = title

val ComponentsResponse.titleComponent: ComponentResponse?
    get() = title

fun ComponentsResponse.titleComponent(): ComponentResponse? = title

fun ComponentsResponse.subtitle(): ComponentResponse? = subtitle

val ComponentsResponse.subTitle: ComponentResponse?
    get() = subtitle

fun ComponentsResponse.hintComponent(): ComponentResponse? = hint

/** The screen's main text, which the screens call its component, body or document. */
val ComponentsResponse.component: ComponentResponse?
    get() = description

fun ComponentsResponse.component(): ComponentResponse? = description

val ComponentsResponse.bodyComponent: ComponentResponse?
    get() = description

val ComponentsResponse.documentSubscribe: ComponentResponse?
    get() = description

fun ComponentsResponse.sources(): ScreenSources? = sources

fun ComponentResponse.text(): String? = text

/** The upsell's sources row: call the number, save the contact, block the caller, and the premium badge. */
fun ScreenSources.callSource(): SourcesItem? = callNumberButton

fun ScreenSources.saveSource(): SourcesItem? = saveContactButton

fun ScreenSources.blockSource(): SourcesItem? = blockCallerButton

fun ScreenSources.premiumSource(): SourcesItem? = spamProtectionAlert

fun ScreenSources.primary(): SourcesItem? = callNumberButton

fun ScreenSources.secondary(): SourcesItem? = saveContactButton

fun ScreenSources.tertiary(): SourcesItem? = blockCallerButton

/** The sources as the answer gave them: they are read from it, so there is nothing to reload. */
fun ScreenSources.refresh(): ScreenSources = this

fun SourcesItem.label(): String? = name

fun SourcesItem.icon(): String? = url

// ---- The header's fields under the screens' names. The header (HeaderInfo) is the caller as the backend
// ---- sends it; the names a screen reads that it has no field for (an id, an e-mail, campaign details) are null.

val HeaderInfo.phoneNumber: String?
    get() = phone

fun HeaderInfo.phone(): String? = phone

/** The name the caller is tagged with. */
val HeaderInfo.name: String?
    get() = tagName

fun HeaderInfo.displayName(): String? = tagName

val HeaderInfo.title: String?
    get() = tagLabel

val HeaderInfo.label: String?
    get() = tagLabel

val HeaderInfo.subtitle: String?
    get() = statusLabel

val HeaderInfo.header: String?
    get() = spamLabel

/** The caller's type ("spam", "business", "person"). */
val HeaderInfo.type: String?
    get() = userType

fun HeaderInfo.type(): String? = userType

val HeaderInfo.contactType: String?
    get() = userType

/** The call's type ("missed_call", "received_call"). */
val HeaderInfo.callType: String?
    get() = eventType

fun HeaderInfo.callType(): String? = eventType

/** When the call was (ms), which the screens count the time since. */
val HeaderInfo.timestamp: Long?
    get() = eventTime

val HeaderInfo.startTime: Long?
    get() = eventTime

val HeaderInfo.callTimeStamp: Long?
    get() = eventTime

fun HeaderInfo.startMillis(): Long? = eventTime

fun HeaderInfo.callTimestamp(): Long? = eventTime

/** Where subscribing from the upsell leads. */
val HeaderInfo.deeplink: String?
    get() = subscriptionDeepLink

val HeaderInfo.deepLink: String?
    get() = subscriptionDeepLink

fun HeaderInfo.deepLink(): String? = subscriptionDeepLink

val HeaderInfo.premiumFlow: String?
    get() = flowNo

val HeaderInfo.eventGroup: String?
    get() = flowNo

fun HeaderInfo.eventTag(): String? = tag

val HeaderInfo.extra: String?
    get() = designVersion

fun HeaderInfo.eventExtra(): String? = designVersion

val HeaderInfo.image: String?
    get() = avatar

val HeaderInfo.photo: String?
    get() = avatar

val HeaderInfo.imageUrl: String?
    get() = avatar

val HeaderInfo.location: String?
    get() = country

val HeaderInfo.category: String?
    get() = spamCategory

val HeaderInfo.id: String?
    get() = null

val HeaderInfo.contactId: String?
    get() = null

val HeaderInfo.source: String?
    get() = null

val HeaderInfo.email: String?
    get() = null

val HeaderInfo.analyticsId: String?
    get() = null

val HeaderInfo.campaign: String?
    get() = null

val HeaderInfo.doaDes: String?
    get() = null

val HeaderInfo.environment: String?
    get() = null

// ---- The save-name screen's spellings.

val BaseDoaFragment.dataCollectViewModel: DoaDataCollectViewModel
    @JvmName("dataCollectViewModelOf") get() = dataCollectViewModel()

val ActionsResponse.saveAction: ActionResponse?
    get() = save

val ActionsResponse.unTagAction: ActionResponse?
    get() = untag

/** The name field's hint. */
val ComponentsResponse.inputComponent: ComponentResponse?
    get() = hint

/** The title over the name suggestions. */
val ComponentsResponse.suggestionTitleComponent: ComponentResponse?
    get() = subtitle

/** The title of the name group (an empty one hides the group). */
val ComponentsResponse.groupTitleComponent: ComponentResponse?
    get() = details

val HeaderInfo.callerName: String?
    get() = tagName
