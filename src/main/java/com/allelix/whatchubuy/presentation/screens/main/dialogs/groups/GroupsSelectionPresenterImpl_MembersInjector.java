/*
 * Assigns the presenter's categoryService and database fields. The factory uses the static setters
 * on a fresh instance. injectMembers does the same for an existing instance, fetching a new value
 * from each provider on every call.
 */
package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups;

import com.allelix.whatchubuy.e.f.WishlistRepository;
import com.allelix.whatchubuy.items.ItemRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupsSelectionPresenterImpl_MembersInjector implements MembersInjector<GroupsSelectionPresenterImpl> {

    public static void injectCategoryService(GroupsSelectionPresenterImpl instance, ItemRepository categoryService) {
        instance.categoryService = categoryService;
    }

    public static void injectDatabase(GroupsSelectionPresenterImpl instance, WishlistRepository database) {
        instance.database = database;
    }

    private final Provider<ItemRepository> categoryServiceProvider;
    private final Provider<WishlistRepository> databaseProvider;

    public GroupsSelectionPresenterImpl_MembersInjector(Provider<ItemRepository> categoryServiceProvider, Provider<WishlistRepository> databaseProvider) {
        this.categoryServiceProvider = categoryServiceProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public void injectMembers(GroupsSelectionPresenterImpl instance) {
        // Both fields must be set before attach, since loading the categories reads them.
        injectCategoryService(instance, categoryServiceProvider.get());
        injectDatabase(instance, databaseProvider.get());
    }
}
