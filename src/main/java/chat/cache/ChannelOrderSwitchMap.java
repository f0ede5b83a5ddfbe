package chat.cache;

import com.sendbird.android.Ha;

// Maps each list-query order to its case number in an enum switch.
class ChannelOrderSwitchMap {
    static final int[] index = new int[Ha.e_2.values().length];

    static {
        // Each catch lets class initialisation go on if a constant is absent at run time. That
        // slot then stays 0.
        try {
            index[Ha.e_2.CHRONOLOGICAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            index[Ha.e_2.CHANNEL_NAME_ALPHABETICAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            index[Ha.e_2.METADATA_VALUE_ALPHABETICAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            index[Ha.e_2.LATEST_LAST_MESSAGE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
