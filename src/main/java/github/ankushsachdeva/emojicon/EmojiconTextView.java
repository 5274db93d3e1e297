/*
 * Draws emoji inside a TextView by rescanning the text on every setText and attaching EmojiconSpan
 * images over the characters and sequences it recognises. The span size and the scanned window
 * come from XML attributes read in init, which then sets the current text again so those values
 * take effect. Each position is looked up first in EmojiconHandler's private-use table, then in
 * its code point table, and finally against built-in keycap and two-symbol flag sequences.
 */
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tamilkeyboard.voicetyping.speechtotext.chat.R;

public class EmojiconTextView extends TextView {

    /**
     * Pixel size given to every new EmojiconSpan; it falls back to the text size when no attribute
     * is set.
     */
    public int mEmojiconSize;
    /**
     * Scan window: start offset and the largest number of chars to scan, where -1 means scan to
     * the end of the text.
     */
    public int mTextStart = 0;
    public int mTextLength = -1;

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs == null) {
            mEmojiconSize = (int) getTextSize();
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
            mEmojiconSize = (int) a.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
            mTextStart = a.getInteger(R.styleable.Emojicon_emojiconTextStart, 0);
            mTextLength = a.getInteger(R.styleable.Emojicon_emojiconTextLength, -1);
            a.recycle();
        }
        // Field initializers run only after the TextView constructor returns, so any setText made
        // inside that constructor sees zero values; setting the text again here applies the values
        // just read.
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Context context = getContext();
        int emojiSize = mEmojiconSize;
        int index = mTextStart;
        int textLength = mTextLength;
        int length = builder.length();
        int end;
        // Example: start 2 and length 3 on a 10-char text give 3 < 8, so end is 5; a length of -1,
        // or one reaching past the text, gives end 10.
        if (textLength >= 0 && textLength < length - index) {
            end = textLength + index;
        } else {
            end = length;
        }

        // remove emoji spans from a previous pass
        EmojiconSpan[] oldSpans = builder.getSpans(0, length, EmojiconSpan.class);
        for (int i = 0; i < oldSpans.length; i++) {
            builder.removeSpan(oldSpans[i]);
        }

        int skip;
        // Every pass leaves skip at 1 or more, so index always moves forward and the loop ends at
        // end.
        for (; index < end; index += skip) {
            char c = builder.charAt(index);
            skip = 1;
            int icon;
            // characters in the private-use range U+E000..U+EFFF have their own table
            if ((c >> 12) == 14) {
                icon = EmojiconHandler.sSoftbanksMap.get(c);
                if (icon == 0) {
                    // A skip of 0 marks "no match", so the general code point lookup below runs
                    // for the same index.
                    skip = 0;
                }
            } else {
                icon = 0;
                skip = 0;
            }

            if (icon == 0) {
                // codePointAt joins a surrogate pair, so skip is 2 for characters above U+FFFF,
                // such as U+1F1FA.
                int codePoint = Character.codePointAt(builder, index);
                skip = Character.charCount(codePoint);
                // Code points up to 255 are never looked up in sEmojisMap, so plain Latin-1 text
                // gets no span unless it starts a keycap.
                if (codePoint > 255) {
                    icon = EmojiconHandler.sEmojisMap.get(codePoint);
                }

                if (icon == 0) {
                    int next = index + skip;
                    if (next < end) {
                        int followingCodePoint = Character.codePointAt(builder, next);
                        int followingSkip = Character.charCount(followingCodePoint);
                        if (followingCodePoint == 0x20E3) {
                            // keycap sequences: digit or '#' followed by the combining enclosing keycap
                            switch (codePoint) {
                                // Example: '5' followed by U+20E3 gives skip 1 + 1 = 2, with one
                                // span covering both chars.
                                case '#':
                                    icon = R.drawable.emoji_0023;
                                    break;
                                case '0':
                                    icon = R.drawable.emoji_0030;
                                    break;
                                case '1':
                                    icon = R.drawable.emoji_0031;
                                    break;
                                case '2':
                                    icon = R.drawable.emoji_0032;
                                    break;
                                case '3':
                                    icon = R.drawable.emoji_0033;
                                    break;
                                case '4':
                                    icon = R.drawable.emoji_0034;
                                    break;
                                case '5':
                                    icon = R.drawable.emoji_0035;
                                    break;
                                case '6':
                                    icon = R.drawable.emoji_0036;
                                    break;
                                case '7':
                                    icon = R.drawable.emoji_0037;
                                    break;
                                case '8':
                                    icon = R.drawable.emoji_0038;
                                    break;
                                case '9':
                                    icon = R.drawable.emoji_0039;
                                    break;
                                default:
                                    // Other base characters leave skip at their own length, so the
                                    // next pass examines the following code point by itself.
                                    followingSkip = 0;
                                    break;
                            }
                        } else {
                            // flags made of two regional indicator symbols
                            switch (codePoint) {
                                // If the first indicator has a case but the second does not match,
                                // followingSkip is still added. U+1F1F7 followed by U+1F1E6 gives
                                // skip 2 + 2 = 4 with no span, and the next pass starts after
                                // both.
                                case 0x1F1F7:
                                    icon = followingCodePoint == 0x1F1FA ? R.drawable.emoji_1f1f7_1f1fa : 0;
                                    break;
                                case 0x1F1FA:
                                    icon = followingCodePoint == 0x1F1F8 ? R.drawable.emoji_1f1fa_1f1f8 : 0;
                                    break;
                                case 0x1F1E8:
                                    icon = followingCodePoint == 0x1F1F3 ? R.drawable.emoji_1f1e8_1f1f3 : 0;
                                    break;
                                case 0x1F1E9:
                                    icon = followingCodePoint == 0x1F1EA ? R.drawable.emoji_1f1e9_1f1ea : 0;
                                    break;
                                case 0x1F1EA:
                                    icon = followingCodePoint == 0x1F1F8 ? R.drawable.emoji_1f1ea_1f1f8 : 0;
                                    break;
                                case 0x1F1EB:
                                    icon = followingCodePoint == 0x1F1F7 ? R.drawable.emoji_1f1eb_1f1f7 : 0;
                                    break;
                                case 0x1F1EC:
                                    icon = followingCodePoint == 0x1F1E7 ? R.drawable.emoji_1f1ec_1f1e7 : 0;
                                    break;
                                case 0x1F1EE:
                                    icon = followingCodePoint == 0x1F1F9 ? R.drawable.emoji_1f1ee_1f1f9 : 0;
                                    break;
                                case 0x1F1EF:
                                    icon = followingCodePoint == 0x1F1F5 ? R.drawable.emoji_1f1ef_1f1f5 : 0;
                                    break;
                                case 0x1F1F0:
                                    icon = followingCodePoint == 0x1F1F7 ? R.drawable.emoji_1f1f0_1f1f7 : 0;
                                    break;
                                default:
                                    followingSkip = 0;
                                    break;
                            }
                        }
                        skip += followingSkip;
                    }
                }
            }

            // Exclusive-exclusive spans do not grow when text is inserted at either edge, so new
            // chars are not drawn as part of the image.
            if (icon > 0) {
                builder.setSpan(new EmojiconSpan(context, icon, emojiSize), index, index + skip, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The builder is passed on instead of the incoming text, so the displayed text carries the
        // new spans and none of the removed ones.
        super.setText(builder, type);
    }

    /**
     * Only spans built by later setText calls use the new size; spans already shown keep the old
     * size.
     */
    public void setEmojiconSize(int pixels) {
        mEmojiconSize = pixels;
    }
}
