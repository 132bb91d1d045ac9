/*
 * Contract for presenters: subscribe to start work, unSubscribe to stop.
 */
package com.torvenor.who

interface BasePresenter {
    fun subscribe()
    fun unSubscribe()
}
