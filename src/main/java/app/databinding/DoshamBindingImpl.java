/*
 * Binds a DoshamModel to a screen of seven dosham sections. Each section has a container whose
 * visibility follows a has-flag, plus three option views (yes, no, don't know) whose background
 * and text color follow the matching selected-flag. The model is observed as local field 0, so its
 * property notifications reach onFieldChange and onChangeModel, which set one bit per property in
 * mDirtyFlags; setDosham and invalidateAll set broader bits. executeBindings takes and clears
 * those bits under the lock, rereads only the properties whose masks are hit, and applies the
 * results to the views. Clicks come back through 21 ClickListener instances into onItemClick,
 * which writes a code string into the model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.listeners.ClickListener;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.edit.DoshamModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Implements ClickListener.ItemClickCallback so that each ClickListener built with this instance
 * reports its numeric source id back to onItemClick. The view fields it styles are declared in the
 * DoshamLayoutBinding base class.
 */
public class DoshamBindingImpl extends DoshamLayoutBinding implements ClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create for this
     * screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // Maps views that are found by resource id, rather than by binding tag, to their slot in
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slots 29 to 35 hold the seven title views. They are only handed to the base constructor
        // and are never styled or wired in this class.
        sViewsWithIds.put(R.id.txt_title1, 29);
        sViewsWithIds.put(R.id.txt_title2, 30);
        sViewsWithIds.put(R.id.txt_title3, 31);
        sViewsWithIds.put(R.id.txt_title4, 32);
        sViewsWithIds.put(R.id.txt_title5, 33);
        sViewsWithIds.put(R.id.txt_title6, 34);
        sViewsWithIds.put(R.id.txt_title7, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener yesSudhaJathakamListener;
    /**
     * Each listener is created once in the constructor and kept final. A full refresh reattaches
     * the same instance rather than allocating a new one per bind.
     */
    private final android.view.View.OnClickListener yesSarpaNagaListener;
    private final android.view.View.OnClickListener dontKnowRahuKetuListener;
    private final android.view.View.OnClickListener dontKnowPapaJathakamListener;
    private final android.view.View.OnClickListener dontKnowSarpaNagaListener;
    private final android.view.View.OnClickListener dontKnowSudhaJathakamListener;
    private final android.view.View.OnClickListener noSarpaNagaListener;
    private final android.view.View.OnClickListener noSudhaJathakamListener;
    private final android.view.View.OnClickListener dontKnowKujaListener;
    private final android.view.View.OnClickListener noPapaJathakamListener;
    private final android.view.View.OnClickListener noRahuKetuListener;
    private final android.view.View.OnClickListener yesPapaJathakamListener;
    private final android.view.View.OnClickListener noKujaListener;
    private final android.view.View.OnClickListener yesRahuKetuListener;
    private final android.view.View.OnClickListener noChovaListener;
    private final android.view.View.OnClickListener noKujaMangalListener;
    private final android.view.View.OnClickListener yesKujaMangalListener;
    private final android.view.View.OnClickListener dontKnowKujaMangalListener;
    private final android.view.View.OnClickListener dontKnowChovaListener;
    private final android.view.View.OnClickListener yesKujaListener;
    private final android.view.View.OnClickListener yesChovaListener;
    // dirty flag sets
    private long mDirtyFlags = -1L;
    private long mDirtyFlagsExt = -1L;
    private long mDirtyFlagsExt2 = -1L;

    /**
     * Builds the 36-slot bindings array from the inflated root. Slot 0 is the root, slots 29 to 35
     * come from sViewsWithIds, and the remaining slots are located through the binding tags the
     * layout put on those views.
     */
    public DoshamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pass slots in the base constructor's parameter order, which is not slot order; for
     * example the first parameter is slot 16. A slot changed here must stay paired with the field
     * the base class stores it in. The 1 is the count of observable local fields, and the model at
     * index 0 is the only one.
     */
    private DoshamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[28]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[5]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[26]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[32]
            , (CustomTextView) bindings[33]
            , (CustomTextView) bindings[34]
            , (CustomTextView) bindings[35]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[12]
            );
        // Clears the binding tags now that every view sits in its slot, so the layout's tags do
        // not stay on the views.
        this.extra.setTag(null);
        this.footerText.setTag(null);
        this.graha1Name.setTag(null);
        this.graha2Name.setTag(null);
        this.graha2.setTag(null);
        this.graha3.setTag(null);
        this.graha5.setTag(null);
        this.graha6.setTag(null);
        this.mars.setTag(null);
        this.moonSign.setTag(null);
        this.rahu.setTag(null);
        // The root container is not among the base class fields, so this class keeps it itself,
        // taken from slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.graha3Name.setTag(null);
        this.graha4Name.setTag(null);
        this.graha5Name.setTag(null);
        this.graha6Name.setTag(null);
        this.graha7Name.setTag(null);
        this.graha8Name.setTag(null);
        this.graha9Name.setTag(null);
        this.jupiterSign.setTag(null);
        this.karanaName.setTag(null);
        this.ketuSign.setTag(null);
        this.lagnaName.setTag(null);
        this.marsSign.setTag(null);
        this.moonDetails.setTag(null);
        this.moonSignSign.setTag(null);
        this.saturnSign.setTag(null);
        this.userBirthdate.setTag(null);
        this.userName.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        yesSudhaJathakamListener = new ClickListener(this, 6);
        // Each source id must match its case in onItemClick; a listener created
        // with the wrong id writes the wrong dosham or code.
        yesSarpaNagaListener = new ClickListener(this, 18);
        // Ids come in blocks of three per dosham, in the order don't know, no, yes: 1 to 3 Chova,
        // 4 to 6 SudhaJathakam, 7 to 9 PapaJathakam, 10 to 12 Kuja, 13 to 15 KujaMangal, 16 to 18
        // SarpaNaga and 19 to 21 RahuKetu.
        dontKnowRahuKetuListener = new ClickListener(this, 19);
        dontKnowPapaJathakamListener = new ClickListener(this, 7);
        dontKnowSarpaNagaListener = new ClickListener(this, 16);
        dontKnowSudhaJathakamListener = new ClickListener(this, 4);
        noSarpaNagaListener = new ClickListener(this, 17);
        noSudhaJathakamListener = new ClickListener(this, 5);
        dontKnowKujaListener = new ClickListener(this, 10);
        noPapaJathakamListener = new ClickListener(this, 8);
        noRahuKetuListener = new ClickListener(this, 20);
        yesPapaJathakamListener = new ClickListener(this, 9);
        noKujaListener = new ClickListener(this, 11);
        yesRahuKetuListener = new ClickListener(this, 21);
        noChovaListener = new ClickListener(this, 2);
        noKujaMangalListener = new ClickListener(this, 14);
        yesKujaMangalListener = new ClickListener(this, 15);
        dontKnowKujaMangalListener = new ClickListener(this, 13);
        dontKnowChovaListener = new ClickListener(this, 1);
        yesKujaListener = new ClickListener(this, 12);
        yesChovaListener = new ClickListener(this, 3);
        // Marks everything dirty so that the first executeBindings styles every view and attaches
        // the listeners. Attaching listeners is something only a full refresh does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as every other writer and reader of the dirty words, so a bind in
        // progress never sees a half-reset state.
        synchronized(this) {
                // Bit 0x20000000 is the full-refresh bit, and it is part of every mask
                // executeBindings tests. Bits 0x1 to 0x10000000 belong to the model and its
                // properties. Assigning instead of OR-ing drops any single pending bits, which the
                // full refresh covers anyway.
                mDirtyFlags = 0x20000000L;
                mDirtyFlagsExt = 0;
                mDirtyFlagsExt2 = 0;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame fold into a single bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set in any of the three words. executeBindings zeroes all
        // three together, so after a bind this stays false until something marks a bit again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExt != 0) {
                return true;
            }
            if (mDirtyFlagsExt2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 69 is accepted, and it must be a DoshamModel or null; any other type
        // makes the cast throw ClassCastException. Any other id leaves the binding untouched and
        // returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (69 == variableId) {
            setDosham((DoshamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDosham(@Nullable DoshamModel Dosham) {
        // Moves observation to the new model under local field 0 and drops the old registration.
        // Later property changes of this model then arrive in onFieldChange with localFieldId 0.
        // Passing null only unregisters.
        updateRegistration(0, Dosham);
        // The field is written before the dirty bit is set, so the bind that the bit triggers
        // reads the new model.
        this.doshaModel = Dosham;
        synchronized(this) {
            // Bit 0x1 is in every read and apply mask except the listener block, which tests only
            // 0x20000000. Replacing the model therefore recomputes every section and option style
            // but does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its property 69 changed.
        notifyPropertyChanged(69);
        // The rebind is requested only after the bit is set, so the scheduled pass is sure to see
        // it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed. Any other id returns false, and a false
        // result does not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DoshamModel) object, fieldId);
        }
        return false;
    }

    // Each observed property id of the model sets its own dirty bit
    private boolean onChangeModel(DoshamModel Model, int fieldId) {
        // fieldId 0 is the id sent when the whole model reports a change. It sets the same 0x1 bit
        // as setDosham, so every section is recomputed.
        if (fieldId == 0) {
            // Bits are OR-ed under the lock executeBindings uses to take and clear them. A change
            // that lands during a bind stays set for the next pass instead of being lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 86) {
            // Example: fieldId 86 sets 0x2, and the only mask containing 0x2 is 0x20000003. So
            // only hasChovaDosham is reread, and only the visibility of graha2 is set.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // fieldId 61 sets 0x4. Mask 0x20000005 then rereads dontKnowSelectedChovaDosham and
            // restyles graha3Name.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 171) {
            // fieldId 171 sets 0x8. Mask 0x20000009 then rereads noSelectedChovaDosham and
            // restyles jupiterSign.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 266) {
            // fieldId 266 sets 0x10. Mask 0x20000011 then rereads yesSelectedChovaDosham and
            // restyles saturnSign.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 105) {
            // fieldId 105 sets 0x20. Mask 0x20000021 then rereads hasSudhaJathakam and sets the
            // visibility of rahu.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 177) {
            // fieldId 177 sets 0x80. Mask 0x20000081 then rereads noSelectedSudhaJathakam and
            // restyles karanaName.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 272) {
            // fieldId 272 sets 0x100. Mask 0x20000101 then rereads yesSelectedSudhaJathakam and
            // restyles userBirthdate.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 101) {
            // fieldId 101 sets 0x200. Mask 0x20000201 then rereads hasPapaJathakam and sets the
            // visibility of graha6.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // fieldId 64 sets 0x400. Mask 0x20000401 then rereads dontKnowSelectedPapaJathakam and
            // restyles graha5Name.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 174) {
            // fieldId 174 sets 0x800. Mask 0x20000801 then rereads noSelectedPapaJathakam and
            // restyles ketuSign.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 269) {
            // fieldId 269 sets 0x1000. Mask 0x20001001 then rereads yesSelectedPapaJathakam and
            // restyles userName.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 95) {
            // fieldId 95 sets 0x2000, which mask 0x20002001 turns into a reread of hasKujaDosham.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // fieldId 62 sets 0x4000. Mask 0x20004001 then rereads dontKnowSelectedKujaDosham and
            // restyles graha6Name.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 172) {
            // fieldId 172 sets 0x8000. Mask 0x20008001 then rereads noSelectedKujaDosham and
            // restyles lagnaName.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 267) {
            // fieldId 267 sets 0x10000. Mask 0x20010001 then rereads yesSelectedKujaDosham and
            // restyles extra.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            // fieldId 96 sets 0x20000. Mask 0x20020001 then rereads hasKujaMangalDosham and sets
            // the visibility of graha5.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // fieldId 63 sets 0x40000. Mask 0x20040001 then rereads
            // dontKnowSelectedKujaMangalDosham and restyles graha7Name.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // fieldId 173 sets 0x80000. Mask 0x20080001 then rereads noSelectedKujaMangalDosham
            // and restyles marsSign.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 268) {
            // fieldId 268 sets 0x100000. Mask 0x20100001 then rereads yesSelectedKujaMangalDosham
            // and restyles footerText.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 104) {
            // fieldId 104 sets 0x200000. Mask 0x20200001 then rereads hasSarpaNagaDosham and sets
            // the visibility of moonSign.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // fieldId 66 sets 0x400000. Mask 0x20400001 then rereads
            // dontKnowSelectedSarpaNagaDosham and restyles graha8Name.
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // fieldId 176 sets 0x800000. Mask 0x20800001 then rereads noSelectedSarpaNagaDosham
            // and restyles moonDetails.
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 271) {
            // fieldId 271 sets 0x1000000. Mask 0x21000001 then rereads yesSelectedSarpaNagaDosham
            // and restyles graha1Name.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            // fieldId 103 sets 0x2000000. Mask 0x22000001 then rereads hasRahuKetuDosham and sets
            // the visibility of mars.
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // fieldId 65 sets 0x4000000. Mask 0x24000001 then rereads
            // dontKnowSelectedRahuKetuDosham and restyles graha9Name.
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 175) {
            // fieldId 175 sets 0x8000000. Mask 0x28000001 then rereads noSelectedRahuKetuDosham
            // and restyles moonSignSign.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 270) {
            // fieldId 270 sets 0x10000000, the highest property bit. Mask 0x30000001 then rereads
            // yesSelectedRahuKetuDosham and restyles graha2Name.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // Any other property id of the model sets no bit and returns false, so no rebind is
        // requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the dirty bits into a local and zeroes the fields in one locked step. Changes
        // that arrive after this point set fresh bits and schedule another pass, while the rest of
        // this method works only on the copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExt = 0;
            mDirtyFlagsExt2 = 0;
        }
        // Reads the model field once, so every property in this pass comes from the same object
        // even if setDosham runs meanwhile. When the model is null, every getter below is skipped
        // and every flag reads false.
        DoshamModel doshaModel = this.doshaModel;
        // These defaults only matter when their read block is skipped. In that case the matching
        // apply block is skipped too, because each pair tests the same mask.
        Drawable nameTextBackground = null;
        int nameTextColor = 0;
        Drawable birthTextBackground = null;
        int birthTextColor = 0;
        Drawable timeTextBackground = null;
        int timeTextColor = 0;
        Drawable placeTextBackground = null;
        int placeTextColor = 0;
        int chovaLayoutVisibility = 0;
        int moonSignLayoutVisibility = 0;
        int marsLayoutVisibility = 0;
        int venusLayoutVisibility = 0;
        int jupiterLayoutVisibility = 0;
        int saturnLayoutVisibility = 0;
        int rahuLayoutVisibility = 0;
        Drawable ketuTextBackground = null;
        int ketuTextColor = 0;
        Drawable lagnaTextBackground = null;
        int lagnaTextColor = 0;
        Drawable nakshatraTextBackground = null;
        int nakshatraTextColor = 0;
        Drawable rashiTextBackground = null;
        int rashiTextColor = 0;
        Drawable yogaTextBackground = null;
        int yogaTextColor = 0;
        Drawable karanaTextBackground = null;
        int karanaTextColor = 0;
        Drawable tithiTextBackground = null;
        int tithiTextColor = 0;
        Drawable varaTextBackground = null;
        int varaTextColor = 0;
        Drawable graha1TextBackground = null;
        int graha1TextColor = 0;
        Drawable graha2TextBackground = null;
        int graha2TextColor = 0;
        Drawable graha3TextBackground = null;
        int graha3TextColor = 0;
        Drawable graha4TextBackground = null;
        int graha4TextColor = 0;
        Drawable graha5TextBackground = null;
        int graha5TextColor = 0;
        Drawable graha6TextBackground = null;
        int graha6TextColor = 0;
        Drawable noteTextBackground = null;
        int noteTextColor = 0;
        Drawable extraTextBackground = null;
        int extraTextColor = 0;
        Drawable footerTextBackground = null;
        int footerTextColor = 0;

        // 0x3fffffff covers bits 0x1 through 0x20000000. Any model, property or full-refresh bit
        // therefore enters the read phase.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // Each mask is full refresh plus whole model plus one property bit. For example
            // 0x20000041 = 0x20000000 | 0x40 (fieldId 67) | 0x1. So graha4Name is restyled only
            // when one of those three is dirty.
            if ((dirtyFlags & 0x20000041L) != 0) {
                    // read doshaModel.dontKnowSelectedSudhaJathakam
                    boolean doshaModelDontKnowSelectedSudhaJathakam = doshaModel != null ? doshaModel.getDontKnowSelectedSudhaJathakam() : false;
                if((dirtyFlags & 0x20000041L) != 0) {
                    if(doshaModelDontKnowSelectedSudhaJathakam) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                    // A selected option gets the gray-bordered background and black text; an
                    // unselected one gets the white background and grey text. The local named
                    // lagnaTextBackground holds what the apply phase puts on graha4Name.
                    lagnaTextBackground = ((doshaModelDontKnowSelectedSudhaJathakam) ? (AppCompatResources.getDrawable(graha4Name.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(graha4Name.getContext(), R.drawable.bg_rounded_white)));
                    // getColorFromResource resolves the color through the given view's context, so
                    // the view passed here only supplies the context and theme.
                    lagnaTextColor = ((doshaModelDontKnowSelectedSudhaJathakam) ? (getColorFromResource(graha4Name, R.color.text_color_black)) : (getColorFromResource(graha4Name, R.color.text_color_grey)));
            }
            // With a null model the getter is not called and the flag reads false, so graha1Name
            // falls back to the white, grey-text unselected style.
            if ((dirtyFlags & 0x21000001L) != 0) {
                    // read doshaModel.yesSelectedSarpaNagaDosham
                    boolean doshaModelYesSelectedSarpaNagaDosham = doshaModel != null ? doshaModel.getYesSelectedSarpaNagaDosham() : false;
                if((dirtyFlags & 0x21000001L) != 0) {
                    if(doshaModelYesSelectedSarpaNagaDosham) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                    // The time-prefixed locals feed graha1Name in the apply block that tests the
                    // same mask, 0x21000001.
                    timeTextBackground = ((doshaModelYesSelectedSarpaNagaDosham) ? (AppCompatResources.getDrawable(graha1Name.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(graha1Name.getContext(), R.drawable.bg_rounded_white)));
                    timeTextColor = ((doshaModelYesSelectedSarpaNagaDosham) ? (getColorFromResource(graha1Name, R.color.text_color_black)) : (getColorFromResource(graha1Name, R.color.text_color_grey)));
            }
            if ((dirtyFlags & 0x20001001L) != 0) {
                    // read doshaModel.yesSelectedPapaJathakam
                    boolean doshaModelYesSelectedPapaJathakam = doshaModel != null ? doshaModel.getYesSelectedPapaJathakam() : false;
                    // Both values come from yesSelectedPapaJathakam and go to userName, which is
                    // the view wired to the yes listener with id 9.
                    footerTextColor = ((doshaModelYesSelectedPapaJathakam) ? (getColorFromResource(userName, R.color.text_color_black)) : (getColorFromResource(userName, R.color.text_color_grey)));
                    footerTextBackground = ((doshaModelYesSelectedPapaJathakam) ? (AppCompatResources.getDrawable(userName.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(userName.getContext(), R.drawable.bg_rounded_white)));
            }
            if ((dirtyFlags & 0x20020001L) != 0) {
                    // read doshaModel.hasKujaMangalDosham
                    boolean doshaModelHasKujaMangalDosham = doshaModel != null ? doshaModel.getHasKujaMangalDosham() : false;
                if((dirtyFlags & 0x20020001L) != 0) {
                    if(doshaModelHasKujaMangalDosham) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // GONE rather than INVISIBLE, so a section without this dosham takes no space.
                    // The result is applied to graha5.
                    marsLayoutVisibility = ((doshaModelHasKujaMangalDosham) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20000801L) != 0) {
                    // read doshaModel.noSelectedPapaJathakam
                    boolean doshaModelNoSelectedPapaJathakam = doshaModel != null ? doshaModel.getNoSelectedPapaJathakam() : false;
                    // The graha2-prefixed locals style ketuSign, the no option for PapaJathakam,
                    // wired to id 8.
                    graha2TextColor = ((doshaModelNoSelectedPapaJathakam) ? (getColorFromResource(ketuSign, R.color.text_color_black)) : (getColorFromResource(ketuSign, R.color.text_color_grey)));
                    graha2TextBackground = ((doshaModelNoSelectedPapaJathakam) ? (AppCompatResources.getDrawable(ketuSign.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(ketuSign.getContext(), R.drawable.bg_rounded_white)));
            }
            if ((dirtyFlags & 0x20000011L) != 0) {
                    // read doshaModel.yesSelectedChovaDosham
                    boolean doshaModelYesSelectedChovaDosham = doshaModel != null ? doshaModel.getYesSelectedChovaDosham() : false;
                if((dirtyFlags & 0x20000011L) != 0) {
                    if(doshaModelYesSelectedChovaDosham) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                    // The note-prefixed locals style saturnSign, the yes option for Chova, wired
                    // to id 3.
                    noteTextColor = ((doshaModelYesSelectedChovaDosham) ? (getColorFromResource(saturnSign, R.color.text_color_black)) : (getColorFromResource(saturnSign, R.color.text_color_grey)));
                    noteTextBackground = ((doshaModelYesSelectedChovaDosham) ? (AppCompatResources.getDrawable(saturnSign.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(saturnSign.getContext(), R.drawable.bg_rounded_white)));
            }
            if ((dirtyFlags & 0x20080001L) != 0) {
                    // read doshaModel.noSelectedKujaMangalDosham
                    boolean doshaModelNoSelectedKujaMangalDosham = doshaModel != null ? doshaModel.getNoSelectedKujaMangalDosham() : false;
                    // The graha4-prefixed locals style marsSign, the no option for KujaMangal,
                    // wired to id 14.
                    graha4TextBackground = ((doshaModelNoSelectedKujaMangalDosham) ? (AppCompatResources.getDrawable(marsSign.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(marsSign.getContext(), R.drawable.bg_rounded_white)));
                    graha4TextColor = ((doshaModelNoSelectedKujaMangalDosham) ? (getColorFromResource(marsSign, R.color.text_color_black)) : (getColorFromResource(marsSign, R.color.text_color_grey)));
            }
            if ((dirtyFlags & 0x20800001L) != 0) {
                    // read doshaModel.noSelectedSarpaNagaDosham
                    boolean doshaModelNoSelectedSarpaNagaDosham = doshaModel != null ? doshaModel.getNoSelectedSarpaNagaDosham() : false;
                    // The graha5-prefixed locals style moonDetails, the no option for SarpaNaga,
                    // wired to id 17.
                    graha5TextColor = ((doshaModelNoSelectedSarpaNagaDosham) ? (getColorFromResource(moonDetails, R.color.text_color_black)) : (getColorFromResource(moonDetails, R.color.text_color_grey)));
                    graha5TextBackground = ((doshaModelNoSelectedSarpaNagaDosham) ? (AppCompatResources.getDrawable(moonDetails.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(moonDetails.getContext(), R.drawable.bg_rounded_white)));
            }
            if ((dirtyFlags & 0x20008001L) != 0) {
                    // read doshaModel.noSelectedKujaDosham
                    boolean doshaModelNoSelectedKujaDosham = doshaModel != null ? doshaModel.getNoSelectedKujaDosham() : false;
                if((dirtyFlags & 0x20008001L) != 0) {
                    if(doshaModelNoSelectedKujaDosham) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    // The graha3-prefixed locals style lagnaName, the no option for Kuja, wired to
                    // id 11.
                    graha3TextColor = ((doshaModelNoSelectedKujaDosham) ? (getColorFromResource(lagnaName, R.color.text_color_black)) : (getColorFromResource(lagnaName, R.color.text_color_grey)));
                    graha3TextBackground = ((doshaModelNoSelectedKujaDosham) ? (AppCompatResources.getDrawable(lagnaName.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(lagnaName.getContext(), R.drawable.bg_rounded_white)));
            }
            if ((dirtyFlags & 0x28000001L) != 0) {
                    // read doshaModel.noSelectedRahuKetuDosham
                    boolean doshaModelNoSelectedRahuKetuDosham = doshaModel != null ? doshaModel.getNoSelectedRahuKetuDosham() : false;
                if((dirtyFlags & 0x28000001L) != 0) {
                    if(doshaModelNoSelectedRahuKetuDosham) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    // The graha6-prefixed locals style moonSignSign, the no option for RahuKetu,
                    // wired to id 20.
                    graha6TextColor = ((doshaModelNoSelectedRahuKetuDosham) ? (getColorFromResource(moonSignSign, R.color.text_color_black)) : (getColorFromResource(moonSignSign, R.color.text_color_grey)));
                    graha6TextBackground = ((doshaModelNoSelectedRahuKetuDosham) ? (AppCompatResources.getDrawable(moonSignSign.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(moonSignSign.getContext(), R.drawable.bg_rounded_white)));
            }
            if ((dirtyFlags & 0x20040001L) != 0) {
                    // read doshaModel.dontKnowSelectedKujaMangalDosham
                    boolean doshaModelDontKnowSelectedKujaMangalDosham = doshaModel != null ? doshaModel.getDontKnowSelectedKujaMangalDosham() : false;
                if((dirtyFlags & 0x20040001L) != 0) {
                    if(doshaModelDontKnowSelectedKujaMangalDosham) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                    // The yoga-prefixed locals style graha7Name, the don't know option for
                    // KujaMangal, wired to id 13.
                    yogaTextColor = ((doshaModelDontKnowSelectedKujaMangalDosham) ? (getColorFromResource(graha7Name, R.color.text_color_black)) : (getColorFromResource(graha7Name, R.color.text_color_grey)));
                    yogaTextBackground = ((doshaModelDontKnowSelectedKujaMangalDosham) ? (AppCompatResources.getDrawable(graha7Name.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(graha7Name.getContext(), R.drawable.bg_rounded_white)));
            }
            if ((dirtyFlags & 0x30000001L) != 0) {
                    // read doshaModel.yesSelectedRahuKetuDosham
                    boolean doshaModelYesSelectedRahuKetuDosham = doshaModel != null ? doshaModel.getYesSelectedRahuKetuDosham() : false;
                if((dirtyFlags & 0x30000001L) != 0) {
                    if(doshaModelYesSelectedRahuKetuDosham) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // The place-prefixed locals style graha2Name, the yes option for RahuKetu,
                    // wired to id 21.
                    placeTextBackground = ((doshaModelYesSelectedRahuKetuDosham) ? (AppCompatResources.getDrawable(graha2Name.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(graha2Name.getContext(), R.drawable.bg_rounded_white)));
                    placeTextColor = ((doshaModelYesSelectedRahuKetuDosham) ? (getColorFromResource(graha2Name, R.color.text_color_black)) : (getColorFromResource(graha2Name, R.color.text_color_grey)));
            }
            if ((dirtyFlags & 0x20002001L) != 0) {
                    // read doshaModel.hasKujaDosham
                    boolean doshaModelHasKujaDosham = doshaModel != null ? doshaModel.getHasKujaDosham() : false;
                    // hasKujaDosham drives graha3. The layout names do not follow the
                    // dosham names, so the mask and not the name ties a flag to its section.
                    moonSignLayoutVisibility = ((doshaModelHasKujaDosham) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20100001L) != 0) {
                    // read doshaModel.yesSelectedKujaMangalDosham
                    boolean doshaModelYesSelectedKujaMangalDosham = doshaModel != null ? doshaModel.getYesSelectedKujaMangalDosham() : false;
                if((dirtyFlags & 0x20100001L) != 0) {
                    if(doshaModelYesSelectedKujaMangalDosham) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // The birth-prefixed locals style footerText, the yes option for KujaMangal,
                    // wired to id 15.
                    birthTextColor = ((doshaModelYesSelectedKujaMangalDosham) ? (getColorFromResource(footerText, R.color.text_color_black)) : (getColorFromResource(footerText, R.color.text_color_grey)));
                    birthTextBackground = ((doshaModelYesSelectedKujaMangalDosham) ? (AppCompatResources.getDrawable(footerText.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(footerText.getContext(), R.drawable.bg_rounded_white)));
            }
            if ((dirtyFlags & 0x20000005L) != 0) {
                    // read doshaModel.dontKnowSelectedChovaDosham
                    boolean doshaModelDontKnowSelectedChovaDosham = doshaModel != null ? doshaModel.getDontKnowSelectedChovaDosham() : false;
                if((dirtyFlags & 0x20000005L) != 0) {
                    if(doshaModelDontKnowSelectedChovaDosham) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                    // The ketu-prefixed locals style graha3Name, the don't know option for Chova,
                    // wired to id 1.
                    ketuTextColor = ((doshaModelDontKnowSelectedChovaDosham) ? (getColorFromResource(graha3Name, R.color.text_color_black)) : (getColorFromResource(graha3Name, R.color.text_color_grey)));
                    ketuTextBackground = ((doshaModelDontKnowSelectedChovaDosham) ? (AppCompatResources.getDrawable(graha3Name.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(graha3Name.getContext(), R.drawable.bg_rounded_white)));
            }
            if ((dirtyFlags & 0x20000201L) != 0) {
                    // read doshaModel.hasPapaJathakam
                    boolean doshaModelHasPapaJathakam = doshaModel != null ? doshaModel.getHasPapaJathakam() : false;
                    // The venus-named visibility goes to the graha6 container, which is driven by
                    // hasPapaJathakam.
                    venusLayoutVisibility = ((doshaModelHasPapaJathakam) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20200001L) != 0) {
                    // read doshaModel.hasSarpaNagaDosham
                    boolean doshaModelHasSarpaNagaDosham = doshaModel != null ? doshaModel.getHasSarpaNagaDosham() : false;
                    // The saturn-named visibility goes to the moonSign container, which is driven
                    // by hasSarpaNagaDosham.
                    saturnLayoutVisibility = ((doshaModelHasSarpaNagaDosham) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20000009L) != 0) {
                    // read doshaModel.noSelectedChovaDosham
                    boolean doshaModelNoSelectedChovaDosham = doshaModel != null ? doshaModel.getNoSelectedChovaDosham() : false;
                    // The vara-prefixed locals style jupiterSign, the no option for Chova, wired
                    // to id 2.
                    varaTextBackground = ((doshaModelNoSelectedChovaDosham) ? (AppCompatResources.getDrawable(jupiterSign.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(jupiterSign.getContext(), R.drawable.bg_rounded_white)));
                    varaTextColor = ((doshaModelNoSelectedChovaDosham) ? (getColorFromResource(jupiterSign, R.color.text_color_black)) : (getColorFromResource(jupiterSign, R.color.text_color_grey)));
            }
            if ((dirtyFlags & 0x20004001L) != 0) {
                    // read doshaModel.dontKnowSelectedKujaDosham
                    boolean doshaModelDontKnowSelectedKujaDosham = doshaModel != null ? doshaModel.getDontKnowSelectedKujaDosham() : false;
                if((dirtyFlags & 0x20004001L) != 0) {
                    if(doshaModelDontKnowSelectedKujaDosham) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                    // The rashi-prefixed locals style graha6Name, the don't know option for Kuja,
                    // wired to id 10.
                    rashiTextBackground = ((doshaModelDontKnowSelectedKujaDosham) ? (AppCompatResources.getDrawable(graha6Name.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(graha6Name.getContext(), R.drawable.bg_rounded_white)));
                    rashiTextColor = ((doshaModelDontKnowSelectedKujaDosham) ? (getColorFromResource(graha6Name, R.color.text_color_black)) : (getColorFromResource(graha6Name, R.color.text_color_grey)));
            }
            if ((dirtyFlags & 0x20000003L) != 0) {
                    // read doshaModel.hasChovaDosham
                    boolean doshaModelHasChovaDosham = doshaModel != null ? doshaModel.getHasChovaDosham() : false;
                    // Masks that share one property bit must stay the same in the read and apply
                    // phases. For example graha2 uses 0x20000003 in both places.
                    chovaLayoutVisibility = ((doshaModelHasChovaDosham) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20010001L) != 0) {
                    // read doshaModel.yesSelectedKujaDosham
                    boolean doshaModelYesSelectedKujaDosham = doshaModel != null ? doshaModel.getYesSelectedKujaDosham() : false;
                if((dirtyFlags & 0x20010001L) != 0) {
                    if(doshaModelYesSelectedKujaDosham) {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                    // The name-prefixed locals style extra, the yes option for Kuja, wired to id
                    // 12.
                    nameTextBackground = ((doshaModelYesSelectedKujaDosham) ? (AppCompatResources.getDrawable(extra.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(extra.getContext(), R.drawable.bg_rounded_white)));
                    nameTextColor = ((doshaModelYesSelectedKujaDosham) ? (getColorFromResource(extra, R.color.text_color_black)) : (getColorFromResource(extra, R.color.text_color_grey)));
            }
            if ((dirtyFlags & 0x20400001L) != 0) {
                    // read doshaModel.dontKnowSelectedSarpaNagaDosham
                    boolean doshaModelDontKnowSelectedSarpaNagaDosham = doshaModel != null ? doshaModel.getDontKnowSelectedSarpaNagaDosham() : false;
                    // The karana-prefixed locals style graha8Name, the don't know option for
                    // SarpaNaga, wired to id 16; they do not go to the view called karanaName.
                    karanaTextBackground = ((doshaModelDontKnowSelectedSarpaNagaDosham) ? (AppCompatResources.getDrawable(graha8Name.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(graha8Name.getContext(), R.drawable.bg_rounded_white)));
                    karanaTextColor = ((doshaModelDontKnowSelectedSarpaNagaDosham) ? (getColorFromResource(graha8Name, R.color.text_color_black)) : (getColorFromResource(graha8Name, R.color.text_color_grey)));
            }
            if ((dirtyFlags & 0x22000001L) != 0) {
                    // read doshaModel.hasRahuKetuDosham
                    boolean doshaModelHasRahuKetuDosham = doshaModel != null ? doshaModel.getHasRahuKetuDosham() : false;
                    // The jupiter-named visibility goes to the mars container, which is driven by
                    // hasRahuKetuDosham.
                    jupiterLayoutVisibility = ((doshaModelHasRahuKetuDosham) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20000101L) != 0) {
                    // read doshaModel.yesSelectedSudhaJathakam
                    boolean doshaModelYesSelectedSudhaJathakam = doshaModel != null ? doshaModel.getYesSelectedSudhaJathakam() : false;
                if((dirtyFlags & 0x20000101L) != 0) {
                    if(doshaModelYesSelectedSudhaJathakam) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // The extra-prefixed locals style userBirthdate, the yes option for
                    // SudhaJathakam, wired to id 6.
                    extraTextColor = ((doshaModelYesSelectedSudhaJathakam) ? (getColorFromResource(userBirthdate, R.color.text_color_black)) : (getColorFromResource(userBirthdate, R.color.text_color_grey)));
                    extraTextBackground = ((doshaModelYesSelectedSudhaJathakam) ? (AppCompatResources.getDrawable(userBirthdate.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(userBirthdate.getContext(), R.drawable.bg_rounded_white)));
            }
            if ((dirtyFlags & 0x24000001L) != 0) {
                    // read doshaModel.dontKnowSelectedRahuKetuDosham
                    boolean doshaModelDontKnowSelectedRahuKetuDosham = doshaModel != null ? doshaModel.getDontKnowSelectedRahuKetuDosham() : false;
                if((dirtyFlags & 0x24000001L) != 0) {
                    if(doshaModelDontKnowSelectedRahuKetuDosham) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                    // The tithi-prefixed locals style graha9Name, the don't know option for
                    // RahuKetu, wired to id 19.
                    tithiTextBackground = ((doshaModelDontKnowSelectedRahuKetuDosham) ? (AppCompatResources.getDrawable(graha9Name.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(graha9Name.getContext(), R.drawable.bg_rounded_white)));
                    tithiTextColor = ((doshaModelDontKnowSelectedRahuKetuDosham) ? (getColorFromResource(graha9Name, R.color.text_color_black)) : (getColorFromResource(graha9Name, R.color.text_color_grey)));
            }
            if ((dirtyFlags & 0x20000401L) != 0) {
                    // read doshaModel.dontKnowSelectedPapaJathakam
                    boolean doshaModelDontKnowSelectedPapaJathakam = doshaModel != null ? doshaModel.getDontKnowSelectedPapaJathakam() : false;
                    // The nakshatra-prefixed locals style graha5Name, the don't know option for
                    // PapaJathakam, wired to id 7.
                    nakshatraTextColor = ((doshaModelDontKnowSelectedPapaJathakam) ? (getColorFromResource(graha5Name, R.color.text_color_black)) : (getColorFromResource(graha5Name, R.color.text_color_grey)));
                    nakshatraTextBackground = ((doshaModelDontKnowSelectedPapaJathakam) ? (AppCompatResources.getDrawable(graha5Name.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(graha5Name.getContext(), R.drawable.bg_rounded_white)));
            }
            if ((dirtyFlags & 0x20000021L) != 0) {
                    // read doshaModel.hasSudhaJathakam
                    boolean doshaModelHasSudhaJathakam = doshaModel != null ? doshaModel.getHasSudhaJathakam() : false;
                    // hasSudhaJathakam drives the rahu container under mask 0x20000021.
                    rahuLayoutVisibility = ((doshaModelHasSudhaJathakam) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20000081L) != 0) {
                    // read doshaModel.noSelectedSudhaJathakam
                    boolean doshaModelNoSelectedSudhaJathakam = doshaModel != null ? doshaModel.getNoSelectedSudhaJathakam() : false;
                if((dirtyFlags & 0x20000081L) != 0) {
                    if(doshaModelNoSelectedSudhaJathakam) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                    // The graha1-prefixed locals style karanaName, the no option for
                    // SudhaJathakam, wired to id 5.
                    graha1TextBackground = ((doshaModelNoSelectedSudhaJathakam) ? (AppCompatResources.getDrawable(karanaName.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(karanaName.getContext(), R.drawable.bg_rounded_white)));
                    graha1TextColor = ((doshaModelNoSelectedSudhaJathakam) ? (getColorFromResource(karanaName, R.color.text_color_black)) : (getColorFromResource(karanaName, R.color.text_color_grey)));
            }
        }
        // The apply phase starts here. Each block repeats the mask of the read block that computed
        // its values, so a view is only touched when its inputs were just recomputed in this pass.
        if ((dirtyFlags & 0x20010001L) != 0) {
            ViewBindingAdapter.setBackground(this.extra, nameTextBackground);
            this.extra.setTextColor(nameTextColor);
        }
        // Listeners are attached only under the full-refresh bit, which in this class only
        // invalidateAll sets. setDosham and property changes restyle views but do not reattach
        // listeners.
        if ((dirtyFlags & 0x20000000L) != 0) {
                // Each option view gets the listener whose source id writes its own dosham. For
                // example, extra gets yesKujaListener (id 12), which sets Kuja to "1", and extra
                // is styled from yesSelectedKujaDosham, so a click and its highlight stay on the
                // same view.
                BindingAdapters.setDebounceListener(this.extra, yesKujaListener);
                BindingAdapters.setDebounceListener(this.footerText, yesKujaMangalListener);
                BindingAdapters.setDebounceListener(this.graha1Name, yesSarpaNagaListener);
                BindingAdapters.setDebounceListener(this.graha2Name, yesRahuKetuListener);
                BindingAdapters.setDebounceListener(this.graha3Name, dontKnowChovaListener);
                BindingAdapters.setDebounceListener(this.graha4Name, dontKnowSudhaJathakamListener);
                BindingAdapters.setDebounceListener(this.graha5Name, dontKnowPapaJathakamListener);
                BindingAdapters.setDebounceListener(this.graha6Name, dontKnowKujaListener);
                BindingAdapters.setDebounceListener(this.graha7Name, dontKnowKujaMangalListener);
                BindingAdapters.setDebounceListener(this.graha8Name, dontKnowSarpaNagaListener);
                BindingAdapters.setDebounceListener(this.graha9Name, dontKnowRahuKetuListener);
                BindingAdapters.setDebounceListener(this.jupiterSign, noChovaListener);
                BindingAdapters.setDebounceListener(this.karanaName, noSudhaJathakamListener);
                BindingAdapters.setDebounceListener(this.ketuSign, noPapaJathakamListener);
                BindingAdapters.setDebounceListener(this.lagnaName, noKujaListener);
                BindingAdapters.setDebounceListener(this.marsSign, noKujaMangalListener);
                BindingAdapters.setDebounceListener(this.moonDetails, noSarpaNagaListener);
                BindingAdapters.setDebounceListener(this.moonSignSign, noRahuKetuListener);
                BindingAdapters.setDebounceListener(this.saturnSign, yesChovaListener);
                BindingAdapters.setDebounceListener(this.userBirthdate, yesSudhaJathakamListener);
                BindingAdapters.setDebounceListener(this.userName, yesPapaJathakamListener);
        }
        if ((dirtyFlags & 0x20100001L) != 0) {
            ViewBindingAdapter.setBackground(this.footerText, birthTextBackground);
            this.footerText.setTextColor(birthTextColor);
        }
        if ((dirtyFlags & 0x21000001L) != 0) {
            ViewBindingAdapter.setBackground(this.graha1Name, timeTextBackground);
            this.graha1Name.setTextColor(timeTextColor);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {
            ViewBindingAdapter.setBackground(this.graha2Name, placeTextBackground);
            this.graha2Name.setTextColor(placeTextColor);
        }
        // The visibility blocks touch only the seven section containers. The option views inside
        // them are styled by the background and color blocks.
        if ((dirtyFlags & 0x20000003L) != 0) {
            this.graha2.setVisibility(chovaLayoutVisibility);
        }
        if ((dirtyFlags & 0x20002001L) != 0) {
            this.graha3.setVisibility(moonSignLayoutVisibility);
        }
        if ((dirtyFlags & 0x20020001L) != 0) {
            this.graha5.setVisibility(marsLayoutVisibility);
        }
        if ((dirtyFlags & 0x20000201L) != 0) {
            this.graha6.setVisibility(venusLayoutVisibility);
        }
        if ((dirtyFlags & 0x22000001L) != 0) {
            this.mars.setVisibility(jupiterLayoutVisibility);
        }
        if ((dirtyFlags & 0x20200001L) != 0) {
            this.moonSign.setVisibility(saturnLayoutVisibility);
        }
        if ((dirtyFlags & 0x20000021L) != 0) {
            this.rahu.setVisibility(rahuLayoutVisibility);
        }
        // graha3Name follows dontKnowSelectedChovaDosham under mask 0x20000005, the same mask used
        // to compute its values.
        if ((dirtyFlags & 0x20000005L) != 0) {
            ViewBindingAdapter.setBackground(this.graha3Name, ketuTextBackground);
            this.graha3Name.setTextColor(ketuTextColor);
        }
        if ((dirtyFlags & 0x20000041L) != 0) {
            ViewBindingAdapter.setBackground(this.graha4Name, lagnaTextBackground);
            this.graha4Name.setTextColor(lagnaTextColor);
        }
        if ((dirtyFlags & 0x20000401L) != 0) {
            ViewBindingAdapter.setBackground(this.graha5Name, nakshatraTextBackground);
            this.graha5Name.setTextColor(nakshatraTextColor);
        }
        if ((dirtyFlags & 0x20004001L) != 0) {
            ViewBindingAdapter.setBackground(this.graha6Name, rashiTextBackground);
            this.graha6Name.setTextColor(rashiTextColor);
        }
        if ((dirtyFlags & 0x20040001L) != 0) {
            ViewBindingAdapter.setBackground(this.graha7Name, yogaTextBackground);
            this.graha7Name.setTextColor(yogaTextColor);
        }
        if ((dirtyFlags & 0x20400001L) != 0) {
            ViewBindingAdapter.setBackground(this.graha8Name, karanaTextBackground);
            this.graha8Name.setTextColor(karanaTextColor);
        }
        // graha9Name follows dontKnowSelectedRahuKetuDosham under mask 0x24000001, matching its
        // read block.
        if ((dirtyFlags & 0x24000001L) != 0) {
            ViewBindingAdapter.setBackground(this.graha9Name, tithiTextBackground);
            this.graha9Name.setTextColor(tithiTextColor);
        }
        if ((dirtyFlags & 0x20000009L) != 0) {
            ViewBindingAdapter.setBackground(this.jupiterSign, varaTextBackground);
            this.jupiterSign.setTextColor(varaTextColor);
        }
        if ((dirtyFlags & 0x20000081L) != 0) {
            ViewBindingAdapter.setBackground(this.karanaName, graha1TextBackground);
            this.karanaName.setTextColor(graha1TextColor);
        }
        if ((dirtyFlags & 0x20000801L) != 0) {
            ViewBindingAdapter.setBackground(this.ketuSign, graha2TextBackground);
            this.ketuSign.setTextColor(graha2TextColor);
        }
        if ((dirtyFlags & 0x20008001L) != 0) {
            ViewBindingAdapter.setBackground(this.lagnaName, graha3TextBackground);
            this.lagnaName.setTextColor(graha3TextColor);
        }
        if ((dirtyFlags & 0x20080001L) != 0) {
            ViewBindingAdapter.setBackground(this.marsSign, graha4TextBackground);
            this.marsSign.setTextColor(graha4TextColor);
        }
        if ((dirtyFlags & 0x20800001L) != 0) {
            ViewBindingAdapter.setBackground(this.moonDetails, graha5TextBackground);
            this.moonDetails.setTextColor(graha5TextColor);
        }
        if ((dirtyFlags & 0x28000001L) != 0) {
            ViewBindingAdapter.setBackground(this.moonSignSign, graha6TextBackground);
            this.moonSignSign.setTextColor(graha6TextColor);
        }
        if ((dirtyFlags & 0x20000011L) != 0) {
            ViewBindingAdapter.setBackground(this.saturnSign, noteTextBackground);
            this.saturnSign.setTextColor(noteTextColor);
        }
        if ((dirtyFlags & 0x20000101L) != 0) {
            ViewBindingAdapter.setBackground(this.userBirthdate, extraTextBackground);
            this.userBirthdate.setTextColor(extraTextColor);
        }
        // userName is the last view restyled, under mask 0x20001001, from yesSelectedPapaJathakam.
        if ((dirtyFlags & 0x20001001L) != 0) {
            ViewBindingAdapter.setBackground(this.userName, footerTextBackground);
            this.userName.setTextColor(footerTextColor);
        }
    }

    /**
     * Called with the id its ClickListener was built with, and writes one code string into the
     * model: "1" for a yes listener, "2" for no, and "0" for don't know. The view argument is not
     * used. Whether the screen then restyles depends on the model raising the property ids that
     * onChangeModel handles.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DoshamModel doshaModel = this.doshaModel;
        // Holds the result of the null check. With no model set, every case skips its setter and
        // the click is dropped.
        boolean doshaModelJavaLangObjectNull = false;

        // Ids outside 1 to 21 match no case and are ignored.
        switch(sourceId) {
            // Ids 1 to 3 come from graha3Name, jupiterSign and saturnSign and write Chova. Id 1
            // (don't know) writes "0", id 2 (no) writes "2" and id 3 (yes) writes "1".
            case 1: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedChovaDosham("0");
                }
                break;
            }
            case 2: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedChovaDosham("2");
                }
                break;
            }
            case 3: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedChovaDosham("1");
                }
                break;
            }
            // Ids 4 to 6 come from graha4Name, karanaName and userBirthdate and write
            // SudhaJathakam in the same "0", "2", "1" pattern.
            case 4: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedSudhaJathakam("0");
                }
                break;
            }
            case 5: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedSudhaJathakam("2");
                }
                break;
            }
            case 6: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedSudhaJathakam("1");
                }
                break;
            }
            // Ids 7 to 9 come from graha5Name, ketuSign and userName and write PapaJathakam in the
            // same pattern.
            case 7: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedPapaJathakam("0");
                }
                break;
            }
            case 8: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedPapaJathakam("2");
                }
                break;
            }
            case 9: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedPapaJathakam("1");
                }
                break;
            }
            // Ids 10 to 12 come from graha6Name, lagnaName and extra and write Kuja in the same
            // pattern.
            case 10: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedKujaDosham("0");
                }
                break;
            }
            case 11: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedKujaDosham("2");
                }
                break;
            }
            case 12: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedKujaDosham("1");
                }
                break;
            }
            // Ids 13 to 15 come from graha7Name, marsSign and footerText and write KujaMangal in
            // the same pattern.
            case 13: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedKujaMangalDosham("0");
                }
                break;
            }
            case 14: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedKujaMangalDosham("2");
                }
                break;
            }
            case 15: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedKujaMangalDosham("1");
                }
                break;
            }
            // Ids 16 to 18 come from graha8Name, moonDetails and graha1Name and write SarpaNaga in
            // the same pattern.
            case 16: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedSarpaNagaDosham("0");
                }
                break;
            }
            case 17: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedSarpaNagaDosham("2");
                }
                break;
            }
            case 18: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedSarpaNagaDosham("1");
                }
                break;
            }
            // Ids 19 to 21 come from graha9Name, moonSignSign and graha2Name and write RahuKetu in
            // the same pattern.
            case 19: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedRahuKetuDosham("0");
                }
                break;
            }
            case 20: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedRahuKetuDosham("2");
                }
                break;
            }
            // Id 21 is the highest source id created in the constructor. A new option would need a
            // new id here, a new listener and a matching mask in executeBindings.
            case 21: {
                doshaModelJavaLangObjectNull = (doshaModel) != (null);
                if (doshaModelJavaLangObjectNull) {
                    doshaModel.setSelectedRahuKetuDosham("1");
                }
                break;
            }
        }
    }
}
