package com.torvenor.who.ui

import com.microsoft.clarity.ob.t
import com.torvenor.who.WhoApplication
import com.torvenor.who.backend.BackendTest
import com.torvenor.who.backend.request.UpdateUserRequest
import com.torvenor.who.ui.fragments.onboarding.user_info.name.UserInfoNameViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The profile's name update (the user-info screens' view model, as the app's component makes it) on the stand-in. */
class ProfileUpdateTest : BackendTest() {

    @Test
    fun aNameUpdateReachesTheServer() {
        signIn()
        val component = (app as WhoApplication).component
        val viewModel = component.getHiltViewModelMap()[UserInfoNameViewModel::class.java]!!.get() as UserInfoNameViewModel

        val answer = runBlocking {
            val next = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeout(10_000) { viewModel.nameUpdateEventsFlow.first { it !is t.a } }
            }
            viewModel.updateName(UpdateUserRequest(firstName = "Rana", lastName = "Haddad"))
            next.await()
        }
        assertEquals(t.f::class, answer::class)
        val user = runBlocking { api.getUserInfo() }.body()!!
        assertEquals("Rana", user.firstName)
        assertEquals("Haddad", user.lastName)
    }
}
