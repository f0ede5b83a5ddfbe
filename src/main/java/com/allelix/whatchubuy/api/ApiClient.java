package com.allelix.whatchubuy.api;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.data.api.client.event.ForceUpdateRequired;
import com.allelix.whatchubuy.data.api.client.event.LoggedOutEvent;
import com.allelix.whatchubuy.analytics.event.AnsweredAdhocActivity;
import com.allelix.whatchubuy.analytics.event.BuyNowActivity;
import com.allelix.whatchubuy.analytics.event.ClickedChatEvent;
import com.allelix.whatchubuy.analytics.event.OpenedAdhocActivity;
import com.allelix.whatchubuy.claim.PrizeClaim;
import com.allelix.whatchubuy.api.dto.comments.CommentDraft;
import com.allelix.whatchubuy.api.dto.comments.CommentRef;
import com.allelix.whatchubuy.data.api.dto.home.HomeFeed;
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

import e.b.f_2;
import e.b.j.b_2;
import e.b.j.d_2;
import e.b.o;
import e.b.s;

import g.A;
import g.C;
import g.F;
import g.J;
import g.N;
import g.O;
import g.b.a_2;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.g_2;

/**
 * Wraps ApiService. Every call passes through the steps registered in the constructor, and 401 and
 * 426 responses are also published through getEvents().
 */
public class ApiClient {

    private final ApiService service;

    /**
     * One stream per ApiClient instance, fed by responses from all of its calls.
     */
    private final d_2<Object> events = b_2.m().l();

    ApiClient(String apiKey, AppConfig appConfig) {
        F.a_2 builder = new F.a_2();
        // Both limits set on the builder here are 20 seconds and apply to every call.
        builder.b(20, TimeUnit.SECONDS);
        builder.a(20, TimeUnit.SECONDS);

        // point every request at the configured API host
        builder.a(chain -> {
            A.a_2 urlBuilder = chain.d().g().i();
            // getApiHost() is called inside the lambda, so it is read on each request rather than
            // once when the client is built.
            urlBuilder.b(appConfig.getApiHost());

            J.a_2 requestBuilder = chain.d().f();
            A newUrl = urlBuilder.a();
            requestBuilder.a(newUrl);

            return chain.a(requestBuilder.a());
        });

        // Registered after the host step and before the logging and status steps.
        builder.a(chain -> {
            J original = chain.d();
            J.a_2 requestBuilder = original.f();

            // For example, apiKey "k1" gives "Android;3.22.8;k1". This header is sent on every
            // call, with or without an auth token.
            requestBuilder.b("User-Agent", String.format("Android;%s;%s", "3.22.8", apiKey));

            // keep the original method and body
            requestBuilder.a(original.e(), original.a());

            return chain.a(requestBuilder.a());
        });

        a_2 loggingInterceptor = new a_2(k.a.b_2::a);
        // Uses BODY here, where GeocodeClient uses BASIC.
        loggingInterceptor.a(a_2.a_3.BODY);
        builder.a(loggingInterceptor);

        // Runs for every response and returns it unchanged, so the caller of each service method
        // still receives the 401 or 426 response.
        builder.a(chain -> {
            J req = chain.d();
            O res = chain.a(req);

            // trigger logged out
            if (res.l() == 401) {
                events.b(new LoggedOutEvent());
            }

            // trigger force update
            if (res.l() == 426) {
                events.b(new ForceUpdateRequired());
            }

            return res;
        });

        retrofit2.F.a_2 baseBuilder = new retrofit2.F.a_2();
        // Service paths resolve against this base URL, which is read once here, unlike the host.
        baseBuilder.a(appConfig.getApiBaseUrl());
        baseBuilder.a(builder.a());
        baseBuilder.a(retrofit2.a.a.a_2.a());
        baseBuilder.a(g_2.a());

        service = baseBuilder.a().a(ApiService.class);
    }

    /**
     * Emits LoggedOutEvent after any 401 and ForceUpdateRequired after any 426 from any call made
     * through this client.
     */
    public o<Object> getEvents() {
        return events;
    }

    // Adds a bearer Authorization header only when a token is present.
    private Map<String, String> authHeaders(String authToken) {
        Map<String, String> headers = new HashMap<>();
        // authToken must not be null, since isEmpty() is called on it. For example, "abc" gives
        // "Bearer abc", and an empty token gives an empty map, so the call goes out without
        // authorization.
        if (!authToken.isEmpty()) {
            headers.put("Authorization", "Bearer " + authToken);
        }
        return headers;
    }

    /**
     * The token is passed to the service unchanged, not through authHeaders, so no Bearer prefix
     * is added. Only password goes through ImageMapper.map.
     */
    public s<User> fetchByKeyPair(String authToken, String email, String password) {
        return service.login(authToken, email, ImageMapper.map(password));
    }

    /**
     * Only image goes through ImageMapper.map, and the other values are passed unchanged.
     */
    public s<User> fetchByCompositeKey(String authToken, String email, String password, String name, String image) {
        return service.signUp(authToken, email, password, name, ImageMapper.map(image));
    }

    public s<SearchDetail> fetchDetails(String authToken, long searchId) {
        return service.getSearch(authHeaders(authToken), searchId);
    }

    public s<HomeFeed> fetchNearby(String authToken, double lat, double lng) {
        return service.getHome(authHeaders(authToken), lat, lng);
    }

    public s<List<Prize>> fetchAroundLimited(String authToken, double lat, double lng, int distanceMeters) {
        Map<String, String> headers = authHeaders(authToken);
        return service.listPrizesByLevel(headers, lat, lng, distanceMeters);
    }

    public s<List<Prize>> fetchAround(String authToken, double lat, double lng) {
        Map<String, String> headers = authHeaders(authToken);
        return service.listPrizes(headers, lat, lng);
    }

    public s<PrizeClaim> fetchPage(String authToken, long prizeId) {
        return service.claimSpinWin(authHeaders(authToken), prizeId);
    }

    public s<List<PrizeThumbnail>> fetchPagedList(String authToken, long campaignId) {
        // The trailing arguments are always 1 and 30, and callers cannot change them.
        return service.listCampaignPrizes(authHeaders(authToken), campaignId, 1, 30);
    }

    public s<List<SearchSummary>> fetchSearchResults(String authToken, double searchLat, double searchLng,
                                              final String searchTerms, final int page, final int pageSize, final String searchRadius) {
        // Callers get the list from getSearches(), not the SearchList wrapper.
        return service.getSearchFeed(authHeaders(authToken), searchLat, searchLng, searchTerms, page, pageSize, searchRadius)
                .e(SearchList::getSearches);
    }

    public e.b.b_2 createItem(String authToken, String marketplaceItemId, String visibility, String radius) {
        return service.postShareActivity(authHeaders(authToken), new ClickedChatEvent(marketplaceItemId, visibility, radius));
    }

    public e.b.b_2 updateRecord(String authToken, long searchId, boolean visibility, int radius, String searchTerms) {
        // searchTerms goes through ImageMapper.map, and the visibility flag becomes "public" or
        // "private".
        return service.addListingToWishlist(authHeaders(authToken), searchId, SubmissionRequests.visibilityName(visibility), radius, ImageMapper.map(searchTerms));
    }

    public e.b.b_2 saveRecord(String authToken, String searchTerms, boolean visibility, int radius, String searchId) {
        // Here the value named searchId is the one passed through ImageMapper.map, and searchTerms
        // is sent as given.
        return service.updateWishlistByKeywords(authHeaders(authToken), searchTerms, SubmissionRequests.visibilityName(visibility), radius, ImageMapper.map(searchId));
    }

    public e.b.b_2 deleteItem(String authToken, long itemId) {
        return service.removeListingFromWishlist(authHeaders(authToken), itemId);
    }

    public f_2 watchItem(String authToken, long itemId) {
        return service.removeSearchFromWishlist(authHeaders(authToken), itemId);
    }

    public e.b.b_2 updateItem(String authToken, long wishlistId, String title) {
        return service.redeemSpinWin(authHeaders(authToken), wishlistId, title);
    }

    public e.b.b_2 patchName(String authToken, String alert_id) {
        return service.removeWishlistKeywords(authHeaders(authToken), alert_id);
    }

    public e.b.b_2 updateVisibility(String authToken, long address_osm_id, boolean visibility, int radius, String searchTerms) {
        // The visibility flag becomes "public" or "private", and searchTerms goes through
        // ImageMapper.map.
        return service.updateWishlist(authHeaders(authToken), address_osm_id, SubmissionRequests.visibilityName(visibility), radius, ImageMapper.map(searchTerms));
    }

    public s<PostResponse> uploadEmpty(String authToken) {
        // Sends null names, deleteAccount set to true and no files, so the body lists no
        // placeholder names and no parts follow.
        ApiResponse apiResponse = RequestFactory.buildPost(null, null, true, Collections.<File>emptyList());

        return service.updateProfile(authHeaders(authToken),
                apiResponse.getResponse(),
                apiResponse.getEntries());
    }

    public s<PostResponse> uploadFiles(String authToken, String firstName, String lastName, List<File> files) {
        // deleteAccount is false. buildPost lists only _UPLOAD0, so files must hold at most one
        // entry.
        ApiResponse apiResponse = RequestFactory.buildPost(firstName, lastName, false, files);

        return service.updateProfile(authHeaders(authToken),
                apiResponse.getResponse(),
                apiResponse.getEntries());
    }

    public e.b.b_2 submitPhotos(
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
        // Each file becomes one part, _UPLOAD0, _UPLOAD1 and so on in list order, and the body
        // lists the same names.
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

    public e.b.b_2 submitLocationPhotos(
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
        // Same file pairing as submitPhotos, but the body also carries both the hunter and store
        // coordinates.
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

    public s<Object> submitDetailed(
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
        // isPublic, priority and notes go into a WishlistEntry inside the body, not into separate
        // fields.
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

    public s<ListingDetail> fetchSummary(String authToken, long searchId) {
        return service.getListing(authHeaders(authToken), searchId);
    }

    public e.b.b_2 sendBuyNow(String authToken, long listingCommentId, String listingPushGuid) {
        return service.postBuyNowActivity(authHeaders(authToken), new BuyNowActivity(listingCommentId, listingPushGuid));
    }

    public e.b.b_2 deleteEntry(String authToken, long alert_id) {
        return service.postOpenedAdhocActivity(authHeaders(authToken), new OpenedAdhocActivity(alert_id));
    }

    public s<Long> addTimedItem(String authToken, long listingId, final String key, final String value) {
        // Only the new comment id reaches the caller, and the rest of CommentRef is dropped.
        return service.postSearchComment(authHeaders(authToken), listingId, new CommentDraft(key, value))
                .e(CommentRef::getCommentId);
    }

    public s<Long> addTimedRange(String authToken, long listingId, long commentId, final String key, final String value) {
        // Same as addTimedItem but under an existing commentId. Only the id of the new reply is
        // returned.
        return service.replyToComment(authHeaders(authToken), listingId, commentId, new CommentDraft(key, value))
                .e(CommentRef::getCommentId);
    }

    public s<List<Listing>> fetchNearbyPaged(String authToken, double latitude, double longitude, int distanceMeters, int page, String sort) {
        return service.listNearbyListings(authHeaders(authToken), latitude, longitude, distanceMeters, page, sort)
                .e(ListingsResponse::getListings);
    }

    public s<List<Place>> fetchNearbyStats(String authToken, double latitude, double longitude) {
        Map<String, String> headers = authHeaders(authToken);
        return service.listNearbyStores(headers, latitude, longitude);
    }

    public s<SearchResults> submitCheckin(String authToken, String store_id, String comments, String sort, int distanceMeters, int page, int limit, double latitude, double longitude, Integer condition, String brand_ids, String reason) {
        // The service takes these in a different order: latitude, longitude, limit,
        // distanceMeters, page, sort, condition, comments, brand_ids, reason, then the constant
        // true. Keep this mapping when changing either signature. condition may be null and is
        // passed as is.
        return service.searchListings(authHeaders(authToken), store_id, latitude, longitude, limit, distanceMeters, page, sort, condition, comments, brand_ids, reason, true);
    }

    public s<Product> fetchNearbyFeed(String authToken, long itemId, double latitude, double longitude, int distanceMeters, String sort) {
        return service.listItemListings(authHeaders(authToken), itemId, latitude, longitude, distanceMeters, sort);
    }

    public s<List<Notification2>> fetchRange(String authToken, int page, int perPage) {
        Map<String, String> headers = authHeaders(authToken);
        return service.listNotifications(headers, page, perPage);
    }

    public e.b.b_2 removeAt(String authToken, int amount) {
        return service.claimPoints(authHeaders(authToken), amount);
    }

    public e.b.i_2<SearchResponse> searchPlaces(String authToken, double latitude, double longitude, String distance, String pushGuid) {
        // The coordinates, distance and pushGuid are wrapped into one WinnerRecord body.
        return service.ping(authHeaders(authToken), new WinnerRecord(latitude, longitude, distance, pushGuid));
    }

    public s<User> loginWithGoogle(String authToken, String idToken) {
        // The token is passed unchanged without the Bearer prefix, while idToken goes through
        // ImageMapper.map.
        return service.loginWithGoogle(authToken, ImageMapper.map(idToken));
    }

    public s<User> fetchByKey(String authToken, String facebookToken) {
        // The token is passed unchanged without the Bearer prefix, while facebookToken goes
        // through ImageMapper.map.
        return service.loginWithFacebook(authToken, ImageMapper.map(facebookToken));
    }

    public s<UserSearchResult> fetchByCode(String authToken, String code) {
        return service.searchUsers(authHeaders(authToken), code);
    }

    public s<WishlistOwner> fetchByRadius(String authToken, long userId, double lat, double lng, int radius) {
        return service.getWishlist(authHeaders(authToken), userId, lat, lng, radius);
    }

    public s<SpinPrize> fetchScore(String authToken, long searchId, double lat, double lng) {
        return service.updateSpin(authHeaders(authToken), searchId, lat, lng);
    }

    public s<ItemMeta> fetchAll() {
        // Takes no authToken, so this call carries no Authorization header from authHeaders.
        return service.loadCache();
    }

    public e.b.b_2 addReview(String authToken, String decision, String comments, String json) {
        return service.postAnsweredAdhocActivity(authHeaders(authToken), new AnsweredAdhocActivity(decision, comments, json));
    }

    public e.b.b_2 postJson(String authToken, String json) {
        // The json string is sent exactly as given under application/json. Unlike toJsonBody, Gson
        // does not serialize anything here.
        N body = N.a(C.b("application/json"), json);
        return service.postActivityBody(authHeaders(authToken), body);
    }

    public s<List<WishlistDetail>> fetchNearbyLimited(String authToken, double lat, double lng, int radiusMeters) {
        return service.listWishlists(authHeaders(authToken), lat, lng, radiusMeters);
    }

    public s<ShareInfo> fetchItem(String authToken, long wishlistId) {
        return service.getWishlistShare(authHeaders(authToken), wishlistId);
    }
}
