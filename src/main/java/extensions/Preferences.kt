package extensions

import android.content.Context
import com.microsoft.clarity.ob.f

/** The app's preferences (AppSharedPreferences). */
fun Context.getPreferences(): f = f(this)
