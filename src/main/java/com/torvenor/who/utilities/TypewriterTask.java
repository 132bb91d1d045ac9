/*
 * One tick of the typewriter. It shows the first index characters of the text, advances the index,
 * and reposts itself while the index has not passed the text length.
 */
package com.torvenor.who.utilities;

public final class TypewriterTask implements Runnable {

    final Typewriter typewriter;

    TypewriterTask(Typewriter typewriter) {
        this.typewriter = typewriter;
    }

    @Override
    public void run() {
        CharSequence text = Typewriter.accessText(typewriter);
        int index = Typewriter.accessCharIndex(typewriter);
        Typewriter.setCharIndexOf(typewriter, index + 1);
        typewriter.setText(text.subSequence(
                0,
                index
        ));

        // For example, with "ab" the ticks show "", then "a", then "ab". After the third tick the
        // index is 3, which is greater than 2, so the task stops.
        if (Typewriter.accessCharIndex(typewriter) <= Typewriter.accessText(typewriter).length()) {
            Typewriter.accessHandler(typewriter).postDelayed(
                    this,
                    typewriter.getMDelay()
            );
        }
    }
}
