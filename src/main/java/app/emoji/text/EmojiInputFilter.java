/*
 * Runs text entering a TextView through EmojiCompat so emoji are replaced with emoji spans. While
 * EmojiCompat metadata is still loading, text passes through unchanged and a callback is
 * registered. That callback holds the view and filter weakly; once loading finishes, it
 * reprocesses the view's whole text and restores the selection. Each filter creates its callback
 * once and reuses it for every later registration.
 */
package app.emoji.text;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class EmojiInputFilter implements InputFilter {

    private final TextView textView;

    /**
     * Created lazily by getWatcher, so repeated filter calls during loading reuse one callback.
     */
    private EmojiCompat.InitCallback watcher;

    EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    private EmojiCompat.InitCallback getWatcher() {
        if (watcher == null) {
            watcher = new WatcherCallback(textView, this);
        }
        return watcher;
    }

    /**
     * A negative offset means it is missing. For example, start 3 and end -1 puts a cursor at 3,
     * and if both are negative the selection is left untouched.
     */
    static void setSelectionSafely(Spannable spannable, int selectionStart, int selectionEnd) {
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(spannable, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(spannable, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(spannable, selectionEnd);
        }
    }

    @Override public CharSequence filter(CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {
        // In the layout editor the text is returned untouched, and no EmojiCompat call is made.
        if (textView.isInEditMode()) {
            return source;
        }

        final int emojiMetadataState = EmojiCompat.get().getLoadState();
        switch (emojiMetadataState) {
            case EmojiCompat.LOAD_STATE_LOADING:
            case EmojiCompat.LOAD_STATE_DEFAULT: {
                // The input stays as typed for now; the registered callback reprocesses the whole
                // text after the metadata loads.
                EmojiCompat.get().registerInitCallback(getWatcher());
                return source;
            }
            // metadata failed to load, nothing to process
            case EmojiCompat.LOAD_STATE_FAILED: {
                return source;
            }
            case EmojiCompat.LOAD_STATE_SUCCEEDED: {
                boolean process = true;

                // skip when the view's own text is fed into an empty destination
                if (dstart == 0 && dend == 0 && dest.length() == 0 && source == textView.getText()) {
                    process = false;
                }

                if (process && source != null) {
                    // Only the replaced range is processed; for example, start 2 and end 5 on
                    // "abcdef" gives "cde", which is then processed from index 0.
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    // Under the InputFilter contract, this return value replaces source range
                    // start..end in the destination.
                    return EmojiCompat.get().process(source, 0, source.length());
                }

                // Reached only with a null source or in the self-text case; in both cases the
                // input goes on unchanged.
                break;
            }
        }

        // Load states not matched above also end here, with the input unchanged.
        return source;
    }

    /**
     * Weak references let the view and the filter be garbage-collected while this callback stays
     * registered with EmojiCompat.
     */
    private static class WatcherCallback extends EmojiCompat.InitCallback {

        private final Reference<TextView> textViewRef;
        private final Reference<EmojiInputFilter> filterRef;

        WatcherCallback(TextView textView, EmojiInputFilter filter) {
            super();
            textViewRef = new WeakReference<>(textView);
            filterRef = new WeakReference<>(filter);
        }

        /**
         * Checks by identity, not equals, whether this filter is still installed; a null view,
         * filter or filter array yields false.
         */
        private boolean hasFilter(TextView textView, InputFilter inputFilter) {
            if (inputFilter == null || textView == null) {
                return false;
            }
            final InputFilter[] inputFilters = textView.getFilters();
            if (inputFilters == null) {
                return false;
            }
            final int length = inputFilters.length;
            for (int i = 0; i < length; i++) {
                if (inputFilters[i] == inputFilter) {
                    return true;
                }
            }
            return false;
        }

        @Override public void onInitialized() {
            super.onInitialized();
            final TextView textView = textViewRef.get();
            final InputFilter inputFilter = filterRef.get();
            // reprocess only if the view is alive and still uses this filter
            if (!hasFilter(textView, inputFilter)) {
                return;
            }
            // A view no longer attached to a window is left as it is.
            if (!textView.isAttachedToWindow()) {
                return;
            }
            final CharSequence text = textView.getText();
            final CharSequence processed = EmojiCompat.get().process(text);
            // An identical reference means nothing was replaced, so setText and its selection
            // reset are skipped.
            if (text == processed) {
                return;
            }
            // The selection is read from the processed text before setText, which can reset it.
            final int selectionStart = Selection.getSelectionStart(processed);
            final int selectionEnd = Selection.getSelectionEnd(processed);
            textView.setText(processed);
            // Only a Spannable can carry a selection; other results keep whatever selection
            // setText left.
            if (processed instanceof Spannable) {
                setSelectionSafely((Spannable) processed, selectionStart, selectionEnd);
            }
        }
    }
}
