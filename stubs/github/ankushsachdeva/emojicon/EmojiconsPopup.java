/*
 * Replacement for the emojicon library's popup (not served by any registry): a PopupWindow with a
 * grid of Unicode emoji and a backspace key, calling the clicked and backspace listeners.
 */
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class EmojiconsPopup extends PopupWindow {
    private final EmojiconGridView grid;
    private final View rootView;
    private OnEmojiconBackspaceClickedListener backspaceListener;
    private OnSoftKeyboardOpenCloseListener keyboardListener;

    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    public EmojiconsPopup(View rootView, Context context) {
        super(context);
        this.rootView = rootView;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.rgb(236, 239, 241));
        TextView backspace = new TextView(context);
        backspace.setText("⌫");
        backspace.setTextSize(24);
        backspace.setTextColor(Color.BLACK);
        backspace.setGravity(Gravity.END);
        backspace.setPadding(24, 8, 24, 8);
        backspace.setOnClickListener(v -> {
            if (backspaceListener != null) {
                backspaceListener.onEmojiconBackspaceClicked(v);
            }
        });
        panel.addView(backspace);
        grid = new EmojiconGridView(context);
        panel.addView(grid,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(panel);
        setBackgroundDrawable(new ColorDrawable(Color.rgb(236, 239, 241)));
    }

    /** Takes the height of the view the panel was made for, as the soft keyboard's height. */
    public void setSizeForSoftKeyboard() {
        // Reads the root view's height once and does nothing while it is 0, where the library
        // watches the root view's layout and reports each opening and closing of the keyboard.
        int height = rootView.getHeight();
        if (height > 0) {
            setSize(LinearLayout.LayoutParams.MATCH_PARENT, height);
            if (keyboardListener != null) {
                keyboardListener.onKeyboardOpen(height);
            }
        }
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        keyboardListener = listener;
    }

    public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        grid.clickedListener = listener;
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        backspaceListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (keyboardListener != null) {
            keyboardListener.onKeyboardClose();
        }
    }
}
