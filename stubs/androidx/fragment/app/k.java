package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.fragment.app.FragmentActivity under its obfuscated name (the served fragment library has
 * no class k). It extends AppCompatActivity, itself a FragmentActivity, so that the app's AppCompat activities
 * are the k that the code asks for. e hands on to getOnBackPressedDispatcher.
 */
public class k extends AppCompatActivity {
    public k() {
        super();
    }

    /**
     * getOnBackPressedDispatcher under its obfuscated name. The real dispatcher is a final class, so it
     * comes back in {@link BackDispatcher}, which answers its obfuscated member.
     */
    public final BackDispatcher e() {
        return new BackDispatcher(getOnBackPressedDispatcher());
    }

    /** OnBackPressedDispatcher as the code calls it: i hands on to addCallback(owner, callback). */
    public static final class BackDispatcher {
        private final OnBackPressedDispatcher dispatcher;

        BackDispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public void i(LifecycleOwner owner, OnBackPressedCallback callback) {
            dispatcher.addCallback(owner, callback);
        }
    }
}
