/*
 * Wraps a Retrofit-generated ApiInterface so that each backend call runs off the main thread and
 * reports back on the Android main thread through an ApiInterfaceCallBack. Every public call
 * method builds the service call and sets subscribeOn to a new thread and observeOn to the main
 * thread. It then subscribes with a success lambda that forwards to onSuccess and an error lambda
 * that forwards to onFailure. The call's disposable goes into one shared CompositeDisposable, so
 * unSubscribe cancels every call still in flight and their callbacks do not fire.
 */
package com.torvenor.who.backend

import com.torvenor.who.backend.request.GetTokenRequest
import com.torvenor.who.backend.request.RegisterationRequest
import com.torvenor.who.backend.request.SubscribeRequest
import com.torvenor.who.backend.request.SubscribeRequestNew

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

/**
 * Needs a configured Retrofit instance; the base URL and converters come from it, not from this
 * class.
 */
class ApiManager(retrofit: Retrofit) {


    /**
     * Built once per manager, so every call made through this instance shares one service proxy.
     */
    private val apiService: ApiInterface = retrofit.create(ApiInterface::class.java)

    /**
     * Holds the subscription of each call started here; entries are added on every call and
     * removed only by clear in unSubscribe.
     */
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Call this when the caller is torn down so results are not delivered to a callback that is
     * gone. clear disposes the held subscriptions but leaves the container usable, so calls can
     * still be made afterwards.
     */
    fun unSubscribe() {
        mCompositeDisposable.clear()
    }

    fun registerUser(registerationRequest: RegisterationRequest, apiResponseCallback: ApiInterfaceCallBack) {

        mCompositeDisposable.add(
            apiService.registerUser("application/json", "application/json",registerationRequest)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> apiResponseCallback.onSuccess(result) },
                { throwable ->
                    kotlin.run {
                        // Network and parsing errors arrive here as a Throwable instead of being
                        // thrown. Because an error handler is always supplied, RxJava does not
                        // raise an unhandled-error exception on failure.
                        apiResponseCallback.onFailure(throwable)
                    }
                }
            )
        )
    }

    /**
     * Unlike registerUser and loginValidation, this passes only the request object, with no
     * "application/json" strings before it.
     */
    fun getToken(getTokenRequest: GetTokenRequest, apiResponseCallback: ApiInterfaceCallBack) {

        mCompositeDisposable.add(
            apiService.getToken(getTokenRequest)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> apiResponseCallback.onSuccess(result) },
                { throwable ->
                    kotlin.run {
                        apiResponseCallback.onFailure(throwable)
                    }
                }
            )
        )
    }


    /**
     * The token goes to the service after the two "application/json" strings; the result is handed
     * to onSuccess as is, without checking it here.
     */
    fun loginValidation(token: String, apiResponseCallback: ApiInterfaceCallBack) {

        mCompositeDisposable.add(
            apiService.loginValidation("application/json","application/json",token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> apiResponseCallback.onSuccess(result) },
                    { throwable ->
                        kotlin.run {
                            apiResponseCallback.onFailure(throwable)
                        }
                    }
                )
        )
    }

    /**
     * Sends the name with the fixed string "raw_name" as the second argument. The sibling searches
     * follow the same shape with "phone" and "email".
     */
    fun searchByNsme(token: String, name: String, apiResponseCallback: ApiInterfaceCallBack) {

        mCompositeDisposable.add(
            apiService.searchByName(token, "raw_name", name)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> apiResponseCallback.onSuccess(result) },
                    { throwable ->
                        kotlin.run {
                            apiResponseCallback.onFailure(throwable)
                        }
                    }
                )
        )
    }

    /**
     * Same flow as searchByNsme, but the fixed second argument is "phone".
     */
    fun searchByPhone(token: String, phone: String, apiResponseCallback: ApiInterfaceCallBack) {

        mCompositeDisposable.add(
            apiService.searchByPhone(token, "phone", phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> apiResponseCallback.onSuccess(result) },
                    { throwable ->
                        kotlin.run {
                            apiResponseCallback.onFailure(throwable)
                        }
                    }
                )
        )
    }

    /**
     * Same flow as searchByNsme, but the fixed second argument is "email".
     */
    fun searchByEmail(token: String, email: String, apiResponseCallback: ApiInterfaceCallBack) {

        mCompositeDisposable.add(
            apiService.searchByEmail(token, "email", email)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> apiResponseCallback.onSuccess(result) },
                    { throwable ->
                        kotlin.run {
                            apiResponseCallback.onFailure(throwable)
                        }
                    }
                )
        )
    }

    /**
     * Sends a whole SubscribeRequest object after the two "application/json" strings and the
     * token.
     */
    fun userPostSubscription(token: String, subscriptionRequest: SubscribeRequest, apiResponseCallback: ApiInterfaceCallBack) {

        mCompositeDisposable.add(
            apiService.userPostSubscription("application/json", "application/json", token, subscriptionRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> apiResponseCallback.onSuccess(result) },
                    { throwable ->
                        kotlin.run {
                            apiResponseCallback.onFailure(throwable)
                        }
                    }
                )
        )
    }

    /**
     * Every purchase field is taken as a separate String and passed to the service in this exact
     * order. Reordering these parameters silently swaps values, because they all share the String
     * type.
     */
    fun userPostSubscriptionNew(userToken: String,
                                productToken: String,
                                product_id:String,
                                price_amount:String,
                                price_currency:String,
                                utm_source:String,
                                mode:String,
                                app_version:String,
                                client:String,
                                app_bundle_id:String,
                                adnid:String,
                                device_info:String,
                                apiResponseCallback: ApiInterfaceCallBack) {

        // The argument order here must match userPostSubscriptionNew on ApiInterface position by
        // position; the compiler cannot catch a swap between two Strings.
        mCompositeDisposable.add(
            apiService.userPostSubscriptionNew("application/json", "application/json",
                userToken,
                productToken,
                product_id,
                price_amount,
                price_currency,
                utm_source,
                mode,
                app_version,
                client,
                app_bundle_id,
                    adnid,device_info
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> apiResponseCallback.onSuccess(result) },
                    { throwable ->
                        kotlin.run {
                            apiResponseCallback.onFailure(throwable)
                        }
                    }
                )
        )
    }

    /**
     * Same data as userPostSubscriptionNew, but bundled into one SubscribeRequestNew object
     * instead of twelve Strings.
     */
    fun userPostSubscriptionNew1(userToken: String, subscribeRequest: SubscribeRequestNew, apiResponseCallback: ApiInterfaceCallBack) {

        mCompositeDisposable.add(
            apiService.userPostSubscriptionNew1("application/json", "application/json", userToken, subscribeRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> apiResponseCallback.onSuccess(result) },
                    { throwable ->
                        kotlin.run {
                            apiResponseCallback.onFailure(throwable)
                        }
                    }
                )
        )
    }

    /**
     * Passes token first and then personID, in the same order as the parameters.
     */
    fun getPersonFullDetails(token: String, personID:String, apiResponseCallback: ApiInterfaceCallBack) {
        mCompositeDisposable.add(
            apiService.getPersonDetails(token,personID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> apiResponseCallback.onSuccess(result) },
                    { throwable ->
                        kotlin.run {
                            apiResponseCallback.onFailure(throwable)
                        }
                    }
                )
        )
    }

    /**
     * Passes id first and then token to getPersonDetailsTest, the reverse of getPersonFullDetails,
     * while this method itself takes token first.
     */
    fun getPersonFullDetailsTest(token: String, id:String, apiResponseCallback: ApiInterfaceCallBack) {
        mCompositeDisposable.add(
            apiService.getPersonDetailsTest(id,token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> apiResponseCallback.onSuccess(result) },
                    { throwable ->
                        kotlin.run {
                            // As in every method here, this runs on the main thread because of
                            // observeOn, so the callback may update views directly.
                            apiResponseCallback.onFailure(throwable)
                        }
                    } 
                )
        )
    }
}
