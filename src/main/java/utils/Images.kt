package utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.microsoft.clarity.e8.u

/** Loads the image at [url] into this view, showing [placeholderResId] (when given) meanwhile and when it cannot load. */
fun ImageView.loadImage(url: String?, placeholderResId: Int = 0) {
    if (placeholderResId != 0) u.k(this, url, placeholderResId) else u.load(this, url)
}

/** Shows the drawable [drawableResId]. */
fun ImageView.loadDrawable(drawableResId: Int) {
    Glide.with(this).load(drawableResId).into(this)
}
