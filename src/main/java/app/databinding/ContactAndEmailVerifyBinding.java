/*
 * Binds a card showing a landline and two mobile numbers to a trust badge model, and forwards taps
 * on its action rows to a view model. Setters and observable change callbacks OR bits into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits, derives backgrounds, texts and visibilities from the badge, and writes them
 * to the views. Click listeners are built once in the constructor with fixed source ids and
 * attached on a full rebind. Each tap comes back through onItemClick, which reads the current view
 * model at that moment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.util.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.listeners.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;

public class ContactAndEmailVerifyBinding extends ContactVerificationBinding implements ClickListener.ItemClickCallback {

    /**
     * No included layouts are used; sViewsWithIds maps view ids to slots 19 to 26 of the bindings
     * array that mapBindings fills, and the constructor casts those slots into the base class
     * fields.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_top, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_phone_one, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_hint_phone_one, 22);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_phone_two, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_hint_phone_two, 24);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_phone_landline, 25);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_hint_phone_landline, 26);
    }
    // 0x1: trust badge changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Root card, taken from slot 0 of the bindings array; it is kept in this class rather than
     * passed to the base constructor.
     */
    private final MaterialCardView cardView;
    /**
     * Click listeners are created once in the constructor, each tied to one source id; being
     * final, they are never replaced and only need attaching on a full rebind.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;

    /**
     * Dispatches a click by the source id its listener was built with. The view model is read at
     * tap time, so a model set after binding is still used, and a tap while it is null does
     * nothing. Tracing the constructor and executeBindings: rowOne carries id 5 and calls
     * emitAction10, rowTwo id 1 calls emitAction6, rowThree id 3 calls emitAction8, rowFive id 2
     * calls emitAction5, and rowSix id 4 calls emitAction7. Ids that match no case are ignored.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // Copying the field to a local first means the null check and the call see the
                // same reference even if the field is replaced in between.
                com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel viewModel = mContactAndEmailViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitAction5();
                }
                break;
            }
            case 4: {
                com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel viewModel = mContactAndEmailViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitAction7();
                }
                break;
            }
            case 3: {
                com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel viewModel = mContactAndEmailViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitAction8();
                }
                break;
            }
            case 1: {
                com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel viewModel = mContactAndEmailViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitAction6();
                }
                break;
            }
            case 5: {
                com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel viewModel = mContactAndEmailViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitAction10();
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks the root view and fills a 27-slot array, indexes 0 to 26, which the
     * private constructor unpacks.
     */
    public ContactAndEmailVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ContactAndEmailVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields; it has to cover index 0, which
        // setTrustBadgeModel passes to updateRegistration. Each bindings index is cast to the view
        // type the base class expects, so the slot numbers here must agree with sViewsWithIds and
        // the layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[26]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[22]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[24]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[20]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (android.view.View) bindings[19]
            );
        // Clears the tag on each view this class writes to, then tags the root through setRootTag.
        this.layoutPrimary.setTag(null);
        this.layoutSecondary.setTag(null);
        this.layoutTertiary.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        this.rowSix.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textEleven.setTag(null);
        this.textTwelve.setTag(null);
        this.textThirteen.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);
        setRootTag(root);
        // Source ids here must stay in step with the cases in onItemClick. For example,
        // mCallback15 carries 2 and sends the click to emitAction5.
        mCallback15 = new ClickListener(this, 2);
        mCallback13 = new ClickListener(this, 4);
        mCallback11 = new ClickListener(this, 3);
        mCallback12 = new ClickListener(this, 1);
        mCallback14 = new ClickListener(this, 5);
        // Sets the full-rebind bit and schedules the first pass, which both fills the views from
        // the badge and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it, replacing the initial all-ones value and any pending bits.
     * 0x4 alone is enough, because executeBindings counts it in both its badge mask 0x5 and its
     * listener test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters and executeBindings use. Until the
     * constructor's invalidateAll runs, the field is -1 with every bit set, so this reports
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 139 goes to the trust badge and 261 to the view
     * model, the same ids each setter passes to notifyPropertyChanged. Any other id returns false.
     * A matching id with an object of the wrong type fails on the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setTrustBadgeModel((com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel) variable);
        }
        else if (261 == variableId) {
            setContactAndEmailViewModel((com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model as observed local field 0 before storing it, so that its later
     * change callbacks reach onFieldChange. It then marks bit 0x1, announces id 139 and requests a
     * rebind, which reapplies every badge-driven view.
     */
    @Override
    public void setTrustBadgeModel(com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel TrustBadgeModel) {
        updateRegistration(0, TrustBadgeModel);
        this.mTrustBadgeModel = TrustBadgeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Only stores the model and marks 0x2. executeBindings tests just 0x5 and 0x4, so this call
     * changes no view; the new model takes effect on the next tap, since onItemClick reads the
     * field then.
     */
    @Override
    public void setContactAndEmailViewModel(com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel ContactAndEmailViewModel) {
        this.mContactAndEmailViewModel = ContactAndEmailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    /**
     * Only local field 0, the trust badge, is observed; any other id returns false, which means no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrustBadge((com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the badge dirty only when the change is reported for the whole object (BR._all). Any
     * other field id returns false and leaves the views as they are.
     */
    private boolean onChangeTrustBadge(com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel TrustBadge, int fieldId) {
        if (fieldId == com.renvofen.m4marry.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A setter running during this pass
        // therefore sets fresh bits and requests another pass, instead of its change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrustBadgeModel trustBadge = mTrustBadgeModel;
        // Nonzero when the badge changed (0x1) or a full rebind was requested (0x4); only then are
        // view values derived and written.
        long trustBadgeDirty = dirtyFlags & 0x5L;
        String landLine = null;
        Drawable editLandlineBackground = null;
        Drawable editPhoneOneBackground;
        Drawable editPhoneTwoBackground;
        Drawable verifyLandlineBackground;
        Drawable verifyPhoneOneBackground;
        Drawable verifyPhoneTwoBackground;
        Drawable landlineVerifiedBackground;
        Drawable phoneOneVerifiedBackground;
        Drawable phoneTwoVerifiedBackground;
        String mobOne;
        String mobTwo;
        int landlineLayoutVisibility;
        int phoneOneLayoutVisibility;
        int phoneTwoLayoutVisibility;
        int landlineVerifiedVisibility;
        int phoneOneVerifiedVisibility;
        int phoneTwoVerifiedVisibility;
        int landlineNotVerifiedVisibility;
        int phoneOneNotVerifiedVisibility;
        int phoneTwoNotVerifiedVisibility;

        if (trustBadgeDirty != 0) {
            boolean royalType;
            boolean landLineVerified;
            boolean phoneTwoVerified;
            boolean phoneOneVerified;
            // A null badge behaves as empty: no texts, nothing verified, not royal. This gives
            // orange-red backgrounds, shows every not-verified control and hides every verified
            // badge.
            if (trustBadge != null) {
                landLine = trustBadge.getLandLine();
                royalType = trustBadge.isRoyalType();
                landLineVerified = trustBadge.isLandLineVerified();
                mobOne = trustBadge.getMobOne();
                phoneTwoVerified = trustBadge.isPhoneTwoVerified();
                mobTwo = trustBadge.getMobTwo();
                phoneOneVerified = trustBadge.isPhoneOneVerified();
            } else {
                mobOne = null;
                mobTwo = null;
                phoneOneVerified = false;
                royalType = false;
                landLineVerified = false;
                phoneTwoVerified = false;
            }
            if (trustBadgeDirty != 0) {
                // The bits ORed here and in the checks that follow go only into the local copy;
                // the view writes below test just 0x5 and 0x4.
                if(royalType) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(landLineVerified) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(phoneTwoVerified) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(phoneOneVerified) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }

            boolean landLineEmpty;
            // A null landline counts as not empty, so its layout stays visible with blank text.
            // Only an empty string hides it: landLine "" gives landLineEmpty true, then 8 for
            // layoutPrimary.
            if (landLine != null) {
                landLineEmpty = landLine.isEmpty();
            } else {
                landLineEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(landLineEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

            // Each button and badge uses violet-red when the badge is the royal type and
            // orange-red otherwise. Each drawable is loaded with the context of the view it will
            // be set on.
            verifyPhoneOneBackground = royalType
                    ? AppCompatResources.getDrawable(this.rowFive.getContext(), R.drawable.bg_small_rounded_button_violet_red)
                    : AppCompatResources.getDrawable(this.rowFive.getContext(), R.drawable.bg_small_rounded_button_orange_red);
            editPhoneOneBackground = royalType
                    ? AppCompatResources.getDrawable(this.rowTwo.getContext(), R.drawable.bg_small_rounded_button_violet_red)
                    : AppCompatResources.getDrawable(this.rowTwo.getContext(), R.drawable.bg_small_rounded_button_orange_red);
            phoneOneVerifiedBackground = royalType
                    ? AppCompatResources.getDrawable(this.textTwelve.getContext(), R.drawable.bg_small_rounded_button_violet_red)
                    : AppCompatResources.getDrawable(this.textTwelve.getContext(), R.drawable.bg_small_rounded_button_orange_red);
            phoneTwoVerifiedBackground = royalType
                    ? AppCompatResources.getDrawable(this.textThirteen.getContext(), R.drawable.bg_small_rounded_button_violet_red)
                    : AppCompatResources.getDrawable(this.textThirteen.getContext(), R.drawable.bg_small_rounded_button_orange_red);
            verifyPhoneTwoBackground = royalType
                    ? AppCompatResources.getDrawable(this.rowSix.getContext(), R.drawable.bg_small_rounded_button_violet_red)
                    : AppCompatResources.getDrawable(this.rowSix.getContext(), R.drawable.bg_small_rounded_button_orange_red);
            landlineVerifiedBackground = royalType
                    ? AppCompatResources.getDrawable(this.textEleven.getContext(), R.drawable.bg_small_rounded_button_violet_red)
                    : AppCompatResources.getDrawable(this.textEleven.getContext(), R.drawable.bg_small_rounded_button_orange_red);
            editPhoneTwoBackground = royalType
                    ? AppCompatResources.getDrawable(this.rowThree.getContext(), R.drawable.bg_small_rounded_button_violet_red)
                    : AppCompatResources.getDrawable(this.rowThree.getContext(), R.drawable.bg_small_rounded_button_orange_red);
            verifyLandlineBackground = royalType
                    ? AppCompatResources.getDrawable(this.rowFour.getContext(), R.drawable.bg_small_rounded_button_violet_red)
                    : AppCompatResources.getDrawable(this.rowFour.getContext(), R.drawable.bg_small_rounded_button_orange_red);
            editLandlineBackground = royalType
                    ? AppCompatResources.getDrawable(this.rowOne.getContext(), R.drawable.bg_small_rounded_button_violet_red)
                    : AppCompatResources.getDrawable(this.rowOne.getContext(), R.drawable.bg_small_rounded_button_orange_red);

            // 8 and 0 are View.GONE and View.VISIBLE, and each not-verified value is the inverse
            // of its verified value. For example, phoneOneVerified true gives 8 for the
            // not-verified value, hiding rowTwo, rowFive and textNine, and 0 for the verified
            // value, showing textTwelve.
            landlineNotVerifiedVisibility = landLineVerified ? 8 : 0;
            landlineVerifiedVisibility = landLineVerified ? 0 : 8;
            phoneTwoVerifiedVisibility = phoneTwoVerified ? 0 : 8;
            phoneTwoNotVerifiedVisibility = phoneTwoVerified ? 8 : 0;
            phoneOneNotVerifiedVisibility = phoneOneVerified ? 8 : 0;
            phoneOneVerifiedVisibility = phoneOneVerified ? 0 : 8;

            // Same rule as the landline: a null number keeps its layout visible, and an empty
            // string hides it.
            boolean mobOneEmpty;
            if (mobOne != null) {
                mobOneEmpty = mobOne.isEmpty();
            } else {
                mobOneEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(mobOneEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            boolean mobTwoEmpty;
            if (mobTwo != null) {
                mobTwoEmpty = mobTwo.isEmpty();
            } else {
                mobTwoEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(mobTwoEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Layout visibility depends only on emptiness, not on verification. mobTwo "" gives 8
            // and hides layoutTertiary, while the rows inside a visible layout follow the verified
            // flags.
            landlineLayoutVisibility = landLineEmpty ? 8 : 0;
            phoneTwoLayoutVisibility = mobTwoEmpty ? 8 : 0;
            phoneOneLayoutVisibility = mobOneEmpty ? 8 : 0;
        } else {
            // Placeholders that satisfy Java's definite-assignment rule. The writes below run
            // under the same 0x5 test, so these values never reach a view.
            editPhoneTwoBackground = null;
            verifyLandlineBackground = null;
            verifyPhoneOneBackground = null;
            editPhoneOneBackground = null;
            landLine = null;
            verifyPhoneTwoBackground = null;
            phoneTwoVerifiedBackground = null;
            phoneOneVerifiedBackground = null;
            landlineVerifiedBackground = null;
            mobTwo = null;
            mobOne = null;
            landlineNotVerifiedVisibility = 0;
            phoneTwoLayoutVisibility = 0;
            phoneOneLayoutVisibility = 0;
            phoneTwoNotVerifiedVisibility = 0;
            landlineLayoutVisibility = 0;
            phoneOneNotVerifiedVisibility = 0;
            landlineVerifiedVisibility = 0;
            phoneOneVerifiedVisibility = 0;
            phoneTwoVerifiedVisibility = 0;
        }

        // Landline values go to layoutPrimary, rowOne, rowFour, textFour, textEight and
        // textEleven. Phone one values go to layoutSecondary, rowTwo, rowFive, textFive, textNine
        // and textTwelve, and phone two values go to layoutTertiary, rowThree, rowSix, textSix,
        // textTen and textThirteen.
        if ((dirtyFlags & 0x5L) != 0) {
                this.layoutPrimary.setVisibility(landlineLayoutVisibility);
                this.layoutSecondary.setVisibility(phoneOneLayoutVisibility);
                this.layoutTertiary.setVisibility(phoneTwoLayoutVisibility);
                ViewBindingAdapter.setBackground(this.rowOne, editLandlineBackground);
                this.rowOne.setVisibility(landlineNotVerifiedVisibility);
                ViewBindingAdapter.setBackground(this.rowTwo, editPhoneOneBackground);
                this.rowTwo.setVisibility(phoneOneNotVerifiedVisibility);
                ViewBindingAdapter.setBackground(this.rowThree, editPhoneTwoBackground);
                this.rowThree.setVisibility(phoneTwoNotVerifiedVisibility);
                ViewBindingAdapter.setBackground(this.rowFour, verifyLandlineBackground);
                this.rowFour.setVisibility(landlineNotVerifiedVisibility);
                ViewBindingAdapter.setBackground(this.rowFive, verifyPhoneOneBackground);
                this.rowFive.setVisibility(phoneOneNotVerifiedVisibility);
                ViewBindingAdapter.setBackground(this.rowSix, verifyPhoneTwoBackground);
                this.rowSix.setVisibility(phoneTwoNotVerifiedVisibility);
                TextViewBindingAdapter.setText(this.textFour, landLine);
                TextViewBindingAdapter.setText(this.textFive, mobOne);
                TextViewBindingAdapter.setText(this.textSix, mobTwo);
                ViewBindingAdapter.setBackground(this.textEleven, landlineVerifiedBackground);
                this.textEleven.setVisibility(landlineVerifiedVisibility);
                ViewBindingAdapter.setBackground(this.textTwelve, phoneOneVerifiedBackground);
                this.textTwelve.setVisibility(phoneOneVerifiedVisibility);
                ViewBindingAdapter.setBackground(this.textThirteen, phoneTwoVerifiedBackground);
                this.textThirteen.setVisibility(phoneTwoVerifiedVisibility);
                this.textEight.setVisibility(landlineNotVerifiedVisibility);
                this.textNine.setVisibility(phoneOneNotVerifiedVisibility);
                this.textTen.setVisibility(phoneTwoNotVerifiedVisibility);
        }
        // Listeners are attached only on a full rebind, since they are fixed final fields and a
        // badge change does not affect them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebounceListener(this.rowOne, mCallback14);
            BindingAdapters.setDebounceListener(this.rowTwo, mCallback12);
            BindingAdapters.setDebounceListener(this.rowThree, mCallback11);
            BindingAdapters.setDebounceListener(this.rowFive, mCallback15);
            BindingAdapters.setDebounceListener(this.rowSix, mCallback13);
        }
    }
}
