/*
 * Wraps an existing KeyListener so key-down events go to EmojiCompat first, which handles delete
 * keys over emoji spans. Every other call, and any key-down that EmojiCompat does not consume,
 * goes to the wrapped listener. The handler can be supplied through the two-argument constructor;
 * the default one forwards to EmojiCompat.handleOnKeyDown.
 */
package app.emoji.text;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

final class EmojiKeyListener implements KeyListener {

    private final KeyListener listener;
    private final EmojiKeyEventHandler keyHandler;

    EmojiKeyListener(KeyListener keyListener) {
        this(keyListener, new EmojiKeyEventHandler());
    }

    EmojiKeyListener(KeyListener keyListener, EmojiKeyEventHandler keyHandler) {
        listener = keyListener;
        this.keyHandler = keyHandler;
    }

    @Override public void clearMetaKeyState(View view, Editable content, int states) {
        listener.clearMetaKeyState(view, content, states);
    }

    @Override public int getInputType() {
        return listener.getInputType();
    }

    @Override public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // When the handler returns true, the short-circuit below never calls the wrapped listener.
        boolean handled = keyHandler.handleKeyEvent(text, keyCode, event);
        // fall back to the wrapped listener when the emoji handler did not consume the event
        handled = handled || listener.onKeyDown(view, text, keyCode, event);
        return handled;
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return listener.onKeyUp(view, text, keyCode, event);
    }

    @Override public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return listener.onKeyOther(view, text, event);
    }

    /**
     * Public and non-final, so a subclass can replace the emoji step passed to the two-argument
     * constructor.
     */
    public static class EmojiKeyEventHandler {

        public boolean handleKeyEvent(Editable editable, int keyCode, KeyEvent event) {
            return EmojiCompat.handleOnKeyDown(editable, keyCode, event);
        }
    }
}
