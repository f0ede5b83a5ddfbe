/*
 * Dagger factory that creates a fresh ChatNotificationConverter from the provided Context on each
 * get() call; nothing is cached, so each caller gets its own instance.
 */
package com.allelix.whatchubuy.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<ChatNotificationConverter> {
	private final Provider<Context> contextProvider;

	public ContextFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static ContextFactory create(Provider<Context> contextProvider) {
		return new ContextFactory(contextProvider);
	}

	@Override
	public ChatNotificationConverter get() {
		return new ChatNotificationConverter(contextProvider.get());
	}
}
