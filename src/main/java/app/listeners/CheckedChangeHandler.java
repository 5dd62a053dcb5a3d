package app.listeners;

import android.widget.CompoundButton;

/*
Forwards a checked change to the callback together with the stored source id.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeHandler.CheckedCallback callback;
    final int sourceId;

    public CheckedChangeHandler(CheckedChangeHandler.CheckedCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.callback._internalCallbackOnCheckedChanged(this.sourceId, button, isChecked);
    }

    public interface CheckedCallback {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean isChecked);
    }
}
