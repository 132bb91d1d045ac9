package com.torvenor.who.ui.fragments.subscription.v3

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.torvenor.who.database.entity.CustomSubTexts
import com.torvenor.who.viewmodel.SubscriptionViewModel

/*
 * SubscriptionViewModel's members under the names the newer paywalls and their parts call them: each paywall
 * was written apart and names the same member its own way (obfuscated names among them). Each spelling
 * hands on to the one member it stands for. They are extensions in the paywalls' package, where the paywalls
 * reach them without an import.
 */

// ---- what the paywalls observe

fun SubscriptionViewModel.getOfferLiveData() = productDetails()
fun SubscriptionViewModel.skuDetailsLiveData() = productDetails()
fun SubscriptionViewModel.getProductDetailsLiveData() = productDetails()
fun SubscriptionViewModel.getSkuDetailsLiveData() = productDetails()
fun SubscriptionViewModel.productsLiveData() = productDetails()
val SubscriptionViewModel.productsState get() = productDetails()
val SubscriptionViewModel.priceState get() = productDetails()
val SubscriptionViewModel.planState get() = productDetails()

fun SubscriptionViewModel.getDiscountLiveData() = purchaseState()

/** The switch-off paywall checks again whether the user is already subscribed each time loading starts or ends. */
fun SubscriptionViewModel.getPeriodLiveData() = loading()

fun SubscriptionViewModel.billingStateLiveData() = loading()
fun SubscriptionViewModel.getLoadingLiveData() = loading()
fun SubscriptionViewModel.loadingLiveData() = loading()

fun SubscriptionViewModel.subscriptionResultLiveData() = subscribed()
fun SubscriptionViewModel.purchaseLiveData() = subscribed()

// ---- the products Play answered with, and loading them

fun SubscriptionViewModel.getSkuDetailsList() = loadedProducts()
fun SubscriptionViewModel.skuDetailsList() = loadedProducts()
fun SubscriptionViewModel.getProductDetailsList() = loadedProducts()
fun SubscriptionViewModel.staticProducts() = loadedProducts()
val SubscriptionViewModel.skuDetails get() = loadedProducts()
val SubscriptionViewModel.skuDetailList get() = loadedProducts()

fun SubscriptionViewModel.loadCustomSubTexts(): CustomSubTexts? = getCustomSubTexts()
fun SubscriptionViewModel.getBundleCustomSubTexts(): CustomSubTexts? = getCustomSubTexts()

private fun SubscriptionViewModel.fetchProducts() = sendAction(SubscriptionViewModel.Action.FetchProducts)
fun SubscriptionViewModel.reload() = fetchProducts()
fun SubscriptionViewModel.fetchSubscriptionData() = fetchProducts()
fun SubscriptionViewModel.fetchSubscriptionConfig() = fetchProducts()
fun SubscriptionViewModel.requestProducts() = fetchProducts()
fun SubscriptionViewModel.loadPlans() = fetchProducts()
fun SubscriptionViewModel.loadProducts() = fetchProducts()
fun SubscriptionViewModel.queryProductDetails() = fetchProducts()
fun SubscriptionViewModel.refreshPurchases() = fetchProducts()

// ---- the plan picked

fun SubscriptionViewModel.setSelectedProductDetails(product: ProductDetails?) = setSelectedProduct(product)
fun SubscriptionViewModel.selectProduct(product: ProductDetails?) = setSelectedProduct(product)
fun SubscriptionViewModel.selectSubscription(product: ProductDetails?) = setSelectedProduct(product)
fun SubscriptionViewModel.setSelectedProductData(product: ProductDetails?) = setSelectedProduct(product)

fun SubscriptionViewModel.getSelectedProductDetails() = selectedProduct()
fun SubscriptionViewModel.getProductItem() = selectedProduct()
fun SubscriptionViewModel.subscriptionData() = selectedProduct()

fun SubscriptionViewModel.getSelectedPlanType() = promotedSubItem()
fun SubscriptionViewModel.selectedPlanType() = promotedSubItem()
fun SubscriptionViewModel.getPlanType() = promotedSubItem()
@Suppress("PropertyName")
val SubscriptionViewModel.PERIOD_TYPE_VALUE get() = promotedSubItem()
val SubscriptionViewModel.subscriptionPeriod get() = promotedSubItem()

/** The selected plan's price (see [SubscriptionViewModel.formattedPrice]). */
fun SubscriptionViewModel.getProductPrice() = formattedPrice(selectedProduct())

// ---- prices

fun SubscriptionViewModel.formatPrice(product: ProductDetails?) = formattedPrice(product)
fun SubscriptionViewModel.getPriceText(product: ProductDetails?) = formattedPrice(product)
fun SubscriptionViewModel.getPriceText(product: com.android.billingclient.api.f?) = formattedPrice(product?.productDetails)
fun SubscriptionViewModel.getFormattedPrice(product: ProductDetails?) = formattedPrice(product)
fun SubscriptionViewModel.priceLabel(product: ProductDetails?) = formattedPrice(product)
fun SubscriptionViewModel.getPrimaryPriceText(product: ProductDetails?) = formattedPrice(product)

fun SubscriptionViewModel.formatPricePerPeriod(product: ProductDetails?) = formattedPricePerPeriod(product)
fun SubscriptionViewModel.getPeriodPriceText(product: ProductDetails?) = formattedPricePerPeriod(product)
fun SubscriptionViewModel.getPeriodPriceText(product: com.android.billingclient.api.f?) =
    formattedPricePerPeriod(product?.productDetails)
fun SubscriptionViewModel.getPricePerPeriod(product: ProductDetails?) = formattedPricePerPeriod(product)
fun SubscriptionViewModel.priceLabelReversed(product: ProductDetails?) = formattedPricePerPeriod(product)
fun SubscriptionViewModel.getSecondaryPriceText(product: ProductDetails?) = formattedPricePerPeriod(product)

fun SubscriptionViewModel.getDiscountPercent() = discountPercent()

// ---- the paywall's arguments: where it was opened from (screen type) and the search term

fun SubscriptionViewModel.setSource(screenType: Int) = setSubscriptionSource(screenType)
fun SubscriptionViewModel.setSourceScreen(screenType: Int) = setSubscriptionSource(screenType)
fun SubscriptionViewModel.setInitialPlanType(screenType: Int) = setSubscriptionSource(screenType)

fun SubscriptionViewModel.setSource(searchTerm: String?) = setPromotedSubItem(searchTerm)
fun SubscriptionViewModel.setCampaign(searchTerm: String?) = setPromotedSubItem(searchTerm)
fun SubscriptionViewModel.setOrigin(searchTerm: String?) = setPromotedSubItem(searchTerm)
fun SubscriptionViewModel.setOnboardingPremiumScreen(searchTerm: String?) = setPromotedSubItem(searchTerm)
fun SubscriptionViewModel.getCurrencyLabel() = searchTerm()

fun SubscriptionViewModel.getScreenType() = subscriptionSource()
fun SubscriptionViewModel.getScreenSource() = subscriptionSource()
fun SubscriptionViewModel.getSourceScreen() = subscriptionSource()
fun SubscriptionViewModel.getRouteNavigate() = subscriptionSource()
fun SubscriptionViewModel.getStartDestinationId() = subscriptionSource()
fun SubscriptionViewModel.getSubscriptionSource() = subscriptionSource()
fun SubscriptionViewModel.intentActivity() = subscriptionSource()
fun SubscriptionViewModel.source() = subscriptionSource()
fun SubscriptionViewModel.entryPoint() = subscriptionSource()
val SubscriptionViewModel.entryPoint get() = subscriptionSource()
fun SubscriptionViewModel.u0() = subscriptionSource()

// ---- what the paywall shows

fun SubscriptionViewModel.isTrialEligible() = isSpecialOffer()
fun SubscriptionViewModel.isSubtitleValueEnabled() = isSpecialOffer()
fun SubscriptionViewModel.isSwitchEnabled() = isSpecialOffer()
fun SubscriptionViewModel.subtitleValue() = offerName()
fun SubscriptionViewModel.isBadgeHidden() = isCloseIconHidden()

fun SubscriptionViewModel.hasOfferPopup() = isOfferPopUpEnabled()
fun SubscriptionViewModel.hasOffer() = isOfferPopUpEnabled()
fun SubscriptionViewModel.shouldShowOfferPopUp() = isOfferPopUpEnabled()
fun SubscriptionViewModel.shouldOpenResumed() = isOfferPopUpEnabled()
fun SubscriptionViewModel.hasOfferPopupV2() = isOfferPopUpV2Enabled()
fun SubscriptionViewModel.hasV2Offer() = isOfferPopUpV2Enabled()
fun SubscriptionViewModel.shouldShowOfferPopUpV2() = isOfferPopUpV2Enabled()
fun SubscriptionViewModel.shouldOpenWelcome() = isOfferPopUpV2Enabled()

fun SubscriptionViewModel.getTrialButtonText() = trialButtonText()
fun SubscriptionViewModel.trialLabel() = trialButtonText()
fun SubscriptionViewModel.getPurchaseButtonText() = trialButtonText()
fun SubscriptionViewModel.getButtonTitle() = trialButtonText()
fun SubscriptionViewModel.headerTitle() = trialButtonText()
fun SubscriptionViewModel.customButtonText() = trialButtonText()
fun SubscriptionViewModel.getOfferText() = trialButtonText()
fun SubscriptionViewModel.getSwitchOffCtaText() = trialButtonText()
fun SubscriptionViewModel.getDefaultButtonText() = buyButtonText()
fun SubscriptionViewModel.defaultLabel() = buyButtonText()
fun SubscriptionViewModel.getDefaultCtaText() = buyButtonText()

// ---- a purchase Play completed earlier that the backend has not recorded yet (promo), or one of this session

fun SubscriptionViewModel.hasPreselectedSkus() = isPromoEligible()
fun SubscriptionViewModel.canCheckout() = isPromoEligible()
fun SubscriptionViewModel.checkStatusOne(): Boolean? = isPromoEligible()
fun SubscriptionViewModel.hasPreselectedPlan() = isPromoEligible()
fun SubscriptionViewModel.isPremiumUser() = isPromoEligible()

fun SubscriptionViewModel.getInAppSku() = promoPurchaseToken()
fun SubscriptionViewModel.primaryProductId() = promoPurchaseToken()
fun SubscriptionViewModel.getPrimaryProductId() = promoPurchaseToken()
fun SubscriptionViewModel.preselectedProductId() = promoPurchaseToken()
fun SubscriptionViewModel.getProductId() = promoPurchaseToken()
fun SubscriptionViewModel.getPremiumProductId() = promoPurchaseToken()

fun SubscriptionViewModel.getSubsSku() = promoProductId()
fun SubscriptionViewModel.secondaryProductId() = promoProductId()
fun SubscriptionViewModel.getSecondaryProductId() = promoProductId()
fun SubscriptionViewModel.preselectedBasePlanId() = promoProductId()
fun SubscriptionViewModel.getBasePlanId() = promoProductId()
fun SubscriptionViewModel.getPremiumOfferId() = promoProductId()

fun SubscriptionViewModel.checkStatusTwo(): Boolean? = isUserSubscribed()
fun SubscriptionViewModel.isNonPremiumUser() = isUserSubscribed()
fun SubscriptionViewModel.getAlternateProductId() = subscribedPurchaseToken()
fun SubscriptionViewModel.getDefaultProductId() = subscribedPurchaseToken()
fun SubscriptionViewModel.getAlternateOfferToken() = subscribedProductId()
fun SubscriptionViewModel.getDefaultOfferId() = subscribedProductId()

fun SubscriptionViewModel.getSubscriptionOffer(purchaseToken: String, productId: String) =
    subscribeParams(purchaseToken, productId)
fun SubscriptionViewModel.buildPurchaseRequest(purchaseToken: String, productId: String) =
    subscribeParams(purchaseToken, productId)
fun SubscriptionViewModel.buildFlowParams(purchaseToken: String, productId: String) =
    subscribeParams(purchaseToken, productId)
fun SubscriptionViewModel.findProductDetails(purchaseToken: String, productId: String) =
    subscribeParams(purchaseToken, productId)
fun SubscriptionViewModel.findPlan(purchaseToken: String, productId: String) = subscribeParams(purchaseToken, productId)

// ---- a purchase Play completed, handed to the backend

fun SubscriptionViewModel.handlePurchaseToken(token: String) = setPurchaseToken(token)
fun SubscriptionViewModel.setCurrentToken(token: String) = setPurchaseToken(token)
fun SubscriptionViewModel.onPurchaseTokenReceived(token: String) = savePurchaseToken(token)
fun SubscriptionViewModel.saveToken(token: String) = savePurchaseToken(token)

fun SubscriptionViewModel.onPurchaseStarted(productId: String) = setPurchasedProductId(productId)
fun SubscriptionViewModel.onPurchaseProcessingStarted(productId: String) = setPurchasedProductId(productId)
fun SubscriptionViewModel.startProductProcessing(productId: String) = setPurchasedProductId(productId)
fun SubscriptionViewModel.setCurrentProduct(productId: String) = setPurchasedProductId(productId)
fun SubscriptionViewModel.beginPurchaseHandling(productId: String) = setPurchasedProductId(productId)
fun SubscriptionViewModel.onProductPurchaseStarted(productId: String) = setPurchasedProductId(productId)

fun SubscriptionViewModel.getSubscriptionIndex(productId: String) = productIndex(productId)
fun SubscriptionViewModel.getProductValue(productId: String) = productIndex(productId)
fun SubscriptionViewModel.productCode(productId: String) = productIndex(productId)
fun SubscriptionViewModel.getProductIndex(productId: String) = productIndex(productId)
fun SubscriptionViewModel.getSubscriptionPeriod(productId: String) = productIndex(productId)

fun SubscriptionViewModel.updateSubscriptionIndex(index: Int) = syncProduct(index)
fun SubscriptionViewModel.applyProductValue(index: Int) = syncProduct(index)
fun SubscriptionViewModel.updateSubscriptionState(index: Int) = syncProduct(index)
fun SubscriptionViewModel.awaitProductReady(index: Int) = syncProduct(index)
fun SubscriptionViewModel.applyProductIndex(index: Int) = syncProduct(index)
fun SubscriptionViewModel.saveSubscriptionPeriod(index: Int) = syncProduct(index)

fun SubscriptionViewModel.getSubscriptionDuration(productId: String) = productPrice(productId)
fun SubscriptionViewModel.getNumOfUses(productId: String) = productPrice(productId)
fun SubscriptionViewModel.loadProductValue(productId: String) = productPrice(productId)
fun SubscriptionViewModel.fetchQuantity(productId: String) = productPrice(productId)
fun SubscriptionViewModel.loadProductNumber(productId: String) = productPrice(productId)
fun SubscriptionViewModel.getAutoRenewingState(productId: String) = productPrice(productId)

fun SubscriptionViewModel.trackPurchase(productId: String, screen: String?, price: Double?) =
    logPurchase(productId, screen, price)
fun SubscriptionViewModel.reportPurchase(productId: String, screen: String?, price: Double?) =
    logPurchase(productId, screen, price)
fun SubscriptionViewModel.recordPurchase(productId: String, screen: String?, price: Double?) =
    logPurchase(productId, screen, price)

fun SubscriptionViewModel.onPurchaseHandled(productId: String) = onProductPurchased(productId)
fun SubscriptionViewModel.onPurchaseProcessingFinished(productId: String) = onProductPurchased(productId)
fun SubscriptionViewModel.finishProductProcessing(productId: String) = onProductPurchased(productId)
fun SubscriptionViewModel.completePurchase(productId: String) = onProductPurchased(productId)
fun SubscriptionViewModel.finishPurchaseHandling(productId: String) = onProductPurchased(productId)
fun SubscriptionViewModel.onProductPurchaseProcessed(productId: String) = onProductPurchased(productId)

fun SubscriptionViewModel.onBillingUnavailable() = clearPendingPurchase()
fun SubscriptionViewModel.clearSubscriptionState() = clearPendingPurchase()
fun SubscriptionViewModel.resetPurchaseState() = clearPendingPurchase()

fun SubscriptionViewModel.shouldCloseOnBillingUnavailable() = isSpecialOffer()
fun SubscriptionViewModel.shouldExitOnUnavailable() = isSpecialOffer()
fun SubscriptionViewModel.shouldCloseOnError() = isSpecialOffer()
fun SubscriptionViewModel.shouldCloseOnBillingError() = isSpecialOffer()
fun SubscriptionViewModel.shouldFinishActivity() = isSpecialOffer()

// ---- after the backend recorded the purchase

fun SubscriptionViewModel.w1() = setSubscribed()
fun SubscriptionViewModel.markUserSubscribed() = setSubscribed()
fun SubscriptionViewModel.onSubscriptionActivated() = setSubscribed()
fun SubscriptionViewModel.refreshUser() = setSubscribed()
fun SubscriptionViewModel.refreshEntitlements() = setSubscribed()

fun SubscriptionViewModel.x1() = setPremiumUser()
fun SubscriptionViewModel.refreshUserState() = setPremiumUser()
fun SubscriptionViewModel.refreshUserSubscription() = setPremiumUser()
fun SubscriptionViewModel.refreshSubscription() = setPremiumUser()
fun SubscriptionViewModel.refreshPlans() = setPremiumUser()

fun SubscriptionViewModel.C() = clearPromo()
fun SubscriptionViewModel.resetPurchaseFlow() = clearPromo()
fun SubscriptionViewModel.clearPurchaseState() = clearPromo()
fun SubscriptionViewModel.clearPendingState() = clearPromo()
fun SubscriptionViewModel.clearPeriod() = clearPromo()

fun SubscriptionViewModel.D() = clearTrial()
fun SubscriptionViewModel.resetProductSelection() = clearTrial()
fun SubscriptionViewModel.clearSelectedPlan() = clearTrial()
fun SubscriptionViewModel.clearOfferState() = clearTrial()
fun SubscriptionViewModel.clearOffer() = clearTrial()
fun SubscriptionViewModel.logSubscribed() = clearTrial()

// ---- analytics and the purchase sheet

fun SubscriptionViewModel.M(eventName: String) = logEvent(eventName)
fun SubscriptionViewModel.trackEvent(eventName: String) = logEvent(eventName)

fun SubscriptionViewModel.logPurchaseClicked() = logSubscribeClicked()
fun SubscriptionViewModel.onPurchaseClicked() = logSubscribeClicked()
fun SubscriptionViewModel.trackPurchaseClick() = logSubscribeClicked()
fun SubscriptionViewModel.logPurchaseTap() = logSubscribeClicked()
fun SubscriptionViewModel.onCheckoutStarted() = logSubscribeClicked()
fun SubscriptionViewModel.trackCheckoutStarted() = logSubscribeClicked()
fun SubscriptionViewModel.logPlanTap() = logSubscribeClicked()
fun SubscriptionViewModel.setOfferTime30m() = logSubscribeClicked()

fun SubscriptionViewModel.logCheckoutStarted() = preparePurchase()
fun SubscriptionViewModel.trackBillingFlowStarted() = preparePurchase()

fun SubscriptionViewModel.trackCloseClick() = logCloseClicked()
fun SubscriptionViewModel.onCloseClicked() = logCloseClicked()
fun SubscriptionViewModel.trackBackTap() = logCloseClicked()
fun SubscriptionViewModel.bottomSheetHandler() = logCloseClicked()

fun SubscriptionViewModel.disableAutoRenew() = logSwitchOff()
fun SubscriptionViewModel.onSwitchToggled() = logSwitchOff()
fun SubscriptionViewModel.onTrialSwitchDisabled() = logSwitchOff()
fun SubscriptionViewModel.onTrialSwitchEnabled() = logSwitchOff()
fun SubscriptionViewModel.trackPlanSelected() = logSwitchOff()

fun SubscriptionViewModel.launchPurchaseFlow(activity: Activity) = launchBillingFlow(activity)
fun SubscriptionViewModel.updatePurchases(activity: Activity) = launchBillingFlow(activity)
