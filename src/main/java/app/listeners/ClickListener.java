/*
 * Binds a fixed item position to a shared click callback, so one handler can serve many views.
 */
package app.listeners;

import android.view.View;

/*
Forwards a click to the callback together with the stored position.
 */
public final class ClickListener implements android.view.View.OnClickListener {
    final ClickListener.ItemClickCallback callback;
    /**
     * Set once; every click reports this same value along with the clicked view.
     */
    final int position;

    public ClickListener(ClickListener.ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
