/*
 * Declares the binding for one shortlisted list row: thirty-one view references fixed at
 * construction, three bound variables, inflate entry points and lookups for five status layouts. A
 * caller inflates a row through the three-argument inflate, which passes the default component on
 * to the deprecated four-argument overload and so to ViewDataBinding.inflateInternal with the
 * list_item_shortlisted layout. The five status layouts are not held in fields; each getter
 * searches the root view tree when called.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel;
import com.renvofen.m4marry.ui.base.ContactsViewedCallback;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;

public abstract class ListItemShortlistedBinding extends ViewDataBinding {
	public final CardView cardView;
	public final ConstraintLayout layoutOne;
	public final ConstraintLayout layoutTwo;
	public final ConstraintLayout layoutThree;
	public final ConstraintLayout layoutFour;
	public final ConstraintLayout layoutFive;
	public final LinearLayout infoLayout;
	public final ImageView imageView;
	public final CustomTextView nameText;
	public final CustomTextView dateText;
	public final CustomTextView statusText;
	public final CustomTextView cityText;
	public final CustomTextView ageText;
	public final CustomTextView heightText;
	public final CustomTextView religionText;
	public final CustomTextView educationText;
	public final CustomTextView occupationText;
	public final CustomTextView salaryText;
	public final CustomTextView countryText;
	public final CustomTextView maritalText;
	public final CustomTextView motherTongueText;
	public final CustomTextView starText;
	public final CustomTextView contactText;
	public final CustomTextView viewText;
	public final CustomTextView deleteText;
	public final RoundedView firstBadge;
	public final RoundedView secondBadge;
	public final View firstDivider;
	public final View secondDivider;
	public final RoundedView thirdBadge;
	public final View bottomDivider;
    /**
     * Bound variables for the layout's expressions: the callback the row reports to, the row's
     * model and a row id.
     */
    protected ContactsViewedCallback baseViewModel;
    protected ContactsViewedModel contactsViewedModel;
    /**
     * Integer rather than int, so the row id can be null until it is bound.
     */
    protected Integer rowId;

    protected ListItemShortlistedBinding(Object component, View root, int localFieldCount
                                               , CardView cardView
                                               , ConstraintLayout layoutOne
                                               , ConstraintLayout layoutTwo
                                               , ConstraintLayout layoutThree
                                               , ConstraintLayout layoutFour
                                               , ConstraintLayout layoutFive
                                               , LinearLayout infoLayout
                                               , ImageView imageView
                                               , CustomTextView nameText
                                               , CustomTextView dateText
                                               , CustomTextView statusText
                                               , CustomTextView cityText
                                               , CustomTextView ageText
                                               , CustomTextView heightText
                                               , CustomTextView religionText
                                               , CustomTextView educationText
                                               , CustomTextView occupationText
                                               , CustomTextView salaryText
                                               , CustomTextView countryText
                                               , CustomTextView maritalText
                                               , CustomTextView motherTongueText
                                               , CustomTextView starText
                                               , CustomTextView contactText
                                               , CustomTextView viewText
                                               , CustomTextView deleteText
                                               , RoundedView firstBadge
                                               , RoundedView secondBadge
                                               , View firstDivider
                                               , View secondDivider
                                               , RoundedView thirdBadge
                                               , View bottomDivider
                                               ) {
        // The thirty-one views arrive positionally and seventeen of them are CustomTextView;
        // passing two of those swapped would compile and silently fill the wrong fields, so the
        // parameter order here and in any subclass must stay aligned.
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.infoLayout = infoLayout;
        this.imageView = imageView;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.cityText = cityText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.religionText = religionText;
        this.educationText = educationText;
        this.occupationText = occupationText;
        this.salaryText = salaryText;
        this.countryText = countryText;
        this.maritalText = maritalText;
        this.motherTongueText = motherTongueText;
        this.starText = starText;
        this.contactText = contactText;
        this.viewText = viewText;
        this.deleteText = deleteText;
        this.firstBadge = firstBadge;
        this.secondBadge = secondBadge;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdBadge = thirdBadge;
        this.bottomDivider = bottomDivider;
    }

    @Deprecated
    public static ListItemShortlistedBinding inflate(
        LayoutInflater inflater
        , ViewGroup parent
        , boolean attachToParent
        , Object component) {
        // parent gives the inflated root its layout params; with attachToParent true the root is
        // also added to parent, and with false the caller adds it later.
        return (ListItemShortlistedBinding)ViewDataBinding.inflateInternal(inflater
            , com.renvofen.m4marry.R.layout.list_item_shortlisted
             , parent
             , attachToParent
             , component);
    }

    public static ListItemShortlistedBinding inflate(
        LayoutInflater inflater
        , ViewGroup parent
        , boolean attachToParent) {
        // Same as the four-argument overload but with DataBindingUtil.getDefaultComponent(), so
        // binding adapters supplied by the default component apply to this row.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

  /** The lyt_status_declined view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getLytStatusDeclined() {
    // Searches the row's view tree from getRoot() on every call, since nothing is cached; returns
    // null if no view under the root has this id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_status_declined);
  }

  /** The lyt_status_no view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getLytStatusNo() {
    // The result is assigned to ConstraintLayout through findViewById's generic return, so a view
    // of another type under this id throws ClassCastException here.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_status_no);
  }

  /** The lyt_status_open view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getLytStatusOpen() {
    // Independent of the bound variables; nothing in this class changes the visibility of the
    // layout it returns.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_status_open);
  }

  /** The lyt_status_pending view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getLytStatusPending() {
    // While the view tree under the root is unchanged, repeated calls return the same view object,
    // so keeping the result is equivalent to calling again.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_status_pending);
  }

  /** The lyt_status_yes view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getLytStatusYes() {
    // Last of the five status lookups; together they cover the declined, no, open, pending and yes
    // layouts.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_status_yes);
  }
}
