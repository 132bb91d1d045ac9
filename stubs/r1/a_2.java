package r1;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for androidx.viewbinding.ViewBinding under the obfuscated name a_2; it extends it. The
 * code calls none of its members through this name.
 */
public interface a_2 extends ViewBinding {
}
