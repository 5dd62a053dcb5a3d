/*
 * Holds typed references to the views of the inbox dashboard layout, so callers can reach each one
 * without their own lookups. inflate builds the view tree and passes its root to bind. bind looks
 * up every required child by resource id in a fixed order, wraps the included bottom sheet in its
 * own CardItemBinding, and hands all references to the private constructor. If any lookup finds
 * nothing, bind throws instead of returning a partly filled object, so every field of a returned
 * instance is non-null. After that the fields never change, and getRoot returns the same
 * CoordinatorLayout that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public final class InboxDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to CoordinatorLayout, so a layout with
   * any other root type fails there with a ClassCastException before any instance exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up under the id ButtonCommunications, with a capital B, so a search of the layout XML
   * must use that spelling rather than the field name.
   */
  @NonNull
  public final ImageView buttonCommunications;

  @NonNull
  public final ImageView buttonRequests;

  /**
   * Each field is public and final and is assigned once in the constructor, so callers read and
   * change the views' state but can never swap in a different view.
   */
  @NonNull
  public final MaterialTextView bannerText;

  /**
   * Held as a nested binding rather than a raw View, so the views of the included card layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final CardItemBinding bottomSheetRecent;

  @NonNull
  public final MaterialButton buttonBanner;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final CardView cardViewHoroscope;

  @NonNull
  public final MaterialCardView cardViewInterest;

  @NonNull
  public final CardView cardViewMessage;

  @NonNull
  public final CardView cardViewPhoto;

  @NonNull
  public final MaterialCardView cardViewProfile;

  @NonNull
  public final CardView cardViewSms;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final ImageView imageViewUserIcon;

  /**
   * Filled from the resource id imageViewbanner, with a lowercase b, so renaming the id in the
   * layout means changing the lookup in bind, not this field.
   */
  @NonNull
  public final ImageView imageViewBanner;

  /**
   * Typed as plain View, so the layout may use any view class under this id without causing a cast
   * failure in bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  /**
   * Typed as ShimmerFrameLayout, so the view under shimmer_view_container must be that class or a
   * subclass; any other class makes bind fail at the assignment.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MaterialTextView textInterestCount;

  @NonNull
  public final MaterialTextView textView23;

  @NonNull
  public final MaterialTextView textView37;

  /**
   * Filled from the resource id textViewAlersToday, whose spelling differs from this field's name,
   * and the two must be kept apart when editing the layout.
   */
  @NonNull
  public final MaterialTextView textViewAlertsToday;

  @NonNull
  public final MaterialTextView textViewAlertCountToday;

  @NonNull
  public final MaterialTextView textViewCommunicationsSub;

  @NonNull
  public final MaterialTextView textViewCommunicationsTitle;

  @NonNull
  public final MaterialTextView textViewHoroscope;

  @NonNull
  public final MaterialTextView textViewHoroscopeCount;

  @NonNull
  public final MaterialTextView textViewInterest;

  @NonNull
  public final MaterialTextView textViewInterestCountToday;

  @NonNull
  public final MaterialTextView textViewInterestsToday;

  @NonNull
  public final MaterialTextView textViewLastWeek;

  @NonNull
  public final MaterialTextView textViewMessageCount;

  @NonNull
  public final MaterialTextView textViewPhoto;

  @NonNull
  public final MaterialTextView textViewPhotoCount;

  @NonNull
  public final MaterialTextView textViewProfile;

  @NonNull
  public final MaterialTextView textViewProfileCount;

  @NonNull
  public final MaterialTextView textViewRequestCountToday;

  @NonNull
  public final MaterialTextView textViewRequestToday;

  @NonNull
  public final MaterialTextView textViewRequests;

  /**
   * Filled from the resource id textViewSmS, spelled with a capital final S, which differs from
   * the field name.
   */
  @NonNull
  public final MaterialTextView textViewSms;

  @NonNull
  public final MaterialTextView textViewSmsCount;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView textViewToday;

  @NonNull
  public final MaterialTextView textViewTotalRequests;

  @NonNull
  public final MaterialTextView textViewUserType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Uses the app's own CustomTextView class, so the layout must declare that class, or a subclass,
   * under txt_back.
   */
  @NonNull
  public final CustomTextView txtBack;

  /**
   * Private, so inside this class bind is the only caller. The parameter order must match the
   * argument list in bind exactly, because most neighbours share a type and a swap would still
   * compile but wire the wrong views.
   */
  private InboxDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView buttonCommunications, @NonNull ImageView buttonRequests,
      @NonNull MaterialTextView bannerText, @NonNull CardItemBinding bottomSheetRecent,
      @NonNull MaterialButton buttonBanner, @NonNull MaterialCardView cardView2,
      @NonNull CardView cardViewHoroscope, @NonNull MaterialCardView cardViewInterest,
      @NonNull CardView cardViewMessage, @NonNull CardView cardViewPhoto,
      @NonNull MaterialCardView cardViewProfile, @NonNull CardView cardViewSms,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView cvLayout, @NonNull ImageView imageViewBg,
      @NonNull ImageView imageViewUserIcon, @NonNull ImageView imageViewBanner,
      @NonNull View separator, @NonNull View separator1,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull MaterialTextView textInterestCount, @NonNull MaterialTextView textView23,
      @NonNull MaterialTextView textView37, @NonNull MaterialTextView textViewAlertsToday,
      @NonNull MaterialTextView textViewAlertCountToday,
      @NonNull MaterialTextView textViewCommunicationsSub,
      @NonNull MaterialTextView textViewCommunicationsTitle,
      @NonNull MaterialTextView textViewHoroscope,
      @NonNull MaterialTextView textViewHoroscopeCount,
      @NonNull MaterialTextView textViewInterest,
      @NonNull MaterialTextView textViewInterestCountToday,
      @NonNull MaterialTextView textViewInterestsToday, @NonNull MaterialTextView textViewLastWeek,
      @NonNull MaterialTextView textViewMessageCount, @NonNull MaterialTextView textViewPhoto,
      @NonNull MaterialTextView textViewPhotoCount, @NonNull MaterialTextView textViewProfile,
      @NonNull MaterialTextView textViewProfileCount,
      @NonNull MaterialTextView textViewRequestCountToday,
      @NonNull MaterialTextView textViewRequestToday, @NonNull MaterialTextView textViewRequests,
      @NonNull MaterialTextView textViewSms, @NonNull MaterialTextView textViewSmsCount,
      @NonNull MaterialTextView textViewTitle, @NonNull MaterialTextView textViewToday,
      @NonNull MaterialTextView textViewTotalRequests,
      @NonNull MaterialTextView textViewUserType, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topLayout, @NonNull CustomTextView txtBack) {
    // Stores each argument as given. No check happens here, because bind has already rejected
    // nulls before it calls this constructor.
    this.rootView = rootView;
    this.buttonCommunications = buttonCommunications;
    this.buttonRequests = buttonRequests;
    this.bannerText = bannerText;
    this.bottomSheetRecent = bottomSheetRecent;
    this.buttonBanner = buttonBanner;
    this.cardView2 = cardView2;
    this.cardViewHoroscope = cardViewHoroscope;
    this.cardViewInterest = cardViewInterest;
    this.cardViewMessage = cardViewMessage;
    this.cardViewPhoto = cardViewPhoto;
    this.cardViewProfile = cardViewProfile;
    this.cardViewSms = cardViewSms;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.contentLayout = contentLayout;
    this.cvLayout = cvLayout;
    this.imageViewBg = imageViewBg;
    this.imageViewUserIcon = imageViewUserIcon;
    this.imageViewBanner = imageViewBanner;
    this.separator = separator;
    this.separator1 = separator1;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textInterestCount = textInterestCount;
    this.textView23 = textView23;
    this.textView37 = textView37;
    this.textViewAlertsToday = textViewAlertsToday;
    this.textViewAlertCountToday = textViewAlertCountToday;
    this.textViewCommunicationsSub = textViewCommunicationsSub;
    this.textViewCommunicationsTitle = textViewCommunicationsTitle;
    this.textViewHoroscope = textViewHoroscope;
    this.textViewHoroscopeCount = textViewHoroscopeCount;
    this.textViewInterest = textViewInterest;
    this.textViewInterestCountToday = textViewInterestCountToday;
    this.textViewInterestsToday = textViewInterestsToday;
    this.textViewLastWeek = textViewLastWeek;
    this.textViewMessageCount = textViewMessageCount;
    this.textViewPhoto = textViewPhoto;
    this.textViewPhotoCount = textViewPhotoCount;
    this.textViewProfile = textViewProfile;
    this.textViewProfileCount = textViewProfileCount;
    this.textViewRequestCountToday = textViewRequestCountToday;
    this.textViewRequestToday = textViewRequestToday;
    this.textViewRequests = textViewRequests;
    this.textViewSms = textViewSms;
    this.textViewSmsCount = textViewSmsCount;
    this.textViewTitle = textViewTitle;
    this.textViewToday = textViewToday;
    this.textViewTotalRequests = textViewTotalRequests;
    this.textViewUserType = textViewUserType;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.txtBack = txtBack;
  }

  /**
   * Satisfies ViewBinding with the narrower CoordinatorLayout return type, so callers can use
   * coordinator features without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding for a freshly inflated copy of inbox_dashboard_layout. When attachToParent
   * is true, parent must not be null: parent.addView is then called on it directly, and a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static InboxDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. Passing parent still gives the root layout params
    // from that parent, but inflate then returns the layout's own root instead of the parent. bind
    // needs that root, because it casts it to CoordinatorLayout and searches beneath it.
    View root = inflater.inflate(R.layout.inbox_dashboard_layout, parent, false);
    // Attaches by hand, only after inflation, so the returned binding and getRoot refer to the
    // dashboard root whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view surfaces here as the exception from bind, so inflate either returns a
    // complete binding or throws.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree whose root is rootView. It fails with
   * NullPointerException if a required id is absent, and with ClassCastException if a view has an
   * unexpected class or the root is not a CoordinatorLayout.
   */
  @NonNull
  public static InboxDashboardBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup that ran last. After a break it names the view that was
    // not found, which is the only reason it lives outside the labelled block.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return so that control
    // falls through to the throw below. Lookups stop at the first failure, so the message names
    // only the first missing id in this order, even if several are absent.
    missingId: {
      id = R.id.ButtonCommunications;
      // ViewBindings.findChildViewById searches the children of rootView by id and returns null
      // when none matches. Its generic result is cast to the assigned type, so a view of the wrong
      // class throws ClassCastException on this line rather than taking the null path.
      ImageView buttonCommunications = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommunications == null) {
        break missingId;
      }

      id = R.id.ButtonRequests;
      ImageView buttonRequests = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequests == null) {
        break missingId;
      }

      id = R.id.bannerText;
      MaterialTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // Fetched first as a plain View and checked for null here. Only then is it handed to
      // CardItemBinding.bind, which reads the included layout's own children.
      id = R.id.bottom_sheet_recent;
      View bottomSheetRecent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecent == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run. The whole chain, including
      // this call, must succeed before a dashboard binding can exist.
      CardItemBinding bindingBottomSheetRecent = CardItemBinding.bind(bottomSheetRecent);

      id = R.id.buttonBanner;
      MaterialButton buttonBanner = ViewBindings.findChildViewById(rootView, id);
      if (buttonBanner == null) {
        break missingId;
      }

      id = R.id.cardView2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardViewHoroscope;
      CardView cardViewHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHoroscope == null) {
        break missingId;
      }

      id = R.id.cardViewInterest;
      MaterialCardView cardViewInterest = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInterest == null) {
        break missingId;
      }

      id = R.id.cardViewMessage;
      CardView cardViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMessage == null) {
        break missingId;
      }

      id = R.id.cardViewPhoto;
      CardView cardViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPhoto == null) {
        break missingId;
      }

      id = R.id.cardViewProfile;
      MaterialCardView cardViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProfile == null) {
        break missingId;
      }

      id = R.id.cardViewSms;
      CardView cardViewSms = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSms == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The id is written with an underscore, cv_layout, while the local and field use the name
      // cvLayout. The mapping lives only in this lookup.
      id = R.id.cv_layout;
      CardView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.imageViewBg;
      ImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.imageViewUserIcon;
      ImageView imageViewUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserIcon == null) {
        break missingId;
      }

      // Example of the name mismatch: this looks up imageViewbanner but stores the result in
      // imageViewBanner. Both spellings must stay as they are unless the layout id and this line
      // change together.
      id = R.id.imageViewbanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textInterestCount;
      MaterialTextView textInterestCount = ViewBindings.findChildViewById(rootView, id);
      if (textInterestCount == null) {
        break missingId;
      }

      id = R.id.textView23;
      MaterialTextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView37;
      MaterialTextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      // The id textViewAlersToday is read here and passed to the constructor in the position of
      // the textViewAlertsToday field, so the two names refer to the same view.
      id = R.id.textViewAlersToday;
      MaterialTextView textViewAlersToday = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlersToday == null) {
        break missingId;
      }

      id = R.id.textViewAlertCountToday;
      MaterialTextView textViewAlertCountToday = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertCountToday == null) {
        break missingId;
      }

      id = R.id.textViewCommunicationsSub;
      MaterialTextView textViewCommunicationsSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunicationsSub == null) {
        break missingId;
      }

      id = R.id.textViewCommunicationsTitle;
      MaterialTextView textViewCommunicationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunicationsTitle == null) {
        break missingId;
      }

      id = R.id.textViewHoroscope;
      MaterialTextView textViewHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (textViewHoroscope == null) {
        break missingId;
      }

      id = R.id.textViewHoroscopeCount;
      MaterialTextView textViewHoroscopeCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewHoroscopeCount == null) {
        break missingId;
      }

      id = R.id.textViewInterest;
      MaterialTextView textViewInterest = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterest == null) {
        break missingId;
      }

      id = R.id.textViewInterestCountToday;
      MaterialTextView textViewInterestCountToday = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterestCountToday == null) {
        break missingId;
      }

      id = R.id.textViewInterestsToday;
      MaterialTextView textViewInterestsToday = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterestsToday == null) {
        break missingId;
      }

      id = R.id.textViewLastWeek;
      MaterialTextView textViewLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastWeek == null) {
        break missingId;
      }

      id = R.id.textViewMessageCount;
      MaterialTextView textViewMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageCount == null) {
        break missingId;
      }

      id = R.id.textViewPhoto;
      MaterialTextView textViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoto == null) {
        break missingId;
      }

      id = R.id.textViewPhotoCount;
      MaterialTextView textViewPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhotoCount == null) {
        break missingId;
      }

      id = R.id.textViewProfile;
      MaterialTextView textViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewProfileCount;
      MaterialTextView textViewProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileCount == null) {
        break missingId;
      }

      id = R.id.textViewRequestCountToday;
      MaterialTextView textViewRequestCountToday = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestCountToday == null) {
        break missingId;
      }

      id = R.id.textViewRequestToday;
      MaterialTextView textViewRequestToday = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestToday == null) {
        break missingId;
      }

      id = R.id.textViewRequests;
      MaterialTextView textViewRequests = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequests == null) {
        break missingId;
      }

      // The local keeps the id's spelling, textViewSmS, and is passed into the textViewSms field.
      id = R.id.textViewSmS;
      MaterialTextView textViewSmS = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmS == null) {
        break missingId;
      }

      id = R.id.textViewSmsCount;
      MaterialTextView textViewSmsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmsCount == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewToday;
      MaterialTextView textViewToday = ViewBindings.findChildViewById(rootView, id);
      if (textViewToday == null) {
        break missingId;
      }

      id = R.id.textViewTotalRequests;
      MaterialTextView textViewTotalRequests = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalRequests == null) {
        break missingId;
      }

      id = R.id.textViewUserType;
      MaterialTextView textViewUserType = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Last lookup in the chain. If the layout lacks only txt_back, every earlier check passes
      // and id still holds R.id.txt_back when the break jumps to the throw.
      id = R.id.txt_back;
      CustomTextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is why the constructor can
      // take all arguments as non-null. The cast fails if the layout's root element is not a
      // CoordinatorLayout.
      return new InboxDashboardBinding((CoordinatorLayout) rootView, buttonCommunications,
          buttonRequests, bannerText, bindingBottomSheetRecent, buttonBanner, cardView2,
          cardViewHoroscope, cardViewInterest, cardViewMessage, cardViewPhoto, cardViewProfile,
          cardViewSms, constraintLayout6, constraintLayout7, constraintLayout8, contentLayout,
          cvLayout, imageViewBg, imageViewUserIcon, imageViewBanner, separator, separator1,
          shimmerViewContainer, textInterestCount, textView23, textView37, textViewAlersToday,
          textViewAlertCountToday, textViewCommunicationsSub, textViewCommunicationsTitle,
          textViewHoroscope, textViewHoroscopeCount, textViewInterest, textViewInterestCountToday,
          textViewInterestsToday, textViewLastWeek, textViewMessageCount, textViewPhoto,
          textViewPhotoCount, textViewProfile, textViewProfileCount, textViewRequestCountToday,
          textViewRequestToday, textViewRequests, textViewSmS, textViewSmsCount, textViewTitle,
          textViewToday, textViewTotalRequests, textViewUserType, toolbar, topLayout, txtBack);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry. For example,
    // if cardViewPhoto were missing, all lookups before it would pass, id would equal
    // R.id.cardViewPhoto, and the name would end in id/cardViewPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of bind or inflate get an exception naming the
    // absent view instead of a binding holding a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
