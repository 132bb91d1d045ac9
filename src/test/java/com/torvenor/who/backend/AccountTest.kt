package com.torvenor.who.backend

import android.os.Parcel
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.v8.h
import com.microsoft.clarity.v8.m
import com.torvenor.who.backend.request.GetTokenRequest
import com.torvenor.who.backend.request.RegisterationRequest
import com.torvenor.who.backend.request.UsePhoneRequest
import com.torvenor.who.backend.response.TrustSmsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import java.io.File
import java.io.IOException

class AccountTest : BackendTest() {

    @Test
    fun registersGetsATokenAndLoadsTheUser() {
        val users = m(api, token)
        val registration = RegisterationRequest().apply {
            username = "device-1"
            password = "pw-1"
            country_code = "US"
        }
        assertEquals(201, success(first(users.register(registration))).b())

        val tokenAnswer = success(first(users.getToken(GetTokenRequest().apply {
            username = "device-1"
            password = "pw-1"
        })))
        assertEquals(tokenAnswer.a()!!.access_token, token.value)

        val user = success(first(users.getUserInfo())).a()!!
        assertNotNull(user.id)
        assertEquals("US", user.countryCode)
        assertTrue(user.isAnonymous)
    }

    @Test
    fun aWrongPasswordGetsNoToken() {
        val users = m(api, token)
        first(users.register(RegisterationRequest().apply { username = "device-2"; password = "right" }))

        val answer = first(users.getToken(GetTokenRequest().apply { username = "device-2"; password = "wrong" }))

        assertEquals(401, ((answer as t.b).a() as HttpException).code())
        assertEquals(null, token.value)
    }

    @Test
    fun aCallWithoutATokenIsRefused() {
        val answer = first(m(api, token).getUserInfo())

        assertTrue(answer is t.b)
        assertEquals(401, ((answer as t.b).a() as HttpException).code())
    }

    @Test
    fun withTheServerDownTheCallIsANetworkError() {
        server.stop()

        val answer = first(m(api, token).register(RegisterationRequest().apply { username = "x"; password = "y" }))

        assertTrue(answer is t.d)
        assertTrue((answer as t.d).a() is IOException)
    }

    @Test
    fun trustingTheSimsNumberVerifiesTheUser() {
        signIn()
        val request = UsePhoneRequest().apply {
            phone = "+14155550177"
            trust_phone = "+14155550177"
            phone_country_code = "US"
        }

        val whole = success(first(h(api).e(request))).a()!!
        assertEquals("+14155550177", whole.userInfoResponse!!.phoneNumber)
        // the result, put in a parcel as a screen's state, comes back with its verified user
        val parcel = Parcel.obtain().apply { whole.writeToParcel(this, 0); setDataPosition(0) }
        val restored = TrustSmsResponse.CREATOR.createFromParcel(parcel).userInfoResponse!!
        assertEquals("+14155550177", restored.phoneNumber)
        assertFalse(restored.isAnonymous)
        val user = success(first(h(api).d(request))).a()!!
        assertFalse(user.isAnonymous)
        assertEquals("+14155550177", user.userInfoMobile!!.mobilePhoneNumber)
    }

    @Test
    fun uploadsTheProfilePicture() {
        signIn()
        val picture = File.createTempFile("face", ".jpg").apply { writeBytes(ByteArray(512) { it.toByte() }) }

        val user = success(first(m(api, token).t(picture))).a()!!

        assertTrue(user.profilePictureUrl!!.endsWith("/" + picture.name))
    }
}
