package utils

import android.view.View
import com.microsoft.clarity.e8.p0

/** Shows the view. */
fun View.show() = p0.show(this)

/** Hides the view (gone: it takes no room). */
fun View.hide() = p0.hide(this)

fun View.visible() = p0.visible(this)

fun View.gone() = p0.gone(this)
