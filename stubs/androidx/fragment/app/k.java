package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for androidx.fragment.app.FragmentActivity under its obfuscated name (the served fragment library has
 * no class k). It extends AppCompatActivity, itself a FragmentActivity, so that the app's AppCompat activities
 * are the k that the code asks for.
 */
public class k extends AppCompatActivity {
    public k() {
        super();
    }
}
