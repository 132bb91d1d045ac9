package com.torvenor.who.backend

/**
 * The signed-in user's access token. [WhoApiClient]'s client sends it as `Authorization: Bearer <token>`
 * with each call that has no Authorization header of its own; the user repository keeps it when
 * oauth/token gives a new one.
 */
class AuthToken(initial: String? = null) {
    @Volatile
    var value: String? = initial
}
