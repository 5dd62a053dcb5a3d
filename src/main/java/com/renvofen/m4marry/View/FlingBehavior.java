/*
 * Adjusts nested flings from a scrolling child before passing them to the standard app bar
 * behavior. onNestedPreScroll records whether the last pre-scroll had a positive dy, and
 * onNestedFling relies on that shared flag, which stays false until the first pre-scroll.
 */
package com.renvofen.m4marry.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * {@link AppBarLayout.Behavior AppBarLayout.Behavior} that aligns the fling direction with the last
 * scroll direction and treats downward-content flings as consumed once the list has scrolled past
 * its first few items.
 */
public final class FlingBehavior extends AppBarLayout.Behavior {

    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    private boolean isPositive;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                 View target, float velocityX, float velocityY, boolean consumed) {
        // Forces the fling's sign to agree with the last pre-scroll; e.g. isPositive true with
        // velocityY -800 becomes 800, and a zero velocity is left alone.
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // For a negative fling, consumed becomes true only when the first attached child's
            // adapter position is above 3, so position 4 gives true and 3 gives false; this
            // replaces the incoming flag.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the superclass handles the pre-scroll, for use by the next fling.
        isPositive = dy > 0;
    }
}
