package base

import android.app.Activity
import androidx.core.view.WindowCompat

/** Window set-up shared by the app's screens. */
object ActivityUtils {

    /** Status and navigation bar icons that read on the theme: light icons on a dark theme, dark ones on a light theme. */
    fun applySystemBars(activity: Activity, isDarkMode: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
            isAppearanceLightStatusBars = !isDarkMode
            isAppearanceLightNavigationBars = !isDarkMode
        }
    }
}
