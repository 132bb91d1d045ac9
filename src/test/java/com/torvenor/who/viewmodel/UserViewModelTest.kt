package com.torvenor.who.viewmodel

import com.microsoft.clarity.c8.h
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.v8.m
import com.torvenor.who.auth.AnonymousSignIn
import com.torvenor.who.backend.BackendTest
import com.torvenor.who.backend.request.RegistrationRequest
import com.torvenor.who.backend.response.UserInfoResponse
import com.microsoft.clarity.e8.a as JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The splash's user chain (sign in, register, token, user info) against the backend stand-in. */
class UserViewModelTest : BackendTest() {

    private fun viewModel() = UserViewModel(
        AnonymousSignIn(app), m(api, token), token, com.microsoft.clarity.ob.f(app),
        h(db.getFirstDao()), com.microsoft.clarity.g8.b(app), app,
    )

    @Test
    fun signsInRegistersGetsTokenAndLoadsTheUser() {
        val vm = viewModel()
        vm.sendEvent(UserViewModel.Event.SignIn)
        assertTrue(vm.signInState.value is t.f<*>)
        assertTrue(vm.isSignedIn())

        vm.sendEvent(UserViewModel.Event.Register.apply {
            request = vm.buildRegistrationRequest(app, "JO", RegistrationRequest())
        })
        val registered = await { vm.registrationState.value?.takeUnless { it is t.a } }
        assertNotNull((registered as t.f<*>).data)

        vm.sendEvent(UserViewModel.Event.GetToken.apply { request = vm.buildTokenRequest(app) })
        await { vm.tokenState.value?.takeUnless { it is t.a } }
        assertFalse(vm.savedToken().isNullOrEmpty())

        vm.sendEvent(UserViewModel.Event.GetUserInfo)
        val info = await { vm.userInfoState.value?.takeUnless { it is t.a } }
        val user = (info as t.f<*>).data as UserInfoResponse
        assertEquals("JO", user.countryCode)
    }

    @Test
    fun aRejectedTokenAnswers401AndClearingTheSessionSignsOut() {
        val vm = viewModel()
        vm.sendEvent(UserViewModel.Event.SignIn)
        token.value = "not-a-token"

        vm.sendEvent(UserViewModel.Event.GetUserInfo)
        val info = await { vm.userInfoState.value?.takeUnless { it is t.a } }
        assertEquals(401, JsonParser.errorCode((info as t.b).error))

        vm.clearUserSession()
        assertFalse(vm.isSignedIn())
        assertNull(vm.savedToken())
        assertNull(token.value)
    }
}
