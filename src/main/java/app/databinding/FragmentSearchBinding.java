/*
 * Declares the abstract data-binding class for the search layout. It holds a final reference to
 * every view the layout exposes, set once through one long positional constructor, plus five
 * protected variables that binding expressions can read: a view model, a loading flag, two UI
 * models and a filter flag. Four of those variables have abstract setters, so a concrete subclass
 * decides how a change is stored and rebound; setIsFilter is concrete and only stores its value.
 * Callers get an instance from the static inflate methods. They then read views either from the
 * fields or through getters, some of which search the root view by resource id on every call.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;
import com.renvofen.m4marry.data.models.SearchUIModel;
import com.renvofen.m4marry.data.models.search.DoshamUIModel;
import com.renvofen.m4marry.ui.main.search.SearchViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Because the class is abstract, any object returned by inflate is a subclass instance, and that
 * subclass supplies the four setters and the rebinding logic.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * View fields are public and final: each is assigned exactly once in the constructor and keeps
   * pointing at the same view for the binding's lifetime, so code can read them directly instead
   * of calling findViewById.
   */
  public final MaterialButtonToggleGroup toggleGroup;

  public final BaseStatusBar statusBar;

  public final CustomButton primaryButton;

  public final CustomButton secondaryButton;

  public final MaterialButton applyButton;

  public final MaterialButton resetButton;

  public final ProgressBar progressBar;

  /**
   * Chip numbering follows declaration order, not screen position, and the run is split (chip1 to
   * chip3 here, chip4 to chip6 after the images, the rest later). Match a chip to its view through
   * the constructor argument order, not by its number.
   */
  public final Chip chip1;

  public final Chip chip2;

  public final Chip chip3;

  /**
   * Seven ChipGroup references follow in a row; they are separate from the individual Chip fields,
   * and nothing in this class links a chip to its group.
   */
  public final ChipGroup chipGroup1;

  public final ChipGroup chipGroup2;

  public final ChipGroup chipGroup3;

  public final ChipGroup chipGroup4;

  public final ChipGroup chipGroup5;

  public final ChipGroup chipGroup6;

  public final ChipGroup chipGroup7;

  public final ConstraintLayout container;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final ImageView image5;

  public final ImageView image6;

  /**
   * The dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final ImageView image7;

  public final ImageView image8;

  public final ImageView image9;

  public final ImageView image10;

  public final ImageView image11;

  public final ImageView image12;

  public final ImageView image13;

  public final ImageView image14;

  public final ImageView image15;

  public final ImageView image16;

  public final ImageView image17;

  public final ImageView image18;

  public final ImageView image19;

  public final Chip chip4;

  public final Chip chip5;

  public final Chip chip6;

  public final ConstraintLayout layout1;

  public final ConstraintLayout layout2;

  public final ConstraintLayout layout3;

  public final ConstraintLayout layout4;

  public final ConstraintLayout layout5;

  public final ConstraintLayout layout6;

  public final ConstraintLayout layout7;

  public final ConstraintLayout layout8;

  public final ConstraintLayout layout9;

  public final ConstraintLayout layout10;

  public final ConstraintLayout layout11;

  public final ConstraintLayout layout12;

  public final ConstraintLayout layout13;

  public final ConstraintLayout layout14;

  public final ConstraintLayout layout15;

  public final ConstraintLayout layout16;

  public final ConstraintLayout layout17;

  public final LinearLayout linearLayout1;

  public final ConstraintLayout layout18;

  public final LinearLayout linearLayout2;

  public final Chip chip7;

  public final Chip chip8;

  public final Chip chip9;

  public final Chip chip10;

  public final Chip chip11;

  public final Chip chip12;

  public final Chip chip13;

  public final Chip chip14;

  public final Chip chip15;

  public final ProgressBar progressBar2;

  public final Chip chip16;

  public final Chip chip17;

  public final Chip chip18;

  /**
   * Nothing in this class sets an adapter or layout manager on these lists; whatever populates
   * them works through these references.
   */
  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final Chip chip19;

  public final Chip chip20;

  public final Chip chip21;

  /**
   * Two RangeSlider references; this class neither reads nor sets their values.
   */
  public final RangeSlider rangeSlider1;

  public final RangeSlider rangeSlider2;

  public final ProgressBar progressBar3;

  /**
   * Six SwitchCompat references, exposed only as fields; any checked-state handling lives outside
   * this class.
   */
  public final SwitchCompat switch1;

  public final SwitchCompat switch2;

  public final SwitchCompat switch3;

  public final SwitchCompat switch4;

  public final SwitchCompat switch5;

  public final SwitchCompat switch6;

  /**
   * The single Toolbar reference, assigned like the other views and never replaced.
   */
  public final Toolbar toolbar;

  /**
   * The labels run from label1 to label91 as CustomTextView fields. label56, label65 and label71
   * to label74 are also returned under descriptive names by getters further down, and those
   * getters hand back these same objects.
   */
  public final CustomTextView label1;

  public final CustomTextView label2;

  public final CustomTextView label3;

  public final CustomTextView label4;

  public final CustomTextView label5;

  public final CustomTextView label6;

  public final CustomTextView label7;

  public final CustomTextView label8;

  public final CustomTextView label9;

  public final CustomTextView label10;

  public final CustomTextView label11;

  public final CustomTextView label12;

  public final CustomTextView label13;

  public final CustomTextView label14;

  public final CustomTextView label15;

  public final CustomTextView label16;

  public final CustomTextView label17;

  public final CustomTextView label18;

  public final CustomTextView label19;

  public final CustomTextView label20;

  public final CustomTextView label21;

  public final CustomTextView label22;

  public final CustomTextView label23;

  public final CustomTextView label24;

  public final CustomTextView label25;

  public final CustomTextView label26;

  public final CustomTextView label27;

  public final CustomTextView label28;

  /**
   * searchInput is the only CustomEditText, and it sits between label28 and label29 both here and
   * in the constructor parameters, so the two orders line up.
   */
  public final CustomEditText searchInput;

  public final CustomTextView label29;

  public final CustomTextView label30;

  public final CustomTextView label31;

  public final CustomTextView label32;

  public final CustomTextView label33;

  public final CustomTextView label34;

  public final CustomTextView label35;

  public final CustomTextView label36;

  public final CustomTextView label37;

  public final CustomTextView label38;

  public final CustomTextView label39;

  public final CustomTextView label40;

  public final CustomTextView label41;

  public final CustomTextView label42;

  public final CustomTextView label43;

  public final CustomTextView label44;

  public final CustomTextView label45;

  public final CustomTextView label46;

  public final CustomTextView label47;

  public final CustomTextView label48;

  public final CustomTextView label49;

  public final CustomTextView label50;

  public final CustomTextView label51;

  public final CustomTextView label52;

  public final CustomTextView label53;

  public final CustomTextView label54;

  public final CustomTextView label55;

  public final CustomTextView label56;

  public final CustomTextView label57;

  public final CustomTextView label58;

  public final CustomTextView label59;

  public final CustomTextView label60;

  public final CustomTextView label61;

  public final CustomTextView label62;

  public final CustomTextView label63;

  public final CustomTextView label64;

  public final CustomTextView label65;

  public final CustomTextView label66;

  public final CustomTextView label67;

  public final CustomTextView label68;

  public final CustomTextView label69;

  public final CustomTextView label70;

  public final CustomTextView label71;

  public final CustomTextView label72;

  public final CustomTextView label73;

  public final CustomTextView label74;

  public final CustomTextView label75;

  public final CustomTextView label76;

  public final CustomTextView label77;

  public final CustomTextView label78;

  public final CustomTextView label79;

  public final CustomTextView label80;

  public final CustomTextView label81;

  public final CustomTextView label82;

  public final CustomTextView label83;

  public final CustomTextView label84;

  public final CustomTextView label85;

  public final CustomTextView label86;

  public final CustomTextView label87;

  public final CustomTextView label88;

  public final CustomTextView label89;

  public final CustomTextView label90;

  public final CustomTextView label91;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  /**
   * The five protected variables start as null. loading and isFilter are boxed Booleans, so null
   * means "never set", which is different from false.
   */
  protected SearchViewModel viewModel;

  /**
   * Read through the abstract setLoading contract; this class has no getter for it.
   */
  protected Boolean loading;

  protected SearchUIModel searchUIModel;

  protected DoshamUIModel doshamUIModel;

  /**
   * Read by getIsFilter and written here only by setIsFilter.
   */
  protected Boolean isFilter;

  /**
   * Takes three values for ViewDataBinding (binding component, inflated root, and the count of
   * observable local fields the subclass tracks), then every view in a fixed order. Many
   * neighbouring parameters share a type (91 CustomTextView labels, seven ChipGroups), so a
   * swapped argument still compiles but wires the wrong view to a field.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButtonToggleGroup toggleGroup, BaseStatusBar statusBar, CustomButton primaryButton,
      CustomButton secondaryButton, MaterialButton applyButton, MaterialButton resetButton,
      ProgressBar progressBar, Chip chip1, Chip chip2, Chip chip3, ChipGroup chipGroup1,
      ChipGroup chipGroup2, ChipGroup chipGroup3, ChipGroup chipGroup4, ChipGroup chipGroup5,
      ChipGroup chipGroup6, ChipGroup chipGroup7, ConstraintLayout container, ImageView image1,
      ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6,
      View divider1, View divider2, View divider3, ImageView image7, ImageView image8,
      ImageView image9, ImageView image10, ImageView image11, ImageView image12, ImageView image13,
      ImageView image14, ImageView image15, ImageView image16, ImageView image17, ImageView image18,
      ImageView image19, Chip chip4, Chip chip5, Chip chip6, ConstraintLayout layout1,
      ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout layout4,
      ConstraintLayout layout5, ConstraintLayout layout6, ConstraintLayout layout7,
      ConstraintLayout layout8, ConstraintLayout layout9, ConstraintLayout layout10,
      ConstraintLayout layout11, ConstraintLayout layout12, ConstraintLayout layout13,
      ConstraintLayout layout14, ConstraintLayout layout15, ConstraintLayout layout16,
      ConstraintLayout layout17, LinearLayout linearLayout1, ConstraintLayout layout18,
      LinearLayout linearLayout2, Chip chip7,
      Chip chip8, Chip chip9, Chip chip10, Chip chip11, Chip chip12, Chip chip13, Chip chip14,
      Chip chip15, ProgressBar progressBar2, Chip chip16, Chip chip17, Chip chip18,
      RecyclerView recyclerView1, RecyclerView recyclerView2, Chip chip19, Chip chip20, Chip chip21,
      RangeSlider rangeSlider1, RangeSlider rangeSlider2, ProgressBar progressBar3,
      SwitchCompat switch1, SwitchCompat switch2, SwitchCompat switch3, SwitchCompat switch4,
      SwitchCompat switch5, SwitchCompat switch6, Toolbar toolbar, CustomTextView label1,
      CustomTextView label2, CustomTextView label3, CustomTextView label4, CustomTextView label5,
      CustomTextView label6, CustomTextView label7, CustomTextView label8, CustomTextView label9,
      CustomTextView label10, CustomTextView label11, CustomTextView label12,
      CustomTextView label13, CustomTextView label14, CustomTextView label15,
      CustomTextView label16, CustomTextView label17, CustomTextView label18,
      CustomTextView label19, CustomTextView label20, CustomTextView label21,
      CustomTextView label22, CustomTextView label23, CustomTextView label24,
      CustomTextView label25, CustomTextView label26, CustomTextView label27,
      CustomTextView label28, CustomEditText searchInput, CustomTextView label29,
      CustomTextView label30, CustomTextView label31, CustomTextView label32,
      CustomTextView label33, CustomTextView label34, CustomTextView label35,
      CustomTextView label36, CustomTextView label37, CustomTextView label38,
      CustomTextView label39, CustomTextView label40, CustomTextView label41,
      CustomTextView label42, CustomTextView label43, CustomTextView label44,
      CustomTextView label45, CustomTextView label46, CustomTextView label47,
      CustomTextView label48, CustomTextView label49, CustomTextView label50,
      CustomTextView label51, CustomTextView label52, CustomTextView label53,
      CustomTextView label54, CustomTextView label55, CustomTextView label56,
      CustomTextView label57, CustomTextView label58, CustomTextView label59,
      CustomTextView label60, CustomTextView label61, CustomTextView label62,
      CustomTextView label63, CustomTextView label64, CustomTextView label65,
      CustomTextView label66, CustomTextView label67, CustomTextView label68,
      CustomTextView label69, CustomTextView label70, CustomTextView label71,
      CustomTextView label72, CustomTextView label73, CustomTextView label74,
      CustomTextView label75, CustomTextView label76, CustomTextView label77,
      CustomTextView label78, CustomTextView label79, CustomTextView label80,
      CustomTextView label81, CustomTextView label82, CustomTextView label83,
      CustomTextView label84, CustomTextView label85, CustomTextView label86,
      CustomTextView label87, CustomTextView label88, CustomTextView label89,
      CustomTextView label90, CustomTextView label91, View divider4, View divider5,
      View divider6) {
    // The superclass call must come first in Java; it records the root that getRoot() later
    // returns to the id-based getters below.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one reference; no view is created, looked up or changed here.
    this.toggleGroup = toggleGroup;
    this.statusBar = statusBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.progressBar = progressBar;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chipGroup1 = chipGroup1;
    this.chipGroup2 = chipGroup2;
    this.chipGroup3 = chipGroup3;
    this.chipGroup4 = chipGroup4;
    this.chipGroup5 = chipGroup5;
    this.chipGroup6 = chipGroup6;
    this.chipGroup7 = chipGroup7;
    this.container = container;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image14 = image14;
    this.image15 = image15;
    this.image16 = image16;
    this.image17 = image17;
    this.image18 = image18;
    this.image19 = image19;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chip6 = chip6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.layout12 = layout12;
    this.layout13 = layout13;
    this.layout14 = layout14;
    this.layout15 = layout15;
    this.layout16 = layout16;
    this.layout17 = layout17;
    this.linearLayout1 = linearLayout1;
    this.layout18 = layout18;
    this.linearLayout2 = linearLayout2;
    this.chip7 = chip7;
    this.chip8 = chip8;
    this.chip9 = chip9;
    this.chip10 = chip10;
    this.chip11 = chip11;
    this.chip12 = chip12;
    this.chip13 = chip13;
    this.chip14 = chip14;
    this.chip15 = chip15;
    this.progressBar2 = progressBar2;
    this.chip16 = chip16;
    this.chip17 = chip17;
    this.chip18 = chip18;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.chip19 = chip19;
    this.chip20 = chip20;
    this.chip21 = chip21;
    this.rangeSlider1 = rangeSlider1;
    this.rangeSlider2 = rangeSlider2;
    this.progressBar3 = progressBar3;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.switch6 = switch6;
    this.toolbar = toolbar;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.label20 = label20;
    this.label21 = label21;
    this.label22 = label22;
    this.label23 = label23;
    this.label24 = label24;
    this.label25 = label25;
    this.label26 = label26;
    this.label27 = label27;
    this.label28 = label28;
    this.searchInput = searchInput;
    this.label29 = label29;
    this.label30 = label30;
    this.label31 = label31;
    this.label32 = label32;
    this.label33 = label33;
    this.label34 = label34;
    this.label35 = label35;
    this.label36 = label36;
    this.label37 = label37;
    this.label38 = label38;
    this.label39 = label39;
    this.label40 = label40;
    this.label41 = label41;
    this.label42 = label42;
    this.label43 = label43;
    this.label44 = label44;
    this.label45 = label45;
    this.label46 = label46;
    this.label47 = label47;
    this.label48 = label48;
    this.label49 = label49;
    this.label50 = label50;
    this.label51 = label51;
    this.label52 = label52;
    this.label53 = label53;
    this.label54 = label54;
    this.label55 = label55;
    this.label56 = label56;
    this.label57 = label57;
    this.label58 = label58;
    this.label59 = label59;
    this.label60 = label60;
    this.label61 = label61;
    this.label62 = label62;
    this.label63 = label63;
    this.label64 = label64;
    this.label65 = label65;
    this.label66 = label66;
    this.label67 = label67;
    this.label68 = label68;
    this.label69 = label69;
    this.label70 = label70;
    this.label71 = label71;
    this.label72 = label72;
    this.label73 = label73;
    this.label74 = label74;
    this.label75 = label75;
    this.label76 = label76;
    this.label77 = label77;
    this.label78 = label78;
    this.label79 = label79;
    this.label80 = label80;
    this.label81 = label81;
    this.label82 = label82;
    this.label83 = label83;
    this.label84 = label84;
    this.label85 = label85;
    this.label86 = label86;
    this.label87 = label87;
    this.label88 = label88;
    this.label89 = label89;
    this.label90 = label90;
    this.label91 = label91;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
  }

  /**
   * The four setters are abstract so the concrete binding can store the value and schedule a
   * rebind. This class keeps the protected fields but never writes viewModel, loading,
   * searchUIModel or doshamUIModel itself.
   */
  public abstract void setViewModel(SearchViewModel viewModel);

  public abstract void setLoading(Boolean loading);

  public abstract void setSearchUIModel(SearchUIModel searchUIModel);

  public abstract void setDoshamUIModel(DoshamUIModel doshamUIModel);

  /**
   * Returns the protected field as it is, so the result is null until something assigns it.
   */
  public DoshamUIModel getDoshamUIModel() {
    return doshamUIModel;
  }

  /**
   * Passes DataBindingUtil's default component to the two-argument overload; that component is
   * null unless one was registered with DataBindingUtil.
   */
  public static FragmentSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_search with a null parent and attachToParent false. The returned root is
   * therefore detached and gets no LayoutParams from a parent; whoever receives it must place it
   * in a view hierarchy.
   */
  @Deprecated
  public static FragmentSearchBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_search, null, false, component);
  }

  /**
   * Nullable: it stays null until the subclass's setter or other code assigns the field.
   */
  @Nullable
  public SearchUIModel getSearchUIModel() {
    return searchUIModel;
  }

  /** The children_details_label view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getChildrenDetailsLabel() {
    // Walks the view tree under the root on every call, so a loop pays one traversal per call. It
    // returns null when no view has this id. The CustomTextView return type implies a cast that
    // throws ClassCastException if the view found is of another type.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.children_details_label);
  }

  /** The children_label view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getChildrenLabel() {
    // Same lookup as the other finder getters: no caching, null when the id is absent, and a cast
    // failure if the view is not a CustomTextView.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.children_label);
  }

  /** The content_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getContentLayout() {
    // content_layout is not one of the stored fields, so it is found by id each time. The result
    // must be a ConstraintLayout or the implied cast fails.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.content_layout);
  }

  /** The marital_details_label view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getMaritalDetailsLabel() {
    // Found fresh on each call; callers that need it repeatedly can keep the returned reference,
    // because the view hierarchy under the root is fixed after inflation.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.marital_details_label);
  }

  /** The annual income row's text (label56, the view its section click opens the picker from), as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvAnnualIncome() {
    // Unlike the id-based getters, this returns the field fixed at construction. It never walks
    // the tree and yields the same object on every call.
    return label56;
  }

  /** The tv_children_details view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvChildrenDetails() {
    // Tree search by id on each call; returns null if the inflated layout has no
    // tv_children_details.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_children_details);
  }

  /** The hobbies row's text (label71, the view its section click opens the picker from), as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvHobbies() {
    // Returns the stored field directly, so it cannot be null unless a null view was passed to the
    // constructor.
    return label71;
  }

  /** The tv_marital_details view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvMaritalDetails() {
    // Looked up by id rather than read from a field, so it has the same null and cast behaviour as
    // the other finder getters.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_marital_details);
  }

  /** The marital status row's text (label72, the view its section click opens the picker from), as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvMaritalStatus() {
    // Direct field access with no lookup; it returns the identical object each time.
    return label72;
  }

  /** The mother tongue row's text (label73, the view its section click opens the picker from), as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvMotherTongue() {
    // Direct field access, like the other label-backed getters.
    return label73;
  }

  /** The number of children row's text (label74, the view its section click opens the picker from), as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvNoOfChildren() {
    // Direct field access; no id lookup is involved.
    return label74;
  }

  /** The education row's text (label65, the view its section click opens the picker from), as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtHighestEducation() {
    // Direct field access; despite the getter's name, it returns label65 and does no search.
    return label65;
  }

  /**
   * Nullable boxed value: unboxing it directly, as in if (getIsFilter()), throws
   * NullPointerException when the value is null. Boolean.TRUE.equals(getIsFilter()) treats null as
   * false.
   */
  @Nullable
  public Boolean getIsFilter() {
    return isFilter;
  }

  /** True when the search screen is shown as FilterActivity's filter (arguments filter=true). */
  public void setIsFilter(@Nullable Boolean isFilter) {
    // Only assigns the field. It neither marks the binding dirty nor calls notifyPropertyChanged,
    // so an expression that reads isFilter is not re-evaluated by this call alone.
    this.isFilter = isFilter;
  }

  /** The district row's title (txt_district), shown with the district value label63. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getL63() {
    // Returns whatever view carries txt_district, found by tree search on each call. The label63
    // field is not read here, so the result and label63 are separate references.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_district);
  }
}
