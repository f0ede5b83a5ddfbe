/*
 * Builds Branch short share links for a wishlist image. Each public method passes only a channel
 * label ("email", "facebook" or "sms") to createLink. createLink loads the current user on the io
 * scheduler, builds LinkProperties carrying the user id, and then wraps Branch's asynchronous
 * generateShortUrl callback in a Single that emits the URL or a LinkCreationException.
 */
package com.allelix.whatchubuy.domain.interactors.links;

import android.content.Context;

import com.allelix.whatchubuy.account.UserRepository;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

public class LinkService {

    private final Context context;
    private final UserRepository userService;

    LinkService(Context context, UserRepository userService) {
        this.context = context;
        this.userService = userService;
    }

    public Single<String> shareByEmail(String imageUrl, long wishlistId) {
        return createLink(imageUrl, wishlistId, "email");
    }

    public Single<String> shareByFacebook(String imageUrl, long wishlistId) {
        return createLink(imageUrl, wishlistId, "facebook");
    }

    public Single<String> shareBySms(String imageUrl, long wishlistId) {
        return createLink(imageUrl, wishlistId, "sms");
    }

    private Single<String> createLink(String imageUrl, long wishlistId, String channel) {
        // subscribeOn moves the user lookup onto io; the map and the Branch call then run on the
        // thread where the user is emitted.
        return userService.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .map(user -> buildLinkData(imageUrl, wishlistId, user.getId(), channel))
                .flatMap(linkData -> createBranchLink(imageUrl, linkData));
    }

    private Single<String> createBranchLink(String imageUrl, LinkProperties linkData){
        // Bridges Branch's callback into Rx. Success is emitted only while the subscriber is still
        // attached, but an error is emitted whether or not the subscriber has been disposed.
        return Single.create(emitter -> {
            BranchUniversalObject universalObject = new BranchUniversalObject();
            universalObject.setContentImageUrl(imageUrl);

            universalObject.generateShortUrl(context, linkData, (url, error) -> {
                if (error != null) {
                    emitter.onError(new LinkCreationException(error));
                } else if (!emitter.isDisposed()) {
                    emitter.onSuccess(url);
                }
            });
        });
    }

    private LinkProperties buildLinkData(
            String imageUrl, long wishlistId, String userId, String channel
    ) {
        LinkProperties linkData = new LinkProperties();
        linkData.setCampaign("Wishlist");
        linkData.setFeature("sharing");
        linkData.setChannel(channel);

        // Every parameter value is a string: a wishlistId of 42 becomes "42", and the image size
        // becomes "1200" by "630". imageUrl is sent three times: as imageUrl, as og:image, and on
        // the universal object.
        linkData.addControlParameter("imageUrl", imageUrl);
        linkData.addControlParameter("wishlistId", String.valueOf(wishlistId));
        linkData.addControlParameter("userId", userId);
        linkData.addControlParameter("og:image:width", String.valueOf(1200));
        linkData.addControlParameter("og:image:height", String.valueOf(630));
        linkData.addControlParameter("og:image", imageUrl);
        linkData.addControlParameter("target", "wishlist");

        return linkData;
    }

}
