package com.microsoft.clarity.v8

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.microsoft.clarity.ob.t
import com.torvenor.who.backend.AuthToken
import com.torvenor.who.backend.WhoApiClient
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiFlow
import com.torvenor.who.backend.apiResult
import com.torvenor.who.backend.models.flow_settings.FlowSettingsResponse
import com.torvenor.who.backend.request.GetTokenRequest
import com.torvenor.who.backend.request.RegisterationRequest
import com.torvenor.who.backend.request.UpdateUserRequest
import com.torvenor.who.backend.request.VerifyPhoneRequest
import com.torvenor.who.backend.response.GetTokenResponse
import com.torvenor.who.backend.response.RegisterationResponse
import com.torvenor.who.backend.response.UserInfoResponse
import com.torvenor.who.backend.response.VerifyPhoneResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import javax.inject.Inject

/**
 * UserRepository: the user's account on the backend. [register], [getToken], [getUserInfo] and
 * [verifyPhone] serve the splash's steps (register, get a token, load the user, verify an SMS link's
 * phone); the token is kept in [token] for the calls that follow.
 */
class m @Inject constructor(private val api: WhoApiService, private val token: AuthToken) {

    /** Uploads the user's profile picture (api/mobile/user/update); the answer's data is the updated user. */
    fun t(picture: File): Flow<t<UserInfoResponse>> = apiFlow {
        api.updateUserPicture(
            "PUT".toRequestBody("text/plain".toMediaTypeOrNull()),
            MultipartBody.Part.createFormData(
                "profile_picture",
                picture.name,
                picture.asRequestBody("image/*".toMediaTypeOrNull())
            )
        )
    }

    /**
     * Updates the user's profile (api/mobile/user/update): the request's fields that are set go as
     * form fields under their JSON names, its picture (if any) as the `image` part; the answer's
     * data is the updated user.
     */
    fun updateUser(request: UpdateUserRequest): Flow<t<UserInfoResponse>> = apiFlow {
        val fields = formGson.toJsonTree(request).asJsonObject.entrySet()
            .filter { it.value.isJsonPrimitive }
            .associate { it.key to it.value.asString.toRequestBody("text/plain".toMediaTypeOrNull()) }
        val image = request.profilePicture?.let { picture ->
            MultipartBody.Part.createFormData(
                "image",
                picture.name,
                picture.asRequestBody("image/*".toMediaTypeOrNull())
            )
        }
        api.updateUser(fields, image)
    }

    /** Registers this device's user (api/mobile/register). */
    fun register(request: RegisterationRequest): Flow<t<RegisterationResponse>> = apiFlow { api.register(request) }

    /** Gets an access token for the registered user (oauth/token) and keeps it for the next calls. */
    fun getToken(request: GetTokenRequest): Flow<t<GetTokenResponse>> = flow {
        val result = apiResult { api.getToken(request) }
        if (result is t.f) result.a()?.access_token?.let { token.value = it }
        emit(result)
    }

    /**
     * Verifies the user's [phone] with the code of its SMS link (api/mobile/verify-phone); the answer's
     * token, for the verified user, is kept for the next calls.
     */
    fun verifyPhone(phone: String, request: VerifyPhoneRequest): Flow<t<VerifyPhoneResponse>> = flow {
        val result = apiResult { api.verifyPhone(phone, request) }
        if (result is t.f) result.a()?.result?.access_token?.let { token.value = it }
        emit(result)
    }

    /** The app's remote settings for [campaignName] (api/mobile/remote-settings). */
    fun g(campaignName: String?): Flow<t<FlowSettingsResponse>> = apiFlow { api.getRemoteSettings(campaignName) }

    /** The signed-in user (api/user). */
    fun getUserInfo(): Flow<t<UserInfoResponse>> = apiFlow { api.getUserInfo() }

    private companion object {
        /** Reads a request's text fields under their JSON names; files go as parts of their own. */
        val formGson: Gson = WhoApiClient.gson().newBuilder()
            .setExclusionStrategies(object : ExclusionStrategy {
                override fun shouldSkipField(field: FieldAttributes): Boolean = field.declaredClass == File::class.java
                override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            })
            .create()
    }
}
