/*
 * Holds direct references to the views of the my-album screen, a layout with a CoordinatorLayout
 * root and no binding expressions. The inflate overloads inflate fragment_my_album and pass its
 * root to bind. bind looks up each required view in a fixed order, then either builds the binding
 * through the private constructor or throws with the first id it could not find. The included
 * progress layout is wrapped in its own ProgressLayoutBinding. The extra getters at the end either
 * return existing fields under other names or search the tree for ids that bind never checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public final class MyAlbumBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseStatusBar baseStatusBar;

  /**
   * This is a nested binding for the included progress layout rather than a view; bind builds it
   * from the include's root.
   */
  @NonNull
  public final ProgressLayoutBinding bottomSheetProgress;

  @NonNull
  public final MaterialButton btnUploadIdProof;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonCancel2;

  @NonNull
  public final MaterialButton buttonCancel3;

  @NonNull
  public final MaterialButton buttonCancelFestive;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonDelete2;

  @NonNull
  public final MaterialButton buttonDelete3;

  @NonNull
  public final MaterialButton buttonDeleteFestive;

  /**
   * Group is a ConstraintLayout helper: setting its visibility changes the visibility of each view
   * it references, so these fields control sets of views.
   */
  @NonNull
  public final Group deleteGroup;

  @NonNull
  public final Group deleteGroup2;

  @NonNull
  public final Group deleteGroup3;

  @NonNull
  public final Group deleteGroupFestive;

  @NonNull
  public final RecyclerView familyPhotosRecycler;

  @NonNull
  public final RecyclerView festiveRecycler;

  @NonNull
  public final Group idProofGroup;

  @NonNull
  public final ImageView imageViewmore;

  @NonNull
  public final ImageView imageViewmore2;

  @NonNull
  public final ImageView imageViewmore3;

  @NonNull
  public final ImageView imageViewmoreFestive;

  @NonNull
  public final ConstraintLayout layoutFestiveCampaign;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView materialTextView1;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView textViewSearchTittle;

  @NonNull
  public final CustomTextView title2;

  @NonNull
  public final CustomTextView title3;

  @NonNull
  public final CustomTextView title4;

  @NonNull
  public final CustomTextView titleFestive;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout topLayout1;

  @NonNull
  public final MaterialTextView tvMyIdProofDescription;

  @NonNull
  public final CustomTextView tvMyIdProofTitle;

  @NonNull
  public final CustomTextView txtBack;

  @NonNull
  public final RecyclerView videoRecycler;

  /**
   * Private, so instances come only from bind, which supplies a found view for every parameter;
   * the constructor only stores them.
   */
  private MyAlbumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseStatusBar baseStatusBar, @NonNull ProgressLayoutBinding bottomSheetProgress,
      @NonNull MaterialButton btnUploadIdProof, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonCancel2, @NonNull MaterialButton buttonCancel3,
      @NonNull MaterialButton buttonCancelFestive, @NonNull MaterialButton buttonDelete,
      @NonNull MaterialButton buttonDelete2, @NonNull MaterialButton buttonDelete3,
      @NonNull MaterialButton buttonDeleteFestive, @NonNull Group deleteGroup,
      @NonNull Group deleteGroup2, @NonNull Group deleteGroup3,
      @NonNull Group deleteGroupFestive, @NonNull RecyclerView familyPhotosRecycler,
      @NonNull RecyclerView festiveRecycler, @NonNull Group idProofGroup,
      @NonNull ImageView imageViewmore, @NonNull ImageView imageViewmore2,
      @NonNull ImageView imageViewmore3, @NonNull ImageView imageViewmoreFestive,
      @NonNull ConstraintLayout layoutFestiveCampaign,
      @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView1,
      @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView photosRecycler,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView textViewSearchTittle,
      @NonNull CustomTextView title2, @NonNull CustomTextView title3,
      @NonNull CustomTextView title4, @NonNull CustomTextView titleFestive, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout topLayout1,
      @NonNull MaterialTextView tvMyIdProofDescription, @NonNull CustomTextView tvMyIdProofTitle,
      @NonNull CustomTextView txtBack, @NonNull RecyclerView videoRecycler) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.bottomSheetProgress = bottomSheetProgress;
    this.btnUploadIdProof = btnUploadIdProof;
    this.buttonCancel = buttonCancel;
    this.buttonCancel2 = buttonCancel2;
    this.buttonCancel3 = buttonCancel3;
    this.buttonCancelFestive = buttonCancelFestive;
    this.buttonDelete = buttonDelete;
    this.buttonDelete2 = buttonDelete2;
    this.buttonDelete3 = buttonDelete3;
    this.buttonDeleteFestive = buttonDeleteFestive;
    this.deleteGroup = deleteGroup;
    this.deleteGroup2 = deleteGroup2;
    this.deleteGroup3 = deleteGroup3;
    this.deleteGroupFestive = deleteGroupFestive;
    this.familyPhotosRecycler = familyPhotosRecycler;
    this.festiveRecycler = festiveRecycler;
    this.idProofGroup = idProofGroup;
    this.imageViewmore = imageViewmore;
    this.imageViewmore2 = imageViewmore2;
    this.imageViewmore3 = imageViewmore3;
    this.imageViewmoreFestive = imageViewmoreFestive;
    this.layoutFestiveCampaign = layoutFestiveCampaign;
    this.materialTextView = materialTextView;
    this.materialTextView1 = materialTextView1;
    this.materialTextView2 = materialTextView2;
    this.materialTextView3 = materialTextView3;
    this.nestedScrollView = nestedScrollView;
    this.photosRecycler = photosRecycler;
    this.progressBar = progressBar;
    this.textViewSearchTittle = textViewSearchTittle;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.titleFestive = titleFestive;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.topLayout1 = topLayout1;
    this.tvMyIdProofDescription = tvMyIdProofDescription;
    this.tvMyIdProofTitle = tvMyIdProofTitle;
    this.txtBack = txtBack;
    this.videoRecycler = videoRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Declares the CoordinatorLayout type, so callers get the concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static MyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; a given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_album, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view fails while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MyAlbumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below while id still
    // holds the failing resource id; only a full pass reaches the return.
    missingId: {
      // Each id is written before its lookup, so the value at a break is the one that failed.
      // Example: with base_status_bar present and bottom_sheet_progress absent, the second check
      // breaks with id equal to R.id.bottom_sheet_progress.
      id = R.id.base_status_bar;
      // findChildViewById returns through an unchecked generic cast, so a view of the wrong class
      // at an id throws ClassCastException on assignment instead of taking the missing-id path.
      BaseStatusBar baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_progress;
      // For an include the lookup yields the included layout's root as a plain View.
      View bottomSheetProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetProgress == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so its own lookups run before the remaining
      // ids of this layout are checked.
      ProgressLayoutBinding bindingbottomSheetProgress = (ProgressLayoutBinding) ProgressLayoutBinding.bind(bottomSheetProgress);

      id = R.id.btn_upload_id_proof;
      MaterialButton btnUploadIdProof = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadIdProof == null) {
        break missingId;
      }

      // Cancel and delete buttons come in plain, 2, 3 and Festive variants, each checked
      // separately; removing any one from the layout makes bind fail.
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonCancel2;
      MaterialButton buttonCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel2 == null) {
        break missingId;
      }

      id = R.id.buttonCancel3;
      MaterialButton buttonCancel3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel3 == null) {
        break missingId;
      }

      id = R.id.buttonCancelFestive;
      MaterialButton buttonCancelFestive = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelFestive == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonDelete2;
      MaterialButton buttonDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete2 == null) {
        break missingId;
      }

      id = R.id.buttonDelete3;
      MaterialButton buttonDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete3 == null) {
        break missingId;
      }

      id = R.id.buttonDeleteFestive;
      MaterialButton buttonDeleteFestive = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteFestive == null) {
        break missingId;
      }

      // Groups are looked up by id like any other view, since Group is a View subclass.
      id = R.id.deleteGroup;
      Group deleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.deleteGroup2;
      Group deleteGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup2 == null) {
        break missingId;
      }

      id = R.id.deleteGroup3;
      Group deleteGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup3 == null) {
        break missingId;
      }

      id = R.id.deleteGroupFestive;
      Group deleteGroupFestive = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroupFestive == null) {
        break missingId;
      }

      // Recycler views are only found here; adapters and layout managers are left to the caller.
      id = R.id.familyPhotosRecycler;
      RecyclerView familyPhotosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (familyPhotosRecycler == null) {
        break missingId;
      }

      id = R.id.festiveRecycler;
      RecyclerView festiveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (festiveRecycler == null) {
        break missingId;
      }

      id = R.id.idProofGroup;
      Group idProofGroup = ViewBindings.findChildViewById(rootView, id);
      if (idProofGroup == null) {
        break missingId;
      }

      id = R.id.imageViewmore;
      ImageView imageViewmore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewmore == null) {
        break missingId;
      }

      id = R.id.imageViewmore2;
      ImageView imageViewmore2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewmore2 == null) {
        break missingId;
      }

      id = R.id.imageViewmore3;
      ImageView imageViewmore3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewmore3 == null) {
        break missingId;
      }

      id = R.id.imageViewmoreFestive;
      ImageView imageViewmoreFestive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewmoreFestive == null) {
        break missingId;
      }

      // The festive title, button and group ids are checked separately and searched from the root,
      // so they must exist somewhere under it, not necessarily inside this container.
      id = R.id.layoutFestiveCampaign;
      ConstraintLayout layoutFestiveCampaign = ViewBindings.findChildViewById(rootView, id);
      if (layoutFestiveCampaign == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.materialTextView1;
      MaterialTextView materialTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView1 == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.materialTextView3;
      MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photosRecycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewSearchTittle;
      CustomTextView textViewSearchTittle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchTittle == null) {
        break missingId;
      }

      id = R.id.title2;
      CustomTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      CustomTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      CustomTextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title_festive;
      CustomTextView titleFestive = ViewBindings.findChildViewById(rootView, id);
      if (titleFestive == null) {
        break missingId;
      }

      // The field type is the AndroidX appcompat Toolbar, so the layout must declare that class at
      // this id.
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

      id = R.id.topLayout1;
      ConstraintLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_my_id_proof_description;
      MaterialTextView tvMyIdProofDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIdProofDescription == null) {
        break missingId;
      }

      id = R.id.tv_my_id_proof_title;
      CustomTextView tvMyIdProofTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIdProofTitle == null) {
        break missingId;
      }

      id = R.id.txt_back;
      CustomTextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every id was found.
      id = R.id.videoRecycler;
      RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycler == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a CoordinatorLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new MyAlbumBinding((CoordinatorLayout) rootView, baseStatusBar, bindingbottomSheetProgress,
          btnUploadIdProof, buttonCancel, buttonCancel2, buttonCancel3, buttonCancelFestive,
          buttonDelete, buttonDelete2, buttonDelete3, buttonDeleteFestive, deleteGroup,
          deleteGroup2, deleteGroup3, deleteGroupFestive, familyPhotosRecycler, festiveRecycler,
          idProofGroup, imageViewmore, imageViewmore2, imageViewmore3, imageViewmoreFestive,
          layoutFestiveCampaign, materialTextView, materialTextView1, materialTextView2,
          materialTextView3, nestedScrollView, photosRecycler, progressBar, textViewSearchTittle,
          title2, title3, title4, titleFestive, toolbar, topLayout, topLayout1, tvMyIdProofDescription,
          tvMyIdProofTitle, txtBack, videoRecycler);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids after it were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The cancel_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getCancelButton() {
    // cancel_button is not among the ids bind checks, so each call runs a fresh search and gives
    // null when the tree has no such view; the buttonCancel field belongs to a different id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.cancel_button);
  }

  /** The cancel_festive_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getCancelFestiveButton() {
    // Fresh search on each call; null when cancel_festive_button is absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.cancel_festive_button);
  }

  /** The delete_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getDeleteButton() {
    // delete_button is looked up here, not the buttonDelete id that bind requires.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.delete_button);
  }

  /** The delete_festive_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getDeleteFestiveButton() {
    // Searched on each call; null when delete_festive_button is absent from the tree.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.delete_festive_button);
  }

  /** The more_image view of the layout, as the screens read it. */
  public android.widget.ImageView getMoreImage() {
    // more_image differs from the imageViewmore id bind checks; the result may be null.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.more_image);
  }

  /** The included upload-progress sheet, which the screen reads as progress. */
  public ProgressLayoutBinding getProgress() {
    // Returns the same instance as the bottomSheetProgress field, created once in bind.
    return bottomSheetProgress;
  }

  /** The cancel_button2 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getCancelButton2() {
    // Fresh lookup per call; null when cancel_button2 is absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.cancel_button2);
  }

  /** The cancel_button3 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getCancelButton3() {
    // Fresh lookup per call; null when cancel_button3 is absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.cancel_button3);
  }

  /** The delete_button2 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getDeleteButton2() {
    // delete_button2 is not checked by bind, so the result may be null.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.delete_button2);
  }

  /** The delete_button3 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getDeleteButton3() {
    // delete_button3 is not checked by bind, so the result may be null.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.delete_button3);
  }

  /** The more_image2 view of the layout, as the screens read it. */
  public android.widget.ImageView getMoreImage2() {
    // Searched on each call; may be null, unlike the imageViewmore2 field.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.more_image2);
  }

  /** The album's scroll view, which the screen reads as statusBar. */
  public NestedScrollView getStatusBar() {
    // Returns the nestedScrollView field itself; the baseStatusBar field is a separate view.
    return nestedScrollView;
  }

  /** The more_image_festive view of the layout, as the screens read it. */
  public android.widget.ImageView getMoreImageFestive() {
    // Fresh search on each call; null when more_image_festive is absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.more_image_festive);
  }
}
