package com.microsoft.clarity.e8

import android.view.View

/** Showing and hiding views; ViewUtils, ViewExtensions and ViewVisibilityUtils stand for this class. */
object p0 {

    @JvmStatic
    fun v(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun g(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) = v(view)

    fun visible(view: View) = v(view)

    fun hide(view: View) = g(view)

    fun gone(view: View) = g(view)

    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    /** Shows [view] when [condition] holds, else hides it. */
    fun showIf(view: View, condition: Boolean) = if (condition) v(view) else g(view)

    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE
}
