/*
 * Wraps a Retrofit ApiService behind one OkHttpClient, built once in the constructor, and exposes
 * backend calls as RxJava Single, Completable or Maybe values. Each request passes through four
 * interceptors in the order they are added: host rewrite, User-Agent stamp, body logging, then a
 * status watcher that pushes marker objects onto a shared event stream. Most public methods build
 * a header map with authHeaders and hand their arguments to one service call. Some also map the
 * reply to a single field, or convert a flag or string first. Multipart uploads get their JSON
 * part and file parts from RequestFactory or SubmissionRequests.
 */
package com.allelix.whatchubuy.api;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.api.request2.ActivityResponse;
import com.allelix.whatchubuy.api.request2.ActivityRequest;
import com.allelix.whatchubuy.analytics.event.AnsweredAdhocActivity;
import com.allelix.whatchubuy.analytics.event.BuyNowActivity;
import com.allelix.whatchubuy.analytics.event.ClickedChatEvent;
import com.allelix.whatchubuy.analytics.event.OpenedAdhocActivity;
import com.allelix.whatchubuy.claim.PrizeClaim;
import com.allelix.whatchubuy.api.dto.comments.CommentDraft;
import com.allelix.whatchubuy.api.dto.comments.CommentRef;
import com.allelix.whatchubuy.api.dto.profile.UserProfile;
import com.allelix.whatchubuy.api.dto.search.Listing;
import com.allelix.whatchubuy.api.dto.search.ListingDetail;
import com.allelix.whatchubuy.api.dto.search.ListingsResponse;
import com.allelix.whatchubuy.api.dto.search.SearchResults;
import com.allelix.whatchubuy.notification.Notification2;
import com.allelix.whatchubuy.api.dto.options.ItemMeta;
import com.allelix.whatchubuy.api.place.Place;
import com.allelix.whatchubuy.prize.Prize;
import com.allelix.whatchubuy.prize.PrizeThumbnail;
import com.allelix.whatchubuy.api.dto.product.Product;
import com.allelix.whatchubuy.profile.PostResponse;
import com.allelix.whatchubuy.api.response.ApiResponse;
import com.allelix.whatchubuy.search.SearchDetail;
import com.allelix.whatchubuy.search.SearchList;
import com.allelix.whatchubuy.search.SearchSummary;
import com.allelix.whatchubuy.spin.SpinPrize;
import com.allelix.whatchubuy.api.user.User;
import com.allelix.whatchubuy.winner.SearchResponse;
import com.allelix.whatchubuy.winner.WinnerRecord;
import com.allelix.whatchubuy.api.wishlistdetail.ShareInfo;
import com.allelix.whatchubuy.api.wishlistdetail.WishlistDetail;
import com.allelix.whatchubuy.api.wishlistdetail.WishlistOwner;
import com.allelix.whatchubuy.api.wishlistsearch.UserSearchResult;
import com.allelix.whatchubuy.api.request.RequestFactory;
import com.allelix.whatchubuy.api.request.SubmissionRequests;
import com.allelix.whatchubuy.io.ImageMapper;

import io.reactivex.CompletableSource;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    /**
     * Created once per ApiClient; every public call goes through this proxy, so the interceptors
     * set up in the constructor apply to all of them.
     */
    private final ApiService service;

    /**
     * Carries status markers from the network layer to whoever subscribes through getEvents. A
     * PublishSubject delivers only items emitted after subscription, so a status code seen before
     * anyone subscribes is not replayed. toSerialized is needed because the watcher interceptor
     * calls onNext from whichever OkHttp thread finished the request, and parallel requests can do
     * so at the same moment.
     */
    private final Subject<Object> events = PublishSubject.create().toSerialized();

    /**
     * Package-private, so code outside this package obtains instances through ApiClientFactory.
     * apiKey ends up in every User-Agent header; appConfig supplies both the Retrofit base URL and
     * the host that replaces it on each request.
     */
    ApiClient(String apiKey, AppConfig appConfig) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect and read each time out after 20 seconds; a timeout reaches the caller as an
        // error on the returned Rx type.
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);

        // point every request at the configured API host
        builder.addInterceptor(chain -> {
            // Only the host is swapped; scheme, port, path and query built from the base URL and
            // the service annotations stay as they are. getApiHost is called on every request
            // rather than once at construction.
            HttpUrl.Builder urlBuilder = chain.request().url().newBuilder();
            urlBuilder.host(appConfig.getApiHost());

            Request.Builder requestBuilder = chain.request().newBuilder();
            HttpUrl newUrl = urlBuilder.build();
            requestBuilder.url(newUrl);

            return chain.proceed(requestBuilder.build());
        });

        builder.addInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();

            // Produces a value such as Android;3.22.8;<apiKey>. header() replaces any User-Agent
            // already on the request, so a value set by a service annotation would be overwritten
            // here.
            requestBuilder.header("User-Agent", String.format("Android;%s;%s", "3.22.8", apiKey));

            // keep the original method and body
            requestBuilder.method(original.method(), original.body());

            return chain.proceed(requestBuilder.build());
        });

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(timber.log.Timber::d);
        // BODY logs request and response lines, headers and full bodies through Timber.d. Because
        // this interceptor is added after the two above, the logged request already carries the
        // rewritten host and the User-Agent.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);

        // Added last, so it sits closest to the network among these interceptors and sees each
        // response before the logging interceptor does.
        builder.addInterceptor(chain -> {
            Request req = chain.request();
            Response res = chain.proceed(req);

            // trigger logged out
            if (res.code() == 401) {
                // The two cases are told apart only by the type of object emitted: ActivityRequest
                // for 401 here, ActivityResponse for 426 below. Both are freshly constructed,
                // empty instances.
                events.onNext(new ActivityRequest());
            }

            // trigger force update
            if (res.code() == 426) {
                events.onNext(new ActivityResponse());
            }

            // The response is returned unchanged even after an event fires, so the caller's Rx
            // chain still receives the HTTP outcome; Retrofit's RxJava adapter reports non-2xx
            // codes as HttpException for body-typed results.
            return res;
        });

        retrofit2.Retrofit.Builder baseBuilder = new retrofit2.Retrofit.Builder();
        // Supplies the scheme, port and path prefix; its host is replaced per request by the first
        // interceptor.
        baseBuilder.baseUrl(appConfig.getApiBaseUrl());
        baseBuilder.client(builder.build());
        // Gson converts JSON replies to the declared return types. RxJava2CallAdapterFactory lets
        // service methods return Single, Completable and Maybe; each subscription issues its own
        // HTTP call.
        baseBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        baseBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        service = baseBuilder.build().create(ApiService.class);
    }

    /**
     * Exposed as Observable so callers can subscribe but cannot emit into the stream.
     */
    public Observable<Object> getEvents() {
        return events;
    }

    // Adds a bearer Authorization header only when a token is present.
    private Map<String, String> authHeaders(String authToken) {
        Map<String, String> headers = new HashMap<>();
        // authToken must be non-null, since isEmpty is called on it. An empty string yields an
        // empty map, so the request is sent with no Authorization header at all. A fresh HashMap
        // is built on every call.
        if (!authToken.isEmpty()) {
            headers.put("Authorization", "Bearer " + authToken);
        }
        return headers;
    }

    public Single<User> fetchByKeyPair(String authToken, String email, String password) {
        // Unlike the authenticated calls, the token goes straight to the service as an argument
        // rather than through authHeaders. The password is passed through ImageMapper.map first.
        return service.login(authToken, email, ImageMapper.map(password));
    }

    public Single<User> fetchByCompositeKey(String authToken, String email, String password, String name, String image) {
        // Here the password goes to the service as given, and only the image string is passed
        // through ImageMapper.map.
        return service.signUp(authToken, email, password, name, ImageMapper.map(image));
    }

    public Single<SearchDetail> fetchDetails(String authToken, long searchId) {
        return service.getSearch(authHeaders(authToken), searchId);
    }

    public Single<UserProfile> fetchNearby(String authToken, double lat, double lng) {
        return service.getHome(authHeaders(authToken), lat, lng);
    }

    public Single<List<Prize>> fetchAroundLimited(String authToken, double lat, double lng, int distanceMeters) {
        Map<String, String> headers = authHeaders(authToken);
        // distanceMeters is forwarded unchanged; fetchAround below calls listPrizes, which takes
        // no distance.
        return service.listPrizesByLevel(headers, lat, lng, distanceMeters);
    }

    public Single<List<Prize>> fetchAround(String authToken, double lat, double lng) {
        Map<String, String> headers = authHeaders(authToken);
        return service.listPrizes(headers, lat, lng);
    }

    public Single<PrizeClaim> fetchPage(String authToken, long prizeId) {
        // Calls the service's claimSpinWin with the prize id and emits its PrizeClaim.
        return service.claimSpinWin(authHeaders(authToken), prizeId);
    }

    public Single<List<PrizeThumbnail>> fetchPagedList(String authToken, long campaignId) {
        // Page and size are fixed at 1 and 30; no argument lets a caller ask for a later page.
        return service.listCampaignPrizes(authHeaders(authToken), campaignId, 1, 30);
    }

    public Single<List<SearchSummary>> fetchSearchResults(String authToken, double searchLat, double searchLng,
                                              final String searchTerms, final int page, final int pageSize, final String searchRadius) {
        // Unwraps the SearchList envelope so subscribers get only its list of summaries; page and
        // pageSize pass through untouched.
        return service.getSearchFeed(authHeaders(authToken), searchLat, searchLng, searchTerms, page, pageSize, searchRadius)
                .map(SearchList::getSearches);
    }

    public io.reactivex.Completable createItem(String authToken, String marketplaceItemId, String visibility, String radius) {
        // Posts a ClickedChatEvent built from the three strings and completes when the service
        // call does. Radius is a string here, unlike the int radius of updateRecord.
        return service.postShareActivity(authHeaders(authToken), new ClickedChatEvent(marketplaceItemId, visibility, radius));
    }

    public io.reactivex.Completable updateRecord(String authToken, long searchId, boolean visibility, int radius, String searchTerms) {
        // The boolean visibility becomes "public" or "private", and the search terms pass through
        // ImageMapper.map before the call. saveRecord and updateVisibility follow the same
        // pattern.
        return service.addListingToWishlist(authHeaders(authToken), searchId, SubmissionRequests.visibilityName(visibility), radius, ImageMapper.map(searchTerms));
    }

    public io.reactivex.Completable saveRecord(String authToken, String searchTerms, boolean visibility, int radius, String searchId) {
        return service.updateWishlistByKeywords(authHeaders(authToken), searchTerms, SubmissionRequests.visibilityName(visibility), radius, ImageMapper.map(searchId));
    }

    public io.reactivex.Completable deleteItem(String authToken, long itemId) {
        return service.removeListingFromWishlist(authHeaders(authToken), itemId);
    }

    public CompletableSource watchItem(String authToken, long itemId) {
        // Returns CompletableSource rather than Completable, so callers get only the bare
        // subscribe contract. To chain operators they must wrap it, for example with
        // Completable.wrap or andThen.
        return service.removeSearchFromWishlist(authHeaders(authToken), itemId);
    }

    public io.reactivex.Completable updateItem(String authToken, long wishlistId, String title) {
        // Calls redeemSpinWin with the wishlist id and title.
        return service.redeemSpinWin(authHeaders(authToken), wishlistId, title);
    }

    public io.reactivex.Completable patchName(String authToken, String alert_id) {
        return service.removeWishlistKeywords(authHeaders(authToken), alert_id);
    }

    public io.reactivex.Completable updateVisibility(String authToken, long address_osm_id, boolean visibility, int radius, String searchTerms) {
        return service.updateWishlist(authHeaders(authToken), address_osm_id, SubmissionRequests.visibilityName(visibility), radius, ImageMapper.map(searchTerms));
    }

    public Single<PostResponse> uploadEmpty(String authToken) {
        // Builds a profile post with no names, the deleteAccount flag set and an empty file list,
        // so the multipart request has a JSON part and no file parts. Gson omits the null names
        // from that JSON by default.
        ApiResponse apiResponse = RequestFactory.buildPost(null, null, true, Collections.<File>emptyList());

        return service.updateProfile(authHeaders(authToken),
                apiResponse.getResponse(),
                apiResponse.getEntries());
    }

    public Single<PostResponse> uploadFiles(String authToken, String firstName, String lastName, List<File> files) {
        // deleteAccount is false here; RequestFactory.buildPost decides how the file list becomes
        // placeholder names and parts.
        ApiResponse apiResponse = RequestFactory.buildPost(firstName, lastName, false, files);

        return service.updateProfile(authHeaders(authToken),
                apiResponse.getResponse(),
                apiResponse.getEntries());
    }

    public io.reactivex.Completable submitPhotos(
            String authToken,
            String store_id,
            long search_id,
            String title,
            String additional_details,
            long condition_metadata_option_id,
            String hunterInfo,
            String hunterPhone,
            String hunterUsername,
            List<File> files) {
        // The file parts and the placeholder names listed in the JSON part both come from the same
        // files list, so their order matches.
        ApiResponse apiResponse = SubmissionRequests.buildRequest(
                store_id,
                search_id,
                title,
                additional_details,
                condition_metadata_option_id,
                hunterInfo,
                hunterPhone,
                hunterUsername,
                files);

        return service.createListing(authHeaders(authToken),
                apiResponse.getResponse(), apiResponse.getEntries());
    }

    public io.reactivex.Completable submitLocationPhotos(
            String authToken,
            double lat,
            double lng,
            String hunterInfo,
            String hunterPhone,
            double store_latitude,
            double store_longitude,
            String store_id,
            String store_address,
            long search_id,
            String title,
            String additional_details,
            String hunterUsername,
            List<File> files
    ) {
        // Same multipart shape as submitPhotos, but the listing JSON is built from user and store
        // coordinates instead of a condition option id. Both post to createListing.
        ApiResponse apiResponse = SubmissionRequests.buildDetailedRequest(
                lat,
                lng,
                hunterInfo,
                hunterPhone,
                store_latitude,
                store_longitude,
                store_id,
                store_address,
                search_id,
                title,
                additional_details,
                hunterUsername,
                files);

        return service.createListing(authHeaders(authToken),
                apiResponse.getResponse(), apiResponse.getEntries());
    }

    public Single<Object> submitDetailed(
            String authToken,
            int area,
            double latitude,
            double longitude,
            String address_osm_id,
            String name,
            String display_name,
            String store_id,
            String store_type,
            List<Integer> tags,
            List<File> files,
            boolean isPublic,
            int priority,
            String notes
    ) {
        // isPublic, priority and notes travel in a nested WishlistEntry inside the search JSON;
        // the result is typed only as Object.
        ApiResponse apiResponse = SubmissionRequests.buildVisibilityRequest(
                area,
                latitude,
                longitude,
                address_osm_id,
                name,
                display_name,
                store_id,
                store_type,
                tags,
                files,
                isPublic,
                priority,
                notes);

        return service.createSearch(authHeaders(authToken),
                apiResponse.getResponse(), apiResponse.getEntries());
    }

    /**
     * Calls getListing with the given id, which is named searchId here.
     */
    public Single<ListingDetail> fetchSummary(String authToken, long searchId) {
        return service.getListing(authHeaders(authToken), searchId);
    }

    public io.reactivex.Completable sendBuyNow(String authToken, long listingCommentId, String listingPushGuid) {
        // Wraps the comment id and push GUID in an AnsweredAdhocActivity and posts it.
        return service.postAnsweredAdhocActivity(authHeaders(authToken), new AnsweredAdhocActivity(listingCommentId, listingPushGuid));
    }

    public io.reactivex.Completable deleteEntry(String authToken, long alert_id) {
        // Wraps alert_id in an OpenedAdhocActivity and posts it.
        return service.postOpenedAdhocActivity(authHeaders(authToken), new OpenedAdhocActivity(alert_id));
    }

    public Single<Long> addTimedItem(String authToken, long listingId, final String key, final String value) {
        // Posts a CommentDraft built from key and value and maps the reply to the new comment's
        // id. addTimedRange does the same as a reply under commentId.
        return service.postSearchComment(authHeaders(authToken), listingId, new CommentDraft(key, value))
                .map(CommentRef::getCommentId);
    }

    public Single<Long> addTimedRange(String authToken, long listingId, long commentId, final String key, final String value) {
        return service.replyToComment(authHeaders(authToken), listingId, commentId, new CommentDraft(key, value))
                .map(CommentRef::getCommentId);
    }

    public Single<List<Listing>> fetchNearbyPaged(String authToken, double latitude, double longitude, int distanceMeters, int page, String sort) {
        // Unwraps ListingsResponse to its list of listings.
        return service.listNearbyListings(authHeaders(authToken), latitude, longitude, distanceMeters, page, sort)
                .map(ListingsResponse::getListings);
    }

    public Single<List<Place>> fetchNearbyStats(String authToken, double latitude, double longitude) {
        Map<String, String> headers = authHeaders(authToken);
        return service.listNearbyStores(headers, latitude, longitude);
    }

    public Single<SearchResults> submitCheckin(String authToken, String store_id, String comments, String sort, int distanceMeters, int page, int limit, double latitude, double longitude, Integer condition, String brand_ids, String reason) {
        // Arguments are passed in a different order from this method's parameters: coordinates,
        // limit, distance, page, sort, condition, comments, brand ids, reason. The last service
        // argument is always true. condition is a boxed Integer and may be null.
        return service.searchListings(authHeaders(authToken), store_id, latitude, longitude, limit, distanceMeters, page, sort, condition, comments, brand_ids, reason, true);
    }

    public Single<Product> fetchNearbyFeed(String authToken, long itemId, double latitude, double longitude, int distanceMeters, String sort) {
        return service.listItemListings(authHeaders(authToken), itemId, latitude, longitude, distanceMeters, sort);
    }

    public Single<List<Notification2>> fetchRange(String authToken, int page, int perPage) {
        Map<String, String> headers = authHeaders(authToken);
        return service.listNotifications(headers, page, perPage);
    }

    public io.reactivex.Completable removeAt(String authToken, int amount) {
        // Calls claimPoints with the given amount.
        return service.claimPoints(authHeaders(authToken), amount);
    }

    public io.reactivex.Maybe<SearchResponse> searchPlaces(String authToken, double latitude, double longitude, String distance, String pushGuid) {
        // Returns a Maybe, which may complete without emitting a SearchResponse. The coordinates,
        // distance and push GUID are packed into one WinnerRecord.
        return service.ping(authHeaders(authToken), new WinnerRecord(latitude, longitude, distance, pushGuid));
    }

    public Single<User> loginWithGoogle(String authToken, String idToken) {
        // Same token-as-argument pattern as fetchByKeyPair; the Google id token passes through
        // ImageMapper.map.
        return service.loginWithGoogle(authToken, ImageMapper.map(idToken));
    }

    public Single<User> fetchByKey(String authToken, String facebookToken) {
        // Same pattern again, with the Facebook token passed through ImageMapper.map.
        return service.loginWithFacebook(authToken, ImageMapper.map(facebookToken));
    }

    public Single<UserSearchResult> fetchByCode(String authToken, String code) {
        // Sends the code to searchUsers with the usual header map.
        return service.searchUsers(authHeaders(authToken), code);
    }

    public Single<WishlistOwner> fetchByRadius(String authToken, long userId, double lat, double lng, int radius) {
        // The user id, coordinates and radius all go to getWishlist.
        return service.getWishlist(authHeaders(authToken), userId, lat, lng, radius);
    }

    public Single<SpinPrize> fetchScore(String authToken, long searchId, double lat, double lng) {
        // Calls updateSpin with the search id and coordinates and emits its SpinPrize.
        return service.updateSpin(authHeaders(authToken), searchId, lat, lng);
    }

    public Single<ItemMeta> fetchAll() {
        // The only call here with neither a token argument nor a header map.
        return service.loadCache();
    }

    public io.reactivex.Completable addReview(String authToken, String decision, String comments, String json) {
        return service.postBuyNowActivity(authHeaders(authToken), new BuyNowActivity(decision, comments, json));
    }

    public io.reactivex.Completable postJson(String authToken, String json) {
        // The JSON string is sent exactly as given, without parsing or validation, under an
        // application/json content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return service.postActivityBody(authHeaders(authToken), body);
    }

    public Single<List<WishlistDetail>> fetchNearbyLimited(String authToken, double lat, double lng, int radiusMeters) {
        // Forwards coordinates and radius to listWishlists.
        return service.listWishlists(authHeaders(authToken), lat, lng, radiusMeters);
    }

    public Single<ShareInfo> fetchItem(String authToken, long wishlistId) {
        // Forwards the wishlist id to getWishlistShare.
        return service.getWishlistShare(authHeaders(authToken), wishlistId);
    }
}
