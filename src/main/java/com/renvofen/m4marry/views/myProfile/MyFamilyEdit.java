/*
 * Edits the family section of a user profile: parents, brothers, sisters, family type, status,
 * values, income, parish and free text. onCreate fills the form from bundled profile data before
 * any listener exists, then onClicks wires the pickers, parent dialogs, sibling count toggles and
 * save button. Each sibling row is tracked in parallel maps keyed by its EditText id. brotherMap
 * and sisterMap hold the data behind those rows, and the deleted lists collect siblingIds to
 * remove. saveEditProfile turns all this state into one AboutMyFamily_ request, and editsuccess or
 * editerror handles the reply.
 */
package com.renvofen.m4marry.views.myProfile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.myProfile.AboutMyFamily;
import com.renvofen.m4marry.Gson.myProfile.AboutMyFamily_;
import com.renvofen.m4marry.Gson.myProfile.FatherItem;
import com.renvofen.m4marry.Gson.myProfile.MotherItem;
import com.renvofen.m4marry.Gson.myProfile.ProfileDetails;
import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivityKt;
import com.renvofen.m4marry.bundleEnums.BundleUserDataEnum;
import com.renvofen.m4marry.util.M4Utils;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;
import com.renvofen.m4marry.views.myProfile.fragment.BrotherDialogFragment;
import com.renvofen.m4marry.views.myProfile.fragment.FatherDialogFragment;
import com.renvofen.m4marry.views.myProfile.fragment.MotherDialogFragment;
import com.renvofen.m4marry.views.myProfile.fragment.SisterDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implementing EditCallbackResponse lets this activity be passed as the last argument of
 * saveMyFamily in saveEditProfile.
 */
public class MyFamilyEdit extends BaseActivityKt implements EditCallbackResponse {
    private static final String TAG = "MyFamilyEdit";
    /**
     * Cast from the application held by contextWeakReference in getAppcontroller. It supplies
     * master data, the network check, the access token and the save call.
     */
    private M4MApplication appcontroller;
    /**
     * Cached master lists (languages, religions, income, family type, status and value). getMaster
     * refills it when it is null.
     */
    private MastersResponse details;
    private ProgressBar mProgress;
    private Button okbutton;
    private ImageView close;
    /**
     * Holds the application, not the activity. getAppcontroller casts it, and both sibling
     * validators read their message strings through it.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Points at this activity. initView passes it to TextUtil for the heading, and saveEditProfile
     * passes it to saveMyFamily.
     */
    private WeakReference<MyFamilyEdit> fragmentWeakReference;
    private TextInputEditText parish_edit;
    /* casted layoutViews */
    private TextInputLayout parish_edit_layout;
    /**
     * Any touch on it hides the keyboard. focusOnView scrolls it after a sibling row is updated.
     */
    private NestedScrollView mLayoutScrollView;
    private TextInputEditText mFamilyIncomeSpinners, family_value_spinner, family_type_spinner,
            family_status_spinner, mAboutFamilyEdit, mAboutMyFather, mAboutMotherTextview,
            father_employed_in_spinner, mother_employed_in_spinner;

    private TextInputLayout aboutFamilyLayout;
    /**
     * Rows enter these containers only through updateBrotherLists and updateSisterLists. They
     * leave through the delete and clear methods, which keeps each container in step with its key
     * maps.
     */
    private LinearLayout mLayoutSister, mLayoutBrother;
    /**
     * Each group has buttons for 0 to 5 siblings. The checked button decides how many rows the
     * matching container should hold.
     */
    private MaterialButtonToggleGroup mToggleGroupBrother, mToggleGroupSister;
    private MaterialButton mToggleBrotherButton0, mToggleBrotherButton1, mToggleBrotherButton2,
            mToggleBrotherButton3, mToggleBrotherButton4, mToggleBrotherButton5,
            mToggleSisterButton0, mToggleSisterButton1, mToggleSisterButton2,
            mToggleSisterButton3, mToggleSisterButton4, mToggleSisterButton5;

    /* String Values */
    private String religionId = "", religion_text = "", annualIncomeId, annualIncomeTxt;
    /**
     * Filled in getBundleValues. Only when the id is non-empty is the profile's religion read
     * there.
     */
    String mMotherTongue = "", mMotherTongueId = "";
    private String parish_text = "";
    /**
     * Overwritten in onCreate with the localized R.string.christian text.
     */
    String christian = "Christian";

    /* Brothers */
    HashMap<Integer, TextInputLayout> mBrotherInputLayoutList = new HashMap<>();
    /**
     * Together with mBrotherInputLayoutList, brotherStatusTextList and viewBrotherList, this map
     * is keyed by the row's EditText id, which updateBrotherLists registers. deleteSavedBrother
     * removes a row from all four by that same key.
     */
    HashMap<Integer, TextInputEditText> mBrotherEditTextList = new HashMap<>();

    HashMap<Integer, TextView> brotherStatusTextList = new HashMap<>();
    HashMap<Integer, View> viewBrotherList = new HashMap<>();

    /* Sisters */
    HashMap<Integer, TextInputLayout> mSisterInputLayoutList = new HashMap<>();
    HashMap<Integer, TextInputEditText> mSisterEditTextList = new HashMap<>();

    HashMap<Integer, TextView> sisterStatusTextList = new HashMap<>();
    HashMap<Integer, View> viewSisterList = new HashMap<>();

    /**
     * Brother data per row, keyed by the same id as the row's EditText. Entries loaded from the
     * profile take list positions 0..n-1 as keys. saveEditProfile sends every value here,
     * including loaded entries that got no row.
     */
    HashMap<Integer, HashMap<String, String>> brotherMap = new HashMap<>();
    HashMap<Integer, HashMap<String, String>> sisterMap = new HashMap<>();

    /**
     * Holds a single entry under "father", and motherMap one under "mother". Each is set on load
     * or by the parent dialog, then read back when the dialog reopens and when saving.
     */
    HashMap<String, HashMap<String, String>> fatherMap = new HashMap<>();
    HashMap<String, HashMap<String, String>> motherMap = new HashMap<>();

    /**
     * siblingIds to delete on the server. Ids are added on single deletes and when a count change
     * discards saved siblings, and the list is sent only if non-empty.
     */
    List<String> mDeletedBrothers = new ArrayList<>();
    List<String> mDeletedSisters = new ArrayList<>();

    /**
     * These two values are only compared with each other inside the summary builders, to decide
     * whether spouse lines are added.
     */
    int UNMARRIED_COUNT_STAUS = 7;
    int MARRIED_COUNT_STATUS = 14;
    /**
     * Selected id and display text for each picker. saveEditProfile sends the ids, and an empty id
     * leaves that field out of the request.
     */
    private String familyInComeId = "", familyInComeTxt = "", familyTypeId = "", familyTypeTxt = "",
            familyStatusId = "", familyStatusTxt = "", familyValueId = "", familyValueTxt = "";
    /**
     * One code per picker, passed to BottomListMenu along with that picker's list.
     */
    private int FAMILY_INCOME = 403, FAMILY_TYPE = 404,
            FAMILY_STATUS = 405, FAMILY_VALUE = 406;


    /**
     * The order matters. contextWeakReference must exist before getAppcontroller casts it, and
     * initView must find the views before getBundleValues writes into them. getBundleValues sets
     * religionId and parish_text, which setViews then reads. onClicks runs last, so toggle checks
     * made while loading reach no sibling listener and rebuild no rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_myfamily_details_current);
        contextWeakReference = new WeakReference<>(getApplication());
        fragmentWeakReference = new WeakReference<>(MyFamilyEdit.this);
        getAppcontroller();
        initView();
        christian = getResources().getString(R.string.christian);

        if (BundleUserDataEnum.hasData()) {
            getBundleValues(BundleUserDataEnum.getData());
        }
        setViews();
        onClicks();
    }

    private void onClicks() {
        // The dialog receives the stored father map to open prefilled, or null on first use. Its
        // callback renders the HTML summary and replaces the stored map, which saveEditProfile
        // later reads field by field.
        mAboutMyFather.setOnClickListener(v -> {
            FatherDialogFragment.newInstance(
                    (v1, string, hashMap) -> {
                        // Html.fromHtml renders the <b> and <br> tags that getFathersSavedValues
                        // produces.
                        mAboutMyFather.setText(Html.fromHtml(getFathersSavedValues(hashMap)));
                        fatherMap.put("father", hashMap);
                    }, v.getId(), fatherMap.containsKey("father") ? fatherMap.get("father") : null).show(getSupportFragmentManager(), "");
        });
        mAboutMotherTextview.setOnClickListener(v -> {
            MotherDialogFragment.newInstance(
                    (v1, string, hashMap) -> {
                        mAboutMotherTextview.setText(Html.fromHtml(getMothersSavedValues(hashMap)));
                        motherMap.put("mother", hashMap);
                    }, v.getId(), motherMap.containsKey("mother") ? motherMap.get("mother") : null).show(getSupportFragmentManager(), "");
        });

        // Closes without saving and without setting a result.
        close.setOnClickListener(view -> {
            finish();
        });

        // debounce emits only after 500 ms pass with no further click, so a quick double tap gives
        // one save. debounce emits on a background scheduler by default, so observeOn brings the
        // call back to the main thread where saveEditProfile touches views.
        RxView.clicks(okbutton)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        saveEditProfile();
                    }
                });

        // A picker opens only when its master list is loaded. It receives the list, this picker's
        // code and the field's current text.
        mFamilyIncomeSpinners.setOnClickListener(view -> {
            if (getMaster().getIncome() != null) {

                BottomListMenu.newInstance((v1, content, id) -> {
                    // The id is stored before setFamilyIncome runs, so an id stays recorded for
                    // saving even when the text is empty and the field is not updated.
                    familyInComeId = id;
                    familyInComeTxt = content;
                    setFamilyIncome(content, id);
                }, getMaster().getIncome(), FAMILY_INCOME, mFamilyIncomeSpinners.getText().toString(), true)
                        .show(getSupportFragmentManager(), "");
            }
        });
        family_type_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMaster().getFamilyType() != null) {
                    BottomListMenu.newInstance((v1, content, id) -> {
                        familyTypeId = id;
                        familyTypeTxt = content;
                        setFamilyType(content, id);
                    }, getMaster().getFamilyType(), FAMILY_TYPE, family_type_spinner.getText().toString(), true).show(getSupportFragmentManager(), "");
                }

            }
        });
        family_status_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMaster().getFamilyStatus() != null) {
                    BottomListMenu.newInstance((v1, content, id) -> {
                        familyStatusId = id;
                        familyStatusTxt = content;
                        setFamilyStatus(content, id);
                    }, getMaster().getFamilyStatus(), FAMILY_STATUS, family_status_spinner.getText().toString(), true).show(getSupportFragmentManager(), "");
                }

            }

        });
        family_value_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMaster().getFamilyValue() != null) {
                    BottomListMenu.newInstance((v1, content, id) -> {
                        familyValueId = id;
                        familyValueTxt = content;
                        setFamilyValue(content, id);
                    }, getMaster().getFamilyValue(), FAMILY_VALUE, family_value_spinner.getText().toString(), true).show(getSupportFragmentManager(), "");
                }
            }
        });


        // Only the newly checked button is handled. The unchecked event that the group also fires
        // for the previously checked button is ignored.
        mToggleGroupBrother.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, @IdRes int checkedId, boolean isChecked) {
                // BrotherLayoutChange turns the checked button id into a count between 0 and 5.
                if (isChecked) {
                    BrotherLayoutChange(checkedId);
                }
            }
        });

        mToggleGroupSister.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, @IdRes int checkedId, boolean isChecked) {
                if (isChecked)
                    sisterLayoutChanges(checkedId);
            }
        });

        // Returning false leaves the touch to the scroll view, so scrolling still works while the
        // keyboard is dismissed.
        mLayoutScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(v);
                return false;
            }
        });
    }

    /**
     * Ignores the pick when either text or id is empty, so the field keeps its previous text. The
     * three setters below follow the same rule for their own fields.
     */
    private void setFamilyIncome(String content, String id) {
        if (isNullOrEmpty(content) || isNullOrEmpty(id)) return;
        mFamilyIncomeSpinners.setText(fromHtml(content));
    }

    private void setFamilyStatus(String content, String id) {
        if (isNullOrEmpty(content) || isNullOrEmpty(id)) return;
        family_status_spinner.setText(fromHtml(content));
    }

    private void setFamilyType(String content, String id) {
        if (isNullOrEmpty(content) || isNullOrEmpty(id)) return;
        family_type_spinner.setText(fromHtml(content));
    }

    private void setFamilyValue(String content, String id) {
        if (isNullOrEmpty(content) || isNullOrEmpty(id)) return;
        family_value_spinner.setText(fromHtml(content));
    }

    /**
     * Maps the checked sister button to a count from 0 to 5. When sister_flag is set, the button
     * is only re-checked and no rows or data change.
     */
    private void sisterLayoutChanges(int checkedId) {
        switch (checkedId) {
            case R.id.ToggleSisterButton0:
                mToggleGroupSister.check(R.id.ToggleSisterButton0);
                if (!sister_flag)
                    isDataSavedSister(0);
                break;
            case R.id.ToggleSisterButton1:
                mToggleGroupSister.check(R.id.ToggleSisterButton1);
                if (!sister_flag)
                    isDataSavedSister(1);
                break;
            case R.id.ToggleSisterButton2:
                mToggleGroupSister.check(R.id.ToggleSisterButton2);
                if (!sister_flag)
                    isDataSavedSister(2);
                break;
            case R.id.ToggleSisterButton3:
                mToggleGroupSister.check(R.id.ToggleSisterButton3);
                if (!sister_flag)
                    isDataSavedSister(3);
                break;
            case R.id.ToggleSisterButton4:
                mToggleGroupSister.check(R.id.ToggleSisterButton4);
                if (!sister_flag)
                    isDataSavedSister(4);
                break;
            case R.id.ToggleSisterButton5:
                mToggleGroupSister.check(R.id.ToggleSisterButton5);
                if (!sister_flag)
                    isDataSavedSister(5);
                break;
        }

    }

    /**
     * Checks the button for a count from 0 to 5. Any other count leaves the group unchanged, so a
     * profile with more than five sisters selects no button.
     */
    private void sisterRadioCheck(int childCount) {
        switch (childCount) {
            case 0:
                mToggleGroupSister.check(R.id.ToggleSisterButton0);
                break;
            case 1:
                mToggleGroupSister.check(R.id.ToggleSisterButton1);
                break;
            case 2:
                mToggleGroupSister.check(R.id.ToggleSisterButton2);
                break;
            case 3:
                mToggleGroupSister.check(R.id.ToggleSisterButton3);
                break;
            case 4:
                mToggleGroupSister.check(R.id.ToggleSisterButton4);
                break;
            case 5:
                mToggleGroupSister.check(R.id.ToggleSisterButton5);
                break;
        }
    }

    /**
     * Brother counterpart of sisterLayoutChanges, working on mToggleGroupBrother and gated by
     * brother_flag.
     */
    private void BrotherLayoutChange(int checkedId) {
        switch (checkedId) {
            case R.id.ToggleBrotherButton0:
                mToggleGroupBrother.check(R.id.ToggleBrotherButton0);
                if (!brother_flag)
                    isDataSavedbrother(0);
                break;
            case R.id.ToggleBrotherButton1:
                mToggleGroupBrother.check(R.id.ToggleBrotherButton1);
                if (!brother_flag)
                    isDataSavedbrother(1);
                break;
            case R.id.ToggleBrotherButton2:
                mToggleGroupBrother.check(R.id.ToggleBrotherButton2);
                if (!brother_flag)
                    isDataSavedbrother(2);
                break;
            case R.id.ToggleBrotherButton3:
                mToggleGroupBrother.check(R.id.ToggleBrotherButton3);
                if (!brother_flag)
                    isDataSavedbrother(3);
                break;
            case R.id.ToggleBrotherButton4:
                mToggleGroupBrother.check(R.id.ToggleBrotherButton4);
                if (!brother_flag)
                    isDataSavedbrother(4);
                break;
            case R.id.ToggleBrotherButton5:
                mToggleGroupBrother.check(R.id.ToggleBrotherButton5);
                if (!brother_flag)
                    isDataSavedbrother(5);
                break;
        }

    }

    /**
     * True when more brother entries are stored than the given count, meaning that count could not
     * hold all saved data.
     */
    public boolean isDataSaved(int brothersize) {
        if (brotherMap.size() > brothersize) {
            return true;
        }
        return false;
    }

    // Set while the toggle is reset programmatically so the layout is not rebuilt
    boolean brother_flag = false;
    boolean sister_flag = false;

    /**
     * Sister counterpart of isDataSavedbrother, using sisterMap, mLayoutSister and
     * mDeletedSisters.
     */
    public void isDataSavedSister(final int childCount) {

        if (sisterMap != null && sisterMap.size() > 0) {
            // A count below the number of stored sisters needs confirmation, because those entries
            // would be dropped and queued for deletion.
            if (sisterMap.size() > childCount) {
                new MaterialAlertDialogBuilder(MyFamilyEdit.this)
                        .setMessage(getResources().getString(R.string.discard_saved))
                        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Re-selects the button matching the rows still on screen, so the
                                // toggle agrees with the unchanged layout.
                                sister_flag = true;
                                sisterRadioCheck(mLayoutSister.getChildCount());
                                sister_flag = false;
                            }
                        })
                        .setPositiveButton(getResources().getString(R.string.Continue), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                mLayoutSister.removeAllViews();
                                mSisterEditTextList.clear();
                                mSisterInputLayoutList.clear();
                                sisterStatusTextList.clear();
                                // Queued before sisterMap is cleared, so every discarded sister
                                // that has a siblingId is deleted on save.
                                deleteSavedSister1(sisterMap);
                                sisterMap.clear();
                                setMySisterLayout(childCount);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                            }
                        })
                        .show();

            } else if (mLayoutSister.getChildCount() > childCount && sisterMap.size() > 0) {
                new MaterialAlertDialogBuilder(MyFamilyEdit.this)
                        .setMessage(getResources().getString(R.string.discard_saved))
                        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sister_flag = true;
                                sisterRadioCheck(mLayoutSister.getChildCount());
                                sister_flag = false;
                            }
                        })
                        .setPositiveButton(getResources().getString(R.string.Continue), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mLayoutSister.removeAllViews();
                                mSisterEditTextList.clear();
                                mSisterInputLayoutList.clear();
                                sisterStatusTextList.clear();
                                deleteSavedSister1(sisterMap);
                                sisterMap.clear();
                                setMySisterLayout(childCount);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                            }
                        })
                        .show();

            } else {
                // The count is not below the stored data or the rows, so setMySisterLayout only
                // appends blank rows.
                setMySisterLayout(childCount);
            }

        } else {
            // No stored sisters means nothing to lose, so the rows are rebuilt blank without a
            // prompt.
            mLayoutSister.removeAllViews();
            mSisterEditTextList.clear();
            mSisterInputLayoutList.clear();
            sisterStatusTextList.clear();
            sisterMap.clear();
            setMySisterLayout(childCount);

        }
    }

    /**
     * Decides what a new brother count does. With stored entries, a count below the number of
     * stored entries, or below the rows on screen, asks first through a discard dialog; otherwise
     * rows are only appended. Example: with three saved brothers, picking 1 gives 3 > 1 and shows
     * the dialog, while picking 4 adds one blank row. With nothing stored, the rows are cleared
     * and rebuilt.
     */
    public void isDataSavedbrother(final int childCount) {

        if (brotherMap != null && brotherMap.size() > 0) {
            if (brotherMap.size() > childCount) {

                new MaterialAlertDialogBuilder(MyFamilyEdit.this)
                        .setMessage(getResources().getString(R.string.discard_saved))
                        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // brother_flag brackets only this call, so the programmatic
                                // re-check reaches BrotherLayoutChange but does not start another
                                // discard decision.
                                brother_flag = true;
                                brotherRadioCheck(mLayoutBrother.getChildCount());
                                brother_flag = false;
                            }
                        })
                        .setPositiveButton(getResources().getString(R.string.Continue), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Continue discards everything: rows, the per-row maps and the
                                // stored data go, then childCount blank rows are built.
                                mLayoutBrother.removeAllViews();
                                mBrotherEditTextList.clear();
                                mBrotherInputLayoutList.clear();
                                brotherStatusTextList.clear();
                                // Must run before brotherMap.clear(); in the other order no
                                // siblingId would be queued.
                                deleteSavedBrother1(brotherMap);
                                brotherMap.clear();
                                setMyBrotherLayout(childCount);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                            }
                        })
                        .show();

            } else if (mLayoutBrother.getChildCount() > childCount && brotherMap.size() > 0) {
                new MaterialAlertDialogBuilder(MyFamilyEdit.this)
                        .setMessage(getResources().getString(R.string.discard_saved))
                        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                brother_flag = true;
                                brotherRadioCheck(mLayoutBrother.getChildCount());
                                brother_flag = false;
                            }
                        })
                        .setPositiveButton(getResources().getString(R.string.Continue), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mLayoutBrother.removeAllViews();
                                mBrotherEditTextList.clear();
                                mBrotherInputLayoutList.clear();
                                brotherStatusTextList.clear();
                                deleteSavedBrother1(brotherMap);
                                brotherMap.clear();
                                setMyBrotherLayout(childCount);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                            }
                        })
                        .show();

            } else {
                setMyBrotherLayout(childCount);
            }

        } else {
            // Even with no stored data, existing blank rows are dropped here and exactly
            // childCount new ones are built.
            mLayoutBrother.removeAllViews();
            mBrotherEditTextList.clear();
            mBrotherInputLayoutList.clear();
            brotherStatusTextList.clear();
            brotherMap.clear();
            setMyBrotherLayout(childCount);
        }
    }

    /**
     * Once onClicks has added the listener and brother_flag is false, a check made here passes
     * through BrotherLayoutChange and can rebuild rows.
     */
    private void brotherRadioCheck(int childCount) {
        switch (childCount) {
            case 0:
                mToggleGroupBrother.check(R.id.ToggleBrotherButton0);
                break;
            case 1:
                mToggleGroupBrother.check(R.id.ToggleBrotherButton1);
                break;
            case 2:
                mToggleGroupBrother.check(R.id.ToggleBrotherButton2);
                break;
            case 3:
                mToggleGroupBrother.check(R.id.ToggleBrotherButton3);
                break;
            case 4:
                mToggleGroupBrother.check(R.id.ToggleBrotherButton4);
                break;
            case 5:
                mToggleGroupBrother.check(R.id.ToggleBrotherButton5);
                break;
        }
    }

    /**
     * Set to the number of brothers loaded from the profile.
     */
    int brothercount = 0;

    /**
     * Loads profile brothers. Entries go under keys 0..n-1 in list order, and only entries with a
     * non-empty siblingId get a row whose EditText id equals that key. Example: three entries
     * where the second lacks a siblingId give rows keyed 0 and 2, while all three stay in
     * brotherMap and are sent on save. The toggle is checked before onClicks adds its listener, so
     * this builds no blank rows.
     */
    private void setSavedBrotherValue(int childCount, List<HashMap<String, String>> data) {
        //Set BrotherLayout....
        brothercount = childCount;
        brotherRadioCheck(childCount);
        int i = 0;
        for (HashMap<String, String> brothersDataHashMap : data) {
            brotherMap.put(i, brothersDataHashMap);
            i++;
        }
        for (Map.Entry<Integer, HashMap<String, String>> entry : brotherMap.entrySet()) {
            Integer key = entry.getKey();
            HashMap<String, String> value = entry.getValue();
            if (!isNullOrEmpty(value.get("siblingId"))) {
                // Inflated without attaching; updateBrotherLists adds the row to mLayoutBrother.
                View myLayout = getLayoutInflater().inflate(R.layout.my_family_static, mLayoutBrother, false);
                final TextInputEditText textInputEditText = myLayout.findViewById(R.id.TextInputEditTextFather);
                TextView statusText = myLayout.findViewById(R.id.statusText);
                TextInputLayout inputLayout = myLayout.findViewById(R.id.TextInputLayoutFamily);
                // The row id equals its map key, so taps and dialog callbacks find this entry
                // through view.getId().
                textInputEditText.setId(key);
                // Building the summary also sets the row's status text when a name is present.
                textInputEditText.setText(Html.fromHtml(getBrotherSavedValues(value, statusText)));
                updateBrotherLists(myLayout, textInputEditText, statusText, inputLayout);
                brotherOnClickListener(textInputEditText);
            }
        }
    }

    /**
     * Grows the list to noOfChilds rows, or clears it first, including brotherMap, when fewer rows
     * are wanted. limit works out to noOfChilds, so the loop adds rows from the current count
     * upward. Example: with two rows, noOfChilds 4 adds rows at positions 2 and 3; with three
     * rows, noOfChilds 1 clears everything and adds one. A count of 0 or less clears all, and an
     * equal count adds nothing.
     */
    private void setMyBrotherLayout(int noOfChilds) {
        try {
            if (noOfChilds > 0) {
                if (noOfChilds < mLayoutBrother.getChildCount()) {
                    clearBrotherLayout();
                }
                int elementCount = noOfChilds - mLayoutBrother.getChildCount();
                int limit = mLayoutBrother.getChildCount() + elementCount;
                for (int i = mLayoutBrother.getChildCount(); i < limit; i++) {
                    View myLayout = getLayoutInflater().inflate(R.layout.my_family_static, mLayoutBrother, false);
                    final TextInputEditText textInputEditText = myLayout.findViewById(R.id.TextInputEditTextFather);
                    TextView statusText = myLayout.findViewById(R.id.statusText);
                    TextInputLayout inputLayout = myLayout.findViewById(R.id.TextInputLayoutFamily);
                    // The EditText and the status text both get the first key from i on that no
                    // row or stored entry uses. Rows are looked up through the maps, not by
                    // findViewById.
                    int key = i;
                    while (mBrotherEditTextList.containsKey(key) || brotherMap.containsKey(key)) key++;
                    textInputEditText.setId(key);
                    statusText.setId(key);
                    textInputEditText.setText("");
                    // The hint numbers rows by position i + 1, not by key, so the label follows
                    // the row's place in the list. The "kn" locale uses a fixed Kannada text with
                    // the number in front.
                    inputLayout.setHint(M4MApplication.localize.equalsIgnoreCase("kn") ? (i + 1) + "ನೇ ಸಹೋದರನ ಬಗ್ಗೆ" : getResources().getString(R.string.about_brother) + " " + (i + 1));
                    statusText.setText(getResources().getString(R.string.update_user_details));
                    updateBrotherLists(myLayout, textInputEditText, statusText, inputLayout);
                    brotherOnClickListener(textInputEditText);
                }
            } else {
                clearBrotherLayout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tap opens a new BrotherDialogFragment bound to this row's view. The stored entry for
     * the view's id prefills it, and null opens it for a new brother.
     */
    private void brotherOnClickListener(final TextInputEditText textInputEditText) {
        textInputEditText.setOnClickListener(view -> {
            BrotherDialogFragment
                    .newInstance(new BrotherSiblingListener(MyFamilyEdit.this, view), brotherMap.containsKey(view.getId()) ? brotherMap.get(view.getId()) : null).show(getSupportFragmentManager(), "");
        });
    }

    /**
     * Rows are keyed by the EditText id, so setId must be called before this. The same key later
     * finds the row's views in deleteSavedBrother and its status text in updateBrothersNewData.
     */
    private void updateBrotherLists(View myLayout, TextInputEditText textInputEditText, TextView statusText, TextInputLayout inputLayout) {
        Integer key = textInputEditText.getId();
        mLayoutBrother.addView(myLayout);
        mBrotherEditTextList.put(key, textInputEditText);
        mBrotherInputLayoutList.put(key, inputLayout);
        brotherStatusTextList.put(key, statusText);
        viewBrotherList.put(key, myLayout);
    }

    /**
     * Called from BrotherSiblingListener when the dialog saves. It renders the summary into the
     * tapped row and stores the data under that row's id, replacing any earlier entry. If the map
     * lacks "married", the summary builder throws before the put, the exception is caught here,
     * and the data is not stored.
     */
    final void updateBrothersNewData(HashMap<String, String> hashMap, View view) {
        try {
            focusOnView(mLayoutBrother);
            ((TextInputEditText) view).setText(Html.fromHtml(getBrotherSavedValues(hashMap, brotherStatusTextList.get(view.getId()))));
            hashMap.get("married").equals("yes");
            brotherMap.put(view.getId(), hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the dialog deletes a brother. Only an entry carrying a siblingId is queued for
     * server deletion; an unsaved row is simply dropped. The row is removed from the container and
     * all four maps by its key. The toggle then moves to the new row count, and because
     * brother_flag is false, that check runs isDataSavedbrother for the new count.
     */
    final void deleteSavedBrother(View view, HashMap<String, String> hashMap) {
        try {
            Integer key = view.getId();
            if (hashMap.containsKey("siblingId")) {
                mDeletedBrothers.add(hashMap.get("siblingId"));
            }
            brotherMap.remove(key);
            // viewBrotherList supplies the row's root view. Removing only the EditText would leave
            // the rest of the row on screen.
            mLayoutBrother.removeView(viewBrotherList.get(key));
            mBrotherEditTextList.remove(key);
            mBrotherInputLayoutList.remove(key);
            brotherStatusTextList.remove(key);
            viewBrotherList.remove(key);
            brotherRadioCheck(mLayoutBrother.getChildCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the siblingId of each entry in the given map and skips entries without one. Both
     * calls pass brotherMap just before it is cleared.
     */
    private void deleteSavedBrother1(HashMap<Integer, HashMap<String, String>> brotherMap12) {
        try {
            for (Map.Entry<Integer, HashMap<String, String>> entry : brotherMap12.entrySet()) {
                HashMap<String, String> value = entry.getValue();
                if (value.containsKey("siblingId")) {
                    mDeletedBrothers.add(value.get("siblingId"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops rows and stored data together without queuing any siblingId for deletion.
     */
    private synchronized void clearBrotherLayout() {
        mLayoutBrother.removeAllViews();
        mBrotherEditTextList.clear();
        mBrotherInputLayoutList.clear();
        brotherStatusTextList.clear();
        brotherMap.clear();
    }

    /**
     * Sister counterpart of setSavedBrotherValue: entries are keyed 0..n-1 in sisterMap, and rows
     * are built only for entries with a siblingId.
     */
    private void setSavedSisterValue(int childCount, List<HashMap<String, String>> data) {
        //Set SisterLayout....
        sisterRadioCheck(childCount);
        int i = 0;
        for (HashMap<String, String> sisterDataHashMap : data) {
            sisterMap.put(i, sisterDataHashMap);
            i++;
        }
        for (Map.Entry<Integer, HashMap<String, String>> entry : sisterMap.entrySet()) {
            Integer key = entry.getKey();
            HashMap<String, String> value = entry.getValue();
            if (!isNullOrEmpty(value.get("siblingId"))) {
                // The brother container is given only as the parent for inflation, with
                // attachToRoot false. updateSisterLists adds the row to mLayoutSister.
                View myLayout = getLayoutInflater().inflate(R.layout.my_family_static, mLayoutBrother, false);
                final TextInputEditText textInputEditText = myLayout.findViewById(R.id.TextInputEditTextFather);
                TextView statusText = myLayout.findViewById(R.id.statusText);
                TextInputLayout inputLayout = myLayout.findViewById(R.id.TextInputLayoutFamily);
                textInputEditText.setId(key);
                textInputEditText.setText(Html.fromHtml(getSisterSavedValues(value, statusText)));
                updateSisterLists(myLayout, textInputEditText, statusText, inputLayout);
                sisterOnClickListener(textInputEditText);
            }
        }
    }

    /**
     * Sister counterpart of setMyBrotherLayout, with the same growth and clearing rules applied to
     * mLayoutSister and sisterMap.
     */
    private void setMySisterLayout(int noOfChilds) {
        try {
            if (noOfChilds > 0) {
                if (noOfChilds < mLayoutSister.getChildCount())
                    clearSisterLayout();
                int elementCount = noOfChilds - mLayoutSister.getChildCount();
                int limit = mLayoutSister.getChildCount() + elementCount;
                for (int i = mLayoutSister.getChildCount(); i < limit; i++) {
                    View myLayout = getLayoutInflater().inflate(R.layout.my_family_static, mLayoutBrother, false);
                    final TextInputEditText textInputEditText = myLayout.findViewById(R.id.TextInputEditTextFather);
                    TextView statusText = myLayout.findViewById(R.id.statusText);
                    TextInputLayout inputLayout = myLayout.findViewById(R.id.TextInputLayoutFamily);
                    // Skipping ids still used by a row or by a stored sister stops a new blank row
                    // from taking over another row's data.
                    int key = i;
                    while (mSisterEditTextList.containsKey(key) || sisterMap.containsKey(key)) key++;
                    textInputEditText.setId(key);
                    statusText.setId(key);
                    textInputEditText.setText("");
                    // Same numbering as the brother hint: position i + 1, with a Kannada text for
                    // the "kn" locale.
                    inputLayout.setHint(M4MApplication.localize.equalsIgnoreCase("kn") ? (i + 1) + " ನೇ ಸಹೋದರಿಯ ಬಗ್ಗೆ" : getResources().getString(R.string.about_sister) + " " + (i + 1));
                    statusText.setText(getResources().getString(R.string.update_user_details));
                    updateSisterLists(myLayout, textInputEditText, statusText, inputLayout);
                    sisterOnClickListener(textInputEditText);
                }
            } else {
                clearSisterLayout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the row in the sister maps under its EditText id, matching updateBrotherLists.
     */
    private void updateSisterLists(View myLayout, TextInputEditText textInputEditText, TextView statusText, TextInputLayout inputLayout) {
        Integer key = textInputEditText.getId();
        mLayoutSister.addView(myLayout);
        mSisterEditTextList.put(key, textInputEditText);
        mSisterInputLayoutList.put(key, inputLayout);
        sisterStatusTextList.put(key, statusText);
        viewSisterList.put(key, myLayout);
    }

    /**
     * Opens a SisterDialogFragment bound to the tapped row, prefilled from sisterMap by the view's
     * id, or with null for a new sister.
     */
    private void sisterOnClickListener(final TextInputEditText textInputEditText) {
        textInputEditText.setOnClickListener(view -> {
            SisterDialogFragment.newInstance(new SisterSiblingListener(MyFamilyEdit.this, view),
                    sisterMap.containsKey(view.getId()) ? sisterMap.get(view.getId()) : null).show(getSupportFragmentManager(), "");
        });
    }

    /**
     * Called from SisterSiblingListener on save. A map without "married" throws inside the summary
     * builder before the put, so nothing is stored for that row.
     */
    final void updateSistersNewData(HashMap<String, String> hashMap, View view) {
        try {
            focusOnView(mLayoutSister);
            ((TextInputEditText) view).setText(Html.fromHtml(getSisterSavedValues(hashMap, sisterStatusTextList.get(view.getId()))));
            sisterMap.put(view.getId(), hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the siblingId, removes the row by key from the container and the maps, then re-checks
     * the toggle, which reaches sisterLayoutChanges for the new count.
     */
    final void deleteSavedSister(View view, HashMap<String, String> hashMap) {
        try {
            if (hashMap.containsKey("siblingId")) {
                mDeletedSisters.add(hashMap.get("siblingId"));
            }
            Integer key = view.getId();
            sisterMap.remove(key);
            mLayoutSister.removeView(viewSisterList.get(key));
            mSisterEditTextList.remove(key);
            mSisterInputLayoutList.remove(key);
            sisterStatusTextList.remove(key);
            viewSisterList.remove(key);
            sisterRadioCheck(mLayoutSister.getChildCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the siblingId of each entry in the given map; it is called with sisterMap right
     * before that map is cleared.
     */
    private void deleteSavedSister1(HashMap<Integer, HashMap<String, String>> sisterMap12) {
        try {
            for (Map.Entry<Integer, HashMap<String, String>> entry : sisterMap12.entrySet()) {
                HashMap<String, String> value = entry.getValue();
                if (value.containsKey("siblingId")) {
                    mDeletedSisters.add(value.get("siblingId"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the sister rows, per-row maps and stored sister data without queuing deletions.
     */
    private void clearSisterLayout() {
        mLayoutSister.removeAllViews();
        mSisterEditTextList.clear();
        mSisterInputLayoutList.clear();
        sisterStatusTextList.clear();
        sisterMap.clear();
    }

    /**
     * Builds the HTML summary for a brother row: a name line, then education, then spouse name and
     * education only when "married" is "yes". A line after the first gets a <br> prefix only when
     * the name line was written. The map must contain "married", or the equals call throws.
     */
    public String getBrotherSavedValues(Map<String, String> hashMap, TextView statusText) {

        StringBuffer stringBuffer = new StringBuffer();
        Boolean isChildDataExist = false;
        if (hashMap.containsKey("name")) {
            final String name = hashMap.get("name");
            stringBuffer.append(getResources().getString(R.string.name) + ":<b>" + name + "</b>");
            statusText.setText(getResources().getString(R.string.update_user_details));
            isChildDataExist = true;
        }
        // "yes" must match exactly here, while the validators accept any letter case.
        int statusFlag = hashMap.get("married").equals(("yes")) ? MARRIED_COUNT_STATUS : UNMARRIED_COUNT_STAUS;
        if (hashMap.containsKey("education") && isValidString("education")) {
            stringBuffer.append((isChildDataExist ? "<br>" : "") + getResources().getString(R.string.education) + ": <b>" + hashMap.get("education") + "</b>");
        }
        if (statusFlag == MARRIED_COUNT_STATUS) {
            if (hashMap.containsKey("spouseName") && isValidString("spouseName")) {
                stringBuffer.append((isChildDataExist ? "<br>" : "") + getResources().getString(R.string.sister_in_law_name) + ": <b>" + hashMap.get("spouseName") + "</b>");
            }
            if (hashMap.containsKey("spouseEducation") && isValidString("spouseEducation")) {
                stringBuffer.append((isChildDataExist ? "<br>" : "") + getResources().getString(R.string.sister_in_law_education) + ": <b>" + hashMap.get("spouseEducation") + "</b>");
            }
        }
        return stringBuffer.toString();

    }

    /**
     * Father summary with name and education lines, each added only when isValidString accepts the
     * value. Example: with only fathersEducation set, the result is one education line with no
     * leading <br>, because the separator depends on the name line.
     */
    public String getFathersSavedValues(Map<String, String> hashMap) {
        StringBuffer stringBuffer = new StringBuffer();
        boolean isChildDataExist = false;
        if (hashMap.containsKey("fathersName") && isValidString(hashMap.get("fathersName"))) {
            final String name = hashMap.get("fathersName");
            stringBuffer.append(getResources().getString(R.string.name) + ":<b>" + name + "</b>");
            isChildDataExist = true;
        }

        if (hashMap.containsKey("fathersEducation") && isValidString(hashMap.get("fathersEducation"))) {
            stringBuffer.append((isChildDataExist ? "<br>" : "") + getResources().getString(R.string.education) + ": <b>" + hashMap.get("fathersEducation") + "</b>");
        }

        return stringBuffer.toString();
    }

    /**
     * Same layout as the father summary, built from mothersName and mothersEducation.
     */
    public String getMothersSavedValues(Map<String, String> hashMap) {
        StringBuffer stringBuffer = new StringBuffer();
        boolean isChildDataExist = false;
        if (hashMap.containsKey("mothersName") && isValidString(hashMap.get("mothersName"))) {
            final String name = hashMap.get("mothersName");
            stringBuffer.append(getResources().getString(R.string.name) + ":<b>" + name + "</b>");
            isChildDataExist = true;
        }

        if (hashMap.containsKey("mothersEducation") && isValidString(hashMap.get("mothersEducation"))) {
            stringBuffer.append((isChildDataExist ? "<br>" : "") + getResources().getString(R.string.education) + ": <b>" + hashMap.get("mothersEducation") + "</b>");
        }

        return stringBuffer.toString();
    }

    /**
     * Sister summary in the same form as getBrotherSavedValues, with brother-in-law labels on the
     * spouse lines; it also needs the "married" key.
     */
    public String getSisterSavedValues(Map<String, String> hashMap, TextView statusText) {

        StringBuffer stringBuffer = new StringBuffer();
        boolean isChildDataExist = false;
        if (hashMap.containsKey("name") && isValidString("name")) {
            final String name = hashMap.get("name");
            stringBuffer.append(getResources().getString(R.string.name) + ":<b>" + name + "</b>");
            statusText.setText(getResources().getString(R.string.update_user_details));
            isChildDataExist = true;
        }
        int statusFlag = hashMap.get("married").equals(("yes")) ? MARRIED_COUNT_STATUS : UNMARRIED_COUNT_STAUS;
        if (hashMap.containsKey("education") && isValidString("education")) {
            stringBuffer.append((isChildDataExist ? "<br>" : "") + getResources().getString(R.string.education) + ": <b>" + hashMap.get("education") + "</b>");
        }
        if (statusFlag == MARRIED_COUNT_STATUS) {
            if (hashMap.containsKey("spouseName") && isValidString("spouseName")) {
                stringBuffer.append((isChildDataExist ? "<br>" : "") + getResources().getString(R.string.brother_in_law_name) + ": <b>" + hashMap.get("spouseName") + "</b>");
            }
            if (hashMap.containsKey("spouseEducation") && isValidString("spouseEducation")) {
                stringBuffer.append((isChildDataExist ? "<br>" : "") + getResources().getString(R.string.brother_in_law_education) + ": <b>" + hashMap.get("spouseEducation") + "</b>");
            }
        }

        return stringBuffer.toString();
    }


    /**
     * Fills the form from the stored profile. Religion is read only when a mother tongue id exists
     * and the religions list is loaded, and the parish only when the religion id is among the
     * Christian ids. Each picker value is taken only when both its id and its master list exist;
     * the id is kept for saving and its text looked up for display. A null AboutMyFamily throws
     * into the outer catch and skips siblings and parents.
     */
    private void getBundleValues(UserProfileResponse response) {
        try {

            // Returns early with no profile, leaving the fields at their defaults and both toggle
            // groups unchecked.
            if (response == null || response == null || response.getProfileDetails() == null)
                return;
            ProfileDetails profileDetails = response.getProfileDetails();
            if (profileDetails != null) {
                if (!isNullOrEmpty(profileDetails.getMotherTongue())) {
                    mMotherTongueId = profileDetails.getMotherTongue();
                    mMotherTongue = M4MApplication.getValue(getMaster().getLanguages(), mMotherTongueId);
                }
                if (!isNullOrEmpty(mMotherTongueId) && !isNullOrEmpty(profileDetails.getReligion()))
                    if (getMaster().getReligions() != null) {
                        religionId = profileDetails.getReligion();
                        religion_text = M4MApplication.getValue(getMaster().getReligions(), religionId);
                        if (!isNullOrEmpty(religionId) && M4Utils.isContainValues(religionId, getMaster().getChristianId()) && !isNullOrEmpty(profileDetails.getParish())) {
                            // Only stored here; setViews shows it after this method returns.
                            parish_text = fromHtml(profileDetails.getParish()).toString();
                        }
                    }
                if (!isNullOrEmpty(profileDetails.getAboutFamily()))
                    mAboutFamilyEdit.setText(fromHtml(profileDetails.getAboutFamily()));
                AboutMyFamily aboutMyFamily = profileDetails.getAboutMyFamily();
                if (!isNullOrEmpty(aboutMyFamily.getFamilyType()) && isNotEmpty(getMaster().getFamilyType())) {
                    familyTypeId = aboutMyFamily.getFamilyType();
                    familyTypeTxt = getValue(getMaster().getFamilyType(), aboutMyFamily.getFamilyType());
                    setFamilyType(familyTypeTxt, familyTypeTxt);
                }
                if (!isNullOrEmpty(aboutMyFamily.getFamilyStatus()) && isNotEmpty(getMaster().getFamilyStatus())) {
                    familyStatusId = aboutMyFamily.getFamilyStatus();
                    familyStatusTxt = getValue(getMaster().getFamilyStatus(), aboutMyFamily.getFamilyStatus());
                    setFamilyStatus(familyStatusTxt, familyStatusId);
                }
                if (!isNullOrEmpty(aboutMyFamily.getFamilyValue()) && isNotEmpty(getMaster().getFamilyValue())) {
                    familyValueId = aboutMyFamily.getFamilyValue();
                    familyValueTxt = getValue(getMaster().getFamilyValue(), aboutMyFamily.getFamilyValue());
                    setFamilyValue(familyValueTxt, familyValueId);
                }
                if (!isNullOrEmpty(aboutMyFamily.getFamilyAnnualIncome()) && isNotEmpty(getMaster().getIncome())) {
                    familyInComeId = aboutMyFamily.getFamilyAnnualIncome();
                    familyInComeTxt = getValue(getMaster().getIncome(), aboutMyFamily.getFamilyAnnualIncome());
                    setFamilyIncome(familyInComeTxt, familyInComeId);
                }
                try {
                    if (aboutMyFamily.getBrother() != null && aboutMyFamily.getBrother().size() > 0) {
                        setSavedBrotherValue(aboutMyFamily.getBrother().size(), aboutMyFamily.getBrother());
                    } else {
                        // With no saved brothers or sisters, count 0 is checked, so each group
                        // starts with a selection.
                        brotherRadioCheck(0);
                    }
                    if (aboutMyFamily.getSister() != null && aboutMyFamily.getSister().size() > 0) {
                        setSavedSisterValue(aboutMyFamily.getSister().size(), aboutMyFamily.getSister());
                    } else {
                        sisterRadioCheck(0);
                    }
                    // Parents load after siblings inside the same try, so a failure while loading
                    // siblings also skips the parents.
                    if (aboutMyFamily.getFather() != null && aboutMyFamily.getFather().size() > 0) {
                        setSavedFatherValue(aboutMyFamily.getFather(), profileDetails);
                    }

                    if (aboutMyFamily.getMother() != null && aboutMyFamily.getMother().size() > 0) {
                        setSavedMotherValue(aboutMyFamily.getMother(), profileDetails);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first list element is used. Storing it under "mother" lets the dialog reopen
     * prefilled and lets saveEditProfile send its fields.
     */
    private void setSavedMotherValue(List<HashMap<String, String>> list, ProfileDetails profileDetails) {
        if (list != null && list.size() > 0) {
            HashMap<String, String> data = list.get(0);
            motherMap.put("mother", data);
            mAboutMotherTextview.setText(Html.fromHtml(getMothersSavedValues(list.get(0))));
        }
    }

    private void setSavedFatherValue(List<HashMap<String, String>> list, ProfileDetails profileDetails) {
        if (list != null && list.size() > 0) {
            HashMap<String, String> data = list.get(0);
            fatherMap.put("father", data);
            mAboutMyFather.setText(Html.fromHtml(getFathersSavedValues(list.get(0))));
        }
    }

    /**
     * contextWeakReference must already hold the application. details is refreshed from the
     * application on every call.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        details = appcontroller.getMastersDetails();

    }

    /**
     * The parish field is shown only for a Christian religion id, using religionId and parish_text
     * from getBundleValues; otherwise it is hidden.
     */
    private void setViews() {
        try {
            if (!isNullOrEmpty(religionId) && M4Utils.isContainValues(religionId, getMaster().getChristianId())) {
                parish_edit_layout.setVisibility(View.VISIBLE);
                parish_edit.setText(parish_text);
            } else {
                parish_edit_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and sends the family section. In order it runs the network check, builds the headers,
     * sets the optional picker and parish fields, checks the about-family text, copies the parent
     * fields, then adds brothers and sisters after validating them. A failed sibling check returns
     * without sending. The request goes out only if status is still true.
     */
    private void saveEditProfile() {
        try {
            // Stays true unless the about-family text check fails, and decides the send at the
            // end.
            Boolean status = true;
            enableToggle(okbutton);
            // Without a network no request is built; the user has to tap save again.
            if (!appcontroller.CheckNetWorkConnection()) {
                Toast.makeText(MyFamilyEdit.this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                return;
            }
            Map<String, String> headers = new HashMap();
            // The bearer token is read from the application at save time.
            headers.put("Authorization", "Bearer " + appcontroller.getAccessToken());
            headers.put("Content-Type", "application/json");
            AboutMyFamily_ aboutMyFamily_ = new AboutMyFamily_();
            aboutMyFamily_.setSection("aboutMyFamily");
            // Parish is sent whenever the field holds text, regardless of whether the field is
            // visible.
            if (!isNullOrEmpty(parish_edit.getText().toString())) {
                aboutMyFamily_.setParish(parish_edit.getText().toString());
            }
            if (!isNullOrEmpty(familyTypeId)) {
                aboutMyFamily_.setFamilyType(familyTypeId);
            }
            if (!isNullOrEmpty(familyInComeId)) {
                aboutMyFamily_.setFamilyAnnualIncome(familyInComeId);
            }

            if (!isNullOrEmpty(familyStatusId)) {
                aboutMyFamily_.setFamilyStatus(familyStatusId);
            }

            if (!isNullOrEmpty(familyValueId)) {
                aboutMyFamily_.setFamilyValue(familyValueId);
            }

            if (!isNullOrEmpty(mAboutFamilyEdit.getText().toString())) {
                aboutMyFamily_.setAboutFamily(mAboutFamilyEdit.getText().toString());
                // When extractNumericalCount returns false, the error shows on the layout and the
                // request is not sent, although the rest of the body is still built.
                status = ConditionalUtils.Companion.extractNumericalCount(mAboutFamilyEdit.getText().toString(), 5);
                if (!status) {
                    setTextInputError(true, aboutFamilyLayout, getString(R.string.text_count_alert));
                } else
                    setTextInputError(false, aboutFamilyLayout, "");

            } else
                setTextInputError(false, aboutFamilyLayout, "");

            // Each father field is copied only when its key is in the stored map, so fields the
            // dialog never set stay out of the request.
            if (fatherMap.size() > 0) {
                FatherItem fatherItem = new FatherItem();
                final HashMap<String, String> fatherInfo = fatherMap.get("father");
                if (fatherInfo != null && fatherInfo.containsKey("ancestralPlace"))
                    aboutMyFamily_.setAncestralPlace(fatherInfo.get("ancestralPlace"));
                if (fatherInfo != null && fatherInfo.containsKey("fatherEmployedIn"))
                    aboutMyFamily_.setFatherEmployedIn(fatherInfo.get("fatherEmployedIn"));
                if (fatherInfo != null && fatherInfo.containsKey("fathersCompany"))
                    aboutMyFamily_.setFathersCompany(fatherInfo.get("fathersCompany"));
                if (fatherInfo != null && fatherInfo.containsKey("fathersCompanyLocation"))
                    aboutMyFamily_.setFathersCompanyLocation(fatherInfo.get("fathersCompanyLocation"));
                if (fatherInfo != null && fatherInfo.containsKey("fathersDesignation"))
                    aboutMyFamily_.setFathersDesignation(fatherInfo.get("fathersDesignation"));
                if (fatherInfo != null && fatherInfo.containsKey("fathersEducation"))
                    aboutMyFamily_.setFathersEducation(fatherInfo.get("fathersEducation"));
                if (fatherInfo != null && fatherInfo.containsKey("fathersFacebookId"))
                    aboutMyFamily_.setFathersFacebookId(fatherInfo.get("fathersFacebookId"));
                if (fatherInfo != null && fatherInfo.containsKey("fathersFamilyName"))
                    aboutMyFamily_.setFathersFamilyName(fatherInfo.get("fathersFamilyName"));
                if (fatherInfo != null && fatherInfo.containsKey("fathersName"))
                    aboutMyFamily_.setFathersName(fatherInfo.get("fathersName"));
                if (fatherInfo != null && fatherInfo.containsKey("fathersOccupation"))
                    aboutMyFamily_.setFathersOccupation(fatherInfo.get("fathersOccupation"));
            }

            if (motherMap.size() > 0) {
                MotherItem motherItem = new MotherItem();
                final HashMap<String, String> motherInfo = motherMap.get("mother");
                // Both parents write setAncestralPlace, and the mother block runs second, so her
                // value replaces the father's when both maps hold the key.
                if (motherInfo != null && motherInfo.containsKey("ancestralPlace"))
                    aboutMyFamily_.setAncestralPlace(motherInfo.get("ancestralPlace"));
                if (motherInfo != null && motherInfo.containsKey("motherEmployedIn"))
                    aboutMyFamily_.setMotherEmployedIn(motherInfo.get("motherEmployedIn"));
                if (motherInfo != null && motherInfo.containsKey("mothersCompany"))
                    aboutMyFamily_.setMothersCompany(motherInfo.get("mothersCompany"));
                if (motherInfo != null && motherInfo.containsKey("mothersCompanyLocation"))
                    aboutMyFamily_.setMothersCompanyLocation(motherInfo.get("mothersCompanyLocation"));
                if (motherInfo != null && motherInfo.containsKey("mothersDesignation"))
                    aboutMyFamily_.setMothersDesignation(motherInfo.get("mothersDesignation"));
                if (motherInfo != null && motherInfo.containsKey("mothersEducation"))
                    aboutMyFamily_.setMothersEducation(motherInfo.get("mothersEducation"));
                if (motherInfo != null && motherInfo.containsKey("mothersFacebookId"))
                    aboutMyFamily_.setMothersFacebookId(motherInfo.get("mothersFacebookId"));
                if (motherInfo != null && motherInfo.containsKey("mothersFamilyName"))
                    aboutMyFamily_.setMothersFamilyName(motherInfo.get("mothersFamilyName"));
                if (motherInfo != null && motherInfo.containsKey("mothersName"))
                    aboutMyFamily_.setMothersName(motherInfo.get("mothersName"));
                if (motherInfo != null && motherInfo.containsKey("mothersOccupation"))
                    aboutMyFamily_.setMothersOccupation(motherInfo.get("mothersOccupation"));
                if (motherInfo != null && motherInfo.containsKey("mothersAncestralPlace"))
                    aboutMyFamily_.setMothersAncestralPlace(motherInfo.get("mothersAncestralPlace"));
            }

            // Sibling lists follow the map's iteration order, and the validator's position numbers
            // refer to places in that list.
            if (brotherMap.size() > 0) {
                List<HashMap<String, String>> brotherDataList = new ArrayList<>();
                for (Map.Entry<Integer, HashMap<String, String>> entry : brotherMap.entrySet()) {
                    brotherDataList.add(entry.getValue());
                }
                // Validation runs after the parent fields are set, so a failure discards the whole
                // request built so far.
                boolean is_sending = checkBrotherValidation(brotherDataList);
                if (!is_sending)
                    return;
                aboutMyFamily_.setBrother(brotherDataList);
            }

            List<HashMap<String, String>> sistDataList = null;
            if (sisterMap.size() > 0) {
                sistDataList = new ArrayList<>();
                for (Map.Entry<Integer, HashMap<String, String>> enty : sisterMap.entrySet()) {
                    sistDataList.add(enty.getValue());
                }
                boolean is_sending = checkSisterValidation(sistDataList);
                if (!is_sending)
                    return;
                aboutMyFamily_.setSister(sistDataList);
            }

            // Deleted ids are attached only when their lists are non-empty.
            if (mDeletedBrothers.size() > 0) {
                aboutMyFamily_.setDeletedBrothers(mDeletedBrothers);
            }
            if (mDeletedSisters.size() > 0) {
                aboutMyFamily_.setDeletedSisters(mDeletedSisters);
            }

            aboutMyFamily_.setSister(sistDataList);

            Log.d(TAG, "saveEditProfile: " + new Gson().toJson(aboutMyFamily_));
            // saveMyFamily receives this activity, through fragmentWeakReference, as its last
            // argument.
            if (status)
                appcontroller.saveMyFamily(aboutMyFamily_, headers, "loginNew", fragmentWeakReference.get());
            else {
                Boolean status1 = true;
                enableToggle(okbutton);
                Log.d(TAG, "saveEditProfile: ");
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first incomplete brother and shows a snackbar naming him by position (i
     * + 1). A field fails only when its key is present with a null or empty value; a missing key
     * passes. Spouse fields are checked only when "married" is "yes" in any case. Example: a
     * second entry whose "name" is "" shows the message with the brother label followed by 2.
     */
    public boolean checkBrotherValidation(List<HashMap<String, String>> brotherDataList) {
        for (int i = 0; i < brotherDataList.size(); i++) {
            final HashMap<String, String> brotherInfo = brotherDataList.get(i);
            if (brotherInfo.containsKey("name") && (brotherInfo.get("name") == null || (brotherInfo.get("name") != null && brotherInfo.get("name").isEmpty()))) {
                showSnackbar(String.format(contextWeakReference.get().getString(R.string.mandatory_fields_missing), contextWeakReference.get().getString(R.string.brother) + (i + 1)), true);
                return false;
            }
            if (brotherInfo.containsKey("education") && (brotherInfo.get("education") == null || (brotherInfo.get("education") != null && brotherInfo.get("education").isEmpty()))) {
                showSnackbar(String.format(contextWeakReference.get().getString(R.string.mandatory_fields_missing), contextWeakReference.get().getString(R.string.brother) + (i + 1)), true);
                return false;
            }

            // containsKey guards the lookup, so an entry without "married" skips the spouse
            // checks.
            if (brotherInfo.containsKey("married") && brotherInfo.get("married").equalsIgnoreCase("yes")) {
                if (brotherInfo.containsKey("spouseName")
                        && (brotherInfo.get("spouseName") == null || (brotherInfo.get("spouseName") != null && brotherInfo.get("spouseName").isEmpty()))) {
                    showSnackbar(String.format(contextWeakReference.get().getString(R.string.mandatory_fields_missing), contextWeakReference.get().getString(R.string.brother) + (i + 1)), true);
                    return false;
                }
                if (brotherInfo.containsKey("spouseEducation")
                        && (brotherInfo.get("spouseEducation") == null || (brotherInfo.get("spouseEducation") != null && brotherInfo.get("spouseEducation").isEmpty()))) {
                    showSnackbar(String.format(contextWeakReference.get().getString(R.string.mandatory_fields_missing), contextWeakReference.get().getString(R.string.brother) + (i + 1)), true);
                    return false;
                }

            }

        }
        return true;
    }

    /**
     * Same rules as checkBrotherValidation, with the sister label in the message.
     */
    public boolean checkSisterValidation(List<HashMap<String, String>> sistDataList) {
        for (int i = 0; i < sistDataList.size(); i++) {
            final HashMap<String, String> sisterInfo = sistDataList.get(i);
            if (sisterInfo.containsKey("name") && (sisterInfo.get("name") == null || (sisterInfo.get("name") != null && sisterInfo.get("name").isEmpty()))) {
                showSnackbar(String.format(contextWeakReference.get().getString(R.string.mandatory_fields_missing), contextWeakReference.get().getString(R.string.sister) + (i + 1)), true);
                return false;
            }
            if (sisterInfo.containsKey("education") && (sisterInfo.get("education") == null || (sisterInfo.get("education") != null && sisterInfo.get("education").isEmpty()))) {
                showSnackbar(String.format(contextWeakReference.get().getString(R.string.mandatory_fields_missing), contextWeakReference.get().getString(R.string.sister) + (i + 1)), true);
                return false;
            }

            if (sisterInfo.containsKey("married") && sisterInfo.get("married").equalsIgnoreCase("yes")) {
                if (sisterInfo.containsKey("spouseName")
                        && (sisterInfo.get("spouseName") == null || (sisterInfo.get("spouseName") != null && sisterInfo.get("spouseName").isEmpty()))) {
                    showSnackbar(String.format(contextWeakReference.get().getString(R.string.mandatory_fields_missing), contextWeakReference.get().getString(R.string.sister) + (i + 1)), true);
                    return false;
                }
                if (sisterInfo.containsKey("spouseEducation")
                        && (sisterInfo.get("spouseEducation") == null || (sisterInfo.get("spouseEducation") != null && sisterInfo.get("spouseEducation").isEmpty()))) {
                    showSnackbar(String.format(contextWeakReference.get().getString(R.string.mandatory_fields_missing), contextWeakReference.get().getString(R.string.sister) + (i + 1)), true);
                    return false;
                }

            }

        }
        return true;
    }

    /**
     * bringToFront raises the bar above its siblings before it is made visible.
     */
    private void showProgress() {
        if (mProgress != null) {
            mProgress.bringToFront();
            mProgress.setVisibility(View.VISIBLE);
        }

    }

    private void hideProgress() {
        if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the reply's info message, or its success message when info is null, then returns
     * RESULT_OK and closes the screen. A null reply still closes the screen.
     */
    @Override
    public void editsuccess(PostCallback object, String className) {
        hideProgress();
        enableToggle(okbutton);
        if (object != null) {
            ErrorData info = object.getInfo();
            if (info == null) {
                info = object.getSuccess();
            }
            if (info != null && info.getMessage() != null)
                Toast.makeText(this, info.getMessage() + "", Toast.LENGTH_SHORT).show();
        }
        setResult(RESULT_OK);
        MyFamilyEdit.this.finish();
    }

    /**
     * Shows the generic unable_to_process text unless a message comes with code 402. Info is tried
     * first, then success, and getError is read only when neither gives a message. Example: an
     * info message with code 400 keeps the generic text.
     */
    @Override
    public void editerror(PostCallback callback, String className) {
        hideProgress();
        enableToggle(okbutton);
        String msg = getResources().getString(R.string.unable_to_process);
        if (callback != null) {
            ErrorData error = callback.getInfo();
            if (error == null)
                error = callback.getSuccess();
            if (error != null && error.getMessage() != null) {
                if (error.getCode() == 402)
                    msg = error.getMessage().toString();
            } else {
                error = callback.getError();
                if (error != null && error.getCode() == 402)
                    msg = error.getMessage().toString();
            }
        }
        Toast.makeText(this, msg + "", Toast.LENGTH_SHORT).show();
    }


    /**
     * Returns the cached master data. When the cache is null and the application also returns
     * null, master_details is reset to null and getMastersDetails is called once more; whatever
     * that second call returns is cached.
     */
    public MastersResponse getMaster() {
        if (details != null) {
            return details;
        } else {
            if (appcontroller.getMastersDetails() != null) {
                details = appcontroller.getMastersDetails();
            } else {
                appcontroller.master_details = null;
                details = appcontroller.getMastersDetails();
            }
            return details;
        }
    }


    /**
     * Must run before getBundleValues and onClicks, which use these views. fragmentWeakReference
     * must already be set for the heading text.
     */
    private void initView() {
        mLayoutBrother = findViewById(R.id.layoutBrother);
        mLayoutSister = findViewById(R.id.layoutSister);
        mAboutMyFather = findViewById(R.id.about_my_father);
        mAboutMotherTextview = findViewById(R.id.aboutMotherTextview);

        mProgress = findViewById(R.id.progress);
        TextView hdTextView = findViewById(R.id.textviewHeading);
        TextUtil.setText(fragmentWeakReference.get(), hdTextView, R.string.my_family);
        close = findViewById(R.id.close);

        family_type_spinner = findViewById(R.id.family_type_spinner);
        family_status_spinner = findViewById(R.id.family_status_spinner);
        family_value_spinner = findViewById(R.id.family_value_spinner);
        mAboutFamilyEdit = findViewById(R.id.about_family_edit);
        aboutFamilyLayout = findViewById(R.id.about_family_layout);
        parish_edit = findViewById(R.id.parish_edit);
        parish_edit_layout = findViewById(R.id.parish_edit_layout);


        okbutton = findViewById(R.id.okbutton);
        mFamilyIncomeSpinners = findViewById(R.id.family_income_spinners);

        mToggleGroupBrother = findViewById(R.id.ToggleGroupBrother);
        mToggleBrotherButton0 = findViewById(R.id.ToggleBrotherButton0);
        mToggleBrotherButton1 = findViewById(R.id.ToggleBrotherButton1);
        mToggleBrotherButton2 = findViewById(R.id.ToggleBrotherButton2);
        mToggleBrotherButton3 = findViewById(R.id.ToggleBrotherButton3);
        mToggleBrotherButton4 = findViewById(R.id.ToggleBrotherButton4);
        mToggleBrotherButton5 = findViewById(R.id.ToggleBrotherButton5);

        mToggleGroupSister = findViewById(R.id.ToggleGroupSister);
        mToggleSisterButton0 = findViewById(R.id.ToggleSisterButton0);
        mToggleSisterButton1 = findViewById(R.id.ToggleSisterButton1);
        mToggleSisterButton2 = findViewById(R.id.ToggleSisterButton2);
        mToggleSisterButton3 = findViewById(R.id.ToggleSisterButton3);
        mToggleSisterButton4 = findViewById(R.id.ToggleSisterButton4);
        mToggleSisterButton5 = findViewById(R.id.ToggleSisterButton5);

        mLayoutScrollView = findViewById(R.id.LayoutScrollView);
    }


    /**
     * Scrolls mLayoutScrollView toward the bottom edge of the given section so the updated row
     * stays in view, passing that bottom coordinate as both the x and the y target. The section
     * must sit two levels below a View parent for the cast to hold.
     */
    public void focusOnView(LinearLayout childHeaderLL) {
        View scrollView = (View) childHeaderLL.getParent().getParent();
        int topOfChildLayout = scrollView.getTop();
        int topOffCareerContent = childHeaderLL.getTop();
        mLayoutScrollView.smoothScrollTo(childHeaderLL.getBottom(), childHeaderLL.getBottom());
    }
}
