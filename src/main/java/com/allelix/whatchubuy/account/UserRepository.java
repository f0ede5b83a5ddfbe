/*
 * Keeps the signed-in user. Sign-in, link and sign-up fetch a Firebase token, send it with the
 * request to AuthRepository, save the returned user locally, publish it to the user stream and
 * then run the SendBird connect step. Reads come from the local UserDataSource and are mapped by
 * UserConverter, and a missing user becomes NotLoggedInException. Most update methods load the
 * current user, apply a change, publish it and save it, then subscribe by themselves and drop any
 * error. Logout clears local data, signs out of the auth SDKs and clears recent searches, in that
 * order.
 */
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
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public class UserRepository {

    /**
     * toSerialized lets cacheUser be called from different io threads safely. A PublishSubject
     * keeps no last value, so subscribers see only users published after they subscribe.
     */
    private final Subject<User> userSubject = PublishSubject.<User>create().toSerialized();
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

    private SingleTransformer<User, User> syncTransformer() {
        // Waits for the connect Single to succeed and then re-emits the saved user. A connect
        // failure fails the whole call even though the user was already saved and published.
        return upstream -> upstream.flatMap(user ->
                syncSource.connect().map(new UserMerger(user)));

    }

    private SingleTransformer<User, User> persistTransformer() {
        // The save completes before the user is emitted, and cacheUser runs only after a
        // successful save, so stream subscribers never see a sign-in result that failed to save.
        return upstream -> upstream.flatMap((Function<User, SingleSource<User>>)user ->
            userLocalStore.save(toUserDto(user))
                .andThen(Single.fromCallable(new UserCallable(user))))
            .doOnSuccess(this::cacheUser);
    }

    private void cacheUser(User user) {
        userSubject.onNext(user);
    }

    private UserDataModel toUserDto(User user) {
        // The argument order must match the UserDataModel constructor. The stored values include
        // the token and the roles.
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

    public Single<User> signIn(String pictureUrl) {
        // getToken never fails, so when there is no Firebase token the request is sent with an
        // empty string.
        return getToken()
            .flatMap(token -> userApi.logIn(pictureUrl, token))
            .compose(persistTransformer())
            .compose(syncTransformer());
    }

    public Single<User> signInWithCredentials(String username, String password) {
        return getToken()
            .flatMap(token -> userApi.signIn(username, password, token))
            .compose(persistTransformer())
            .compose(syncTransformer());
    }

    public Single<User> linkAccount(String refId) {
        return getToken()
            .flatMap(token -> userApi.requestCode(refId, token))
            .compose(persistTransformer())
            .compose(syncTransformer());
    }

    public Single<User> signUp(String first, String last, String email, String pass) {
        return getToken()
            .flatMap(token -> userApi.register(first, last, email, pass, token))
            .compose(persistTransformer())
            .compose(syncTransformer());
    }

    /**
     * Any error from loading, not only a missing user, yields false.
     */
    public Single<Boolean> isLoggedIn() {
        return getCurrentUser()
            .map(user -> true)
            .onErrorReturnItem(false);
    }

    public io.reactivex.Completable logout() {
        // A failure in clear stops the chain before the token manager and recent-searches steps
        // run. tokenManager.logout swallows its own errors, so it never stops the chain.
        return userLocalStore.clear()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .andThen(tokenManager.logout())
                .andThen(profileApi.clearRecentSearches());
    }

    /**
     * Callers get the repository's own subject and see only emissions made after they subscribe.
     */
    public Observable<User> getUserObservable() {
        return userSubject;
    }

    public Single<String> getName() {
        // Emits the stored user's User.getToken value and fails with NotLoggedInException when no
        // user is stored.
        return getCurrentUser().map(User::getToken);
    }

    public Single<String> getNameOrEmpty() {
        // Gives the same value as getName, with an empty string in place of any error.
        return getCurrentUser().map(User::getToken).onErrorReturnItem("");
    }

    public Single<User> getCurrentUser() {
        // toSingle turns an empty load into an error. onErrorResumeNext then replaces that error,
        // and any other failure, with NotLoggedInException.
        return userLocalStore.load()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .toSingle()
            .map(userMapper::toUser)
            .onErrorResumeNext(error -> Single.error(new NotLoggedInException()));
    }

    public void setCreatedAt(long now) {
        // Fire-and-forget: publishes the result of removeSpinWinId(now) but does not write it to
        // the local store. Any error, including no stored user, is dropped.
        getCurrentUser()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(user -> user.removeSpinWinId(now))
            .doOnSuccess(this::cacheUser).ignoreElement().onErrorComplete().subscribe();
    }

    public void setModifiedAt(long now) {
        // Follows the same publish-only flow as setCreatedAt, using removeSpinId(now), with no
        // local save and errors dropped.
        getCurrentUser()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(user -> user.removeSpinId(now))
            .doOnSuccess(this::cacheUser).ignoreElement().onErrorComplete().subscribe();
    }

    public void updateDetails(String firstName, String lastName, String imageUrl) {
        // The image URL passes through ImageUrlBuilder with ImageType.USERS and 1 before it is
        // stored. The user is published before the save, so subscribers can see it even if the
        // save fails.
        getCurrentUser()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(user -> user.withNames(
                firstName, lastName, userCache.buildUrl(imageUrl, ImageType.USERS, 1))
            )
            .doOnSuccess(this::cacheUser)
            .flatMapCompletable(user -> userLocalStore.save(toUserDto(user)))
            .onErrorComplete().subscribe();
    }

    public void setDateWithTime(int year, int month, int day, long time) {
        // Publishes and then saves the user returned by addSpinId. Errors are swallowed, and the
        // caller gets no completion signal.
        getCurrentUser()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(user -> user.addSpinId(year, month, day, time))
            .doOnSuccess(this::cacheUser)
            .flatMapCompletable(user -> userLocalStore.save(toUserDto(user)))
            .onErrorComplete().subscribe();
    }

    public void setDate(int year, int month, int day) {
        // Uses the same publish-then-save flow with the user returned by withProgress.
        getCurrentUser()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(user -> user.withProgress(year, month, day))
            .doOnSuccess(this::cacheUser)
            .flatMapCompletable(user -> userLocalStore.save(toUserDto(user)))
            .onErrorComplete().subscribe();
    }

    public io.reactivex.Completable updateProfile(UserHomeBase home) {
        // Unlike the void updaters, this returns the Completable, so the caller subscribes and
        // learns when the save ends. Errors, including no stored user, still complete normally.
        return getCurrentUser()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(user -> user.withProfile(
                home.getFirstName(),
                home.getLastName(),
                home.getImageUrl(),
                home.getLevel(),
                home.getScore(),
                home.getNextLevelScore(),
                home.getSpinIds(),
                home.getSpinWinIds()))
            .doOnSuccess(this::cacheUser)
            .flatMapCompletable(user -> userLocalStore.save(toUserDto(user)))
            .onErrorComplete();
    }

    public Single<String> getToken() {
        // Any Firebase failure becomes an empty string, so signIn and the other callers always get
        // a token value.
        return tokenManager.getFirebaseToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorReturnItem("");
    }
}
