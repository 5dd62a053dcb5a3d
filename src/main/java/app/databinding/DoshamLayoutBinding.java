/*
 * Gives typed access to the views of a dosham layout: text views for names, signs, remedies and
 * user details, and ConstraintLayout containers for several groups. A subclass passes every view
 * in at construction and implements setDosham to receive the model, and the protected doshaModel
 * field is there for it to keep that model. The constructor does nothing but store each view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.edit.DoshamModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class DoshamLayoutBinding extends ViewDataBinding {

  public final CustomTextView extra;

  public final CustomTextView footerText;

  public final CustomTextView graha1Name;

  public final CustomTextView graha2Name;

  public final ConstraintLayout graha2;

  public final ConstraintLayout graha3;

  public final ConstraintLayout graha5;

  public final ConstraintLayout graha6;

  public final ConstraintLayout mars;

  public final ConstraintLayout moonSign;

  public final ConstraintLayout rahu;

  public final CustomTextView graha3Name;

  public final CustomTextView graha4Name;

  public final CustomTextView graha5Name;

  public final CustomTextView graha6Name;

  public final CustomTextView graha7Name;

  public final CustomTextView graha8Name;

  public final CustomTextView graha9Name;

  public final CustomTextView jupiterSign;

  public final CustomTextView karanaName;

  public final CustomTextView ketuSign;

  public final CustomTextView lagnaName;

  public final CustomTextView marsSign;

  public final CustomTextView moonDetails;

  public final CustomTextView moonSignSign;

  public final CustomTextView nakshatraName;

  public final CustomTextView note;

  public final CustomTextView placeAddress;

  public final CustomTextView rashiName;

  public final CustomTextView remarks;

  public final CustomTextView remedyCategory;

  public final CustomTextView remedyDetail;

  public final CustomTextView saturnSign;

  public final CustomTextView userBirthdate;

  public final CustomTextView userName;

  /**
   * Protected, so only the subclass can write it; like any unset object field it stays null until
   * a model is stored.
   */
  protected DoshamModel doshaModel;

  /**
   * The parameter order is a contract with the subclass: the text views all share one type and so
   * do the containers, so a swap among them still compiles and binds data into the wrong view. The
   * containers sit between graha2Name and graha3Name here, unlike the field order.
   */
  protected DoshamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView extra, CustomTextView footerText, CustomTextView graha1Name,
      CustomTextView graha2Name, ConstraintLayout graha2, ConstraintLayout graha3,
      ConstraintLayout graha5, ConstraintLayout graha6, ConstraintLayout mars,
      ConstraintLayout moonSign, ConstraintLayout rahu,
      CustomTextView graha3Name, CustomTextView graha4Name, CustomTextView graha5Name,
      CustomTextView graha6Name, CustomTextView graha7Name, CustomTextView graha8Name,
      CustomTextView graha9Name, CustomTextView jupiterSign, CustomTextView karanaName,
      CustomTextView ketuSign, CustomTextView lagnaName, CustomTextView marsSign,
      CustomTextView moonDetails, CustomTextView moonSignSign,
      CustomTextView nakshatraName, CustomTextView note, CustomTextView placeAddress,
      CustomTextView rashiName, CustomTextView remarks,
      CustomTextView remedyCategory, CustomTextView remedyDetail,
      CustomTextView saturnSign, CustomTextView userBirthdate,
      CustomTextView userName) {
    // The super call must come first; _localFieldCount tells the base class how many observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.extra = extra;
    this.footerText = footerText;
    this.graha1Name = graha1Name;
    this.graha2Name = graha2Name;
    this.graha2 = graha2;
    this.graha3 = graha3;
    this.graha5 = graha5;
    this.graha6 = graha6;
    this.mars = mars;
    this.moonSign = moonSign;
    this.rahu = rahu;
    this.graha3Name = graha3Name;
    this.graha4Name = graha4Name;
    this.graha5Name = graha5Name;
    this.graha6Name = graha6Name;
    this.graha7Name = graha7Name;
    this.graha8Name = graha8Name;
    this.graha9Name = graha9Name;
    this.jupiterSign = jupiterSign;
    this.karanaName = karanaName;
    this.ketuSign = ketuSign;
    this.lagnaName = lagnaName;
    this.marsSign = marsSign;
    this.moonDetails = moonDetails;
    this.moonSignSign = moonSignSign;
    this.nakshatraName = nakshatraName;
    this.note = note;
    this.placeAddress = placeAddress;
    this.rashiName = rashiName;
    this.remarks = remarks;
    this.remedyCategory = remedyCategory;
    this.remedyDetail = remedyDetail;
    this.saturnSign = saturnSign;
    this.userBirthdate = userBirthdate;
    this.userName = userName;
  }

  /**
   * Nullable, so a caller may pass null, for example to clear a reused binding; the parameter is
   * named dosham while the field is doshaModel.
   */
  public abstract void setDosham(@Nullable DoshamModel dosham);
}
