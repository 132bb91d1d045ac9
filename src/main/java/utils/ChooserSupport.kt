package utils

import android.os.Build

/** What the system share sheet supports. */
object ChooserSupport {

    /** Whether the chooser can report the picked target (Intent.createChooser with an IntentSender). */
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
}
