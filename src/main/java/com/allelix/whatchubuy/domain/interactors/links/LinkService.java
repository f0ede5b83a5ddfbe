package com.allelix.whatchubuy.domain.interactors.links;

import android.content.Context;

import com.allelix.whatchubuy.account.UserRepository;

import e.b.c.h_2;
import e.b.i.b_2;
import e.b.s;
import e.b.v;
import e.b.w;

public class LinkService {

    private final Context context;
    private final UserRepository userService;

    LinkService(Context context, UserRepository userService) {
        this.context = context;
        this.userService = userService;
    }

    /**
     * The three share methods differ only in the channel string passed to createLink.
     */
    public s<String> shareByEmail(String imageUrl, long wishlistId) {
        return createLink(imageUrl, wishlistId, "email");
    }

    public s<String> shareByFacebook(String imageUrl, long wishlistId) {
        return createLink(imageUrl, wishlistId, "facebook");
    }

    public s<String> shareBySms(String imageUrl, long wishlistId) {
        return createLink(imageUrl, wishlistId, "sms");
    }

    /**
     * The current user is fetched first because the link data carries the user's id next to the
     * wishlist id and channel.
     */
    private s<String> createLink(String imageUrl, long wishlistId, String channel) {
        return userService.getCurrentUser()
                .b(b_2.b())
                .e(user -> buildLinkData(imageUrl, wishlistId, user.getId(), channel))
                .a((h_2<io.branch.referral.a.f_2, w<? extends String>>) linkData -> createBranchLink(imageUrl, linkData));
    }

    private s<String> createBranchLink(String imageUrl, io.branch.referral.a.f_2 linkData){
        return s.a((v<String>) s -> {
            e.a.a.b_2 linkProperties = new e.a.a.b_2();
            linkProperties.a(imageUrl);

            // The callback gets either an error or a url; an error is forwarded as
            // LinkCreationException.
            linkProperties.a(context, linkData, (url, error) -> {
                if (error != null) {
                    s.a(new LinkCreationException(error));
                } else if (!s.a()) {
                    s.a(url);
                }
            });
        });
    }

    private io.branch.referral.a.f_2 buildLinkData(
            String imageUrl, long wishlistId, String userId, String channel
    ) {
        io.branch.referral.a.f_2 linkData = new io.branch.referral.a.f_2();
        linkData.b("Wishlist");
        linkData.d("sharing");
        linkData.c(channel);

        // imageUrl is stored twice, under "imageUrl" and as "og:image".
        linkData.a("imageUrl", imageUrl);
        // Every value is a string; for example wishlistId 42 is stored as "42".
        linkData.a("wishlistId", String.valueOf(wishlistId));
        linkData.a("userId", userId);
        // The declared og:image size is 1200 by 630, stored as strings like the other values.
        linkData.a("og:image:width", String.valueOf(1200));
        linkData.a("og:image:height", String.valueOf(630));
        linkData.a("og:image", imageUrl);
        linkData.a("target", "wishlist");

        return linkData;
    }

}
