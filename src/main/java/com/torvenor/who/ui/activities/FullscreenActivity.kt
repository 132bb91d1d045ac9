package com.torvenor.who.ui.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/** Shows the one picture whose URL comes in the "imgUrl" extra, filling the screen. */
class FullscreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(image)
        Glide.with(this).load(intent.getStringExtra("imgUrl")).into(image)
        image.setOnClickListener { finish() }
    }
}
