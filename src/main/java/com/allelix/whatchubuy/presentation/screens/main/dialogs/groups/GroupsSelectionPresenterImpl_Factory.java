/*
 * Builds a presenter by calling its no-argument constructor, then assigns the two repositories
 * through the members injector's static setters. Each get call draws a fresh value from both
 * providers; create only wraps the providers in a new factory.
 */
package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups;

import com.allelix.whatchubuy.e.f.WishlistRepository;
import com.allelix.whatchubuy.items.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsSelectionPresenterImpl_Factory implements Factory<GroupsSelectionPresenterImpl> {
    private final Provider<ItemRepository> categoryServiceProvider;

    private final Provider<WishlistRepository> databaseProvider;

    public GroupsSelectionPresenterImpl_Factory(Provider<ItemRepository> categoryServiceProvider, Provider<WishlistRepository> databaseProvider) {
        this.categoryServiceProvider = categoryServiceProvider;
        this.databaseProvider = databaseProvider;
    }

    public static GroupsSelectionPresenterImpl_Factory create(Provider<ItemRepository> categoryServiceProvider, Provider<WishlistRepository> databaseProvider) {
        return new GroupsSelectionPresenterImpl_Factory(categoryServiceProvider, databaseProvider);
    }

    @Override
    public GroupsSelectionPresenterImpl get() {
        // Fields are filled only after construction, so the constructor cannot rely on
        // categoryService or database.
        GroupsSelectionPresenterImpl instance = new GroupsSelectionPresenterImpl();
        GroupsSelectionPresenterImpl_MembersInjector.injectCategoryService(instance, categoryServiceProvider.get());
        GroupsSelectionPresenterImpl_MembersInjector.injectDatabase(instance, databaseProvider.get());
        return instance;
    }
}
