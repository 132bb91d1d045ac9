package com.torvenor.who.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.kb.p
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.u
import com.microsoft.clarity.ub.d
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiResult
import com.torvenor.who.backend.models.deeplinks.HeaderContactInfo
import com.torvenor.who.backend.request.SubscribeRequestNew
import com.torvenor.who.database.entity.CustomSubTexts
import com.torvenor.who.database.entity.SubProduct
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import com.microsoft.clarity.ob.t as Resource
import com.microsoft.clarity.ob.w as OnceEvent

/**
 * The paywall's state, shared by the paywalls an activity hosts (the activity's H0): the subscription
 * products Play Billing offers for the products the remote settings name, the plan the user picks, Play's
 * purchase flow ([purchaseState]), and the backend's record of a purchase ([subscribeResult]). The user
 * becomes premium only when the backend accepts a purchase token Play gave; with no Play Store (or no
 * connection to it) Play Billing answers unavailable, which the paywall shows as [u.g].
 */
class SubscriptionViewModel(
    private val preferences: f,
    private val analytics: b,
    private val api: WhoApiService,
    appContext: Context,
) : d(), PurchasesUpdatedListener {

    /** What the paywall asks for: the products, or the backend's record of a purchase. */
    sealed class Action {
        /** Load the subscription products from Play ([productDetails]). */
        object FetchProducts : Action()

        /** Send a purchase to the backend ([subscribeResult]); its request is set with [setParams] first. */
        object Subscribe : Action() {
            internal var request: SubscribeRequestNew? = null
                private set

            fun setParams(params: SubscribeRequestNew) {
                request = params
            }
        }
    }

    /*
     * The same two requests under the forms the newer paywalls give them: a purchase for the backend to
     * record (its request, made with [subscribeParams], set first), or back to idle ([resetState]).
     */

    sealed class SubscriptionEvent {
        object Launch : SubscriptionEvent() {
            var offer: SubscribeRequestNew? = null
        }

        object Reset : SubscriptionEvent()
    }

    sealed class Event {
        object Purchase : Event() {
            internal var request: SubscribeRequestNew? = null
                private set

            fun setParams(params: SubscribeRequestNew) {
                request = params
            }
        }

        /** Nothing to record: the plans are offered (idle). */
        object ShowOfferPlans : Event()
    }

    sealed class UiState {
        object Idle : UiState()

        object Purchase : UiState() {
            internal var request: SubscribeRequestNew? = null
                private set

            fun setFlowParams(params: SubscribeRequestNew) {
                request = params
            }
        }
    }

    sealed class PurchaseFlowState {
        object Idle : PurchaseFlowState()

        object StartPurchase : PurchaseFlowState() {
            internal var request: SubscribeRequestNew? = null
                private set

            fun setProductDetails(params: SubscribeRequestNew) {
                request = params
            }
        }
    }

    sealed class ViewState {
        object Default : ViewState()

        object PlanSelected : ViewState() {
            var plan: SubscribeRequestNew? = null
        }
    }

    fun onSubscriptionEvent(event: SubscriptionEvent) = when (event) {
        SubscriptionEvent.Launch -> SubscriptionEvent.Launch.offer?.let { subscribe(it) } ?: Unit
        SubscriptionEvent.Reset -> resetState()
    }

    fun sendEvent(event: Event) = when (event) {
        Event.Purchase -> Event.Purchase.request?.let { subscribe(it) } ?: Unit
        Event.ShowOfferPlans -> resetState()
    }

    fun setState(state: UiState) = when (state) {
        UiState.Purchase -> UiState.Purchase.request?.let { subscribe(it) } ?: Unit
        UiState.Idle -> resetState()
    }

    fun setPurchaseFlowState(state: PurchaseFlowState) = when (state) {
        PurchaseFlowState.StartPurchase -> PurchaseFlowState.StartPurchase.request?.let { subscribe(it) } ?: Unit
        PurchaseFlowState.Idle -> resetState()
    }

    fun setViewState(state: ViewState) = when (state) {
        ViewState.PlanSelected -> ViewState.PlanSelected.plan?.let { subscribe(it) } ?: Unit
        ViewState.Default -> resetState()
    }

    private val billingClient: BillingClient = billingClientFactory(appContext, this)
    private val packageName = appContext.packageName

    /** Work that waits for Play Billing's connection, and what to do if it cannot be had. */
    private val waitingForBilling = mutableListOf<Pair<() -> Unit, (BillingResult) -> Unit>>()
    private var connecting = false

    private val productDetailsData = MutableLiveData<ArrayList<ProductDetails>>()
    private val purchaseStateData = MutableLiveData<u>()
    private val subscribeResultData = MutableLiveData<OnceEvent<Resource<Any?>>>()
    private val loadingData = MutableLiveData<Boolean>()
    private val subscribedData = MutableLiveData<Boolean>()
    private var fetchingProducts = false

    private val loadedProducts = ArrayList<ProductDetails>()
    private var selectedProduct: ProductDetails? = null
    private var selectedProductKey: String? = null
    private var productForPurchase: ProductDetails? = null

    /** The purchases Play reported as bought in this session, by token, until the backend records them. */
    private val boughtPurchases = HashMap<String, Purchase>()
    private var purchaseToken: String? = null
    private var purchasedProductId: String? = null

    private var subscriptionSource: Int? = null
    private var searchTerm: String? = null
    private var headerContactInfo: HeaderContactInfo? = null

    // ---- what the paywall observes

    fun productDetails(): LiveData<ArrayList<ProductDetails>> = productDetailsData

    fun purchaseState(): LiveData<u> = purchaseStateData

    fun subscribeResult(): LiveData<OnceEvent<Resource<Any?>>> = subscribeResultData

    /** Whether the paywall waits for Play: from asking for the products until Play answers. */
    fun loading(): LiveData<Boolean> = loadingData

    /** True once the backend has recorded a purchase made on this paywall (the user is then a subscriber). */
    fun subscribed(): LiveData<Boolean> = subscribedData

    fun sendAction(action: Action) {
        when (action) {
            Action.FetchProducts -> fetchProducts()
            Action.Subscribe -> Action.Subscribe.request?.let { subscribe(it) }
        }
    }

    /** Back to idle, as the paywall opens: no purchase under way. */
    fun resetState() {
        purchaseStateData.set(u.c)
        clearPendingPurchase()
    }

    // ---- the paywall's arguments

    fun setSubscriptionSource(screenType: Int) {
        subscriptionSource = screenType
    }

    /** Where the paywall was opened from (its screen type, a v7.c number). */
    fun subscriptionSource(): Int? = subscriptionSource

    /** The search term the paywall was opened with (a paywall opened from search), kept with its state. */
    fun setPromotedSubItem(searchTerm: String?) {
        this.searchTerm = searchTerm
    }

    /** The search term kept by [setPromotedSubItem]. */
    fun searchTerm(): String? = searchTerm

    /**
     * The plan the paywall promotes: the period, in days (a v7.b number), of the product the remote
     * settings mark as the base subscription; null when they mark none.
     */
    fun promotedSubItem(): Int? = configuredProducts().firstOrNull { it.isBaseSub == true }?.duration

    fun setHeaderContactInfo(info: HeaderContactInfo?) {
        headerContactInfo = info
    }

    /** The caller the paywall was opened about (its name and number), kept with the header's contact. */
    fun setCallerName(name: String?) {
        headerContactInfo = (headerContactInfo ?: HeaderContactInfo()).apply { this.name = name }
    }

    fun setCallerNumber(number: String?) {
        headerContactInfo = (headerContactInfo ?: HeaderContactInfo()).apply { phoneNumber = number }
    }

    /** No screen of this version opens the paywall as a special offer: it shows its plain title. */
    fun isSpecialOffer(): Boolean = false

    /** The special offer's name; there is none (see [isSpecialOffer]). */
    fun offerName(): String? = null

    /** No setting hides the paywall's close icon. */
    fun isCloseIconHidden(): Boolean = false

    /** No setting offers the offer pop-ups when a paywall of the welcome flow is closed. */
    fun isOfferPopUpEnabled(): Boolean = false

    fun isOfferPopUpV2Enabled(): Boolean = false

    /**
     * The paywall's own texts (title, features, prices, buttons) for its screen type; none are kept: the
     * remote settings carry none and nothing writes the database's custom_sub_texts, so the paywalls show
     * their own strings.
     */
    fun getCustomSubTexts(): CustomSubTexts? = null

    /** The purchase button's text when the plan has a free trial (the switch is on), from [getCustomSubTexts]. */
    fun trialButtonText(): String? = getCustomSubTexts()?.purchaseButtonSwitchOn

    /** The purchase button's text without a trial, from [getCustomSubTexts]. */
    fun buyButtonText(): String? = getCustomSubTexts()?.purchaseButtonSwitchOff

    /** Whether the user was offered a free trial that is still pending. */
    fun isFreeTrialFlow(): Boolean = preferences.isFreeTrialPending()

    /** Whether the user has been through the onboarding, so the paywall was opened from the app itself. */
    fun isHomeFlow(): Boolean = !preferences.isOnboardingFlow()

    // ---- products and the plan picked

    /** The products Play answered with, as the paywall keeps them. */
    fun loadedProducts(): ArrayList<ProductDetails> = loadedProducts

    fun setSelectedProduct(product: ProductDetails?) {
        selectedProduct = product
    }

    fun selectedProduct(): ProductDetails? = selectedProduct

    /** No plan is picked any more. */
    fun clearSelection() {
        selectedProduct = null
        selectedProductKey = null
    }

    fun setSelectedProductKey(key: String?) {
        selectedProductKey = key
    }

    fun setProductForPurchase(product: ProductDetails) {
        productForPurchase = product
    }

    /** The plan picked is the one to buy (its product id kept for the purchase's analytics). */
    fun preparePurchase() {
        selectedProduct?.let {
            selectedProductKey = it.productId
            productForPurchase = it
        }
    }

    /** Forgets the purchase that was about to start. */
    fun clearPendingPurchase() {
        productForPurchase = null
        selectedProductKey = null
    }

    /** The position of [productId] among the loaded products, -1 when it is not one of them. */
    fun productIndex(productId: String): Int = loadedProducts.indexOfFirst { it.productId == productId }

    /** The selection follows the product bought, the loaded product at [index]. */
    fun syncProduct(index: Int) {
        loadedProducts.getOrNull(index)?.let { selectedProduct = it }
    }

    /** The price of [productId]'s paid period, in its currency's units; null when it is not loaded. */
    fun productPrice(productId: String): Double? =
        paidPhase(loadedProducts.firstOrNull { it.productId == productId })?.let { it.priceAmountMicros / 1_000_000.0 }

    /** The price of [product]'s paid period as Play formats it ("" without one). */
    fun formattedPrice(product: ProductDetails?): String = paidPhase(product)?.formattedPrice ?: ""

    /**
     * The price per week of a weekly plan and per month of the others (a 3-month price over 3, a yearly
     * price over 12), in the product's currency ("" without a paid period).
     */
    /**
     * How much less [selectedProduct] costs per month than the monthly plan, in percent (e.g. 50 for a yearly
     * plan at half the monthly price); null without both prices or when it saves nothing.
     */
    fun discountPercent(): Double? {
        val selected = paidPhase(selectedProduct) ?: return null
        val monthly = loadedProducts.mapNotNull { paidPhase(it) }.firstOrNull { it.billingPeriod.uppercase(Locale.ROOT) == "P1M" }
            ?: return null
        val months = when (selected.billingPeriod.uppercase(Locale.ROOT)) {
            "P3M" -> 3
            "P1Y" -> 12
            else -> return null
        }
        val saved = 100.0 * (1 - selected.priceAmountMicros.toDouble() / months / monthly.priceAmountMicros)
        return saved.takeIf { it > 0 }
    }

    fun formattedPricePerPeriod(product: ProductDetails?): String {
        val phase = paidPhase(product) ?: return ""
        val months = when (phase.billingPeriod.uppercase(Locale.ROOT)) {
            "P3M" -> 3
            "P1Y" -> 12
            else -> return phase.formattedPrice
        }
        return runCatching {
            NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(phase.priceCurrencyCode) }
                .format(phase.priceAmountMicros / 1_000_000.0 / months)
        }.getOrDefault(phase.formattedPrice)
    }

    // ---- the purchase

    /** Opens Play's purchase sheet for the product picked, with its first offer; Play answers in [purchaseState]. */
    fun launchBillingFlow(activity: Activity) {
        val product = productForPurchase ?: selectedProduct
        val offerToken = product?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        withBilling {
            if (product == null || offerToken == null) {
                purchaseStateData.set(u.g(null))
                return@withBilling
            }
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(product)
                            .setOfferToken(offerToken)
                            .build()
                    )
                )
                .build()
            val result = billingClient.launchBillingFlow(activity, params)
            if (result.responseCode == BillingResponseCode.OK) purchaseStateData.set(u.a) else onPurchasesUpdated(result, null)
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingResponseCode.OK -> purchases.orEmpty().forEach { purchase ->
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        boughtPurchases[purchase.purchaseToken] = purchase
                        purchaseStateData.set(u.f(purchase))
                    }

                    Purchase.PurchaseState.PENDING -> purchaseStateData.set(u.d)
                }
            }

            BillingResponseCode.USER_CANCELED -> purchaseStateData.set(u.c)
            BillingResponseCode.ITEM_ALREADY_OWNED -> restoreOwnedPurchases()
            else -> postBillingError(result)
        }
    }

    /** The token of the purchase Play just completed. */
    fun setPurchaseToken(token: String) {
        purchaseToken = token
    }

    /**
     * Keeps the token of a purchase Play completed until the backend has recorded it ([clearPromo]), so
     * that a purchase the app could not record (closed, or offline) is sent again the next time.
     */
    fun savePurchaseToken(token: String) {
        preferences.f3(KEY_UNRECORDED_TOKEN, token)
    }

    /** The product of the purchase Play just completed, kept with its token (see [savePurchaseToken]). */
    fun setPurchasedProductId(productId: String) {
        purchasedProductId = productId
        preferences.f3(KEY_UNRECORDED_PRODUCT, productId)
    }

    /** The purchase of [productId] is handed to the backend: the purchase state goes back to idle. */
    fun onProductPurchased(productId: String) {
        purchaseStateData.set(u.c)
    }

    /** Whether Play completed a purchase in this session (which the paywall can send again). */
    fun isUserSubscribed(): Boolean = purchaseToken != null && purchasedProductId != null

    fun subscribedPurchaseToken(): String? = purchaseToken

    fun subscribedProductId(): String? = purchasedProductId

    /** Whether a purchase Play completed earlier is still waiting for the backend to record it. */
    fun isPromoEligible(): Boolean = promoPurchaseToken() != null && promoProductId() != null

    fun promoPurchaseToken(): String? = preferences.I1(KEY_UNRECORDED_TOKEN)

    fun promoProductId(): String? = preferences.I1(KEY_UNRECORDED_PRODUCT)

    /** The backend has recorded the purchase: nothing is waiting any more. */
    fun clearPromo() {
        preferences.f3(KEY_UNRECORDED_TOKEN, null)
        preferences.f3(KEY_UNRECORDED_PRODUCT, null)
    }

    /** The backend's request for the purchase [purchaseToken] of [productId]. */
    fun subscribeParams(purchaseToken: String, productId: String): SubscribeRequestNew =
        SubscribeRequestNew().apply {
            token = purchaseToken
            product_id = productId
            os = "android"
            app_bundle_id = packageName
        }

    // ---- after the backend accepted the purchase

    /** Whether the user is premium (the backend's user info, or a purchase it recorded here). */
    fun isPremium(): Boolean = preferences.P2()

    /** Whether the user has an active subscription. */
    fun isSubscribed(): Boolean = preferences.isSubscribed()

    fun setSubscribed() {
        preferences.i4(true)
    }

    fun setPremiumUser() {
        preferences.y4(true)
    }

    /** The free trial on offer is settled. */
    fun clearTrial() {
        preferences.setFreeTrialPending(false)
    }

    // ---- analytics

    fun logEvent(eventName: String) {
        analytics.logEvent(eventName)
    }

    fun logSwitchOff() = logEvent(p.SUBSCRIPTION_SWITCH_OFF_SWITCH_CLICKED_V2.d())

    fun logCloseClicked() = logEvent(p.SUBSCRIPTION_SWITCH_OFF_CLOSE_CLICKED_V2.d())

    fun logSubscribeClicked() {
        analytics.c(p.SUBSCRIPTION_SWITCH_OFF_SUBSCRIBE_CLICKED_V2.d(), Bundle().apply {
            selectedProductKey?.let { putString(FirebaseAnalytics.Param.ITEM_ID, it) }
        })
    }

    /** The purchase of [productId] made from [screen] (Home's section, if any) at [price]. */
    fun logPurchase(productId: String, screen: String?, price: Double?) {
        val currency = paidPhase(loadedProducts.firstOrNull { it.productId == productId })?.priceCurrencyCode
        analytics.c(p.SUBSCRIPTION_SWITCH_OFF_PURCHASE_V2.d(), Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, productId)
            screen?.let { putString(PARAM_SOURCE, it) }
            subscriptionSource?.let { putInt(PARAM_SCREEN_TYPE, it) }
            price?.let { putDouble(FirebaseAnalytics.Param.VALUE, it) }
            currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }
        })
    }

    // ---- Play Billing and the backend

    /** Asks Play for the products, once at a time (the paywalls ask as they are made and as their view is). */
    private fun fetchProducts() {
        if (fetchingProducts) return
        fetchingProducts = true
        loadingData.set(true)
        withBilling(onUnavailable = { fetchingProducts = false; postBillingError(it) }) {
            val productIds = configuredProducts().mapNotNull { it.sku }.distinct()
            if (productIds.isEmpty()) {
                fetchingProducts = false
                loadingData.set(false)
                productDetailsData.set(ArrayList())
                return@withBilling
            }
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productIds.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                })
                .build()
            billingClient.queryProductDetailsAsync(params) { result, details ->
                fetchingProducts = false
                loadingData.set(false)
                if (result.responseCode == BillingResponseCode.OK) {
                    productDetailsData.set(ArrayList(details))
                } else {
                    postBillingError(result)
                }
            }
        }
    }

    /** What Play holds as bought, for a purchase Play refused as already owned. */
    private fun restoreOwnedPurchases() {
        withBilling {
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            billingClient.queryPurchasesAsync(params) { result, purchases ->
                if (result.responseCode == BillingResponseCode.OK) {
                    val owned = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    owned.forEach { boughtPurchases[it.purchaseToken] = it }
                    purchaseStateData.set(u.e(owned))
                } else {
                    postBillingError(result)
                }
            }
        }
    }

    private fun subscribe(request: SubscribeRequestNew) {
        subscribeResultData.set(OnceEvent(Resource.a))
        viewModelScope.launch {
            val result = apiResult { api.subscribe(request) }
            if (result is Resource.f) {
                // The backend's record makes the user a subscriber, whichever paywall observes the answer.
                setSubscribed()
                setPremiumUser()
                clearPromo()
                clearTrial()
                acknowledge(request.token)
            }
            subscribeResultData.set(OnceEvent(result))
            if (result is Resource.f) subscribedData.set(true)
        }
    }

    /** Play is told the purchase the backend recorded is delivered, as Play asks of every purchase. */
    private fun acknowledge(token: String?) {
        val purchase = boughtPurchases.remove(token) ?: return
        if (purchase.isAcknowledged) return
        withBilling(onUnavailable = {}) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { }
        }
    }

    /** Runs [work] once Play Billing is connected; if it cannot be, [onUnavailable] gets Play's answer. */
    private fun withBilling(onUnavailable: (BillingResult) -> Unit = ::postBillingError, work: () -> Unit) {
        if (billingClient.isReady) {
            work()
            return
        }
        waitingForBilling += work to onUnavailable
        if (connecting) return
        connecting = true
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                connecting = false
                val waiting = waitingForBilling.toList()
                waitingForBilling.clear()
                waiting.forEach { (work, onUnavailable) ->
                    if (result.responseCode == BillingResponseCode.OK) work() else onUnavailable(result)
                }
            }

            override fun onBillingServiceDisconnected() {
                connecting = false
            }
        })
    }

    /** Play's refusal: unavailable when Play Billing cannot be used here, else an error with its code. */
    private fun postBillingError(result: BillingResult) {
        loadingData.set(false)
        val message = result.debugMessage.takeIf { it.isNotEmpty() }
        // Posted: without a Play Store the client refuses at once, while the paywall is still setting itself up
        // (and resetting its state); the paywall hears Play's answer after that, as it does when Play answers.
        purchaseStateData.postValue(
            when (result.responseCode) {
                BillingResponseCode.BILLING_UNAVAILABLE,
                BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingResponseCode.SERVICE_DISCONNECTED,
                BillingResponseCode.FEATURE_NOT_SUPPORTED -> u.g(message)

                else -> u.b(result.responseCode, message)
            }
        )
    }

    /** The products the remote settings name for the default payment flow. */
    private fun configuredProducts(): List<SubProduct> =
        preferences.q0()?.androidSettings?.paymentMethodSettings?.defaultFlow?.subscriptionPackages
            ?.subProductsInfo?.products.orEmpty()

    /** The paid period of [product]'s first offer, as the paywall reads it. */
    private fun paidPhase(product: ProductDetails?): ProductDetails.PricingPhase? =
        product?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros > 0 }

    /** Play's callbacks come on the main thread; anything else is posted there. */
    private fun <T> MutableLiveData<T>.set(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    override fun onCleared() {
        super.onCleared()
        billingClient.endConnection()
    }

    companion object {
        /**
         * Makes the Play Billing client: the real one (which answers unavailable without a Play Store). Only a
         * test sets another, to give Play's answers itself.
         */
        @VisibleForTesting
        var billingClientFactory: (Context, PurchasesUpdatedListener) -> BillingClient = { context, listener ->
            BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()
        }

        private const val KEY_UNRECORDED_TOKEN = "subscription_unrecorded_purchase_token"
        private const val KEY_UNRECORDED_PRODUCT = "subscription_unrecorded_product_id"
        private const val PARAM_SOURCE = "source"
        private const val PARAM_SCREEN_TYPE = "screen_type"
    }
}
