/*
 * Replacement for the emojicon library's handler maps (not served by any registry): emoji code
 * point (sEmojisMap) or private-use character (sSoftbanksMap) to the drawable that shows it. The
 * app's emoji drawables are all keycap and flag sequences, which EmojiconTextView matches itself,
 * so both maps start empty.
 */
package github.ankushsachdeva.emojicon;

import android.util.SparseIntArray;

public final class EmojiconHandler {
    public static final SparseIntArray sEmojisMap = new SparseIntArray();
    public static final SparseIntArray sSoftbanksMap = new SparseIntArray();

    private EmojiconHandler() {
    }
}
