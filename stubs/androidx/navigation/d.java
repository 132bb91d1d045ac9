package androidx.navigation;

/**
 * Stand-in for androidx.navigation.NavController under its obfuscated name (the served navigation
 * library has no class d). The controller a fragment finds is the real one, so this one hands each
 * call on to the real NavController it holds: D to getCurrentDestination, Y to navigate.
 */
public final class d {
    private final NavController navController;

    public d(NavController navController) {
        this.navController = navController;
    }

    public i D() {
        NavDestination destination = navController.getCurrentDestination();
        return destination == null ? null : new i(destination);
    }

    public void Y(NavDirections directions) {
        navController.navigate(directions);
    }
}
