package com.torvenor.who.ui.fragments.protection.pages

import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.annotation.AnimRes

/*
 * The animation calls the protection pages make on their animation view (Lottie's setAnimation,
 * repeatCount and playAnimation), for the plain image view that stands for it: no served library has
 * Lottie's view. The animation is a view animation (an R.anim resource, see AnimationRes).
 */

/** Sets the view's animation to the one in [resId], not yet started. */
fun ImageView.setAnimation(@AnimRes resId: Int) {
    animation = AnimationUtils.loadAnimation(context, resId)
}

/** How often the set animation repeats (Animation.INFINITE for ever); 0 when none is set. */
var ImageView.repeatCount: Int
    get() = animation?.repeatCount ?: 0
    set(value) {
        animation?.repeatCount = value
    }

/** Starts the set animation from its beginning. */
fun ImageView.playAnimation() {
    animation?.let { startAnimation(it) }
}
