package com.torvenor.who.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.torvenor.who.utilities.ZoomImageView

/** Shows the one picture whose URL comes in the "imgUrl" extra, filling the screen; the user can pinch to zoom it. */
class FullscreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ZoomImageView(this)
        setContentView(image)
        Glide.with(this).load(intent.getStringExtra("imgUrl")).into(image)
        image.setOnClickListener { finish() }
    }
}
