/* Replacement for the emojicon library's emoji grid (not served by any registry): a grid of Unicode emoji. */
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

public class EmojiconGridView extends GridView {
    /**
     * A fixed list of 36 emoji shown in one grid, unlike the library, whose grids are each given
     * one category's emoji.
     */
    static final String[] EMOJI = {
            "😀", "😁", "😂", "🤣", "😊", "😍", "😘", "😎", "🤔", "😢", "😭", "😡",
            "👍", "👎", "👏", "🙏", "💪", "👋", "❤", "💔", "🔥", "⭐", "🎉", "🌹",
            "☀", "🌙", "⚡", "☕", "🍕", "🎂", "⚽", "🎵", "📱", "💡", "✅", "❌"};

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }

    OnEmojiconClickedListener clickedListener;

    public EmojiconGridView(Context context) {
        super(context);
        setNumColumns(8);
        setAdapter(new ArrayAdapter<String>(context, 0, EMOJI) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                cell.setText(getItem(position));
                cell.setTextSize(26);
                cell.setGravity(Gravity.CENTER);
                return cell;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            if (clickedListener != null) {
                clickedListener.onEmojiconClicked(new Emojicon(EMOJI[position]));
            }
        });
    }
}
