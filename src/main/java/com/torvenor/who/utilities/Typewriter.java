/*
 * A text view that reveals a string one character at a time. startTyping stores the text, resets
 * the index, clears the view and posts a TypewriterTask on a main-looper handler. The task reads
 * and advances this view's private fields through the static access methods, then reposts itself.
 * It reads the delay again before every repost.
 */
package com.torvenor.who.utilities;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class Typewriter extends AppCompatTextView {

    // mDelay - Delay in milliseconds between each character
    private long mDelay = 500L;
    /**
     * This stays null until startTyping, which is the only place that posts the task.
     */
    private CharSequence mText;
    /**
     * The number of characters the next tick will show, shared with TypewriterTask.
     */
    private int mIndex;
    private final Handler mHandler;
    private final Runnable mTypeRunnable;

    public Typewriter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNull(context);

        // Because this handler uses the main looper, the task's setText calls run on the UI
        // thread.
        mHandler = new Handler(Looper.getMainLooper());

        /*
          mTypeRunnable also referred as TypewriterTask - shows the text up to the
          current character and reposts itself after mDelay
          until the string length is reached.
         */

        mTypeRunnable = new TypewriterTask(this);
    }

    public final long getMDelay() {
        return this.mDelay;
    }

    public final void setMDelay(long mDelay) {
        this.mDelay = mDelay;
    }

    /**
     * Has the same effect as setMDelay. The task reads the delay on every repost, so a change
     * applies from the next character.
     */
    public final void setCharacterDelay(long m) {
        this.mDelay = m;
    }

    public final void startTyping(CharSequence chars) {
        mText = chars;
        mIndex = 0;
        setText("");
        // A restart first drops any pending task. Otherwise two chains would share the index and
        // advance it twice per tick.
        mHandler.removeCallbacks(mTypeRunnable);
        // The first tick comes after one full delay, not at once.
        mHandler.postDelayed(mTypeRunnable, this.mDelay);
    }

    public static final Handler accessHandler(Typewriter typewriter) {
        return typewriter.mHandler;
    }

    public static final int accessCharIndex(Typewriter typewriter) {
        return typewriter.mIndex;
    }

    public static final CharSequence accessText(Typewriter typewriter) {
        return typewriter.mText;
    }

    public static final void setCharIndexOf(Typewriter typewriter, int charIndex) {
        typewriter.mIndex = charIndex;
    }
}
