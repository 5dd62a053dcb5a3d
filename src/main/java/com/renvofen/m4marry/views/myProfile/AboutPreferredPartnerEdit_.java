/*
 * Lets the user edit their preferred-partner settings: age and height ranges, physical status,
 * mother tongue, religion, caste, native place, diet, education, occupation, country, district,
 * marital status and a free text. onCreate loads the saved profile from BundleUserDataEnum into
 * pairs of string fields (an id to send and a text to show), wires the click handlers, then pushes
 * those fields into the views. Bottom-sheet menus and the education/occupation grouping screen
 * write new id/text pairs back into the same fields; changing mother tongue or religion clears the
 * caste and native-place choices that depend on them. saveEditProfile validates the form, builds a
 * form map and posts it through the application object, whose result arrives in editsuccess or
 * editerror.
 */
package com.renvofen.m4marry.views.myProfile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Gson.myProfile.ProfileDetails;
import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivityKt;
import com.renvofen.m4marry.bundleEnums.BundleUserDataEnum;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.EducationGroupActivity;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomMultipleListMenu;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomMultipleListMenu_new;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AboutPreferredPartnerEdit_ extends BaseActivityKt implements EditCallbackResponse {
	private boolean[] checkedItemsdiet;

	private boolean[] checkedItemsEducation;

	private boolean[] checkedItemsOccupation;

	private boolean[] checkedItemscastes;

	private boolean[] checkedItemsLocation;

	private boolean[] checkedItemsDistricts;

	private boolean[] checkedItemsMarital;

	private boolean[] checkedItemsNative;

	private AlertDialog castalertDiet, alertChannelLocation, alertChannelDistricts, alertChannelMarital, alertChannelNative;
	/**
	 * Positions chosen by the two height seekbars, used as indices into mDatHeightFromTo.
	 * saveEditProfile reads the height keys at these positions, so they must stay inside the list.
	 * heightIndexFrom starts at 0 and heightIndexTo at the last index unless a saved height is
	 * found.
	 */
	private int heightIndexFrom, heightIndexTo;
	/**
	 * Keys of the master height map in the map's iteration order. The matching label list exists
	 * only inside setSavedHeightValues, so index i here pairs with label i there. The list stays
	 * null when no master data was present.
	 */
	private ArrayList<String> mDatHeightFromTo;
	private SeekBar height_from_seekbar, height_to_seekbar;
	private TextView height_from_text, height_to_text, age_from_text, age_to_text, textviewHeading;
	private AppCompatSeekBar age_from_seekbar;
	private SeekBar age_to_seekbar;
	private MaterialButtonToggleGroup physical_status;
	private CheckBox check_box_priority_caste, check_box_priority_educ, check_box_priority_occup;
	ArrayList<Integer> caste_integerArray = null, diet_integerArray = null, education_integerArray = null, occupation_integerArray = null,
			districts_integerArray = null, location_integerArray = null, marital_integerArray = null, nativeplace_integerArray = null;
	/**
	 * Preferences are held as pairs: an id string, comma-separated for multi-choice fields, which
	 * is sent to the server, and a display text shown in the view. An empty string means not
	 * chosen, and the setters clear both halves of a pair together.
	 */
	private String partnerAgeFrom = "", partnerHeightFrom = "", partnerDietText = "", partnerDietId = "";
	private String partnerAgeTo = "", partnerHeightTo = "", partnerMotherTongue = "", partnerCastePriority = "",
			partnerEducationPriority = "", partnerOccupationPriority = "";
	/**
	 * Youngest selectable age, and the offset between an age seekbar's progress and the age it
	 * shows: age = leftIndexAge + progress, with 80 at the top. setGenderValues sets it to 18 or
	 * 21 before either age bar is sized.
	 */
	private int leftIndexAge = 18;
	/**
	 * Priority flags that are sent as "yes" or "no". caste_check is read from the profile and
	 * later replaced by the flag the caste menu returns. educ_check and occup_check come back from
	 * the grouping screen.
	 */
	private boolean caste_check, educ_check, occup_check;

	private LinkedHashMap<Integer, Boolean> caste_checkedArray = null;
	private SparseBooleanArray diet_checkedArray = null, location_checkedArray = null, districts_checkedArray = null, marital_checkedArray = null, native_checkedArray = null;
	private LinkedHashMap<Integer, Boolean> education_checkedArray = null, occupation_checkedArray = null;
	/**
	 * The Application instance, reached through contextWeakReference. It is used for the network
	 * check, the access token and posting the edit.
	 */
	private M4MApplication appcontroller;
	/**
	 * Cached master lists such as languages, religions, heights and countries; getMaster fills it
	 * lazily.
	 */
	private MastersResponse details;
	private Button mSaveButton;
	private TextInputEditText mReligionTextView, mNativePlaceText, mMotherTextView;
	private TextInputLayout mInputLayoutMotherTongue, mInputLayoutReligion, mInputLayoutCaste, district_layout;
	private TextInputEditText mCasteText, diet_text, partner_education_text, partner_occupation_text, location_text, district_text, marital_status_text, more_about_partner_edit;
	private Map<String, String> casteval = null;
	private ArrayAdapter<String> mReligionSpinner;
	/**
	 * checkedEducationList and checkedOccupationList hold master keys, not labels. They are what
	 * saveEditProfile sends and what the grouping screen receives as its preselection.
	 */
	private ArrayList<String> religion_array, checkedEducationList, checkedOccupationList, languages_array;
	private int religion_spinner_position, mother_tongue_position;
	/**
	 * any and select are filled from string resources in onCreate. The any text is shown to the
	 * user, and saveEditProfile also compares the education and occupation fields against it to
	 * decide whether to send "-1".
	 */
	private String partnerPhysicalStatusId, partnerPhysicalStatus = "", any = "", select = "", india = "India", caste = "", education = "", disabled = "";
	private ImageView close;
	private String aboutPartner_text = "", partnerLocationId = "", partnerLocation = "", partnerDistrictText = "", partnerDistrictId = "";

	private ProgressBar mProgress;
	private ArrayList<String> castesPosition, dietPosition, educationPosition, occupationPosition, locationPosition, districtsPosition, maritalPosition,
			religionPosition, nativePosition, languagesPosition;
	/**
	 * The context reference holds the Application, not this activity. The activity reference is
	 * what the edit callbacks and TextUtil receive.
	 */
	private WeakReference<Context> contextWeakReference;
	private WeakReference<AboutPreferredPartnerEdit_> fragmentWeakReference;
	private String partnerReligion = "", partnerCasteText = "", partnerEducation = "", partnerOccupation = "", partnerMaritalStatusText = "";

	private String partnerMotherTongueId = "", partnerReligionId = "", partnerCasteId = "", partnerBelongsId = "", partnerBelongsText = "", partnerMaritalStatusId = "";

	/**
	 * The order of these steps matters. The any text must be loaded before getSavedUserdata uses
	 * it, and the views must be found before the saved-value setters write into them. Saved data
	 * is read only when BundleUserDataEnum has some; otherwise every field stays empty and the
	 * views show their defaults.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_mypreferred_partner_);
		// getAppcontroller casts this referent to M4MApplication, so it must be the Application
		// object and not the activity.
		contextWeakReference = new WeakReference<>(getApplication());
		fragmentWeakReference = new WeakReference<>(this);
		getAppcontroller();
		india = getResources().getString(R.string.india);
		caste = getResources().getString(R.string.caste);
		education = getResources().getString(R.string.education);
		disabled = getResources().getString(R.string.DISABLED);
		any = getResources().getString(R.string.any);
		select = getResources().getString(R.string.select);
		initList();
		initViews();
		if (BundleUserDataEnum.hasData()) {
			getSavedUserdata(BundleUserDataEnum.getData());
		}
		onClicks();
		clearList();
		setSavedValues();
		showTapViewAlert(this, R.drawable.ic_wedding_couples, getString(R.string.match_prfernce_note), 7000);
	}

	/**
	 * Creates the position lists so that clearList, which runs later in onCreate, never meets a
	 * null list.
	 */
	private void initList() {
		caste_integerArray = new ArrayList<>();
		diet_integerArray = new ArrayList<>();
		education_integerArray = new ArrayList<>();
		occupation_integerArray = new ArrayList<>();
		districts_integerArray = new ArrayList<>();
		location_integerArray = new ArrayList<>();
		marital_integerArray = new ArrayList<>();
		nativeplace_integerArray = new ArrayList<>();
	}

	/**
	 * Copies the saved profile into the id/text fields. Ids stay as the server sent them, and
	 * display texts are looked up in the master lists from the comma-separated ids. A field is
	 * filled only when it is present, so missing values keep their empty defaults. An exception in
	 * this method's own steps, for example from missing master data, is printed and stops the
	 * remaining fields from loading.
	 */
	private void getSavedUserdata(UserProfileResponse userProfileResponse) {
		try {
			if (userProfileResponse != null) {
				if (userProfileResponse != null) {
					if (userProfileResponse.getProfileDetails() != null) {
						ProfileDetails profileDetails = userProfileResponse.getProfileDetails();
						if (!isNullOrEmpty(profileDetails.getPartnerAgeFrom())) {
							partnerAgeFrom = profileDetails.getPartnerAgeFrom();
						}
						// A saved height of "0" counts as unset, so the seekbar keeps its default
						// position.
						if (!isNullOrEmpty(profileDetails.getPartnerHeightFrom())) {
							if (!profileDetails.getPartnerHeightFrom().equals("0")) {
								partnerHeightFrom = profileDetails.getPartnerHeightFrom();
							}
						}
						// For diet, an id such as "2,5" is split and each id is looked up in the
						// master diet map to build the shown text. An empty or invalid id clears
						// both halves of the pair.
						if (!isNullOrEmpty(profileDetails.getPartnerDiet()) && isValid(profileDetails.getPartnerDiet())) {
							partnerDietId = profileDetails.getPartnerDiet();
							partnerDietText = M4MApplication.getListItemsInString(getMaster().getDiet(), Arrays.asList(profileDetails.getPartnerDiet().split(",")));
						} else {
							partnerDietId = "";
							partnerDietText = "";
						}

						if (!isNullOrEmpty(profileDetails.getPartnerAgeTo())) {
							partnerAgeTo = profileDetails.getPartnerAgeTo();
						}
						if (!isNullOrEmpty(profileDetails.getPartnerHeightTo())) {
							if (!profileDetails.getPartnerHeightTo().equals("0")) {
								partnerHeightTo = profileDetails.getPartnerHeightTo();
							}
						}
						// Mother tongue is loaded before caste because setSavedCaste keeps a caste
						// only when partnerMotherTongueId is already filled.
						setSavedMotherTongue(profileDetails);

						setSavedReligionId(profileDetails);

						setSavedCaste(profileDetails);

						// Each priority flag is turned on only by "yes", in any letter case; any
						// other value leaves it false.
						if (!isNullOrEmpty(profileDetails.getPartnerCastePriority())) {
							partnerCastePriority = profileDetails.getPartnerCastePriority();
							if (partnerCastePriority != null && partnerCastePriority.equalsIgnoreCase("yes")) {
								caste_check = true;
							}
						}
						if (!isNullOrEmpty(profileDetails.getPartnerEducationPriority())) {
							partnerEducationPriority = profileDetails.getPartnerEducationPriority();
							if (partnerEducationPriority != null && partnerEducationPriority.equalsIgnoreCase("yes")) {
								educ_check = true;
							}
						}
						if (!isNullOrEmpty(profileDetails.getPartnerOccupationPriority())) {
							partnerOccupationPriority = profileDetails.getPartnerOccupationPriority();
							if (partnerOccupationPriority != null && partnerOccupationPriority.equalsIgnoreCase("yes")) {
								occup_check = true;
							}
						}

						setSavedBelogsTo(profileDetails);

						if (!isNullOrEmpty(profileDetails.getPartnerEducation())) {
							// The literal "-1" is shown as the any text instead of being looked up
							// in the master education list. Occupation below follows the same
							// rule.
							if (!profileDetails.getPartnerEducation().equals("-1")) {
								partnerEducation = M4MApplication.getListItemsInString(getMaster().getEducation(),
										Arrays.asList(profileDetails.getPartnerEducation().split(",")));
							} else {
								partnerEducation = any;
							}
						}

						if (!isNullOrEmpty(profileDetails.getPartnerOccupation())) {
							if (!profileDetails.getPartnerOccupation().equals("-1")) {
								partnerOccupation = M4MApplication.getListItemsInString(getMaster().getOccupation(),
										Arrays.asList(profileDetails.getPartnerOccupation().split(",")));
							} else {
								partnerOccupation = any;
							}
						}

						// Physical status is kept only when the master list has entries.
						// setPhysicalStatus later maps "1" and "2" to their buttons.
						if (!isNullOrEmpty(profileDetails.getPartnerPhysicalStatus()) && isNotEmpty(getMaster().getPhysicalStatus())) {
							partnerPhysicalStatus = profileDetails.getPartnerPhysicalStatus();
						}
						if (!isNullOrEmpty(profileDetails.getPartnerMaritalStatus()) && isValid(profileDetails.getPartnerMaritalStatus())) {
							partnerMaritalStatusId = profileDetails.getPartnerMaritalStatus();
							// Constants.anyId is shown as the any text instead of being looked up
							// in the master list.
							if (!partnerMaritalStatusId.equals(Constants.anyId)) {
								partnerMaritalStatusText = M4MApplication.getListItemsInString(getMaster().getMaritalStatus(),
										Arrays.asList(profileDetails.getPartnerMaritalStatus().split(",")));
							} else {
								partnerMaritalStatusText = getResources().getString(R.string.any);
							}
						} else {
							partnerMaritalStatusId = "";
							partnerMaritalStatusText = "";
						}

						if (!isNullOrEmpty(profileDetails.getAboutPartner())) {
							aboutPartner_text = profileDetails.getAboutPartner();
						}

						// District is read only when the saved location contains
						// Constants.IndiaCountryCode. This matches setLocationValues, which shows
						// the district field only in that case; otherwise the district pair keeps
						// its empty default.
						if (!isNullOrEmpty(profileDetails.getPartnerLocation()) && isValid(profileDetails.getPartnerLocation())) {
							partnerLocationId = profileDetails.getPartnerLocation();
							if (!partnerLocationId.equals(Constants.anyId)) {
								partnerLocation = getListItemsInString(getMaster().getCountries(),
										Arrays.asList(profileDetails.getPartnerLocation().split(",")));
							} else {
								partnerLocation = any;
							}
							if (profileDetails.getPartnerLocation().contains(Constants.IndiaCountryCode)) {
								if (!isNullOrEmpty(profileDetails.getPartnerDistrict()) && isValid(profileDetails.getPartnerDistrict())) {
									partnerDistrictId = profileDetails.getPartnerDistrict();
									if (!partnerDistrictId.equals(Constants.anyId)) {
										partnerDistrictText = getListItemsInString(getMaster().getLocations(),
												Arrays.asList(partnerDistrictId.split(",")));
									} else {
										partnerDistrictText = getResources().getString(R.string.any);
									}
								} else {
									partnerDistrictId = "";
									partnerDistrictText = "";
								}
							}
						} else {
							partnerLocationId = "";
							partnerLocation = "";
						}
					}
				}
			}
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Native place is taken only when a belongs-to id and a mother tongue are both saved and the
	 * master districts map exists. The shown text comes straight from the profile, not from a
	 * lookup, and any failure is ignored silently.
	 */
	private void setSavedBelogsTo(ProfileDetails profileDetails) {
		try {
			if (!isNullOrEmpty(profileDetails.getPartnerBelongsTo()) && !isNullOrEmpty(profileDetails.getPartnerMotherTongue())) {
				if (getMaster().getDistrictsAll() != null) {
					partnerBelongsId = profileDetails.getPartnerBelongsTo();
					partnerBelongsText = profileDetails.getPartnerBelongsToText();
					setNativePlace();
				}
			}
		} catch (Exception exception) {
		}
	}

	/**
	 * Keeps the saved caste only when mother tongue, religion and a valid caste id are all
	 * present; otherwise caste is cleared. An any id, or a missing caste text, is shown as the any
	 * text. setCaste is called on every path, so the view and the clickable flag always match the
	 * fields.
	 */
	private void setSavedCaste(ProfileDetails profileDetails) {
		try {
			if (!isNullOrEmpty(partnerMotherTongueId) && !isNullOrEmpty(profileDetails.getPartnerCaste())
					&& !isNullOrEmpty(profileDetails.getPartnerReligion()) && isValid(profileDetails.getPartnerCaste())) {
				partnerCasteId = profileDetails.getPartnerCaste().trim();
				if (!partnerCasteId.equals(Constants.anyId) && !isNullOrEmpty(profileDetails.getPartnerCasteText())) {
					partnerCasteText = profileDetails.getPartnerCasteText();
					setCaste();
				} else {
					partnerCasteText = any;
					setCaste();
				}
			} else {
				partnerCasteId = "";
				partnerCasteText = "";
				setCaste();
			}
		} catch (Exception exception) {
		}
	}

	/**
	 * Resolves a single religion id to its label. A religion of any also forces caste to any,
	 * since the caste menu needs one specific religion. setReligion then shows or clears the view.
	 */
	private void setSavedReligionId(ProfileDetails profileDetails) {
		try {
			if (!isNullOrEmpty(profileDetails.getPartnerReligion()) && isValid(profileDetails.getPartnerReligion())) {
				partnerReligionId = profileDetails.getPartnerReligion();
				if (!partnerReligionId.equals(Constants.anyId)) {
					partnerReligion = M4MApplication.getValue(getMaster().getReligions(), profileDetails.getPartnerReligion());
				} else {
					partnerReligion = any;
					partnerCasteId = Constants.anyId;
					partnerCasteText = any;
					setCaste();
				}
				setReligion();
			} else {
				partnerReligionId = "";
				partnerReligion = "";
				setReligion();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Mother tongue may hold several ids; each one is looked up in the master languages to build
	 * the comma-joined text.
	 */
	private void setSavedMotherTongue(ProfileDetails profileDetails) {
		try {
			if (!isNullOrEmpty(profileDetails.getPartnerMotherTongue()) && isValid(profileDetails.getPartnerMotherTongue())) {
				partnerMotherTongueId = profileDetails.getPartnerMotherTongue();
				partnerMotherTongue = M4MApplication.getListItemsInString(getMaster().getLanguages(), Arrays.asList(partnerMotherTongueId.split(",")));
				setMotherTongue();
			} else {
				partnerMotherTongueId = "";
				partnerMotherTongue = "";
				setMotherTongue();
			}
		} catch (Exception e) {
		}
	}


	/**
	 * Shows the caste text when both id and text are present, and otherwise clears both together
	 * with the view, so the pair is never half filled. Either way caste becomes clickable again,
	 * undoing the lock that a menu dismissal can set.
	 */
	private void setCaste() {
		try {
			if (!isNullOrEmpty(partnerCasteId) && !isNullOrEmpty(partnerCasteText)) {
				mCasteText.setText(partnerCasteText);
				isCasteClickable = true;
			} else {
				partnerCasteId = "";
				partnerCasteText = "";
				mCasteText.setText("");
				isCasteClickable = true;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Applies the same pairing rule as setCaste: a religion missing either its id or its text is
	 * cleared entirely.
	 */
	private void setReligion() {
		try {
			if (!isNullOrEmpty(partnerReligionId) && !isNullOrEmpty(partnerReligion)) {
				mReligionTextView.setText(partnerReligion);
			} else {
				mReligionTextView.setText("");
				partnerReligionId = "";
				partnerReligion = "";
			}
		} catch (Exception e) {

		}
	}

	private void setMotherTongue() {
		try {
			if (!isNullOrEmpty(partnerMotherTongueId) && !isNullOrEmpty(partnerMotherTongue)) {
				mMotherTextView.setText(partnerMotherTongue);

			} else {
				partnerMotherTongueId = "";
				partnerMotherTongue = "";
				mMotherTextView.setText("");
			}
		} catch (Exception e) {
		}
	}

	/**
	 * An anyId replaces the text with the any text. An empty id leaves the view untouched, so
	 * callers that clear the id must also clear mNativePlaceText themselves, as the menus do.
	 */
	private void setNativePlace() {
		try {
			if (!isNullOrEmpty(partnerBelongsId)) {
				if (partnerBelongsId.equals(Constants.anyId)) {
					partnerBelongsId = Constants.anyId;
					partnerBelongsText = any;
				}
				mNativePlaceText.setText(partnerBelongsText);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Runs only once. details may still be null here, in which case getMaster asks the application
	 * again.
	 */
	private void getAppcontroller() {
		if (appcontroller == null) {
			appcontroller = (M4MApplication) contextWeakReference.get();
			details = appcontroller.getMastersDetails();
		}
	}

	/**
	 * Pushes the loaded fields into the views. setGenderValues runs before setSavedAgeValues and
	 * seekBarListeners because both size the age bars from leftIndexAge. setLocationValues runs
	 * before setDistrictValues and decides whether the district field is visible at all.
	 */
	private void setSavedValues() {
		TextUtil.setText(fragmentWeakReference.get(), textviewHeading, R.string.about_preferred_partner);
		setGenderValues();
		setPhysicalStatus();
		setSavedAgeValues();
		seekBarListeners();
		setSavedHeightValues();
		initSpinners();
		setDiet();
		setEducation();
		setOccupation();
		setLocationValues();
		setDistrictValues();
		setMaritalStatustValues();
	}

	/**
	 * The any id is always shown as the local any text, whatever text was stored with it.
	 */
	private void setMaritalStatus() {
		try {
			if (partnerMaritalStatusId.equals(Constants.anyId)) {
				partnerMaritalStatusId = Constants.anyId;
				partnerMaritalStatusText = any;
			}
			marital_status_text.setText(partnerMaritalStatusText);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Empties the position lists. At startup they have just been created, so this leaves them
	 * empty.
	 */
	private void clearList() {
		try {
			caste_integerArray.clear();
			diet_integerArray.clear();
			education_integerArray.clear();
			occupation_integerArray.clear();
			districts_integerArray.clear();
			location_integerArray.clear();
			marital_integerArray.clear();
			nativeplace_integerArray.clear();

		}
		catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Shows the saved ages, or the defaults leftIndexAge and 80, and places the from bar at the
	 * age minus leftIndexAge. Example: with leftIndexAge 21 the bar runs from 0 to 59, and a saved
	 * "30" gives progress 9. A non-numeric saved age throws NumberFormatException, which is
	 * printed and skips the rest of this method, including the about-partner text.
	 */
	private void setSavedAgeValues() {
		try {
			if (partnerAgeFrom.trim().length() > 0) {
				age_from_text.setText(partnerAgeFrom);
			} else {
				age_from_text.setText(String.valueOf(leftIndexAge));
			}

			if (partnerAgeTo.trim().length() > 0) {
				age_to_text.setText(partnerAgeTo);
			} else {
				age_to_text.setText(String.valueOf(80));
			}
			age_from_seekbar.setMax(80 - leftIndexAge);
			age_from_seekbar.incrementProgressBy(1);
			if (partnerAgeFrom.length() > 0) {
				if (partnerAgeFrom.equalsIgnoreCase("80")) {
					age_from_seekbar.setProgress(80 - leftIndexAge);
				} else {
					age_from_seekbar.setProgress(Integer.valueOf(partnerAgeFrom) - leftIndexAge);
				}
			} else {
				age_from_seekbar.setProgress(0);
			}
			// The saved about-partner text is parsed as HTML, so tags in it become styling and
			// entities are decoded.
			more_about_partner_edit.setText(Html.fromHtml(aboutPartner_text));
		} catch (NumberFormatException ex) {
			ex.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds parallel key and label lists from the master height map and places both bars. A saved
	 * height that is not among the keys falls back to the first entry for from and to the last
	 * entry for to. The listeners react only to user drags, so setting progress in code does not
	 * change the stored indices.
	 */
	private void setSavedHeightValues() {
		try {
			if(getMaster()!=null) {
				Map<String, String> height = getMaster().getHeight();
				ArrayList<String> mData = new ArrayList<>();
				mDatHeightFromTo = new ArrayList<>();
				mData.addAll(height.values());
				mDatHeightFromTo.addAll(height.keySet());
				if (partnerHeightFrom.length() > 0) {
					// indexOf returns -1 for an unknown key, and Math.max turns that into the
					// first height.
					heightIndexFrom = Math.max(0, mDatHeightFromTo.indexOf(partnerHeightFrom));
				}

				height_from_seekbar.incrementProgressBy(3);
				height_from_seekbar.setProgress(heightIndexFrom);
				height_from_text.setText(mData.get(heightIndexFrom));
				height_from_seekbar.setMax(mData.size() - 1);

				height_from_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						if (fromUser) {
							height_from_text.setText(mData.get(progress));
							heightIndexFrom = progress;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}
				});

				// The default for the upper bound is the last entry, so an unsaved range covers
				// the whole height list.
				heightIndexTo = mData.size() - 1;
				if (partnerHeightTo.length() > 0) {
					int savedToIndex = mDatHeightFromTo.indexOf(partnerHeightTo);
					if (savedToIndex >= 0) {
						heightIndexTo = savedToIndex;
					}
				}
				height_to_seekbar.incrementProgressBy(3);
				height_to_seekbar.setProgress(heightIndexTo);
				height_to_text.setText(mData.get(heightIndexTo));
				height_to_seekbar.setMax(mData.size() - 1);

				height_to_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						if (fromUser) {
							height_to_text.setText(mData.get(progress));
							heightIndexTo = progress;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Caste needs both religion and mother tongue, and native place needs mother tongue, because
	 * their menus are filtered by those ids. When an id is missing, a snackbar asks for it instead
	 * of opening the menu.
	 */
	private void onClicks() {
		close.setOnClickListener(view -> finish());

		mSaveButton.setOnClickListener(view -> saveEditProfile());

		mMotherTextView.setOnClickListener(view -> menuStaticMultiMotherTongue());

		mReligionTextView.setOnClickListener(view -> menuReligionWithoutMotherTongue());


		mCasteText.setOnClickListener(view -> {
			if (!isNullOrEmpty(partnerReligionId) && !isNullOrEmpty(partnerMotherTongueId)) {
				menuCasteMenuMultiType();
			} else {
				showSnackbar(getResources().getString(R.string.no_caste_available_for_current_selection), true);
			}
		});
		mNativePlaceText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!isNullOrEmpty(partnerMotherTongueId)) {
					menuBelongsTo();
				} else {
					showSnackbar(getResources().getString(R.string.select_mother_tongue), true);
				}
			}
		});

		diet_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setDietAlert();
			}
		});

		marital_status_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				menuMaritalStatus();
			}
		});

		location_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				menuCountryLocation();
			}
		});
		location_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				menuCountryLocation();
			}
		});
		district_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				menuDistrictAlert();
			}
		});
	}

	/**
	 * Opens the dynamic multi-choice menu filtered by the chosen mother tongue, preselecting
	 * partnerBelongsId. A selection arrives as a map that trimMapItem reduces to "id" and "value"
	 * entries; an empty selection clears the field. When the menu closes with its flag false, the
	 * field shows the no-caste message and caste clicking is locked until setCaste or clearValues
	 * unlocks it.
	 */
	private void menuBelongsTo() {
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put(Constants.motherTounge, partnerMotherTongueId);
		MultiTypeDynamicMenu.newInstance(hashMap, new MultiTypeDynamicMenu.OnListSelectionListener() {
			@Override
			public void onDateSelectedMultiType(LinkedHashMap<String, String> items, boolean brahminItem) {
				if (items != null && items.size() > 0) {
					Map<String, String> trimedValue = trimMapItem(items);
					partnerBelongsId = trimedValue.get("id");
					partnerBelongsText = trimedValue.get("value");
					setNativePlace();
				} else {
					partnerBelongsId = "";
					partnerBelongsText = "";
					mNativePlaceText.setText("");
				}
			}

			@Override
			public void dynamicDialogDismiss(boolean brahminItem) {
				if (!brahminItem) {
					mNativePlaceText.setText(getResources().getString(R.string.no_caste_available_for_current_selection));
					partnerBelongsId = "";
					partnerBelongsText = "";
					isCasteClickable = false;
				}
			}
		}, 3016, partnerBelongsId, caste_check, true).show(getSupportFragmentManager(), "");
	}

	/**
	 * Any change of mother tongue, including clearing it, calls clearValues(5), because caste and
	 * native place were chosen for the old language.
	 */
	private void menuStaticMultiMotherTongue() {
		HashMap<String, String> hashMap = new HashMap<>();
		MultiTypeDynamicMenu.newInstance(hashMap, new MultiTypeDynamicMenu.OnListSelectionListener() {
			@Override
			public void onDateSelectedMultiType(LinkedHashMap<String, String> items, boolean brahminItem) {
				if (items != null && items.size() > 0) {
					Map<String, String> trimedValue = trimMapItem(items);
					partnerMotherTongueId = trimedValue.get("id");
					partnerMotherTongue = trimedValue.get("value");
					setMotherTongue();

					clearValues(5);
				} else {
					partnerMotherTongueId = "";
					partnerMotherTongue = "";
					mMotherTextView.setText("");
					clearValues(5);
				}
			}

			@Override
			public void dynamicDialogDismiss(boolean brahminItem) {

			}
		}, 3017, partnerMotherTongueId, caste_check, false).show(getSupportFragmentManager(), "");
	}

	/**
	 * The chosen countries go through setLocationValues, which also shows or hides the district
	 * field. Districts picked earlier are left as they are.
	 */
	private void menuCountryLocation() {
		HashMap<String, String> hashMap = new HashMap<>();
		MultiTypeDynamicMenu.newInstance(hashMap, new MultiTypeDynamicMenu.OnListSelectionListener() {
			@Override
			public void onDateSelectedMultiType(LinkedHashMap<String, String> items, boolean brahminItem) {
				if (items != null && items.size() > 0) {
					Map<String, String> trimedValue = trimMapItem(items);
					partnerLocationId = trimedValue.get("id");
					partnerLocation = trimedValue.get("value");
					setLocationValues();
				} else {
					partnerLocationId = "";
					partnerLocation = "";
					setLocationValues();
				}
			}

			@Override
			public void dynamicDialogDismiss(boolean brahminItem) {

			}
		}, 3022, partnerLocationId, caste_check, true).show(getSupportFragmentManager(), "");
	}

	/**
	 * The district input is visible only when the location id list contains
	 * Constants.IndiaCountryCode, and an empty location always hides it.
	 */
	private void setLocationValues() {
		if (!isNullOrEmpty(partnerLocation) && !isNullOrEmpty(partnerLocationId)) {
			if (partnerLocationId.contains(Constants.IndiaCountryCode)) {
				district_layout.setVisibility(View.VISIBLE);
			} else {
				district_layout.setVisibility(View.GONE);
			}
			location_text.setText(partnerLocation);
		} else {
			location_text.setText("");
			district_layout.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows districts only when both the id and the text are present; otherwise the view is
	 * blanked while the fields stay as they are.
	 */
	private void setDistrictValues() {
		if (!isNullOrEmpty(partnerDistrictId) && !isNullOrEmpty(partnerDistrictText)) {
			district_text.setText(partnerDistrictText);
		} else {
			district_text.setText("");
		}
	}
	private void setMaritalStatustValues() {
		if (!isNullOrEmpty(partnerMaritalStatusId) && !isNullOrEmpty(partnerMaritalStatusText)) {
			marital_status_text.setText(partnerMaritalStatusText);
		} else {
			marital_status_text.setText("");
		}
	}

	private void motherTongueSingleSelection() {
		BottomListMenu.newInstance((title, listId, selectId) -> {
			partnerMotherTongue = listId;
			partnerMotherTongueId = selectId;
			setMotherTongue();
			clearValues(5);
		}, getMaster().getLanguages(), 5, mMotherTextView.getText().toString(), true).show(getSupportFragmentManager(), "");
	}


	/**
	 * Single-choice religion list. A new religion clears caste through clearValues(6001). If the
	 * new religion is anyId, caste is then set to any, so the later save sends "-1" for caste and
	 * asks for no caste choice.
	 */
	private void menuReligionWithoutMotherTongue() {
		if (getMaster().getReligions() != null) {
			BottomListMenu.newInstance((title, listId, selectId) -> {
				partnerReligion = listId;
				partnerReligionId = selectId;
				setReligion();
				clearValues(6001);
				if (partnerReligionId.equals(Constants.anyId)) {
					partnerCasteId = Constants.anyId;
					partnerCasteText = any;
					setCaste();
				}
			}, getMaster().getReligions(), 2, mReligionTextView.getText().toString(), true).show(getSupportFragmentManager(), "");
		}
	}

	/**
	 * False after a caste or native-place menu reported that no castes exist for the current
	 * choice. Then the caste menu does not open, and saveEditProfile sends caste as "-1" instead
	 * of asking for one. setCaste and clearValues set it back to true.
	 */
	private boolean isCasteClickable = true;

	/**
	 * Opens the caste menu filtered by mother tongue and religion, preselecting the current caste
	 * ids. If either id is invalid, an error is shown on each field that needs fixing instead. A
	 * selection also copies the menu's flag into caste_check, which becomes partnerCastePriority
	 * on save.
	 */
	private void menuCasteMenuMultiType() {
		if (!isInvalidValue(partnerReligionId) && !isInvalidValue(partnerMotherTongueId)) {
			if (isCasteClickable) {
				setTextInputError(true, mInputLayoutReligion, "");
				HashMap<String, String> hashMap = new HashMap<>();
				hashMap.put(Constants.motherTounge, partnerMotherTongueId);
				hashMap.put("religion", partnerReligionId);
				MultiTypeDynamicMenu.newInstance(hashMap, new MultiTypeDynamicMenu.OnListSelectionListener() {
					@Override
					public void onDateSelectedMultiType(LinkedHashMap<String, String> items, boolean brahminItem) {
						if (items != null && items.size() > 0) {
							Map<String, String> trimedValue = trimMapItem(items);
							partnerCasteId = trimedValue.get("id");
							partnerCasteText = trimedValue.get("value");
							caste_check = brahminItem;
							setCaste();
						} else {
							partnerCasteId = "";
							partnerCasteText = "";
							caste_check = brahminItem;
							setCaste();
						}
					}

					@Override
					public void dynamicDialogDismiss(boolean brahminItem) {
						// A false flag on dismissal means there is no caste list for this
						// combination: the field shows a message, the pair is cleared and clicking
						// is locked.
						if (!brahminItem) {
							setTextInputError(false, mInputLayoutCaste, "");
							mCasteText.setText(getResources().getString(R.string.no_caste_available_for_current_selection));
							partnerCasteId = "";
							partnerCasteText = "";
							isCasteClickable = false;
						}
					}
				}, 3015, partnerCasteId, caste_check, true).show(getSupportFragmentManager(), "");
			}
		} else if (isInvalidValue(partnerMotherTongueId) && isInvalidValue(partnerReligionId)) {
			setEmptyError(partnerMotherTongueId, mInputLayoutMotherTongue, getResources().getString(R.string.select_mother_tongue));
			setEmptyError(partnerReligionId, mInputLayoutReligion, getResources().getString(R.string.select_religion));
		} else if (isInvalidValue(partnerMotherTongueId)) {
			setEmptyError(partnerMotherTongueId, mInputLayoutMotherTongue, getResources().getString(R.string.select_mother_tongue));
		} else if (isInvalidValue(partnerReligionId)) {
			setEmptyError(partnerReligionId, mInputLayoutReligion, getResources().getString(R.string.select_religion));
		}
	}

	private void setNativeAlert() {
		Map<String, String> state = getMaster().getDistrictsAll().get(partnerMotherTongueId);
		if (getMaster().getMaritalStatus() != null) {
			BottomMultipleListMenu.newInstance(map -> {
				if (map != null && map.size() > 0) {
					Map<String, String> trimedValue = trimMapItem(map);
					partnerBelongsId = trimedValue.get("id");
					partnerBelongsText = trimedValue.get("value");
					setNativePlace();
				} else {
					partnerBelongsId = "";
					partnerBelongsText = "";
					mNativePlaceText.setText("");
				}
			}, state, 3012, mNativePlaceText.getText().toString()).show(getSupportFragmentManager(), "");
		}

	}

	/**
	 * Type 5 follows a mother tongue change and clears caste and native place. Type 6001 follows a
	 * religion change and clears only caste. Any other value does nothing. Both types unlock caste
	 * clicking, since the new choice may have castes.
	 */
	private void clearValues(int type) {
		if (type == 5) {
			partnerCasteText = "";
			partnerCasteId = "";

			partnerBelongsId = "";
			partnerBelongsText = "";
			mNativePlaceText.setText("");
			mCasteText.setText("");
			isCasteClickable = true;
		}
		if (type == 6001) {
			partnerCasteText = "";
			partnerCasteId = "";
			mCasteText.setText("");
			isCasteClickable = true;
		}
	}

	/**
	 * Must run before getSavedUserdata, whose setters write into these views.
	 */
	private void initViews() {
		mProgress = findViewById(R.id.progress);

		// Text InputEditText
		partner_occupation_text = findViewById(R.id.partner_occupation_text);
		partner_education_text = findViewById(R.id.partner_education_text);
		location_text = findViewById(R.id.location_text);
		marital_status_text = findViewById(R.id.marital_status_text);
		mNativePlaceText = findViewById(R.id.native_place_text);
		more_about_partner_edit = findViewById(R.id.more_about_partner_edit);

		textviewHeading = findViewById(R.id.textviewHeading);
		close = findViewById(R.id.close);
		height_from_seekbar = findViewById(R.id.height_from_seekbar);
		height_from_text = findViewById(R.id.height_from_text);
		height_to_seekbar = findViewById(R.id.height_to_seekbar);
		height_to_text = findViewById(R.id.height_to_text);
		age_from_seekbar = findViewById(R.id.age_from_seekbar);
		age_from_text = findViewById(R.id.age_from_text);
		age_to_seekbar = findViewById(R.id.age_to_seekbar);
		age_to_text = findViewById(R.id.age_to_text);

		mMotherTextView = findViewById(R.id.mother_tongue_spinner);
		mReligionTextView = findViewById(R.id.religion_spinner);
		district_layout = findViewById(R.id.district_layout);
		physical_status = findViewById(R.id.physical_status);
		district_text = findViewById(R.id.district_text);

		mCasteText = findViewById(R.id.caste_text);
		diet_text = findViewById(R.id.diet_text);

		mSaveButton = findViewById(R.id.okbutton);
		mInputLayoutMotherTongue = findViewById(R.id.InputLayoutMotherTongue);
		mInputLayoutReligion = findViewById(R.id.InputLayoutReligion);
		mInputLayoutCaste = findViewById(R.id.InputLayoutCaste);
	}

	/**
	 * Reads the gender from the cached statistics: "m", in any letter case, gives a lowest age of
	 * 18, and anything else gives 21. With no statistics or no contact, the default of 18 stays. A
	 * null gender throws inside the try, which also keeps 18.
	 */
	private void setGenderValues() {
		try {
			StatisticsGson stats = M4MApplication.statisticsGson;
			if (stats != null) {
				StatisticsGson.Statistics statistics = stats.getStatistics();
				if (statistics != null) {
					if (statistics.getContact() != null) {
						if ((statistics.getContact().getGender().equalsIgnoreCase("m"))) {
							leftIndexAge = 18;
						} else {
							leftIndexAge = 21;
						}
					}
				}
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Registers the from listener, sizes and places the to bar, then registers its listener. The
	 * to bar is placed the same way as the from bar in setSavedAgeValues but defaults to the top,
	 * 80 minus leftIndexAge. Each step has its own try, so a bad saved age skips only the to bar's
	 * progress.
	 */
	private void seekBarListeners() {
		try {
			age_from_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					if (fromUser) {
						// Progress is an offset from leftIndexAge. With 21 as the base, progress 9
						// shows 30, and the end of the bar shows 80.
						int incrementValue = leftIndexAge + progress;
						if (incrementValue == 80) {
							TextUtil.setText(fragmentWeakReference.get(), age_from_text, "80");
						} else {
							age_from_text.setText(String.valueOf(incrementValue));
						}
					}
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			age_to_seekbar.incrementProgressBy(1);
			age_to_seekbar.setMax(80 - leftIndexAge);
			if (partnerAgeTo.length() > 0) {
				if (partnerAgeTo.equalsIgnoreCase("80")) {
					age_to_seekbar.setProgress(80 - leftIndexAge);
				} else {
					age_to_seekbar.setProgress(Integer.valueOf(partnerAgeTo) - leftIndexAge);
				}
			} else {
				age_to_seekbar.setProgress(80 - leftIndexAge);
			}
		} catch (NumberFormatException ex) {
			ex.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			age_to_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					if (fromUser) {
						int incrementValue = leftIndexAge + progress;
						if (incrementValue == 80) {
							TextUtil.setText(fragmentWeakReference.get(), age_to_text, "80");
						} else {
							age_to_text.setText(String.valueOf(incrementValue));
						}
					}
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps a saved "2" to the disabled button, "1" to normal, and anything else, including empty,
	 * to any. saveEditProfile reverses this mapping into "2", "1" or "-1".
	 */
	private void setPhysicalStatus() {
		try {
			if (partnerPhysicalStatus.equalsIgnoreCase("2")) {
				physical_status.check(R.id.disabled);
			} else if (partnerPhysicalStatus.equalsIgnoreCase("1")) {
				physical_status.check(R.id.normal);
			} else {
				physical_status.check(R.id.any);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initSpinners() {
		try {
			religion_array = new ArrayList<>();
			mReligionSpinner = new ArrayAdapter<>(this, R.layout.spinner_text, religion_array);
			mReligionSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			religionPosition = new ArrayList<>();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Multi-choice marital-status menu preselecting partnerMaritalStatusId. An empty selection
	 * clears both halves of the pair.
	 */
	private void menuMaritalStatus() {
		HashMap<String, String> hashMap = new HashMap<>();
		MultiTypeDynamicMenu.newInstance(hashMap, new MultiTypeDynamicMenu.OnListSelectionListener() {
			@Override
			public void onDateSelectedMultiType(LinkedHashMap<String, String> items, boolean brahminItem) {
				if (items != null && items.size() > 0) {
					Map<String, String> trimedValue = trimMapItem(items);
					partnerMaritalStatusId = trimedValue.get("id");
					partnerMaritalStatusText = trimedValue.get("value");
					setMaritalStatustValues();
				} else {
					partnerMaritalStatusId = "";
					partnerMaritalStatusText = "";
					setMaritalStatustValues();
				}
			}

			@Override
			public void dynamicDialogDismiss(boolean brahminItem) {

			}
		}, 3024, partnerMaritalStatusId, caste_check, false).show(getSupportFragmentManager(), "");
	}

	/**
	 * Shows the saved occupation text and turns its comma-separated labels back into master keys,
	 * so the grouping screen opens with those keys checked. Labels are trimmed and matched against
	 * the master values; unknown labels, such as the any text, add nothing, and a key is added
	 * only once. Example: "Doctor, Teacher" with master {"4":"Doctor","9":"Teacher"} yields keys 4
	 * and 9.
	 */
	private void setOccupation() {
		try {
			partner_occupation_text.setText(partnerOccupation);
			if (getMaster() != null) {
				if (getMaster().getOccupation() != null) {
					Map<String, String> map = getMaster().getOccupation();
					ArrayList<String> values = new ArrayList<>();
					ArrayList<String> keys = new ArrayList<>();

					values.addAll(map.values());
					keys.addAll(map.keySet());
					if (checkedOccupationList == null) {
						checkedOccupationList = new ArrayList<>();
					}
					// The key and value lists line up because both come from the same map, so the
					// index of a label is the index of its key.
					if (keys.size() == values.size()) {
						if (partnerOccupation != null && partnerOccupation.length() > 0) {
							String[] array = partnerOccupation.split(",");
							if (array != null && array.length > 0) {
								for (String list : array) {
									if (list != null) {
										int indexValue = values.indexOf(list.trim());
										if (indexValue >= 0 && indexValue < keys.size()) {
											String key = keys.get(indexValue);
											if (!checkedOccupationList.contains(key)) {
												checkedOccupationList.add(key);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			partner_occupation_text.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showGroupingPage(2);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Applies the same label-to-key mapping as setOccupation, into checkedEducationList, and opens
	 * the grouping screen with request code 1.
	 */
	private void setEducation() {
		try {
			partner_education_text.setText(partnerEducation);
			if (getMaster() != null) {
				if (getMaster().getEducation() != null) {
					Map<String, String> map = getMaster().getEducation();
					ArrayList<String> values = new ArrayList<>();
					ArrayList<String> keys = new ArrayList<>();

					values.addAll(map.values());
					keys.addAll(map.keySet());

					if (checkedEducationList == null) {
						checkedEducationList = new ArrayList<>();
					}
					if (keys.size() == values.size()) {
						if (partnerEducation != null && partnerEducation.length() > 0) {
							String[] array = partnerEducation.split(",");
							if (array != null && array.length > 0) {
								for (String list : array) {
									if (list != null) {
										int indexValue = values.indexOf(list.trim());
										if (indexValue >= 0 && indexValue < keys.size()) {
											String key = keys.get(indexValue);
											if (!checkedEducationList.contains(key)) {
												checkedEducationList.add(key);
											}
										}
									}
								}
							}
						}
					}
				}
			}

			partner_education_text.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showGroupingPage(1);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * The any id is always shown as the local any text, whatever text was stored with it.
	 */
	private void setDiet() {
		try {
			if (partnerDietId.equals(Constants.anyId)) {
				partnerDietId = Constants.anyId;
				partnerDietText = any;
			}
			diet_text.setText(partnerDietText);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the multiple-choice diet list, preselected from the text currently shown. The returned
	 * map is reduced to an "id" and "value" pair and shown through setDiet. Nothing opens when the
	 * master diet list is missing.
	 */
	public void setDietAlert() {
		if (getMaster().getDiet() != null) {
			BottomMultipleListMenu.newInstance(map -> {
				if (map != null && map.size() > 0) {
					Map<String, String> trimedValue = trimMapItem(map);
					partnerDietId = trimedValue.get("id");
					partnerDietText = trimedValue.get("value");
					setDiet();
				} else {
					partnerDietId = "";
					partnerDietText = "";
					setDiet();
				}
			}, getMaster().getDiet(), 7003, diet_text.getText().toString()).show(getSupportFragmentManager(), "");
		}
	}

	/**
	 * Starts the grouping screen for education (1) or occupation (2), passing the current keys,
	 * the priority flag, and ANY_ITEMS when the field shows the any text. The same code is sent
	 * both as an extra and as the request code, so onActivityResult knows which field to update.
	 */
	private void showGroupingPage(int requestCode) {
		Intent intent = new Intent(this, EducationGroupActivity.class);
		if (requestCode == 1) {
			if (partner_education_text.getText().toString().trim().equalsIgnoreCase(any)) {
				intent.putExtra("ANY_ITEMS", true);
			}
			intent.putStringArrayListExtra("CHECKED_ITEMS", checkedEducationList);
			intent.putExtra("PRIORITY_VALUE", educ_check);
		} else if (requestCode == 2) {
			if (partner_occupation_text.getText().toString().trim().equalsIgnoreCase(any)) {
				intent.putExtra("ANY_ITEMS", true);
			}
			intent.putStringArrayListExtra("CHECKED_ITEMS", checkedOccupationList);
			intent.putExtra("PRIORITY_VALUE", occup_check);
		}
		intent.putExtra("SHOW_PRIORITY", true);
		intent.putExtra("requestCode", requestCode);
		startActivityForResult(intent, requestCode);
	}

	/**
	 * Only OK results that carry data change anything. The checked list is rebuilt from
	 * CHECKED_ITEMS and the shown text from the master labels, joined by commas. When ANY_ITEMS is
	 * set, the list stays empty and the text becomes any, which saveEditProfile then sends as
	 * "-1". Example: keys "3" and "7" with labels "BE" and "MBA" give "BE,MBA,", which is trimmed
	 * to "BE,MBA".
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Skips all updates once the activity is closing.
		if (!isFinishing()) {
			if (resultCode == Activity.RESULT_OK) {
				if (requestCode == 1) {
					if (getMaster() != null) {
						if (getMaster().getEducation() != null) {
							Map<String, String> map = getMaster().getEducation();
							String educationTextValue = "";
							if (intent != null) {
								if (checkedEducationList == null) {
									checkedEducationList = new ArrayList<>();
								} else {
									checkedEducationList.clear();
								}
								// The priority flag is replaced even when the user chose any.
								educ_check = intent.getBooleanExtra("PRIORITY_VALUE", false);
								if (intent.getBooleanExtra("ANY_ITEMS", false)) {
									educationTextValue = any;
								} else {
									checkedEducationList.addAll(intent.getStringArrayListExtra("CHECKED_ITEMS"));
									Iterator<String> iterator = checkedEducationList.iterator();
									while (iterator.hasNext()) {
										String values = iterator.next();
										educationTextValue += map.get(values) + ",";
									}
									if (educationTextValue.length() > 0) {
										if (educationTextValue.charAt(educationTextValue.length() - 1) == ',') {
											educationTextValue = educationTextValue.substring(0, educationTextValue.length() - 1);
										}
									}
								}
								partner_education_text.setText(educationTextValue);
							}
						}
					}
				} else if (requestCode == 2) {
					if (getMaster() != null) {
						if (getMaster().getOccupation() != null) {
							Map<String, String> map = getMaster().getOccupation();
							String occupationTextValue = "";
							if (intent != null) {
								if (checkedOccupationList == null) {
									checkedOccupationList = new ArrayList<>();
								} else {
									checkedOccupationList.clear();
								}
								occup_check = intent.getBooleanExtra("PRIORITY_VALUE", false);
								if (intent.getBooleanExtra("ANY_ITEMS", false)) {
									occupationTextValue = any;
								} else {
									checkedOccupationList.addAll(intent.getStringArrayListExtra("CHECKED_ITEMS"));
									Iterator<String> iterator = checkedOccupationList.iterator();
									while (iterator.hasNext()) {
										String values = iterator.next();
										occupationTextValue += map.get(values) + ",";
									}
									if (occupationTextValue.length() > 0) {
										if (occupationTextValue.charAt(occupationTextValue.length() - 1) == ',') {
											occupationTextValue = occupationTextValue.substring(0, occupationTextValue.length() - 1);
										}

									}
								}
								partner_occupation_text.setText(occupationTextValue);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Multi-choice district menu preselecting partnerDistrictId. An empty selection clears both
	 * halves of the pair.
	 */
	private void menuDistrictAlert() {
		HashMap<String, String> hashMap = new HashMap<>();
		MultiTypeDynamicMenu.newInstance(hashMap, new MultiTypeDynamicMenu.OnListSelectionListener() {
			@Override
			public void onDateSelectedMultiType(LinkedHashMap<String, String> items, boolean brahminItem) {
				if (items != null && items.size() > 0) {
					Map<String, String> trimedValue = trimMapItem(items);
					partnerDistrictId = trimedValue.get("id");
					partnerDistrictText = trimedValue.get("value");
					setDistrictValues();
				} else {
					partnerDistrictId = "";
					partnerDistrictText = "";
					setDistrictValues();
				}
			}

			@Override
			public void dynamicDialogDismiss(boolean brahminItem) {

			}
		}, 3023, partnerDistrictId, caste_check, true).show(getSupportFragmentManager(), "");
	}

	private void setDistrictspopUp() {
		Map<String, String> location_map = getMaster().getLocations();
		ArrayList<String> locations = new ArrayList<>();
		locations.addAll(location_map.values());
		final CharSequence[] lang = locations.toArray(new CharSequence[locations.size()]);
		checkedItemsDistricts = new boolean[locations.size()];

		if (districts_checkedArray != null && districts_checkedArray.size() > 0) {
			for (int i = 0; i < districts_checkedArray.size(); i++) {
				int key = districts_checkedArray.keyAt(i);
				if (districts_checkedArray.get(key))
					checkedItemsDistricts[key] = true;
			}
		} else {
			if (partnerDistrictText.length() > 0) {
				String[] mArray = partnerDistrictText.split(",");
				if (mArray.length > 0) {
					for (int i = 0; i < mArray.length; i++) {
						for (int j = 0; j < locations.size(); j++) {
							if (locations.get(j).trim().equalsIgnoreCase(mArray[i].trim())) {
								districts_integerArray.add(j);
								checkedItemsDistricts[j] = true;
							}
						}
					}
				}
			}
		}
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(AboutPreferredPartnerEdit_.this);
		alertBuilder.setTitle(select);
		alertBuilder.setMultiChoiceItems(lang, checkedItemsDistricts, new DialogInterface.OnMultiChoiceClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int indexSelected, boolean isChecked) {

			}
		});
		alertBuilder.setPositiveButton(getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				districts_integerArray.clear();
				districts_checkedArray = alertChannelDistricts.getListView().getCheckedItemPositions();
				String districtLabels = "";
				if (districts_checkedArray != null && districts_checkedArray.size() > 0) {
					for (int i = 0; i < districts_checkedArray.size(); i++) {
						int key = districts_checkedArray.keyAt(i);
						if (districts_checkedArray.get(key)) {
							districts_integerArray.add(key);
							districtLabels += locations.get(key) + ",";
						}

					}
				}
				if (districtLabels.length() > 0) {
					if (districtLabels.charAt(districtLabels.length() - 1) == ',') {
						districtLabels = districtLabels.substring(0, districtLabels.length() - 1);
					}
				}
				district_text.setText(districtLabels);
				dialog.dismiss();
			}
		});
		alertBuilder.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alertChannelDistricts = alertBuilder.create();
		alertChannelDistricts.show();
	}

	/**
	 * Validates the form and builds the request map. Every check runs so that all errors show at
	 * once; checkFlag records any failure, and the post is made only if it stays true.
	 * Multi-valued fields go under indexed keys such as partnerCaste[0] and partnerCaste[1], and
	 * "no restriction" goes under the bare key with "-1". Without a network connection, only a
	 * toast is shown.
	 */
	private void saveEditProfile() {
		try {

			if (appcontroller.CheckNetWorkConnection()) {
				boolean checkFlag = true;
				Map<String, String> map = new HashMap<>();

				String fromHeight = "", toHeight = "";
				// mDatHeightFromTo is null when no master data was present. The heights then stay
				// empty and the range check is skipped.
				if (mDatHeightFromTo != null) {
					fromHeight = mDatHeightFromTo.get(heightIndexFrom);
				}
				if (mDatHeightFromTo != null) {
					toHeight = mDatHeightFromTo.get(heightIndexTo);
				}

				if (fromHeight.length() > 0 && toHeight.length() > 0) {
					// Height keys are compared as integers. A non-numeric key throws
					// NumberFormatException, which the outer catch prints, and nothing is posted.
					if (Integer.valueOf(fromHeight) > Integer.valueOf(toHeight)) {
						checkFlag = false;
						showSnackbar(getResources().getString(R.string.partner_to_height_should_greater_than_from), true);
					}
				}

				String fromAge = "", toAge = "";
				if (age_from_text != null && age_from_text.getText() != null) {
					fromAge = age_from_text.getText().toString();
				}
				if (age_to_text != null && age_to_text.getText() != null) {
					toAge = age_to_text.getText().toString();
				}

				// Both age texts are required. The comparison uses their numbers, so a range of 35
				// to 30 is rejected.
				if (fromAge.length() > 0 && toAge.length() > 0) {
					if (fromAge.equalsIgnoreCase("80")) {
						fromAge = "80";
					}
					if (toAge.equalsIgnoreCase("80")) {
						toAge = "80";
					}
					// compared without "+"; the texts are sent as shown
					String fromAgeValue = fromAge.replace("+", "").trim();
					String toAgeValue = toAge.replace("+", "").trim();
					if (Integer.valueOf(fromAgeValue) > Integer.valueOf(toAgeValue)) {
						checkFlag = false;
						showSnackbar(getResources().getString(R.string.partner_to_age_should_greater_than_from), true);
					}
				} else {
					checkFlag = false;
					showSnackbar(getResources().getString(R.string.please_specify_agepref), true);
				}

				// Stays "-1" unless the normal or disabled button is checked.
				String physicalStatus_value = "-1";
				if (physical_status != null) {
					if (physical_status.getCheckedButtonId() == R.id.normal) {
						physicalStatus_value = "1";
					} else if (physical_status.getCheckedButtonId() == R.id.disabled) {
						physicalStatus_value = "2";
					}
				}

				String aboutMe = "";
				if (more_about_partner_edit != null && more_about_partner_edit.getText() != null) {
					aboutMe = more_about_partner_edit.getText().toString();
				}

				map.put("partnerPhysicalStatus", physicalStatus_value);
				map.put("access_token", appcontroller.getAccessToken());
				map.put("section", "preferredPartner");
				// partnerHeightFrom is left out when empty, while partnerHeightTo is always put,
				// possibly as an empty string.
				if (fromHeight.trim().length() > 0) {
					map.put("partnerHeightFrom", fromHeight);
				}
				map.put("partnerHeightTo", toHeight);
				map.put("partnerAgeFrom", fromAge.equals("80") ? "80" : fromAge);
				map.put("partnerAgeTo", toAge.equals("80") ? "80" : toAge);

				if (!isNullOrEmpty(partnerMotherTongueId)) {
					inputErrorClear(mInputLayoutMotherTongue);
					map.put("partnerMotherTongue", partnerMotherTongueId);
				} else {
					checkFlag = false;
					inputError(mInputLayoutMotherTongue, getResources().getString(R.string.select_mother_tongue));
				}
				if (!isNullOrEmpty(partnerReligionId)) {
					inputErrorClear(mInputLayoutReligion);
					map.put("partnerReligion", partnerReligionId);
				} else {
					checkFlag = false;
					inputError(mInputLayoutReligion, getResources().getString(R.string.please_enter_your_religion));
				}

				// caste_check becomes partnerCastePriority. Only with "yes" is
				// partnerCastePriorityValue added, built by the application helper from the split
				// caste ids.
				String casteCheck = caste_check ? "yes" : "no";
				map.put("partnerCastePriority", casteCheck);
				// Caste has three outcomes. Specific ids are sent indexed. anyId sends "-1". An
				// empty caste is an error only while religion and mother tongue are set and caste
				// is still clickable; otherwise it is sent as "-1".
				if (!isNullOrEmpty(partnerCasteId) && !partnerCasteId.equals(Constants.anyId)) {
					inputErrorClear(mInputLayoutCaste);
					String[] castIdArray = partnerCasteId.split(",");
					String mCastePriorityValue = "";
					for (int i = 0; i < castIdArray.length; i++) {
						mCastePriorityValue += castIdArray[i] + ",";
						map.put("partnerCaste[" + i + "]", castIdArray[i].trim());
					}
					if (casteCheck.equalsIgnoreCase("yes")) {
						map.put("partnerCastePriorityValue", M4MApplication.getListItemsInString(Arrays.asList(partnerCasteId.split(","))));
					}
				} else {
					if (!isNullOrEmpty(partnerCasteId) && partnerCasteId.equals(Constants.anyId)) {
						inputErrorClear(mInputLayoutCaste);
						map.put("partnerCaste[]", "-1");
					} else if (!isNullOrEmpty(partnerReligionId) && !isNullOrEmpty(partnerMotherTongueId) && isCasteClickable) {
						checkFlag = false;
						inputError(mInputLayoutCaste, getResources().getString(R.string.please_enter_caste));
					} else {
						map.put("partnerCaste[]", "-1");
					}
				}
				// Diet is optional: with no id, nothing is sent for it.
				if (!isNullOrEmpty(partnerDietId)) {
					if (partnerDietId.equals(Constants.anyId)) {
						map.put("partnerDiet[]", "-1");
					} else {
						List<String> mMully = Arrays.asList(partnerDietId.split(","));
						for (int i = 0; i < mMully.size(); i++)
							map.put("partnerDiet[" + i + "]", mMully.get(i).trim());
					}
				}

				String educationCheck = educ_check ? "yes" : "no";
				map.put("partnerEducationPriority", educationCheck);
				// Education keys go under partnerEducation[i]. With priority on,
				// partnerEducationPriorityValue holds the same keys comma-joined, for example
				// "3,7". With no keys, the bare key gets "-1" when the field shows the any text,
				// and an empty string otherwise.
				if (checkedEducationList != null && checkedEducationList.size() > 0) {
					String mEducationPriorityValue = "";
					for (int i = 0; i < checkedEducationList.size(); i++) {
						mEducationPriorityValue += checkedEducationList.get(i).trim() + ",";
						map.put("partnerEducation[" + i + "]", checkedEducationList.get(i).trim());
					}
					if (educationCheck.equalsIgnoreCase("yes")) {
						if (mEducationPriorityValue.endsWith(",")) {
							map.put("partnerEducationPriorityValue", mEducationPriorityValue.substring(0, mEducationPriorityValue.length() - 1));
						}
					}
				} else {
					if (partner_education_text.getText().toString().trim().equalsIgnoreCase(any)) {
						map.put("partnerEducation[]", "-1");
					} else {
						map.put("partnerEducation[]", "");
					}
				}

				String occupationCheck = occup_check ? "yes" : "no";
				map.put("partnerOccupationPriority", occupationCheck);
				// Occupation follows the same rules as education, under the partnerOccupation
				// keys.
				if (checkedOccupationList != null && checkedOccupationList.size() > 0) {
					String mOccupationPriorityValue = "";
					for (int i = 0; i < checkedOccupationList.size(); i++) {
						mOccupationPriorityValue += checkedOccupationList.get(i) + ",";
						map.put("partnerOccupation[" + i + "]", checkedOccupationList.get(i).trim());
					}
					if (occupationCheck.equalsIgnoreCase("yes")) {
						if (mOccupationPriorityValue.endsWith(",")) {
							map.put("partnerOccupationPriorityValue", mOccupationPriorityValue.substring(0, mOccupationPriorityValue.length() - 1));
						}
					}
				} else {
					if (partner_occupation_text.getText().toString().toLowerCase().trim().equalsIgnoreCase(any)) {
						map.put("partnerOccupation[]", "-1");
					} else
						map.put("partnerOccupation[]", "");
				}

				// Location ids are sent indexed. Districts are added only when the location ids
				// contain "101": indexed when chosen, or "-1" under partnerDistrict when none are.
				// With no location at all, "-1" is sent.
				if (!isNullOrEmpty(partnerLocationId)) {
					String[] locIdArray = partnerLocationId.split(",");
					for (int i = 0; i < locIdArray.length; i++) {
						map.put("partnerLocation[" + i + "]", locIdArray[i].trim());
					}
					if (partnerLocationId.contains("101")) {
						String[] dsrtIdArray = partnerDistrictId.split(",");
						if (!isNullOrEmpty(partnerDistrictId)) {
							for (int i = 0; i < dsrtIdArray.length; i++) {
								map.put("partnerDistrict[" + i + "]", dsrtIdArray[i].trim());
							}
						} else {
							map.put("partnerDistrict", "-1");
						}
					}

				} else {
					map.put("partnerLocation[]", "-1");
				}
				
				// Marital status, and native place below, follow the diet pattern: omitted when
				// empty, "-1" for anyId, and indexed otherwise.
				if (!isNullOrEmpty(partnerMaritalStatusId)) {
					if (partnerMaritalStatusId.equals(Constants.anyId)) {
						map.put("partnerMaritalStatus[]", "-1");
					} else {
						List<String> mMully = Arrays.asList(partnerMaritalStatusId.split(","));
						for (int i = 0; i < mMully.size(); i++)
							map.put("partnerMaritalStatus[" + i + "]", mMully.get(i).trim());
					}
				}
				
				if (!isNullOrEmpty(partnerBelongsId)) {
					if (partnerBelongsId.equals(Constants.anyId)) {
						map.put("partnerBelongsTo[]", "-1");
					} else {
						List<String> mMully = Arrays.asList(partnerBelongsId.split(","));
						for (int i = 0; i < mMully.size(); i++)
							map.put("partnerBelongsTo[" + i + "]", mMully.get(i).trim());
					}
				}
				
				map.put("aboutPartner", aboutMe);
				// The progress bar stays up until editsuccess or editerror hides it. Those
				// callbacks reach this activity through fragmentWeakReference.
				if (checkFlag) {
					showProgress();
					appcontroller.postEditCall(map, "loginNew", fragmentWeakReference.get());
				}

			} else {
				Toast.makeText(AboutPreferredPartnerEdit_.this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();

		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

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
	 * Shows the server message from info, or from success when info is absent, then returns
	 * RESULT_OK and closes the screen. This happens even when the callback object is null.
	 */
	@Override
	public void editsuccess(PostCallback gsonSucess, String responseType) {
		hideProgress();
		if (gsonSucess != null) {
			ErrorData message = gsonSucess.getInfo();
			if (message == null) {
				message = gsonSucess.getSuccess();
			}
			if (message != null) {
				if (message.getMessage() != null) {
					showToast(message.getMessage().toString());
				}
			}
		}
		setResult(Activity.RESULT_OK);
		finish();
	}

	/**
	 * Starts from a generic message and replaces it only with a message whose code is 402. That
	 * message comes from info, or from success when info is absent, or from error when the chosen
	 * entry is missing or has no message. The screen stays open so the user can correct the form.
	 */
	@Override
	public void editerror(PostCallback gSonError, String responseType) {
		hideProgress();
		String errorAlertStr = getResources().getString(R.string.unable_to_process);
		if (gSonError != null) {
			ErrorData message = gSonError.getInfo();
			if (message == null) {
				message = gSonError.getSuccess();
			}
			if (message != null && message.getMessage() != null) {
				if (message.getCode() == 402) {
					errorAlertStr = message.getMessage().toString();
				}
			} else {
				ErrorData error = gSonError.getError();
				if (error != null && error.getCode() == 402) {
					errorAlertStr = error.getMessage().toString();
				}
			}
		}
		showSnackbar(errorAlertStr, true);
	}

	/**
	 * Returns the cached master data, or asks the application for it. When the application has
	 * none, its master_details field is set to null before asking again; the result may still be
	 * null.
	 */
	public MastersResponse getMaster() {
		if (details != null) {
			return details;
		}
		if (appcontroller.getMastersDetails() != null) {
			details = appcontroller.getMastersDetails();
		} else {
			appcontroller.master_details = null;
			details = appcontroller.getMastersDetails();
		}
		return details;
	}


	private void setAutoTextValue(final AutoCompleteTextView _autoText, final String value) {
		_autoText.postDelayed(new Runnable() {
			@Override
			public void run() {
				_autoText.setText(value);
			}
		}, 100);
	}


	private void motherTongueMultiSelection() {
		if (getMaster().getLanguages() != null) {
			BottomMultipleListMenu_new.newInstance(map -> {
				if (map != null && map.size() > 0) {
					Map<String, String> trimedValue = trimMapItem(map);
					partnerMotherTongueId = trimedValue.get("id");
					partnerMotherTongue = trimedValue.get("value");
					setMotherTongue();
					clearValues(5);
				} else {
					partnerMotherTongueId = "";
					partnerMotherTongue = "";
					mMotherTextView.setText("");
				}
			}, getMaster().getLanguages(), 3014, mMotherTextView.getText().toString()).show(getSupportFragmentManager(), "");

		}
	}
}
