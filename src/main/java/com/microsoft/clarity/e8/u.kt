package com.microsoft.clarity.e8

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Image loading (Glide); ImageLoader stands for this class. */
object u {

    /** Loads [url] into [imageView], showing [placeholderResId] meanwhile and when it cannot load. */
    @JvmStatic
    fun k(imageView: ImageView, url: String?, placeholderResId: Int) {
        Glide.with(imageView).load(url).placeholder(placeholderResId).error(placeholderResId).into(imageView)
    }

    /** [k] under the names the second build calls it (y8.v). */
    @JvmStatic
    fun f(imageView: ImageView, url: String?, placeholderResId: Int) = k(imageView, url, placeholderResId)

    @JvmStatic
    fun l(imageView: ImageView, url: String?, placeholderResId: Int) = k(imageView, url, placeholderResId)

    /** Loads [url] into [imageView]. */
    fun load(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
