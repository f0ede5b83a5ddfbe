/*
 * Declares the HTTP endpoints the app calls through Retrofit, with each method's annotations
 * describing one request relative to the configured base URL. Every call except the cache fetch
 * and the four sign-in and sign-up calls takes a header map built by the caller, so those headers
 * travel with each call. Results come back as RxJava types: Single for a parsed body, Completable
 * where only success or failure is reported, and Maybe for the ping. Data goes as form fields,
 * query and path values, multipart parts or converted bodies. The three wishlist removals use a
 * generic DELETE with hasBody, which lets them send a form body.
 */
package com.allelix.whatchubuy.api;

import com.allelix.whatchubuy.api.user.User;
import com.allelix.whatchubuy.api.dto.options.ItemMeta;
import com.allelix.whatchubuy.api.dto.comments.CommentDraft;
import com.allelix.whatchubuy.api.dto.comments.CommentRef;
import com.allelix.whatchubuy.analytics.event.AnsweredAdhocActivity;
import com.allelix.whatchubuy.analytics.event.BuyNowActivity;
import com.allelix.whatchubuy.analytics.event.ClickedChatEvent;
import com.allelix.whatchubuy.analytics.event.OpenedAdhocActivity;
import com.allelix.whatchubuy.search.SearchDetail;
import com.allelix.whatchubuy.search.SearchList;
import com.allelix.whatchubuy.api.dto.profile.UserProfile;
import com.allelix.whatchubuy.api.dto.product.Product;
import com.allelix.whatchubuy.notification.Notification2;
import com.allelix.whatchubuy.winner.SearchResponse;
import com.allelix.whatchubuy.winner.WinnerRecord;
import com.allelix.whatchubuy.prize.Prize;
import com.allelix.whatchubuy.prize.PrizeThumbnail;
import com.allelix.whatchubuy.profile.PostResponse;
import com.allelix.whatchubuy.api.dto.search.ListingDetail;
import com.allelix.whatchubuy.api.dto.search.ListingsResponse;
import com.allelix.whatchubuy.api.dto.search.SearchResults;
import com.allelix.whatchubuy.spin.SpinPrize;
import com.allelix.whatchubuy.api.place.Place;
import com.allelix.whatchubuy.api.wishlistsearch.UserSearchResult;
import com.allelix.whatchubuy.claim.PrizeClaim;
import com.allelix.whatchubuy.api.wishlistdetail.ShareInfo;
import com.allelix.whatchubuy.api.wishlistdetail.WishlistDetail;
import com.allelix.whatchubuy.api.wishlistdetail.WishlistOwner;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations. Each returned reactive
 * type is cold: nothing is sent until it is subscribed, and each new subscription sends a fresh
 * request.
 */
public interface ApiService {

  /**
   * Takes no header map, so the request carries no per-call headers; the body is parsed as one
   * ItemMeta.
   */
  @GET("cache") Single<ItemMeta> loadCache();

  /**
   * Sends the three values as a form-encoded body. Retrofit leaves out any field whose value is
   * null, so a null pushId drops that field entirely.
   */
  @FormUrlEncoded @POST("users/login") Single<User> login(
      @Field("email") String email,
      @Field("password") String password,
      @Field("pushId") String pushId);

  /**
   * Same form-encoded pattern as login, with five fields and no header map; the response is parsed
   * as the User.
   */
  @FormUrlEncoded @POST("users/signup") Single<User> signUp(
      @Field("firstName") String firstName,
      @Field("lastName") String lastName,
      @Field("email") String email,
      @Field("password") String password,
      @Field("pushId") String pushId);

  /**
   * The Java parameter idToken goes out under the form field name accessToken, the same field name
   * the Facebook call uses.
   */
  @FormUrlEncoded @POST("users/google") Single<User> loginWithGoogle(
      @Field("accessToken") String idToken,
      @Field("pushId") String pushId);

  /**
   * Differs from the Google call only in its path; both post the token and pushId as form fields.
   */
  @FormUrlEncoded @POST("users/facebook") Single<User> loginWithFacebook(
      @Field("accessToken") String accessToken,
      @Field("pushId") String pushId);

  /**
   * Creates a search from a multipart request of JSON properties and screenshot parts.
   */
  @POST("searches") @Multipart Single<Object> createSearch(
      @HeaderMap Map<String, String> headers,
      @Part("properties") RequestBody properties,
      @Part List<MultipartBody.Part> screenshots);

  /**
   * Retrieve prizes near a point.
   */
  @GET("prizes") Single<List<Prize>> listPrizes(
      @HeaderMap Map<String, String> headers,
      @Query("lat") double lat,
      @Query("lon") double lon);

  /**
   * Retrieve prizes of a level near a point.
   */
  @GET("prizes") Single<List<Prize>> listPrizesByLevel(
      @HeaderMap Map<String, String> headers,
      @Query("lat") double lat,
      @Query("lon") double lon,
      @Query("level") int level);

  /**
   * Retrieves a page of the search feed near a point.
   */
  @GET("searches/feed") Single<SearchList> getSearchFeed(
      @HeaderMap Map<String, String> headers,
      @Query("lat") double lat,
      @Query("lon") double lon,
      @Query("pageOneSince") String pageOneSince,
      @Query("page") int page, @Query("pageSize") int pageSize, @Query("tagIds") String tagIds);

  /**
   * Updates a spin with the user's location.
   */
  @FormUrlEncoded @PUT("spins/{spinId}") Single<SpinPrize> updateSpin(
      @HeaderMap Map<String, String> headers,
      @Path("spinId") long spinId,
      @Field("lat") double lat,
      @Field("lon") double lon);

  /**
   * A PUT with no body parameter, so Retrofit sends an empty request body; the win is identified
   * only by the winId path segment.
   */
  @PUT("spin-win/{winId}") Single<PrizeClaim> claimSpinWin(
      @HeaderMap Map<String, String> headers,
      @Path("winId") long winId);

  /**
   * A GET whose response body is discarded; the Completable only reports success or failure. A
   * null number leaves the query parameter out.
   */
  @GET("spin-win/redeem/{winId}") Completable redeemSpinWin(
      @HeaderMap Map<String, String> headers,
      @Path("winId") long winId,
      @Query("number") String number);

  /**
   * Retrieves a page of notifications.
   */
  @GET("notifications") Single<List<Notification2>> listNotifications(
      @HeaderMap Map<String, String> headers,
      @Query("page") int page,
      @Query("pageSize") int pageSize);

  /**
   * Returns a page of listings near a point.
   */
  @GET("listings/nearby") Single<ListingsResponse> listNearbyListings(
      @HeaderMap Map<String, String> headers,
      @Query("lat") double lat,
      @Query("lon") double lon,
      @Query("page") int page,
      @Query("pageSize") int pageSize,
      @Query("interestTagIds") String interestTagIds);

  /**
   * Retrieves the details of a listing.
   */
  @GET("listings/{listingId}") Single<ListingDetail> getListing(
      @HeaderMap Map<String, String> headers,
      @Path("listingId") long listingId);

  /**
   * Updates the user's profile from JSON properties and avatar parts.
   */
  @PATCH("users/profile") @Multipart Single<PostResponse> updateProfile(
      @HeaderMap Map<String, String> headers,
      @Part("properties") RequestBody properties,
      @Part List<MultipartBody.Part> avatars);

  /**
   * Pings the server with the given record.
   */
  @PATCH("users/ping") Maybe<SearchResponse> ping(
      @HeaderMap Map<String, String> headers,
      @Body WinnerRecord winnerRecord);

  /**
   * This and the next four methods post to the same activities path and differ only in body type.
   * The body's converter decides the JSON written for the ClickedChatEvent.
   */
  @POST("activities") Completable postShareActivity(
      @HeaderMap Map<String, String> headers,
      @Body ClickedChatEvent body);

  /**
   * When written with Gson, the body becomes the fixed BUY_NOW type plus the store metadata from
   * BuyNowActivity.
   */
  @POST("activities") Completable postBuyNowActivity(
      @HeaderMap Map<String, String> headers,
      @Body BuyNowActivity activity);

  /**
   * When written with Gson, the body is the fixed opened type plus metadata holding only the
   * activity id.
   */
  @POST("activities") Completable postOpenedAdhocActivity(
      @HeaderMap Map<String, String> headers,
      @Body OpenedAdhocActivity activity);

  /**
   * When written with Gson, the body is the fixed answered type plus metadata holding the activity
   * id and title.
   */
  @POST("activities") Completable postAnsweredAdhocActivity(
      @HeaderMap Map<String, String> headers,
      @Body AnsweredAdhocActivity activity);

  /**
   * Retrofit sends an okhttp3 RequestBody as-is without running a converter, so the caller sets
   * both the bytes and the content type.
   */
  @POST("activities") Completable postActivityBody(
      @HeaderMap Map<String, String> headers,
      @Body okhttp3.RequestBody body);

  /**
   * Returns the stores near a point.
   */
  @GET("stores/nearby")
  Single<List<Place>> listNearbyStores(
      @HeaderMap Map<String, String> headers,
      @Query("lat") double lat,
      @Query("lon") double lon);

  /**
   * The primitive lat and lon are always sent as query parameters; the response is parsed as one
   * UserProfile.
   */
  @GET("users/home")
  Single<UserProfile> getHome(
      @HeaderMap Map<String, String> headers,
      @Query("lat") double lat,
      @Query("lon") double lon);

  /**
   * The search id is placed in the path, and the result is parsed as a SearchDetail.
   */
  @GET("searches/{searchId}")
  Single<SearchDetail> getSearch(
      @HeaderMap Map<String, String> headers,
      @Path("searchId") long searchId);

  /**
   * The campaign id goes in the path while page and pageSize go as query parameters. Being
   * primitives, both are always sent, even when zero.
   */
  @GET("spin-win/prizes/{campaignId}")
  Single<List<PrizeThumbnail>> listCampaignPrizes(
      @HeaderMap Map<String, String> headers,
      @Path("campaignId") long campaignId,
      @Query("page") int page,
      @Query("pageSize") int pageSize);

  /**
   * Retrieves the user's list of wishlists near their location.
   */
  @GET("wishlists")
  Single<List<WishlistDetail>> listWishlists(
      @HeaderMap Map<String, String> headers,
      @Query("lat") double lat,
      @Query("lon") double lon,
      @Query("radius") int radius);

  /**
   * Puts a search on the wishlist.
   */
  @FormUrlEncoded @PUT("wishlists") Completable updateWishlist(
      @HeaderMap Map<String, String> headers,
      @Field("searchId") long searchId,
      @Field("access") String accessLevel,
      @Field("desire") int desire,
      @Field("notes") String notes);

  /**
   * Puts keywords on the wishlist.
   */
  @FormUrlEncoded @PUT("wishlists") Completable updateWishlistByKeywords(
      @HeaderMap Map<String, String> headers,
      @Field("keywords") String keywords,
      @Field("access") String accessLevel,
      @Field("desire") int desire,
      @Field("notes") String notes);

  /**
   * Adds a listing to the wishlist.
   */
  @FormUrlEncoded @PUT("wishlists") Completable addListingToWishlist(
      @HeaderMap Map<String, String> headers,
      @Field("listingId") long listingId,
      @Field("access") String accessLevel, @Field("desire") int desire,
      @Field("notes") String notes);

  /**
   * Removes a listing from the wishlist.
   */
  @HTTP(method = "DELETE", path = "wishlists", hasBody = true)
  @FormUrlEncoded
  Completable removeListingFromWishlist(
      @HeaderMap Map<String, String> headers,
      @Field("listingId") long listingId);

  /**
   * Removes keywords from the wishlist.
   */
  @HTTP(method = "DELETE", path = "wishlists", hasBody = true)
  @FormUrlEncoded
  Completable removeWishlistKeywords(
      @HeaderMap Map<String, String> headers,
      @Field("keywords") String keywords);

  /**
   * Removes a search from the wishlist.
   */
  @HTTP(method = "DELETE", path = "wishlists", hasBody = true)
  @FormUrlEncoded
  Completable removeSearchFromWishlist(
      @HeaderMap Map<String, String> headers,
      @Field("searchId") long searchId);

  /**
   * Retrieves a wishlist with its items near the given location.
   */
  @GET("wishlists/{wishlistId}")
  Single<WishlistOwner> getWishlist(
      @HeaderMap Map<String, String> headers,
      @Path("wishlistId") long wishlistId,
      @Query("lat") double lat,
      @Query("lon") double lon,
      @Query("radius") int radius);

  /**
   * Retrieves the share info of a wishlist.
   */
  @GET("wishlists/{wishlistId}/share/christmas1")
  Single<ShareInfo> getWishlistShare(
      @HeaderMap Map<String, String> headers,
      @Path("wishlistId") long wishlistId);

  /**
   * Posts a comment to the search feed thread.
   */
  @POST("searches/{searchId}/comments") Single<CommentRef> postSearchComment(
      @HeaderMap Map<String, String> headers,
      @Path("searchId") long searchId,
      @Body CommentDraft comment);

  /**
   * Posts a reply to a comment in the search feed thread.
   */
  @POST("searches/{searchId}/comments/{commentId}") Single<CommentRef> replyToComment(
      @HeaderMap Map<String, String> headers,
      @Path("searchId") long searchId,
      @Path("commentId") long commentId,
      @Body CommentDraft comment);

  /**
   * Fetches the listings of an item near the given location.
   */
  @GET("items/{itemId}/listings") Single<Product> listItemListings(
      @HeaderMap Map<String, String> headers,
      @Path("itemId") long itemId,
      @Query("lat") double lat,
      @Query("lon") double lon,
      @Query("radius") int radius,
      @Query("location") String location);

  /**
   * Fetches a paginated list of listings matching the keywords.
   */
  @GET("listings")
  Single<SearchResults> searchListings(
      @HeaderMap Map<String, String> headers,
      @Query("keywords") String keywords,
      @Query("lat") double lat,
      @Query("lon") double lon,
      @Query("radius") int radius,
      @Query("page") int page,
      @Query("pageSize") int pageSize,
      @Query("from") String from,
      @Query("noAutoCorrect") Integer noAutoCorrect,
      @Query("origKeywords") String origKeywords,
      @Query("tagIds") String tagIds,
      @Query("location") String location,
      @Query("grouped") boolean grouped);

  /**
   * Searches users by name.
   */
  @GET("users/search") Single<UserSearchResult> searchUsers(
      @HeaderMap Map<String, String> headers,
      @Query("name") String name);

  /**
   * Creates a listing.
   */
  @POST("listings") @Multipart Completable createListing(
      @HeaderMap Map<String, String> headers,
      @Part("properties") RequestBody properties,
      @Part List<MultipartBody.Part> screenshots);

  /**
   * Gives a user points.
   */
  @POST("users/gimme/{points}") Completable claimPoints(
      @HeaderMap Map<String, String> headers,
      @Path("points") int points);
}
