// Stand-in for androidx.emoji's BundledEmojiCompatConfig: not served by any registry reachable here;
// the configuration EmojiCompat.init takes.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(Context context) {
        super();
    }
}
