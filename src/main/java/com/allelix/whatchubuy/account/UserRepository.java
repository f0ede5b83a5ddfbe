package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.api.user.UserDataModel;
import com.allelix.whatchubuy.c.d.network.UserDataSource;
import com.allelix.whatchubuy.auth.AuthRepository;
import com.allelix.whatchubuy.auth.ClearRecentSearchesUseCase;
import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.convert.user.UserConverter;
import com.allelix.whatchubuy.home.model.UserHomeBase;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.domain.users.exceptions.NotLoggedInException;

import e.b.c.h_2;
import e.b.j.b_2;
import e.b.j.d_2;
import e.b.o;
import e.b.s;
import e.b.w;
import e.b.x;

/**
 * Persists the current user through userLocalStore and republishes changes on userSubject. Field
 * names do not follow their types; match on the type when wiring.
 */
public class UserRepository {

    private final d_2<User> userSubject = b_2.<User>m().l();
    private final UserConverter userMapper;
    private final ImageUrlBuilder userCache;
    private final UserDataSource userLocalStore;
    private final AuthTokenManager tokenManager;
    private final AuthRepository userApi;
    private final ClearRecentSearchesUseCase profileApi;
    private final SendBirdConnector syncSource;

    public UserRepository(AuthRepository userApi,
                          UserDataSource userLocalStore,
                          AuthTokenManager tokenManager,
                          ImageUrlBuilder userCache,
                          UserConverter userMapper,
                          ClearRecentSearchesUseCase profileApi,
                          SendBirdConnector syncSource) {
        this.userApi = userApi;
        this.userLocalStore = userLocalStore;
        this.tokenManager = tokenManager;
        this.userCache = userCache;
        this.userMapper = userMapper;
        this.profileApi = profileApi;
        this.syncSource = syncSource;
    }

    /**
     * UserMerger discards the result of connect, so the signed-in user is passed on unchanged.
     */
    private x<User, User> syncTransformer() {
        return upstream -> upstream.a((h_2<User, w>)user ->
                syncSource.connect().e(new UserMerger(user)));

    }

    /**
     * Saves the user's DTO, re-emits the same user through UserCallable, then pushes it to
     * userSubject.
     */
    private x<User, User> persistTransformer() {
        return upstream -> upstream.a((h_2<User, w>)user ->
            userLocalStore.save(toUserDto(user))
                .a(s.b(new UserCallable(user))))
            .c(this::cacheUser);
    }

    private void cacheUser(User user) {
        userSubject.b(user);
    }

    /**
     * Argument order must match the UserDataModel constructor exactly. Several arguments share a
     * type, so a swap would still compile.
     */
    private UserDataModel toUserDto(User user) {
        return new UserDataModel(
            user.getId(),
            user.getFirstName(),
            user.getLastName(),
            user.getImageUrl(),
            user.isDisabled(),
            user.getLevel(),
            user.getScore(),
            user.getNextLevelScore(),
            user.getToken(),
            user.getRoles()
        );
    }

    /**
     * All four sign-in flows share one order: fetch the Firebase token, call userApi, persist,
     * then sync.
     */
    public s<User> signIn(String pictureUrl) {
        return getToken()
            .a((h_2<String, w>)token -> userApi.logIn(pictureUrl, token))
            .a(persistTransformer())
            .a(syncTransformer());
    }

    public s<User> signInWithCredentials(String username, String password) {
        return getToken()
            .a((h_2<String, w>)token -> userApi.signIn(username, password, token))
            .a(persistTransformer())
            .a(syncTransformer());
    }

    public s<User> linkAccount(String refId) {
        return getToken()
            .a((h_2<String, w>)token -> userApi.requestCode(refId, token))
            .a(persistTransformer())
            .a(syncTransformer());
    }

    public s<User> signUp(String first, String last, String email, String pass) {
        return getToken()
            .a((h_2<String, w>)token -> userApi.register(first, last, email, pass, token))
            .a(persistTransformer())
            .a(syncTransformer());
    }

    public s<Boolean> isLoggedIn() {
        return getCurrentUser()
            .e(user -> true)
            .b(false);
    }

    /**
     * Runs in order: clear local storage, then sign out of each provider, then clear recent
     * searches.
     */
    public e.b.b_2 logout() {
        return userLocalStore.clear()
                .b(e.b.i.b_2.b())
                .a(tokenManager.logout())
                .a(profileApi.clearRecentSearches());
    }

    public o<User> getUserObservable() {
        return userSubject;
    }

    /**
     * Emits the user's token field.
     */
    public s<String> getName() {
        return getCurrentUser().e(User::getToken);
    }

    public s<String> getNameOrEmpty() {
        return getCurrentUser().e(User::getToken).b("");
    }

    /**
     * Any failure while loading or mapping is replaced by NotLoggedInException, so callers see a
     * single error type.
     */
    public s<User> getCurrentUser() {
        return userLocalStore.load()
            .a(e.b.i.b_2.b())
            .d()
            .e(userMapper::toUser)
            .f(error -> s.a(new NotLoggedInException()));
    }

    /**
     * Fire-and-forget, and only userSubject sees the new value; nothing is saved, so the next
     * getCurrentUser reloads without it.
     */
    public void setCreatedAt(long now) {
        getCurrentUser()
            .b(e.b.i.b_2.b())
            .e(user -> user.withCreatedAt(now))
            .c(this::cacheUser).c().c().d();
    }

    /**
     * Same as setCreatedAt: cached in userSubject only, never written to userLocalStore.
     */
    public void setModifiedAt(long now) {
        getCurrentUser()
            .b(e.b.i.b_2.b())
            .e(user -> user.withModifiedAt(now))
            .c(this::cacheUser).c().c().d();
    }

    /**
     * The image URL is passed through buildUrl before it is stored. The user is pushed to
     * observers first, then saved.
     */
    public void updateDetails(String firstName, String lastName, String imageUrl) {
        getCurrentUser()
            .b(e.b.i.b_2.b())
            .e(user -> user.withDetails(
                firstName, lastName, userCache.buildUrl(imageUrl, 4, 1))
            )
            .c(this::cacheUser)
            .b(user -> userLocalStore.save(toUserDto(user)))
            .c().d();
    }

    public void setDateWithTime(int year, int month, int day, long time) {
        getCurrentUser()
            .b(e.b.i.b_2.b())
            .e(user -> user.withDateTime(year, month, day, time))
            .c(this::cacheUser)
            .b(user -> userLocalStore.save(toUserDto(user)))
            .c().d();
    }

    public void setDate(int year, int month, int day) {
        getCurrentUser()
            .b(e.b.i.b_2.b())
            .e(user -> user.withDate(year, month, day))
            .c(this::cacheUser)
            .b(user -> userLocalStore.save(toUserDto(user)))
            .c().d();
    }

    /**
     * Unlike the other setters, this returns the work, so nothing runs until the caller
     * subscribes.
     */
    public e.b.b_2 updateProfile(UserHomeBase home) {
        return getCurrentUser()
            .b(e.b.i.b_2.b())
            .e(user -> user.withProfile(
                home.getFirstName(),
                home.getLastName(),
                home.getImageUrl(),
                home.getLevel(),
                home.getScore(),
                home.getNextLevelScore(),
                home.getSpinIds(),
                home.getSpinWinIds()))
            .c(this::cacheUser)
            .b(user -> userLocalStore.save(toUserDto(user)))
            .c();
    }

    public s<String> getToken() {
        return tokenManager.getFirebaseToken()
                .b(e.b.i.b_2.b())
                .b("");
    }
}
