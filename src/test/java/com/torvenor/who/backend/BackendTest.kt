package com.torvenor.who.backend

import android.app.Application
import android.os.Looper
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.v8.m
import com.torvenor.who.backend.request.GetTokenRequest
import com.torvenor.who.backend.request.RegisterationRequest
import com.torvenor.who.backendstub.BackendStub
import com.torvenor.who.viewmodel.UserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.util.UUID

/**
 * Runs the repositories against the backend stand-in, started on the port of the app's base URL setting;
 * [api] is the app's client for it, sending [token].
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {

    protected val app: Application get() = RuntimeEnvironment.getApplication()
    protected val token = AuthToken()
    protected lateinit var server: BackendStub
    protected lateinit var api: WhoApiService

    /** The app's Room database (the component's), for the repositories that keep what they get. */
    protected val db get() = (app as com.torvenor.who.WhoApplication).component.database

    @Before
    fun startServer() {
        server = BackendStub(URI(WhoApiClient.baseUrl(app)).port)
        server.start()
        api = WhoApiClient.create(app, token)
    }

    /** Runs the main looper until [read] answers (the app's calls to the stand-in come back on it); about 10 s at most. */
    protected fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("no answer")
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Registers a new device user and gets its token, as the splash does; the token is then sent, and kept where the
     * splash keeps it (the preferences), which the app's component starts from.
     */
    protected fun signIn(username: String = "device-" + UUID.randomUUID()) {
        val users = m(api, token)
        val registration = RegisterationRequest().apply {
            this.username = username
            password = "secret-" + username
            country_code = "US"
            os = "android"
        }
        first(users.register(registration))
        val tokenRequest = GetTokenRequest().apply {
            this.username = username
            password = "secret-" + username
        }
        first(users.getToken(tokenRequest))
        com.microsoft.clarity.ob.f(app).f3(UserViewModel.ACCESS_TOKEN, token.value)
    }

    protected fun <T> first(flow: Flow<t<T>>): t<T> = runBlocking { flow.first() }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> success(result: t<T>): t.f<T> {
        check(result is t.f<*>) { "expected a success, got $result" }
        return result as t.f<T>
    }
}
