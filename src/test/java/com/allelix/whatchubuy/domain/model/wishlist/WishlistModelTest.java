package com.allelix.whatchubuy.domain.model.wishlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WishlistModelTest {

    @Test
    public void accessWordsMapToPublicAndPrivate() {
        assertEquals(WishlistAccess.PUBLIC, WishlistAccess.parse("public"));
        assertEquals(WishlistAccess.PRIVATE, WishlistAccess.parse("private"));
        assertEquals(WishlistAccess.PRIVATE, WishlistAccess.parse(null));
    }

    @Test
    public void entriesPointAtOneThingAndOnlyKeywordsAreNotClickable() {
        WishlistItemEvent listing = WishlistItemEvent.forListing(1L, 10L, "u", "Shoes", 3, null, 2);
        assertEquals(Long.valueOf(10L), listing.getListingId());
        assertFalse(listing.isClickDisabled());
        assertEquals("Shoes", listing.getName());

        WishlistItemEvent keywords = WishlistItemEvent.forKeywords(2L, "red shoes", null, "red shoes", 1, "n", 0);
        assertTrue(keywords.isClickDisabled());
        assertEquals(null, keywords.getSearchId());
        assertEquals(keywords, WishlistItemEvent.forKeywords(2L, "red shoes", null, "red shoes", 1, "n", 0));
    }
}
