package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.d;

/**
 * Stand-in for androidx.navigation.fragment.FragmentKt under its obfuscated name (the served
 * navigation library has no class a here): a hands on to findNavController, whose controller comes
 * back as the obfuscated NavController {@link d}.
 */
public final class a {
    private a() {
    }

    public static d a(Fragment fragment) {
        return new d(FragmentKt.findNavController(fragment));
    }
}
