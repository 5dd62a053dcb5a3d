/*
 * Wraps the layout_support_bottom layout, whose root is a MaterialCardView, in an object that
 * holds typed references to its views, so callers need no repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves every required child by id and
 * passes them all to the private constructor. bind can also be called on its own for a tree that
 * is already inflated. Once built, the binding only holds final references into the same tree that
 * getRoot returns, and a layout missing any required id makes bind throw instead of returning a
 * partly filled binding.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

/**
 * Final, with a private constructor, so every instance comes from bind and has every field set to
 * a view found in one tree.
 */
public final class LayoutSupportBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as cardViewSubcribe, because
   * bind passes the root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The six ConstraintLayout fields from here through LayoutTelgu are found by id under the root;
   * like every public field here they are final and non-null once bind returns.
   */
  @NonNull
  public final ConstraintLayout LayoutGeneral;

  @NonNull
  public final ConstraintLayout LayoutKannada;

  @NonNull
  public final ConstraintLayout LayoutKerala;

  @NonNull
  public final ConstraintLayout LayoutOther;

  @NonNull
  public final ConstraintLayout LayoutTamil;

  @NonNull
  public final ConstraintLayout LayoutTelgu;

  /**
   * The six ImageView fields from callGeneral through callTN are looked up by id in the same way,
   * so a layout change that drops one of these ids makes bind fail.
   */
  @NonNull
  public final ImageView callGeneral;

  @NonNull
  public final ImageView callKN;

  @NonNull
  public final ImageView callMN;

  @NonNull
  public final ImageView callOther;

  @NonNull
  public final ImageView callTE;

  @NonNull
  public final ImageView callTN;

  /**
   * Not looked up by id: bind assigns the root card itself here, so changes made through this
   * field or through getRoot affect the same view.
   */
  @NonNull
  public final MaterialCardView cardViewSubcribe;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ConstraintLayout chatbot;

  @NonNull
  public final ConstraintLayout email;

  /**
   * Nine Guideline references start here; a Guideline is never drawn and only anchors constraints,
   * so moving one moves the views constrained to it.
   */
  @NonNull
  public final Guideline guidelineGeneral;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV6;

  @NonNull
  public final Guideline guidelineV7;

  @NonNull
  public final Guideline guidelineV8;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final ConstraintLayout phoneLast;

  @NonNull
  public final MaterialTextView textViewBody;

  /**
   * The fields from textViewKannda to textViewTelanganaTime are typed as plain TextView, unlike
   * the MaterialTextView fields around them, so bind accepts any TextView subclass under those
   * ids.
   */
  @NonNull
  public final TextView textViewKannda;

  @NonNull
  public final TextView textViewKanndaTime;

  @NonNull
  public final TextView textViewKeralam;

  @NonNull
  public final TextView textViewKeralamGeneral;

  @NonNull
  public final TextView textViewOther;

  @NonNull
  public final TextView textViewTamil;

  @NonNull
  public final TextView textViewTamilTime;

  @NonNull
  public final TextView textViewTelangana;

  @NonNull
  public final TextView textViewTelanganaTime;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView timing;

  /**
   * Typed as plain View, so any view class under this id passes bind's lookup without a cast
   * failure.
   */
  @NonNull
  public final View topView;

  /**
   * The tv* fields through tvWhatApp are MaterialTextView, so the view under each id must be that
   * class or a subclass.
   */
  @NonNull
  public final MaterialTextView tvChatID;

  @NonNull
  public final MaterialTextView tvEmailID;

  @NonNull
  public final MaterialTextView tvMobileGeneral;

  @NonNull
  public final MaterialTextView tvMobileKN;

  @NonNull
  public final MaterialTextView tvMobileMN;

  @NonNull
  public final MaterialTextView tvMobileOther;

  @NonNull
  public final MaterialTextView tvMobileTE;

  @NonNull
  public final MaterialTextView tvMobileTN;

  @NonNull
  public final MaterialTextView tvWhatApp;

  @NonNull
  public final ImageView whatsAppIcon;

  /**
   * Private, called only from bind after every lookup succeeded; arguments are positional and many
   * share a type, so swapping two ConstraintLayout or TextView arguments still compiles but binds
   * the wrong views.
   */
  private LayoutSupportBottomBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout LayoutGeneral, @NonNull ConstraintLayout LayoutKannada,
      @NonNull ConstraintLayout LayoutKerala, @NonNull ConstraintLayout LayoutOther,
      @NonNull ConstraintLayout LayoutTamil, @NonNull ConstraintLayout LayoutTelgu,
      @NonNull ImageView callGeneral, @NonNull ImageView callKN, @NonNull ImageView callMN,
      @NonNull ImageView callOther, @NonNull ImageView callTE, @NonNull ImageView callTN,
      @NonNull MaterialCardView cardViewSubcribe, @NonNull ImageView chatIcon,
      @NonNull ConstraintLayout chatbot, @NonNull ConstraintLayout email,
      @NonNull Guideline guidelineGeneral, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV4, @NonNull Guideline guidelineV5,
      @NonNull Guideline guidelineV6, @NonNull Guideline guidelineV7,
      @NonNull Guideline guidelineV8, @NonNull ImageView mailIcon,
      @NonNull ConstraintLayout phoneLast, @NonNull MaterialTextView textViewBody,
      @NonNull TextView textViewKannda, @NonNull TextView textViewKanndaTime,
      @NonNull TextView textViewKeralam, @NonNull TextView textViewKeralamGeneral,
      @NonNull TextView textViewOther, @NonNull TextView textViewTamil,
      @NonNull TextView textViewTamilTime, @NonNull TextView textViewTelangana,
      @NonNull TextView textViewTelanganaTime, @NonNull MaterialTextView textViewTitle,
      @NonNull MaterialTextView timing, @NonNull View topView,
      @NonNull MaterialTextView tvChatID, @NonNull MaterialTextView tvEmailID,
      @NonNull MaterialTextView tvMobileGeneral, @NonNull MaterialTextView tvMobileKN,
      @NonNull MaterialTextView tvMobileMN, @NonNull MaterialTextView tvMobileOther,
      @NonNull MaterialTextView tvMobileTE, @NonNull MaterialTextView tvMobileTN,
      @NonNull MaterialTextView tvWhatApp, @NonNull ImageView whatsAppIcon) {
    // Plain reference assignments with no checks, because bind has already rejected any null view
    // before calling this.
    this.rootView = rootView;
    this.LayoutGeneral = LayoutGeneral;
    this.LayoutKannada = LayoutKannada;
    this.LayoutKerala = LayoutKerala;
    this.LayoutOther = LayoutOther;
    this.LayoutTamil = LayoutTamil;
    this.LayoutTelgu = LayoutTelgu;
    this.callGeneral = callGeneral;
    this.callKN = callKN;
    this.callMN = callMN;
    this.callOther = callOther;
    this.callTE = callTE;
    this.callTN = callTN;
    this.cardViewSubcribe = cardViewSubcribe;
    this.chatIcon = chatIcon;
    this.chatbot = chatbot;
    this.email = email;
    this.guidelineGeneral = guidelineGeneral;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineV5 = guidelineV5;
    this.guidelineV6 = guidelineV6;
    this.guidelineV7 = guidelineV7;
    this.guidelineV8 = guidelineV8;
    this.mailIcon = mailIcon;
    this.phoneLast = phoneLast;
    this.textViewBody = textViewBody;
    this.textViewKannda = textViewKannda;
    this.textViewKanndaTime = textViewKanndaTime;
    this.textViewKeralam = textViewKeralam;
    this.textViewKeralamGeneral = textViewKeralamGeneral;
    this.textViewOther = textViewOther;
    this.textViewTamil = textViewTamil;
    this.textViewTamilTime = textViewTamilTime;
    this.textViewTelangana = textViewTelangana;
    this.textViewTelanganaTime = textViewTelanganaTime;
    this.textViewTitle = textViewTitle;
    this.timing = timing;
    this.topView = topView;
    this.tvChatID = tvChatID;
    this.tvEmailID = tvEmailID;
    this.tvMobileGeneral = tvMobileGeneral;
    this.tvMobileKN = tvMobileKN;
    this.tvMobileMN = tvMobileMN;
    this.tvMobileOther = tvMobileOther;
    this.tvMobileTE = tvMobileTE;
    this.tvMobileTN = tvMobileTN;
    this.tvWhatApp = tvWhatApp;
    this.whatsAppIcon = whatsAppIcon;
  }

  /**
   * The covariant return narrows ViewBinding's View to MaterialCardView, so callers get the card
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a parent and is not attached; the caller
   * must add getRoot to a container or set it as content.
   */
  @NonNull
  public static LayoutSupportBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; passing parent still lets the inflater
    // build LayoutParams suited to that parent's type.
    View root = inflater.inflate(R.layout.layout_support_bottom, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated tree, so inflate fails in the same way as bind when
    // an id is absent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, for example one already set as an Activity's
   * content; the root must be a MaterialCardView, because it is cast both for cardViewSubcribe and
   * for the constructor.
   */
  @NonNull
  public static LayoutSupportBottomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The success path returns from inside this labeled block, so code after the block runs only
    // when a check breaks out; id always holds the last id tried.
    missingId: {
      // findViewById searches the root and its descendants; its generic result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of reaching the break.
      id = R.id.LayoutGeneral;
      ConstraintLayout LayoutGeneral = rootView.findViewById(id);
      if (LayoutGeneral == null) {
        break missingId;
      }

      id = R.id.LayoutKannada;
      ConstraintLayout LayoutKannada = rootView.findViewById(id);
      if (LayoutKannada == null) {
        break missingId;
      }

      id = R.id.LayoutKerala;
      ConstraintLayout LayoutKerala = rootView.findViewById(id);
      if (LayoutKerala == null) {
        break missingId;
      }

      id = R.id.LayoutOther;
      ConstraintLayout LayoutOther = rootView.findViewById(id);
      if (LayoutOther == null) {
        break missingId;
      }

      id = R.id.LayoutTamil;
      ConstraintLayout LayoutTamil = rootView.findViewById(id);
      if (LayoutTamil == null) {
        break missingId;
      }

      id = R.id.LayoutTelgu;
      ConstraintLayout LayoutTelgu = rootView.findViewById(id);
      if (LayoutTelgu == null) {
        break missingId;
      }

      id = R.id.callGeneral;
      ImageView callGeneral = rootView.findViewById(id);
      if (callGeneral == null) {
        break missingId;
      }

      id = R.id.callKN;
      ImageView callKN = rootView.findViewById(id);
      if (callKN == null) {
        break missingId;
      }

      id = R.id.callMN;
      ImageView callMN = rootView.findViewById(id);
      if (callMN == null) {
        break missingId;
      }

      id = R.id.callOther;
      ImageView callOther = rootView.findViewById(id);
      if (callOther == null) {
        break missingId;
      }

      id = R.id.callTE;
      ImageView callTE = rootView.findViewById(id);
      if (callTE == null) {
        break missingId;
      }

      id = R.id.callTN;
      ImageView callTN = rootView.findViewById(id);
      if (callTN == null) {
        break missingId;
      }

      // Cast without any lookup or null check; a root that is not a MaterialCardView fails here,
      // but only after the twelve lookups above succeed, so a missing LayoutGeneral to callTN id
      // is reported first.
      MaterialCardView cardViewSubcribe = (MaterialCardView) rootView;

      id = R.id.chatIcon;
      ImageView chatIcon = rootView.findViewById(id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chatbot;
      ConstraintLayout chatbot = rootView.findViewById(id);
      if (chatbot == null) {
        break missingId;
      }

      id = R.id.email;
      ConstraintLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // Guidelines must exist in the layout even though they are invisible; removing one from the
      // XML makes bind throw here.
      id = R.id.guidelineGeneral;
      Guideline guidelineGeneral = rootView.findViewById(id);
      if (guidelineGeneral == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = rootView.findViewById(id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = rootView.findViewById(id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineV3;
      Guideline guidelineV3 = rootView.findViewById(id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.guidelineV4;
      Guideline guidelineV4 = rootView.findViewById(id);
      if (guidelineV4 == null) {
        break missingId;
      }

      id = R.id.guidelineV5;
      Guideline guidelineV5 = rootView.findViewById(id);
      if (guidelineV5 == null) {
        break missingId;
      }

      id = R.id.guidelineV6;
      Guideline guidelineV6 = rootView.findViewById(id);
      if (guidelineV6 == null) {
        break missingId;
      }

      id = R.id.guidelineV7;
      Guideline guidelineV7 = rootView.findViewById(id);
      if (guidelineV7 == null) {
        break missingId;
      }

      id = R.id.guidelineV8;
      Guideline guidelineV8 = rootView.findViewById(id);
      if (guidelineV8 == null) {
        break missingId;
      }

      id = R.id.mailIcon;
      ImageView mailIcon = rootView.findViewById(id);
      if (mailIcon == null) {
        break missingId;
      }

      id = R.id.phoneLast;
      ConstraintLayout phoneLast = rootView.findViewById(id);
      if (phoneLast == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      MaterialTextView textViewBody = rootView.findViewById(id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewKannda;
      TextView textViewKannda = rootView.findViewById(id);
      if (textViewKannda == null) {
        break missingId;
      }

      id = R.id.textViewKanndaTime;
      TextView textViewKanndaTime = rootView.findViewById(id);
      if (textViewKanndaTime == null) {
        break missingId;
      }

      id = R.id.textViewKeralam;
      TextView textViewKeralam = rootView.findViewById(id);
      if (textViewKeralam == null) {
        break missingId;
      }

      id = R.id.textViewKeralamGeneral;
      TextView textViewKeralamGeneral = rootView.findViewById(id);
      if (textViewKeralamGeneral == null) {
        break missingId;
      }

      id = R.id.textViewOther;
      TextView textViewOther = rootView.findViewById(id);
      if (textViewOther == null) {
        break missingId;
      }

      id = R.id.textViewTamil;
      TextView textViewTamil = rootView.findViewById(id);
      if (textViewTamil == null) {
        break missingId;
      }

      id = R.id.textViewTamilTime;
      TextView textViewTamilTime = rootView.findViewById(id);
      if (textViewTamilTime == null) {
        break missingId;
      }

      id = R.id.textViewTelangana;
      TextView textViewTelangana = rootView.findViewById(id);
      if (textViewTelangana == null) {
        break missingId;
      }

      id = R.id.textViewTelanganaTime;
      TextView textViewTelanganaTime = rootView.findViewById(id);
      if (textViewTelanganaTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.timing;
      MaterialTextView timing = rootView.findViewById(id);
      if (timing == null) {
        break missingId;
      }

      // Any View class satisfies this lookup, so only a missing id can fail it.
      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvChatID;
      MaterialTextView tvChatID = rootView.findViewById(id);
      if (tvChatID == null) {
        break missingId;
      }

      id = R.id.tvEmailID;
      MaterialTextView tvEmailID = rootView.findViewById(id);
      if (tvEmailID == null) {
        break missingId;
      }

      id = R.id.tvMobileGeneral;
      MaterialTextView tvMobileGeneral = rootView.findViewById(id);
      if (tvMobileGeneral == null) {
        break missingId;
      }

      id = R.id.tvMobileKN;
      MaterialTextView tvMobileKN = rootView.findViewById(id);
      if (tvMobileKN == null) {
        break missingId;
      }

      id = R.id.tvMobileMN;
      MaterialTextView tvMobileMN = rootView.findViewById(id);
      if (tvMobileMN == null) {
        break missingId;
      }

      id = R.id.tvMobileOther;
      MaterialTextView tvMobileOther = rootView.findViewById(id);
      if (tvMobileOther == null) {
        break missingId;
      }

      id = R.id.tvMobileTE;
      MaterialTextView tvMobileTE = rootView.findViewById(id);
      if (tvMobileTE == null) {
        break missingId;
      }

      id = R.id.tvMobileTN;
      MaterialTextView tvMobileTN = rootView.findViewById(id);
      if (tvMobileTN == null) {
        break missingId;
      }

      id = R.id.tvWhatApp;
      MaterialTextView tvWhatApp = rootView.findViewById(id);
      if (tvWhatApp == null) {
        break missingId;
      }

      // The last lookup; if it passes, every required view has been found and the block returns
      // instead of falling through to the error path.
      id = R.id.whatsAppIcon;
      ImageView whatsAppIcon = rootView.findViewById(id);
      if (whatsAppIcon == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardViewSubcribe, which is why
      // those two fields always refer to one object.
      return new LayoutSupportBottomBinding((MaterialCardView) rootView, LayoutGeneral,
          LayoutKannada, LayoutKerala, LayoutOther, LayoutTamil, LayoutTelgu, callGeneral, callKN,
          callMN, callOther, callTE, callTN, cardViewSubcribe, chatIcon, chatbot, email,
          guidelineGeneral, guidelineV1, guidelineV2, guidelineV3, guidelineV4, guidelineV5,
          guidelineV6, guidelineV7, guidelineV8, mailIcon, phoneLast, textViewBody, textViewKannda,
          textViewKanndaTime, textViewKeralam, textViewKeralamGeneral, textViewOther, textViewTamil,
          textViewTamilTime, textViewTelangana, textViewTelanganaTime, textViewTitle, timing,
          topView, tvChatID, tvEmailID, tvMobileGeneral, tvMobileKN, tvMobileMN, tvMobileOther,
          tvMobileTE, tvMobileTN, tvWhatApp, whatsAppIcon);
    }
    // Reached only through a break, so id is the id whose lookup returned null; for example, if
    // chatIcon is absent, id equals R.id.chatIcon and getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
