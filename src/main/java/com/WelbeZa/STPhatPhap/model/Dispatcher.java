/*
 * Offers one shared instance whose dispatch calls the given callback synchronously and returns
 * once the callback is done.
 */
package com.WelbeZa.STPhatPhap.model;

/**
 * The one place through which the screens' clicks hand on the work they start: dispatch runs
 * the callback at once, on the caller's thread.
 */
public class Dispatcher {
    /**
     * Built eagerly during class initialisation, so getInstance needs no locking.
     */
    private static final Dispatcher instance = new Dispatcher();

    public interface Callback {
        void onReady();
    }

    public static Dispatcher getInstance() {
        return instance;
    }

    public void dispatch(Callback callback) {
        callback.onReady();
    }
}
