/*
 * Static helpers for the channel cache: a numeric rank for each list order, the string sort key a
 * channel has under a query's order, and an order-independent key built from user ids.
 */
package chat.cache;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;

import java.util.Collections;
import java.util.List;

class ChannelUtils {
    static int orderIndex(GroupChannelListQuery.Order order) {
        // A null order throws NullPointerException from the switch. Any order not listed, such as
        // LATEST_LAST_MESSAGE, ranks 3.
        switch (order) {
            case CHRONOLOGICAL:
                return 0;
            case CHANNEL_NAME_ALPHABETICAL:
                return 1;
            case METADATA_VALUE_ALPHABETICAL:
                return 2;
        }
        return 3;
    }

    static String sortKey(GroupChannel channel, GroupChannelListQuery query) {
        if (query.getOrder() == GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL) {
            return channel.getName();
        }
        if (query.getOrder() == GroupChannelListQuery.Order.CHRONOLOGICAL) {
            // Timestamps become decimal strings; for example, a channel created at 1200 gives
            // "1200".
            return String.valueOf(channel.getCreatedAt());
        }
        if (query.getOrder() == GroupChannelListQuery.Order.LATEST_LAST_MESSAGE) {
            // Falls back to channel.getCreatedAt() when getLastMessage() is null.
            return String.valueOf(channel.getLastMessage() == null ? channel.getCreatedAt() : channel.getLastMessage().getCreatedAt());
        }
        // Orders without a key rule, such as METADATA_VALUE_ALPHABETICAL, get an empty key.
        return "";
    }

    static String joinSorted(List<String> userIds) {
        if (userIds == null) {
            return "";
        }
        // Sorting happens in place, so the caller's list is reordered. Sorting also makes the key
        // the same for any input order.
        Collections.sort(userIds);
        StringBuilder key = new StringBuilder();
        // For example, ["b", "a"] gives "a_CT_DELIMITER_b". A single id gives just that id, and an
        // empty list gives an empty string.
        for (int i = 0; i < userIds.size(); i++) {
            key.append(userIds.get(i));

            if (i != userIds.size() - 1) {
                key.append("_CT_DELIMITER_");
            }
        }

        return key.toString();
    }
}
