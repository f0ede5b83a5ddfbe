/*
 * The array is sized from Order.values() when the class loads, so any order not named below keeps
 * 0.
 */
package chat.cache;

import com.sendbird.android.GroupChannelListQuery;

// Maps each list-query order to its case number in an enum switch.
class ChannelOrderSwitchMap {
    /**
     * For example, index[CHRONOLOGICAL.ordinal()] holds 1 and index[LATEST_LAST_MESSAGE.ordinal()]
     * holds 4.
     */
    static final int[] index = new int[GroupChannelListQuery.Order.values().length];

    static {
        // Each entry sits in its own try block. A constant missing from the runtime Order enum
        // raises NoSuchFieldError, and only that one entry is skipped.
        try {
            index[GroupChannelListQuery.Order.CHRONOLOGICAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            index[GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            index[GroupChannelListQuery.Order.METADATA_VALUE_ALPHABETICAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            index[GroupChannelListQuery.Order.LATEST_LAST_MESSAGE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
