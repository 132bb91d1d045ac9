package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.FragmentActivity under its obfuscated name (the served
 * fragment library has no class k); it extends it.
 */
public class k extends FragmentActivity {
    public k() {
        super();
    }
}
