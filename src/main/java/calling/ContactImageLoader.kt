package calling

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import contacts.CallContact

/** Reads a phone-book contact's photo for the call screen. */
class ContactImageLoader(private val context: Context) {

    /** The contact's photo, or null when it has none or it cannot be read. */
    fun loadBitmap(contact: CallContact?): Bitmap? {
        val uri = contact?.photoUri ?: return null
        return try {
            context.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
        } catch (_: Exception) {
            null
        }
    }
}
