package extensions

import android.content.Context
import android.content.res.Configuration

/** The theme the app is shown in. */
object ThemeUtils {

    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
