package com.allelix.whatchubuy.common.models;

/**
 * The loading row put at the end of a paged list while the next page is requested. All instances
 * are equal, so list diffs see one unchanged row.
 */
public class EndOfListItem implements NotificationItem {

    @Override
    public boolean equals(Object o) {
        return o instanceof EndOfListItem;
    }

    @Override
    public int hashCode() {
        return EndOfListItem.class.hashCode();
    }
}
