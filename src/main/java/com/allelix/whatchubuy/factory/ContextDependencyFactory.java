/*
 * Dagger factory that builds a new ChatNotificationManager on every get(), taking a Context and a
 * ChatNotificationConverter from their providers at that moment.
 */
package com.allelix.whatchubuy.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextDependencyFactory implements Factory<ChatNotificationManager> {
	private final Provider<Context> contextProvider;
	private final Provider<ChatNotificationConverter> dependencyProvider;

	public ContextDependencyFactory(Provider<Context> contextProvider,
			Provider<ChatNotificationConverter> dependencyProvider) {
		this.contextProvider = contextProvider;
		this.dependencyProvider = dependencyProvider;
	}

	public static ContextDependencyFactory create(Provider<Context> contextProvider,
			Provider<ChatNotificationConverter> dependencyProvider) {
		return new ContextDependencyFactory(contextProvider, dependencyProvider);
	}

	@Override
	public ChatNotificationManager get() {
		// Nothing is cached here, so any scoping must come from whatever wraps this factory.
		return new ChatNotificationManager(contextProvider.get(), dependencyProvider.get());
	}
}
