/*
 * Gives typed access to the views of the dosham_layout layout, whose root is a LinearLayoutCompat.
 * Both inflate overloads end in bind, which fetches each required view by id in field declaration
 * order and throws a NullPointerException naming the first id it cannot find. The binding holds
 * seven layout-prefixed sections, seven RadioGroup fields and twenty-one RadioButton fields named
 * with Yes, No and DoentMatter or DoesnotMatter prefixes. parentDosham and getRoot both return the
 * root itself.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;

public final class DoshamLayoutBinding implements ViewBinding {
  /**
   * The inflated root. It is kept private and exposed through getRoot, which returns the same
   * object as parentDosham.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each of the seven layout-prefixed fields is looked up by an id spelled exactly like the field.
   * Spellings such as layoutChovaDosham and radioGroupChovva differ and must stay matched to their
   * ids.
   */
  @NonNull
  public final LinearLayoutCompat layoutChovaDosham;

  @NonNull
  public final LinearLayoutCompat layoutKujaDosham;

  @NonNull
  public final LinearLayoutCompat layoutKujaMangalDosham;

  @NonNull
  public final LinearLayoutCompat layoutPapaJathakam;

  @NonNull
  public final LinearLayoutCompat layoutRahuKetu;

  @NonNull
  public final LinearLayoutCompat layoutSarpaNaga;

  @NonNull
  public final LinearLayoutCompat layoutSudhaJathakam;

  /**
   * Not a separate child view: bind assigns the root itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat parentDosham;

  /**
   * The DoentMatter buttons and radioDoesnotMatterRahuKetu form one naming set. The RahuKetu
   * member uses a different prefix, and its id carries that same spelling.
   */
  @NonNull
  public final RadioButton radioDoentMatter;

  @NonNull
  public final RadioButton radioDoentMatterKujaDosham;

  @NonNull
  public final RadioButton radioDoentMatterMangalDosham;

  @NonNull
  public final RadioButton radioDoentMatterP;

  @NonNull
  public final RadioButton radioDoentMatterS;

  @NonNull
  public final RadioButton radioDoentMatterSarpaNaga;

  @NonNull
  public final RadioButton radioDoesnotMatterRahuKetu;

  /**
   * The seven groups are bound as plain references. Nothing here reads or sets their selection, or
   * records which button belongs to which group.
   */
  @NonNull
  public final RadioGroup radioGroupChovva;

  @NonNull
  public final RadioGroup radioGroupKujaDosham;

  @NonNull
  public final RadioGroup radioGroupMangalDosham;

  @NonNull
  public final RadioGroup radioGroupPapa;

  @NonNull
  public final RadioGroup radioGroupRahuKetu;

  @NonNull
  public final RadioGroup radioGroupSarpaNaga;

  @NonNull
  public final RadioGroup radioGroupShuddha;

  /**
   * The No-prefixed buttons carry the same seven suffixes as the Yes set: none, KujaDosham,
   * MangalDosham, P, RahuKetu, S and SarpaNaga.
   */
  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioNoKujaDosham;

  @NonNull
  public final RadioButton radioNoMangalDosham;

  @NonNull
  public final RadioButton radioNoP;

  @NonNull
  public final RadioButton radioNoRahuKetu;

  @NonNull
  public final RadioButton radioNoS;

  @NonNull
  public final RadioButton radioNoSarpaNaga;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RadioButton radioYesKujaDosham;

  @NonNull
  public final RadioButton radioYesMangalDosham;

  @NonNull
  public final RadioButton radioYesP;

  @NonNull
  public final RadioButton radioYesRahuKetu;

  @NonNull
  public final RadioButton radioYesS;

  @NonNull
  public final RadioButton radioYesSarpaNaga;

  /**
   * Only bind calls this private constructor, passing the root first and then the 36 views in
   * declaration order. Many parameters share a type, so swapping two arguments would still
   * compile. Keep the argument order aligned with the fields when editing.
   */
  private DoshamLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutChovaDosham, @NonNull LinearLayoutCompat layoutKujaDosham,
      @NonNull LinearLayoutCompat layoutKujaMangalDosham,
      @NonNull LinearLayoutCompat layoutPapaJathakam, @NonNull LinearLayoutCompat layoutRahuKetu,
      @NonNull LinearLayoutCompat layoutSarpaNaga, @NonNull LinearLayoutCompat layoutSudhaJathakam,
      @NonNull LinearLayoutCompat parentDosham, @NonNull RadioButton radioDoentMatter,
      @NonNull RadioButton radioDoentMatterKujaDosham,
      @NonNull RadioButton radioDoentMatterMangalDosham, @NonNull RadioButton radioDoentMatterP,
      @NonNull RadioButton radioDoentMatterS, @NonNull RadioButton radioDoentMatterSarpaNaga,
      @NonNull RadioButton radioDoesnotMatterRahuKetu, @NonNull RadioGroup radioGroupChovva,
      @NonNull RadioGroup radioGroupKujaDosham, @NonNull RadioGroup radioGroupMangalDosham,
      @NonNull RadioGroup radioGroupPapa, @NonNull RadioGroup radioGroupRahuKetu,
      @NonNull RadioGroup radioGroupSarpaNaga, @NonNull RadioGroup radioGroupShuddha,
      @NonNull RadioButton radioNo, @NonNull RadioButton radioNoKujaDosham,
      @NonNull RadioButton radioNoMangalDosham, @NonNull RadioButton radioNoP,
      @NonNull RadioButton radioNoRahuKetu, @NonNull RadioButton radioNoS,
      @NonNull RadioButton radioNoSarpaNaga, @NonNull RadioButton radioYes,
      @NonNull RadioButton radioYesKujaDosham, @NonNull RadioButton radioYesMangalDosham,
      @NonNull RadioButton radioYesP, @NonNull RadioButton radioYesRahuKetu,
      @NonNull RadioButton radioYesS, @NonNull RadioButton radioYesSarpaNaga) {
    this.rootView = rootView;
    this.layoutChovaDosham = layoutChovaDosham;
    this.layoutKujaDosham = layoutKujaDosham;
    this.layoutKujaMangalDosham = layoutKujaMangalDosham;
    this.layoutPapaJathakam = layoutPapaJathakam;
    this.layoutRahuKetu = layoutRahuKetu;
    this.layoutSarpaNaga = layoutSarpaNaga;
    this.layoutSudhaJathakam = layoutSudhaJathakam;
    this.parentDosham = parentDosham;
    this.radioDoentMatter = radioDoentMatter;
    this.radioDoentMatterKujaDosham = radioDoentMatterKujaDosham;
    this.radioDoentMatterMangalDosham = radioDoentMatterMangalDosham;
    this.radioDoentMatterP = radioDoentMatterP;
    this.radioDoentMatterS = radioDoentMatterS;
    this.radioDoentMatterSarpaNaga = radioDoentMatterSarpaNaga;
    this.radioDoesnotMatterRahuKetu = radioDoesnotMatterRahuKetu;
    this.radioGroupChovva = radioGroupChovva;
    this.radioGroupKujaDosham = radioGroupKujaDosham;
    this.radioGroupMangalDosham = radioGroupMangalDosham;
    this.radioGroupPapa = radioGroupPapa;
    this.radioGroupRahuKetu = radioGroupRahuKetu;
    this.radioGroupSarpaNaga = radioGroupSarpaNaga;
    this.radioGroupShuddha = radioGroupShuddha;
    this.radioNo = radioNo;
    this.radioNoKujaDosham = radioNoKujaDosham;
    this.radioNoMangalDosham = radioNoMangalDosham;
    this.radioNoP = radioNoP;
    this.radioNoRahuKetu = radioNoRahuKetu;
    this.radioNoS = radioNoS;
    this.radioNoSarpaNaga = radioNoSarpaNaga;
    this.radioYes = radioYes;
    this.radioYesKujaDosham = radioYesKujaDosham;
    this.radioYesMangalDosham = radioYesMangalDosham;
    this.radioYesP = radioYesP;
    this.radioYesRahuKetu = radioYesRahuKetu;
    this.radioYesS = radioYesS;
    this.radioYesSarpaNaga = radioYesSarpaNaga;
  }

  /**
   * Returns the LinearLayoutCompat root, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params are generated for the inflated root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoshamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs. With
    // attachToRoot true and a parent, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dosham_layout, parent, false);
    if (attachToParent) {
      // By this point inflate has already given the root layout params generated from parent, so
      // the plain addView keeps them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoshamLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // All 35 lookups sit in one labeled block. Any null breaks out to the throw below, and only a
    // full pass reaches the return.
    missingId: {
      // findViewById also matches rootView itself and searches every descendant. If an id repeats
      // in the tree, the first match found is the one bound.
      id = R.id.layoutChovaDosham;
      // If the view found for an id is not a LinearLayoutCompat, the typed assignment throws
      // ClassCastException rather than the missing-view NullPointerException.
      LinearLayoutCompat layoutChovaDosham = rootView.findViewById(id);
      if (layoutChovaDosham == null) {
        break missingId;
      }

      id = R.id.layoutKujaDosham;
      LinearLayoutCompat layoutKujaDosham = rootView.findViewById(id);
      if (layoutKujaDosham == null) {
        break missingId;
      }

      id = R.id.layoutKujaMangalDosham;
      LinearLayoutCompat layoutKujaMangalDosham = rootView.findViewById(id);
      if (layoutKujaMangalDosham == null) {
        break missingId;
      }

      id = R.id.layoutPapaJathakam;
      LinearLayoutCompat layoutPapaJathakam = rootView.findViewById(id);
      if (layoutPapaJathakam == null) {
        break missingId;
      }

      id = R.id.layoutRahuKetu;
      LinearLayoutCompat layoutRahuKetu = rootView.findViewById(id);
      if (layoutRahuKetu == null) {
        break missingId;
      }

      id = R.id.layoutSarpaNaga;
      LinearLayoutCompat layoutSarpaNaga = rootView.findViewById(id);
      if (layoutSarpaNaga == null) {
        break missingId;
      }

      id = R.id.layoutSudhaJathakam;
      LinearLayoutCompat layoutSudhaJathakam = rootView.findViewById(id);
      if (layoutSudhaJathakam == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.layoutSudhaJathakam. A root of another type
      // fails this cast with ClassCastException before any radio lookup runs.
      LinearLayoutCompat parentDosham = (LinearLayoutCompat) rootView;

      // The lookups follow field declaration order, so an error reports the earliest declared
      // missing view. For example, if both radioNoP and radioYesS are absent, the message names
      // radioNoP.
      id = R.id.radioDoentMatter;
      RadioButton radioDoentMatter = rootView.findViewById(id);
      if (radioDoentMatter == null) {
        break missingId;
      }

      id = R.id.radioDoentMatterKujaDosham;
      RadioButton radioDoentMatterKujaDosham = rootView.findViewById(id);
      if (radioDoentMatterKujaDosham == null) {
        break missingId;
      }

      id = R.id.radioDoentMatterMangalDosham;
      RadioButton radioDoentMatterMangalDosham = rootView.findViewById(id);
      if (radioDoentMatterMangalDosham == null) {
        break missingId;
      }

      id = R.id.radioDoentMatterP;
      RadioButton radioDoentMatterP = rootView.findViewById(id);
      if (radioDoentMatterP == null) {
        break missingId;
      }

      id = R.id.radioDoentMatterS;
      RadioButton radioDoentMatterS = rootView.findViewById(id);
      if (radioDoentMatterS == null) {
        break missingId;
      }

      id = R.id.radioDoentMatterSarpaNaga;
      RadioButton radioDoentMatterSarpaNaga = rootView.findViewById(id);
      if (radioDoentMatterSarpaNaga == null) {
        break missingId;
      }

      id = R.id.radioDoesnotMatterRahuKetu;
      RadioButton radioDoesnotMatterRahuKetu = rootView.findViewById(id);
      if (radioDoesnotMatterRahuKetu == null) {
        break missingId;
      }

      // The groups are looked up after the DoentMatter and DoesnotMatter buttons and before the No
      // set. Reordering blocks changes which id is reported when several are missing, not the
      // result when all exist.
      id = R.id.radioGroupChovva;
      RadioGroup radioGroupChovva = rootView.findViewById(id);
      if (radioGroupChovva == null) {
        break missingId;
      }

      id = R.id.radioGroupKujaDosham;
      RadioGroup radioGroupKujaDosham = rootView.findViewById(id);
      if (radioGroupKujaDosham == null) {
        break missingId;
      }

      id = R.id.radioGroupMangalDosham;
      RadioGroup radioGroupMangalDosham = rootView.findViewById(id);
      if (radioGroupMangalDosham == null) {
        break missingId;
      }

      id = R.id.radioGroupPapa;
      RadioGroup radioGroupPapa = rootView.findViewById(id);
      if (radioGroupPapa == null) {
        break missingId;
      }

      id = R.id.radioGroupRahuKetu;
      RadioGroup radioGroupRahuKetu = rootView.findViewById(id);
      if (radioGroupRahuKetu == null) {
        break missingId;
      }

      id = R.id.radioGroupSarpaNaga;
      RadioGroup radioGroupSarpaNaga = rootView.findViewById(id);
      if (radioGroupSarpaNaga == null) {
        break missingId;
      }

      id = R.id.radioGroupShuddha;
      RadioGroup radioGroupShuddha = rootView.findViewById(id);
      if (radioGroupShuddha == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = rootView.findViewById(id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioNoKujaDosham;
      RadioButton radioNoKujaDosham = rootView.findViewById(id);
      if (radioNoKujaDosham == null) {
        break missingId;
      }

      id = R.id.radioNoMangalDosham;
      RadioButton radioNoMangalDosham = rootView.findViewById(id);
      if (radioNoMangalDosham == null) {
        break missingId;
      }

      id = R.id.radioNoP;
      RadioButton radioNoP = rootView.findViewById(id);
      if (radioNoP == null) {
        break missingId;
      }

      id = R.id.radioNoRahuKetu;
      RadioButton radioNoRahuKetu = rootView.findViewById(id);
      if (radioNoRahuKetu == null) {
        break missingId;
      }

      id = R.id.radioNoS;
      RadioButton radioNoS = rootView.findViewById(id);
      if (radioNoS == null) {
        break missingId;
      }

      id = R.id.radioNoSarpaNaga;
      RadioButton radioNoSarpaNaga = rootView.findViewById(id);
      if (radioNoSarpaNaga == null) {
        break missingId;
      }

      // The Yes set comes last, so a missing Yes button is reported only when every earlier view
      // was found.
      id = R.id.radioYes;
      RadioButton radioYes = rootView.findViewById(id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.radioYesKujaDosham;
      RadioButton radioYesKujaDosham = rootView.findViewById(id);
      if (radioYesKujaDosham == null) {
        break missingId;
      }

      id = R.id.radioYesMangalDosham;
      RadioButton radioYesMangalDosham = rootView.findViewById(id);
      if (radioYesMangalDosham == null) {
        break missingId;
      }

      id = R.id.radioYesP;
      RadioButton radioYesP = rootView.findViewById(id);
      if (radioYesP == null) {
        break missingId;
      }

      id = R.id.radioYesRahuKetu;
      RadioButton radioYesRahuKetu = rootView.findViewById(id);
      if (radioYesRahuKetu == null) {
        break missingId;
      }

      id = R.id.radioYesS;
      RadioButton radioYesS = rootView.findViewById(id);
      if (radioYesS == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, every local is non-null, matching the @NonNull
      // marks on the fields.
      id = R.id.radioYesSarpaNaga;
      RadioButton radioYesSarpaNaga = rootView.findViewById(id);
      if (radioYesSarpaNaga == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. The earlier cast into parentDosham
      // already proved it is a LinearLayoutCompat, so this cast cannot fail.
      return new DoshamLayoutBinding((LinearLayoutCompat) rootView, layoutChovaDosham,
          layoutKujaDosham, layoutKujaMangalDosham, layoutPapaJathakam, layoutRahuKetu,
          layoutSarpaNaga, layoutSudhaJathakam, parentDosham, radioDoentMatter,
          radioDoentMatterKujaDosham, radioDoentMatterMangalDosham, radioDoentMatterP,
          radioDoentMatterS, radioDoentMatterSarpaNaga, radioDoesnotMatterRahuKetu,
          radioGroupChovva, radioGroupKujaDosham, radioGroupMangalDosham, radioGroupPapa,
          radioGroupRahuKetu, radioGroupSarpaNaga, radioGroupShuddha, radioNo, radioNoKujaDosham,
          radioNoMangalDosham, radioNoP, radioNoRahuKetu, radioNoS, radioNoSarpaNaga, radioYes,
          radioYesKujaDosham, radioYesMangalDosham, radioYesP, radioYesRahuKetu, radioYesS,
          radioYesSarpaNaga);
    }
    // getResourceName gives the id's package:type/name text, so the message names the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
