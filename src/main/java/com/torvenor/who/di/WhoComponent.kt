package com.torvenor.who.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.firebase.database.FirebaseDatabase
import com.microsoft.clarity.factory.ViewModelFactory
import com.microsoft.clarity.g8.b
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.rating.RatingFragmentInjector
import com.torvenor.who.backend.AuthToken
import com.torvenor.who.backend.WhoApiClient
import com.torvenor.who.database.AppDatabase
import com.torvenor.who.ui.fragments.rating.RatingFragment
import com.torvenor.who.viewmodel.RatingViewModel
import com.torvenor.who.worker.AssistantBadgeWorker
import com.torvenor.who.worker.AssistantSetupCompleteWorker
import com.torvenor.who.auth.AnonymousSignIn
import com.torvenor.who.SimSelectionDialogFragment
import com.torvenor.who.SimSelectionDialogFragmentInjector
import com.torvenor.who.ui.fragments.WelcomeFragment
import com.torvenor.who.ui.fragments.WelcomeFragment_GeneratedInjector
import com.torvenor.who.ui.fragments.onboarding.SplashV2Fragment
import com.torvenor.who.ui.fragments.protection.pages.PageThreeProtectionFragment
import com.torvenor.who.viewmodel.ProtectionViewModel
import androidx.lifecycle.SavedStateHandle
import di.PageThreeInjector
import com.torvenor.who.ui.fragments.onboarding.ConsentV2Fragment
import com.torvenor.who.ui.fragments.onboarding.WelcomeV2Fragment
import com.torvenor.who.ui.fragments.doa_collect.user_info.DoaUserInfoViewModel
import com.torvenor.who.ui.fragments.onboarding.user_info.name.UserInfoNameViewModel
import com.torvenor.who.ui.fragments.onboarding.user_info.picture.UserInfoTakePictureViewModel
import com.torvenor.who.viewmodel.GiftBoxViewModel
import com.torvenor.who.viewmodel.InvitationViewModel
import com.torvenor.who.viewmodel.SplashViewModel
import com.torvenor.who.viewmodel.UserViewModel
import com.torvenor.who.viewmodel.SubscriptionViewModel
import com.torvenor.who.viewmodel.WelcomeViewModel
import com.torvenor.who.ui.activities.SubscriptionNavActivity
import com.torvenor.who.ui.fragments.subscription.v2.SubscriptionSwitchOffV2Fragment
import com.torvenor.who.viewmodel.DoaDataCollectViewModel
import com.torvenor.who.worker.IdentifyCallerLogs2Worker
import com.torvenor.who.worker.IdentifyCallerWorker
import com.torvenor.who.worker.CallRingingWorker
import com.torvenor.who.worker.DoaAfterInternetRestoredWorker
import com.torvenor.who.worker.DoaCollectWorker
import com.torvenor.who.worker.DoaSearchWorker
import com.torvenor.who.ui.activities.phoneCall.receivers.CallActionReceiver
import com.torvenor.who.ui.activities.phoneCall.receivers.CallActionReceiver_GeneratedInjector
import calls.DoaNotificationManager
import com.torvenor.who.worker.ProfileUpdateWorker
import com.torvenor.who.worker.RecentWorker
import com.torvenor.who.worker.RemoteSettingsWorker
import com.torvenor.who.worker.SyncDataWorker
import com.torvenor.who.worker.VerificationTrustedSimWorker
import com.torvenor.who.worker.VerificationWorker
import com.torvenor.who.worker.SuggestedCarriersWorker
import com.torvenor.who.worker.UpdateSpamListWorker
import com.torvenor.who.ui.activities.phoneCall.services.CallService
import com.torvenor.who.ui.activities.phoneCall.services.CallService_GeneratedInjector
import com.torvenor.who.ui.activities.phoneCall.services.SimpleCallScreeningService
import com.torvenor.who.ui.activities.phoneCall.services.SimpleCallScreeningService_GeneratedInjector
import com.microsoft.clarity.repository.BlockNumbersDBRepository
import data.BlockingManager
import data.ContactsRepository
import data.PhoneNumberLookup
import handlers.CallerHandler
import com.torvenor.who.viewmodel.HomeViewModel
import com.torvenor.who.viewmodel.ContactDetailsViewModel
import com.torvenor.who.viewmodel.ContactsViewModel
import com.torvenor.who.viewmodel.MySpamListViewModel
import com.torvenor.who.viewmodel.SpamCallViewModel
import com.torvenor.who.viewmodel.UserProfileViewModel
import com.torvenor.who.viewmodel.community.TimeLineViewModel
import com.torvenor.who.ui.fragments.onboarding.onboarding_v2.ai_phone_assistant.AiPhoneAssistantViewModel
import calls.CallNotificationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The main version's dependency graph in its plainest form: one of each of the app's singletons, made on first
 * use, and the factory of the workers that take more than a Context and their WorkerParameters.
 * It is also the component the Hilt screens reach (WhoApplication is their GeneratedComponentManager): it is each
 * screen's injector (it sets the injected fields) and, as Hilt's ViewModelFactoriesEntryPoint, gives the view models
 * it makes by class, which the screens' default view model factory creates. As a GeneratedComponent it answers
 * Hilt's own entry points the screens read (FragmentGetContextFix: no flag bound, Hilt's default).
 */
class WhoComponent(private val app: Application) : GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, ViewModelComponent,
    RatingFragmentInjector, com.microsoft.clarity.ha.l, PageThreeInjector,
    WelcomeFragment_GeneratedInjector, com.microsoft.clarity.ha.f, com.microsoft.clarity.ha.t,
    SimSelectionDialogFragmentInjector, com.microsoft.clarity.lb.c, com.microsoft.clarity.a9.r0,
    com.microsoft.clarity.a9.x0, com.microsoft.clarity.hb.c, com.microsoft.clarity.ib.x,
    com.torvenor.who.ui.fragments.search_tab.SearchTabFragment_GeneratedInjector,
    CallService_GeneratedInjector, SimpleCallScreeningService_GeneratedInjector,
    com.microsoft.clarity.protection.PageProtectionFragmentInjector, CallActionReceiver_GeneratedInjector,
    com.microsoft.clarity.sa.d, com.microsoft.clarity.sa.h, com.microsoft.clarity.sa.k,
    com.microsoft.clarity.s9.w,
    com.microsoft.clarity.c8.t {
    val preferences by lazy { f(app) }
    val analytics by lazy { b(app) }
    val database: AppDatabase by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "who.db").build() }
    /** Starts from the token the splash kept, so a process started without the splash sends it too. */
    val authToken by lazy { AuthToken(preferences.I1(UserViewModel.ACCESS_TOKEN)) }
    val api by lazy { WhoApiClient.create(app, authToken) }

    val assistantRepository by lazy { com.microsoft.clarity.v8.a(api) }
    val spamCallRepository by lazy { com.microsoft.clarity.v8.l(api) }
    val userDBRepository by lazy { com.microsoft.clarity.c8.h(database.getFirstDao()) }
    val firebaseDatabase: FirebaseDatabase get() = FirebaseDatabase.getInstance()
    val userRepository by lazy { com.microsoft.clarity.v8.m(api, authToken) }
    val phoneVerificationRepository by lazy { com.microsoft.clarity.v8.h(api) }
    val searchRepository by lazy { com.microsoft.clarity.v8.k(api) }
    val remoteSettingsAPIRepository by lazy { com.microsoft.clarity.v8.i(api) }
    val remoteSettingsRealtimeDBRepository by lazy { com.microsoft.clarity.v8.j(app, firebaseDatabase) }
    val doaDataCollectRepository by lazy {
        com.microsoft.clarity.v8.d(api, database.getNinthDao(), database.getTenthDao(), database.getEighthDao())
    }
    val doaRepository by lazy { com.microsoft.clarity.v8.e(api, database.getEighthDao()) }
    val userCallLogsRepository by lazy { com.microsoft.clarity.c8.f(database.getThirdDao()) }
    val doaMissedRepository by lazy { com.microsoft.clarity.c8.b(database.getSeventhDao()) }
    val callHistoryRepository by lazy {
        com.microsoft.clarity.v8.c(api, database.getThirdDao(), database.getEighthDao())
    }
    val spamCallDBRepository by lazy { com.microsoft.clarity.c8.d(database.getFourthDao()) }
    val userContactsRepository by lazy { com.microsoft.clarity.c8.g(database.getSecondDao(), database.getFirstDao()) }
    val possibleMatchRepository by lazy { com.microsoft.clarity.c8.c(database.getFifthDao()) }
    val firebaseRepository by lazy { com.microsoft.clarity.v8.f(firebaseDatabase) }
    val postsRepository by lazy { com.microsoft.clarity.x8.c(api) }
    val signIn by lazy { AnonymousSignIn(app) }
    val fireAPIHealthInfoEventUseCase by lazy { com.microsoft.clarity.nb.a(analytics) }
    val saveUserToRoomDBUseCase by lazy { com.microsoft.clarity.nb.c(userDBRepository, preferences) }
    val updateUserProfileUseCase by lazy { com.microsoft.clarity.nb.d(userRepository) }
    /** Work that outlives the component that starts it (the in-call service, the phone-state receiver). */
    val externalScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    val callNotificationManager by lazy { CallNotificationManager(app) }
    val doaNotificationManager by lazy { DoaNotificationManager(app) }
    val blockNumbersDBRepository by lazy { BlockNumbersDBRepository(database.getSixthDao()) }
    val blockingManager by lazy { BlockingManager(blockNumbersDBRepository) }
    val phoneBook by lazy { ContactsRepository(app) }

    val workerFactory = object : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters,
        ): ListenableWorker? = when (workerClassName) {
            AssistantBadgeWorker::class.java.name ->
                AssistantBadgeWorker(appContext, workerParameters, assistantRepository, preferences, analytics)
            AssistantSetupCompleteWorker::class.java.name ->
                AssistantSetupCompleteWorker(appContext, workerParameters, assistantRepository, preferences, analytics)
            SuggestedCarriersWorker::class.java.name ->
                SuggestedCarriersWorker(appContext, workerParameters, assistantRepository, preferences, analytics)
            UpdateSpamListWorker::class.java.name ->
                UpdateSpamListWorker(appContext, workerParameters, userDBRepository, spamCallRepository)
            RemoteSettingsWorker::class.java.name ->
                RemoteSettingsWorker(
                    appContext, workerParameters, preferences, userRepository, remoteSettingsAPIRepository,
                    remoteSettingsRealtimeDBRepository, analytics, doaDataCollectRepository
                )
            VerificationWorker::class.java.name ->
                VerificationWorker(
                    appContext, workerParameters, phoneVerificationRepository, userRepository, userDBRepository,
                    spamCallRepository, spamCallDBRepository, preferences, analytics
                )
            VerificationTrustedSimWorker::class.java.name ->
                VerificationTrustedSimWorker(
                    appContext, workerParameters, phoneVerificationRepository, analytics, preferences,
                    userDBRepository, spamCallRepository, spamCallDBRepository
                )
            ProfileUpdateWorker::class.java.name ->
                ProfileUpdateWorker(appContext, workerParameters, userRepository, userDBRepository)
            SyncDataWorker::class.java.name ->
                SyncDataWorker(
                    appContext, workerParameters, callHistoryRepository, userContactsRepository, searchRepository,
                    userDBRepository, possibleMatchRepository
                )
            RecentWorker::class.java.name -> RecentWorker(appContext, workerParameters, callHistoryRepository, analytics)
            IdentifyCallerLogs2Worker::class.java.name ->
                IdentifyCallerLogs2Worker(
                    appContext, workerParameters, doaRepository, preferences, possibleMatchRepository,
                    userContactsRepository, callHistoryRepository, analytics
                )
            IdentifyCallerWorker::class.java.name ->
                IdentifyCallerWorker(
                    appContext, workerParameters, doaRepository, preferences, possibleMatchRepository,
                    userContactsRepository, callHistoryRepository, analytics
                )
            CallRingingWorker::class.java.name ->
                CallRingingWorker(appContext, workerParameters, searchRepository, preferences)
            DoaSearchWorker::class.java.name -> DoaSearchWorker(appContext, workerParameters, doaRepository)
            DoaAfterInternetRestoredWorker::class.java.name ->
                DoaAfterInternetRestoredWorker(appContext, workerParameters, doaRepository)
            DoaCollectWorker::class.java.name -> DoaCollectWorker(appContext, workerParameters, doaRepository)
            else -> null
        }
    }

    /** The app's view models with their constructor dependencies, by class. */
    private val viewModels: Map<Class<*>, Provider<ViewModel>> = mapOf(
        RatingViewModel::class.java to Provider { RatingViewModel(preferences, analytics) },
        HomeViewModel::class.java to Provider { HomeViewModel(analytics) },
        SplashViewModel::class.java to Provider {
            SplashViewModel(
                firebaseRepository, analytics, preferences, userRepository, remoteSettingsRealtimeDBRepository, signIn
            )
        },
        UserViewModel::class.java to Provider {
            UserViewModel(signIn, userRepository, authToken, preferences, userDBRepository, analytics, app)
        },
        InvitationViewModel::class.java to Provider { InvitationViewModel(api) },
        GiftBoxViewModel::class.java to Provider { GiftBoxViewModel() },
        ProtectionViewModel::class.java to Provider {
            ProtectionViewModel(userDBRepository, spamCallDBRepository, analytics, preferences)
        },
        WelcomeViewModel::class.java to Provider { WelcomeViewModel(preferences, analytics, app) },
        UserInfoNameViewModel::class.java to Provider {
            UserInfoNameViewModel(
                preferences, userDBRepository, updateUserProfileUseCase, fireAPIHealthInfoEventUseCase,
                saveUserToRoomDBUseCase
            )
        },
        UserInfoTakePictureViewModel::class.java to Provider {
            UserInfoTakePictureViewModel(preferences, userRepository, analytics)
        },
        DoaUserInfoViewModel::class.java to Provider {
            DoaUserInfoViewModel(
                preferences, userDBRepository, updateUserProfileUseCase, fireAPIHealthInfoEventUseCase,
                saveUserToRoomDBUseCase
            )
        },
        SubscriptionViewModel::class.java to Provider { SubscriptionViewModel(preferences, analytics, api, app) },
        com.torvenor.who.viewmodel.SearchViewModel::class.java to Provider {
            com.torvenor.who.viewmodel.SearchViewModel(searchRepository, analytics)
        },
        com.torvenor.who.ui.fragments.onboarding.wowFlow.WowScanningViewModel::class.java to Provider {
            com.torvenor.who.ui.fragments.onboarding.wowFlow.WowScanningViewModel(callHistoryRepository, analytics, preferences)
        },
        DoaDataCollectViewModel::class.java to Provider {
            DoaDataCollectViewModel(
                doaDataCollectRepository, userCallLogsRepository, preferences, analytics, doaMissedRepository
            )
        },
        ContactsViewModel::class.java to Provider { ContactsViewModel(userContactsRepository, preferences, analytics) },
        ContactDetailsViewModel::class.java to Provider {
            ContactDetailsViewModel(
                userContactsRepository, spamCallDBRepository, blockNumbersDBRepository, userCallLogsRepository, analytics
            )
        },
        SpamCallViewModel::class.java to Provider {
            SpamCallViewModel(
                spamCallRepository, spamCallDBRepository, userDBRepository, analytics, callHistoryRepository,
                searchRepository
            )
        },
        MySpamListViewModel::class.java to Provider { MySpamListViewModel(spamCallDBRepository, analytics) },
        UserProfileViewModel::class.java to Provider { UserProfileViewModel(firebaseRepository, userDBRepository, analytics) },
        TimeLineViewModel::class.java to Provider { TimeLineViewModel(postsRepository, analytics, preferences) },
        AiPhoneAssistantViewModel::class.java to Provider { AiPhoneAssistantViewModel(preferences) },
    )

    val viewModelFactory by lazy { ViewModelFactory(viewModels) }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = viewModels

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    override fun injectRatingFragment(fragment: RatingFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    /** The splash has no injected fields: its view models come from [getHiltViewModelMap]. */
    override fun a(splashV2Fragment: SplashV2Fragment) {
    }

    /** The protection page has no injected fields: its view models come from [getHiltViewModelMap]. */
    override fun inject(pageThreeProtectionFragment: PageThreeProtectionFragment) {
    }

    /** The protection pager has no injected fields: its view model comes from [getHiltViewModelMap]. */
    override fun injectPageProtectionFragment(
        fragment: com.torvenor.who.ui.fragments.protection.pages.PageProtectionFragment
    ) {
    }

    /*
     * The Hilt screens whose bases use Hilt's own FragmentComponentManager and default view model
     * factory reach this component through them: it is each fragment's component, and the view model
     * component Hilt's factory builds for each view model it makes from [getHiltViewModelMap].
     */

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        override fun fragment(fragment: androidx.fragment.app.Fragment): FragmentComponentBuilder = this

        override fun build(): FragmentComponent = this@WhoComponent
    }

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            viewModels.keys.associateWith { true },
            object : ViewModelComponentBuilder {
                override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

                override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

                override fun build(): ViewModelComponent = this@WhoComponent
            }
        )
    /** The welcome slider has no injected fields: its view model comes from [getHiltViewModelMap]. */
    override fun injectWelcomeFragment(welcomeFragment: WelcomeFragment) {
    }

    /** The consent screen has no injected fields: its view model comes from [getHiltViewModelMap]. */
    override fun a(consentV2Fragment: ConsentV2Fragment) {
    }

    /** The welcome screen has no injected fields: its view models come from [getHiltViewModelMap]. */
    override fun a(welcomeV2Fragment: WelcomeV2Fragment) {
    }

    /** The SIM chooser has no injected fields. */
    override fun injectSimSelectionDialogFragment(simSelectionDialogFragment: SimSelectionDialogFragment) {
    }

    /** The switch-off paywall has no injected fields: its view model comes from its host activity (H0). */
    override fun l(subscriptionSwitchOffV2Fragment: SubscriptionSwitchOffV2Fragment) {
    }

    /** The premium chooser has no injected fields: it only picks the paywall. */
    override fun S0(fragment: com.torvenor.who.ExPremiumControllerFragment) {
    }

    /** The subscription activity has no injected fields. */
    override fun o(subscriptionNavActivity: SubscriptionNavActivity) {
    }

    /** The premium welcome screen has no injected fields. */
    override fun e(welcomePremiumActivity: com.torvenor.who.ui.activities.WelcomePremiumActivity) {
    }

    /** The search flow's router has no injected fields. */
    override fun r(searchMainFlowControllerFragment: com.torvenor.who.ui.fragments.search_main_flow.SearchMainFlowControllerFragment) {
    }

    /** A subscription type page has no injected fields: its item is set when it is made. */
    override fun E1(subscriptionTypeFragment: com.torvenor.who.ui.fragments.search_tab.SubscriptionTypeFragment) {
    }

    /** The second DOA community screen has no injected fields. */
    override fun N(doaCommunityTwoFragment: com.torvenor.who.ui.fragments.doa_collect.doa_v2.DoaCommunityTwoFragment) {
    }

    /** The search tab has no injected fields: its view model comes from [getHiltViewModelMap]. */
    override fun injectSearchTabFragment(searchTabFragment: com.torvenor.who.ui.fragments.search_tab.SearchTabFragment) {
    }

    /** The in-call service's preferences, scope and call notification. */
    override fun injectCallService(callService: CallService) {
        callService.preferences = preferences
        callService.dataStore = preferences
        callService.scope = externalScope
        callService.callNotificationManager = callNotificationManager
    }

    /** The call screening service's block list, phone book, caller checks and number formatting. */
    override fun injectSimpleCallScreeningService(service: SimpleCallScreeningService) {
        service.blockingManager = blockingManager
        service.contactsRepository = phoneBook
        service.callerHandler = CallerHandler(blockingManager, phoneBook)
        service.phoneNumberLookup = PhoneNumberLookup(app)
    }

    /** The phone-state receiver's repositories, preferences, analytics, scope and caller-ID notification. */
    override fun injectCallActionReceiver(callActionReceiver: CallActionReceiver) {
        callActionReceiver.preferences = preferences
        callActionReceiver.userContactsRepository = userContactsRepository
        callActionReceiver.spamCallDBRepository = spamCallDBRepository
        callActionReceiver.callRepository = callHistoryRepository
        callActionReceiver.userDBRepository = userDBRepository
        callActionReceiver.contactsRepository = userContactsRepository
        callActionReceiver.analyticsManager = analytics
        callActionReceiver.searchRepository = searchRepository
        callActionReceiver.externalScope = externalScope
        callActionReceiver.doaRepository = doaRepository
        callActionReceiver.doaNotificationManager = doaNotificationManager
    }

    /** The wow flow's screens have no injected fields: their view model comes from [getHiltViewModelMap]. */
    override fun M(wowLandingFragment: com.torvenor.who.ui.fragments.onboarding.wowFlow.WowLandingFragment) {
    }

    override fun X0(wowScanningFragment: com.torvenor.who.ui.fragments.onboarding.wowFlow.WowScanningFragment) {
    }

    override fun C(wowScanningResultFragment: com.torvenor.who.ui.fragments.onboarding.wowFlow.WowScanningResultFragment) {
    }
}
