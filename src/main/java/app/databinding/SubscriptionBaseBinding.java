/*
 * Abstract base for a subscription card binding. It holds final references to the card's views,
 * each set once by the subclass constructor, and adds three getters that return some of those
 * views under other names. It declares no variables and no bind logic; ViewDataBinding's abstract
 * methods leave those to concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class SubscriptionBaseBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondaryRecyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView descriptionText;
    @NonNull
    public final CustomTextView actionText;
    @NonNull
    public final CustomTextView valueText;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observed fields. The views
     * are stored as given, so a subclass must pass them in this parameter order.
     */
    protected SubscriptionBaseBinding(final Object bindingComponent, final View view, final int localFieldCount, final Barrier barrier, final ConstraintLayout constraintLayout, final ConstraintLayout footerLayout, final MaterialCardView materialCardView, final ImageView imageView, final AppCompatImageView iconView, final RecyclerView recyclerView, final RecyclerView secondaryRecyclerView, final ProgressBar progressBar, final CustomTextView titleText, final CustomTextView descriptionText, final CustomTextView actionText, final CustomTextView valueText) {
        super(bindingComponent, view, localFieldCount);
        this.barrier = barrier;
        this.contentLayout = constraintLayout;
        this.footerLayout = footerLayout;
        this.cardView = materialCardView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.valueText = valueText;
    }

  /** The shortlist progress, as the royal dashboard reads it. */
  public android.widget.ProgressBar getShortListProgress() {
    // Returns the same instance as the public progressBar field, not a copy, so both names refer
    // to one view.
    return progressBar;
  }

  /** The view-all row, as the royal dashboard reads it. */
  public androidx.constraintlayout.widget.ConstraintLayout getClViewAll() {
    // Alias for footerLayout; the field and this getter give the same view.
    return footerLayout;
  }

  /** The shortlist card, as the royal dashboard reads it. */
  public com.google.android.material.card.MaterialCardView getCvShortlistedActions() {
    // Alias for cardView; callers may use either the field or this getter.
    return cardView;
  }
}
