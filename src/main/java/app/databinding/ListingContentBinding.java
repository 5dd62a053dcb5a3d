/*
 * Declares an abstract binding for a listing section whose constructor stores thirteen views of
 * the section layout in public final fields. Three extra getters expose the progress bar, bottom
 * layout and card under other names for callers that read them that way. The class holds no dirty
 * state and binds no data; it only carries view references for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ListingContentBinding extends ViewDataBinding {
    
    public final Barrier barrier;
    
    public final ConstraintLayout contentLayout;
    
    public final ConstraintLayout bottomLayout;
    
    public final ProgressBar progressBar;
    
    public final MaterialCardView cardView;
    
    public final ImageView imageView;
    
    public final AppCompatImageView iconView;
    
    public final RecyclerView recyclerView;
    /**
     * There are two separate lists. The constructor takes recyclerView before tabsRecyclerView, so
     * a subclass must pass them in that order for each to land in the right field.
     */
    public final RecyclerView tabsRecyclerView;
    
    public final CustomTextView titleText;
    
    public final CustomTextView descriptionText;
    
    public final CustomTextView backText;
    
    public final CustomTextView actionText;
    
    protected ListingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Barrier barrier, ConstraintLayout contentLayout,
                                    ConstraintLayout bottomLayout, ProgressBar progressBar,
                                    MaterialCardView cardView, ImageView imageView,
                                    AppCompatImageView iconView,
                                    RecyclerView recyclerView, RecyclerView tabsRecyclerView,
                                    CustomTextView titleText, CustomTextView descriptionText,
                                    CustomTextView backText, CustomTextView actionText) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.tabsRecyclerView = tabsRecyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.backText = backText;
        this.actionText = actionText;
    }
    
    

  /** The communication progress, as the royal dashboard reads it. */
  public android.widget.ProgressBar getCommunicationProgress() {
    // Returns the same object as the progressBar field, under another name.
    return progressBar;
  }

  /** The view-all row, as the royal dashboard reads it. */
  public androidx.constraintlayout.widget.ConstraintLayout getClViewAll() {
    // Returns the bottomLayout field itself; no lookup is done.
    return bottomLayout;
  }

  /** The communication card, as the royal dashboard reads it. */
  public com.google.android.material.card.MaterialCardView getCvCommunicationSection() {
    // Returns the cardView field directly.
    return cardView;
  }
}
