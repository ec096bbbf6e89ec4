/*
 * Stand-in for Cicerone 5.x (ru.terrakok.cicerone, the navigation library, not served here).
 * Replaces Cicerone: pairs one router with the navigator holder its commands go through.
 */
package ru.terrakok.cicerone;

public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getNavigatorHolder();
    }

    public T getRouter() {
        return router;
    }

    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }
}
