package contextfix;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stand-in for dagger.hilt.android.flags.FragmentGetContextFix under the readable name the cleaned-up
 * Hilt bases use; isDisabled hands on to isFragmentGetContextFixDisabled.
 */
public final class ContextFix {
    private ContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
