package common

import android.content.Context
import com.microsoft.clarity.ob.j

/** Shows [message] in a toast for [duration] (a Toast length). */
fun Context.showToast(message: String?, duration: Int) = j.u(this, message, duration)
