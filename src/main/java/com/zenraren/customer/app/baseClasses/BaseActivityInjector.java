/*
 * The static setters assign straight to BaseActivity's fields, which must therefore be reachable
 * from this package. Each field holds null until its setter runs.
 */
package com.zenraren.customer.app.baseClasses;

import android.content.Context;

import app.store.SessionStore;
import app.store.UserDetailsStore;
import app.util.ConnectionLiveData;

/**
 * Injects a BaseActivity: the activity component implements injectBaseActivity, and the static
 * members set each injected field.
 */
public interface BaseActivityInjector {
    void injectBaseActivity(BaseActivity baseActivity);

    static void injectContext(BaseActivity instance, Context context) {
        instance.context = context;
    }

    static void injectConnectionLiveData(BaseActivity instance, ConnectionLiveData connectionLiveData) {
        // The ConnectionLiveData is stored in the field named sessionManager.
        instance.sessionManager = connectionLiveData;
    }

    static void injectUserDetailsStore(BaseActivity instance, UserDetailsStore userDetailsStore) {
        instance.userDetails = userDetailsStore;
    }

    static void injectSessionStore(BaseActivity instance, SessionStore sessionStore) {
        // The SessionStore is stored in the field named homeScreenData.
        instance.homeScreenData = sessionStore;
    }
}
