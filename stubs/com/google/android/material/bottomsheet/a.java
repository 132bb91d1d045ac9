package com.google.android.material.bottomsheet;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's com.google.android.material.bottomsheet.BottomSheetDialog under its obfuscated name (the
 * served material 1.12.0 has no class of this name); it extends it. r() is getBehavior(), whose behaviour is reached
 * through {@link Behavior} under the obfuscated setter names the callers use.
 */
public class a extends BottomSheetDialog {
    public a(Context context, int theme) {
        super(context, theme);
    }

    public Behavior r() {
        return new Behavior(getBehavior());
    }

    /**
     * The dialog's BottomSheetBehavior under the obfuscated names of its setters (read from the arguments and from
     * R8's alphabetical naming: P0 &lt; X0 &lt; Y0 as setHalfExpandedRatio &lt; setSkipCollapsed &lt; setState); each
     * call hands on to it.
     */
    public static final class Behavior {
        private final BottomSheetBehavior<FrameLayout> behavior;

        Behavior(BottomSheetBehavior<FrameLayout> behavior) {
            this.behavior = behavior;
        }

        public void P0(float ratio) {
            behavior.setHalfExpandedRatio(ratio);
        }

        public void X0(boolean skipCollapsed) {
            behavior.setSkipCollapsed(skipCollapsed);
        }

        public void Y0(int state) {
            behavior.setState(state);
        }
    }
}
