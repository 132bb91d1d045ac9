package utils

import android.content.Intent
import androidx.fragment.app.Fragment

/** Sharing a link through the system share sheet. */
object ShareIntents {

    /** The intent that shares [link] as plain text. */
    fun createShareIntent(link: String): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, link)
    }

    /** Shares [link] through the system chooser. */
    fun share(fragment: Fragment, link: String) {
        fragment.startActivity(Intent.createChooser(createShareIntent(link), null))
    }
}
