package com.microsoft.clarity.e8

import android.view.View

/** Showing and hiding views. */
object p0 {

    @JvmStatic
    fun v(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun g(view: View) {
        view.visibility = View.GONE
    }
}
