/*
 * Supplies a UserRepository for injection by building a new one from the current Context on every
 * get() call. Nothing is cached, and create is a static shorthand for the constructor.
 */
package com.allelix.whatchubuy.c.d.network;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<UserRepository> {
    private final Provider<Context> context;

    public DatabaseFactory(Provider<Context> context) {
        this.context = context;
    }

    public static DatabaseFactory create(Provider<Context> context) {
        return new DatabaseFactory(context);
    }

    @Override
    public UserRepository get() {
        return new UserRepository(this.context.get());
    }
}
