package androidx.navigation;

/**
 * Stand-in for androidx.navigation.NavDestination under its obfuscated name (the served
 * navigation library has no class i). Destinations are the real ones, so this one hands H on to
 * getId of the real NavDestination it holds; l, getId's name in the second build, does the same.
 */
public final class i {
    private final NavDestination destination;

    public i(NavDestination destination) {
        this.destination = destination;
    }

    public int H() {
        return destination.getId();
    }

    public int l() {
        return destination.getId();
    }
}
