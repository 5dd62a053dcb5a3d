/*
 * Backs the personal-details form for editing one's own profile. Each fetch method loads an option
 * list from EditProfileRepository and looks for the entry whose key matches the current
 * MyProfileEntity, so the form opens showing the saved choice. The chosen CommonKeyValueModel is
 * kept in a field of this class, and its display text is written into the PersonalModel behind
 * personalData. UI handlers then update both copies and run rules that tie marital status to the
 * children fields and physical status to the disability fields. Other signals to the screen are
 * Int codes posted on actionLiveData. validateAndSubmit checks the required fields, builds a flat
 * field map and sends it to editProfile.
 */
package com.renvofen.m4marry.ui.main.editprofile.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.uimodel.editprofile.PersonalModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

/**
 * The constructor repository is held once and shared with BaseViewModel through the repository
 * override, so base-class helpers such as safeApiCall and this class use the same instance.
 */
class PersonalEditViewModel(
  _repository: EditProfileRepository
) : BaseViewModel() {

  val editProfileRepository: EditProfileRepository = _repository

  /**
   * Returns the instance passed to the constructor, so there is no second repository to keep in
   * sync.
   */
  override val repository: EditProfileRepository
    get() = editProfileRepository

  /**
   * Written once, by the coroutine started from init; it becomes true only when the account type
   * equals "royale", ignoring case.
   */
  private val royaleState = MutableLiveData<Boolean>()
  val royaleLiveData: LiveData<Boolean> = royaleState
  /**
   * Holds a "length/200" label produced by onPersonalDisabilityChanged, for example "45/200" for
   * 45 typed characters.
   */
  private val disabilityCountState = MutableLiveData<String>()
  val disabilityCountLiveData: LiveData<String> = disabilityCountState

  /**
   * Most writes go through personalLiveData.value?.x and change the one PersonalModel in place
   * without calling setValue. They are skipped by the safe call until loadProfileDetails has
   * stored a model, so that method must run before any fetch or handler whose result should stick.
   */
  private val personalLiveData = MutableLiveData<PersonalModel>()
  val personalData: LiveData<PersonalModel> = personalLiveData
  /**
   * Set to the raw repository list once fetchMaritalStatuses finishes; the spoken language, weight
   * and height lists below follow the same pattern in their own fetch methods.
   */
  val maritalStatusLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
  val spokenLanguagesLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
  val weightLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
  /**
   * Zero-based index of the profile's weight within weightOptions, published so a picker can
   * preselect it; heightPositionLiveData does the same for heights.
   */
  val weightPositionLiveData = MutableLiveData<Int>()
  val heightLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
  val heightPositionLiveData = MutableLiveData<Int>()

  /**
   * Carries numeric codes that the observing screen switches on. The same code can be posted
   * again, for example 35 on every call of onLivingChildrenChanged with no children.
   */
  private val actionData = MutableLiveData<Int>()
  val actionLiveData: LiveData<Int> = actionData

  /**
   * Both must be assigned before any call that reads them: fetchWeights, initHaveChildrenOptions,
   * validateAndSubmit and callEditProfileApi. Otherwise Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var internetUtils: InternetUtils
  lateinit var stringHelper: StringHelper
  /**
   * Every fetch and populateFromProfile compares options against this entity. If it is still null
   * when a fetch completes, that fetch restores no saved choice.
   */
  var profile: MyProfileEntity? = null
  /**
   * Cached by populateFromProfile and read by isApproved and onSuccessEditProfile; it stays false
   * until populateFromProfile runs.
   */
  private var approved: Boolean = false

  //spinner option lists
  val genderOptions = ArrayList<CommonKeyValueModel>()
  /**
   * Each list is filled by its fetch method. The lists are then read by populateFromProfile, which
   * matches the profile again, and by the get*Models builders.
   */
  val motherTongueOptions = ArrayList<CommonKeyValueModel>()
  val physicalStatusOptions = ArrayList<CommonKeyValueModel>()
  val bodyTypeOptions = ArrayList<CommonKeyValueModel>()
  val bloodGroupOptions = ArrayList<CommonKeyValueModel>()
  val complexionOptions = ArrayList<CommonKeyValueModel>()
  val disabilityTypeOptions = ArrayList<CommonKeyValueModel>()
  val heightOptions = ArrayList<CommonKeyValueModel>()
  val maritalStatusOptions = ArrayList<CommonKeyValueModel>()
  val disabilityStatusOptions = ArrayList<CommonKeyValueModel>()
  val livingChildOptions = ArrayList<CommonKeyValueModel>()
  /**
   * Built locally by initHaveChildrenOptions from the two keys "yes" and "no" instead of coming
   * from the repository.
   */
  private val haveChildrenOptions = ArrayList<CommonKeyValueModel>()
  val disabilityValueOptions = ArrayList<CommonKeyValueModel>()
  val weightOptions = ArrayList<CommonKeyValueModel>()

  val spokenLanguageOptions = ArrayList<CommonKeyValueModel>()
  /**
   * Changed by the fetch and populate passes and by onSpokenLanguageItemClicked. Membership checks
   * use the model's equals, and each entry becomes one indexed spokenLanguages field in the
   * request.
   */
  val selectedSpokenLanguages = ArrayList<CommonKeyValueModel>()

  /**
   * dateOfBirth comes from profile.dateOfBirth and is sent as "dob". dobDay, dobMonth and dobYear
   * are split from the formatted dob. dobMonthNumber comes from the second dash-separated part of
   * the raw dateOfBirth.
   */
  private var dateOfBirth = ""
  private var dobDay = 0
  private var dobMonth = ""
  private var dobMonthNumber = 0
  private var dobYear = 0

  //selected spinner items
  var gender: CommonKeyValueModel? = null
  /**
   * Only this class changes it, through onMaritalStatusSelected or the marital status match loops,
   * so the child-field rules always run with it.
   */
  var maritalStatus: CommonKeyValueModel? = null
    private set
  var physicalStatus: CommonKeyValueModel? = null
  var bodyType: CommonKeyValueModel? = null
  var bloodGroup: CommonKeyValueModel? = null
  var complexion: CommonKeyValueModel? = null
  var height: CommonKeyValueModel? = null
  var weight: CommonKeyValueModel? = null
  /**
   * No selection handler assigns it; only fetchMotherTongues and populateFromProfile set it.
   * validateAndSubmit rejects the form while it is null.
   */
  private var motherTongue: CommonKeyValueModel? = null
  var disabilityType: CommonKeyValueModel? = null
  var disabilityValue: CommonKeyValueModel? = null
  var disabilityStatus: CommonKeyValueModel? = null
  var haveChildren: CommonKeyValueModel? = null
  var livingChild: CommonKeyValueModel? = null

  /**
   * Starts the account-type lookup as soon as the view model is created.
   */
  init {
    checkAccountType()
  }

  /**
   * Runs on viewModelScope, so royaleLiveData has no value until the repository call returns.
   */
  private fun checkAccountType() {
    viewModelScope.launch {
      royaleState.value = editProfileRepository.getAccountType().equals(
        "royale", true
      )
    }
  }

  /**
   * The only fetch guarded by isEmpty, so repeat calls do not reload the list, and it shows no
   * progress. Matching ignores case and does not stop early, so the last matching option wins.
   */
  fun fetchGenderData() {
    viewModelScope.launch {
      if (genderOptions.isEmpty()) {
        genderOptions.addAll(editProfileRepository.getGender())
        genderOptions.forEach {
          if (profile?.gender
              ?.equals(it.fieldName, true) == true
          ) {
            gender = it
            personalLiveData.value?.gender = it.fieldValue
          }
        }
      }
    }
  }

  /**
   * Shared pattern: progress on, load the list, append it, pick the option whose fieldName equals
   * the profile value exactly, write its fieldValue as display text, then progress off. Unlike
   * gender, the comparison here is case-sensitive.
   */
  fun fetchMotherTongues() {
    setProgressState(true)
    viewModelScope.launch {
      val list = editProfileRepository.getMotherToungeLanguages()
      motherTongueOptions.addAll(list)
      motherTongueOptions.forEach {
        if (it.fieldName == profile?.motherTongue) {
          motherTongue = it
          personalLiveData.value?.motherTongue = it.fieldValue
        }
      }
      setProgressState(false)
    }
  }

  /**
   * A match also runs onPersonalPhysicalStatusChanged, so the disability section is shown or reset
   * as soon as the saved status is restored.
   */
  fun fetchPhysicalStatuses() {
    setProgressState(true)
    viewModelScope.launch {
      val list = editProfileRepository.getPhysicalStatus()
      physicalStatusOptions.addAll(list)
      physicalStatusOptions.forEach {
        if (it.fieldName == profile?.physicalStatus) {
          physicalStatus = it
          personalLiveData.value?.physicalStatus = it.fieldValue
          onPersonalPhysicalStatusChanged()
        }
      }
      setProgressState(false)
    }
  }

  fun fetchBodyTypes() {
    setProgressState(true)
    viewModelScope.launch {
      val list = editProfileRepository.getBodyType()
      bodyTypeOptions.addAll(list)
      bodyTypeOptions.forEach {
        if (it.fieldName == profile?.bodyType) {
          bodyType = it
          personalLiveData.value?.bodyType = it.fieldValue
        }
      }
      setProgressState(false)
    }
  }

  fun fetchBloodGroups() {
    setProgressState(true)
    viewModelScope.launch {
      val list = editProfileRepository.getBloodGroups()
      bloodGroupOptions.addAll(list)
      bloodGroupOptions.forEach {
        if (it.fieldName == profile?.bloodGroup) {
          bloodGroup = it
          personalLiveData.value?.bloodGroup = it.fieldValue
        }
      }
      setProgressState(false)
    }
  }

  fun fetchComplexionData() {
    setProgressState(true)
    viewModelScope.launch {
      val list = editProfileRepository.getComplexion()
      complexionOptions.addAll(list)
      complexionOptions.forEach {
        if (it.fieldName == profile?.complexion) {
          complexion = it
          personalLiveData.value?.complexion = it.fieldValue
        }
      }
      setProgressState(false)
    }
  }

  /**
   * A match calls fetchDisabilityValues, which starts its own coroutine. The value list therefore
   * arrives after this method has already turned progress off.
   */
  fun fetchDisabilityTypes() {
    setProgressState(true)
    viewModelScope.launch {
      val list = editProfileRepository.getDisabilityType()
      disabilityTypeOptions.addAll(list)
      disabilityTypeOptions.forEach {
        if (it.fieldName == profile?.disabilityType) {
          disabilityType = it
          personalLiveData.value?.disabilityType = it.fieldValue
          fetchDisabilityValues()
        }
      }
      setProgressState(false)
    }
  }

  /**
   * Does nothing when no disabilityType is chosen or its key is empty, which is the case after
   * onPersonalDisabilityChanged-independent resets by onPersonalPhysicalStatusChanged. The list is
   * cleared first because the values depend on the current type. hasDisabilityValue tells the form
   * whether a value picker applies to that type.
   */
  fun fetchDisabilityValues() {
    val isValueRequired = !disabilityType?.fieldName.isNullOrEmpty()
    if (isValueRequired) {
      setProgressState(true)
      viewModelScope.launch {
        val list = editProfileRepository.getDisabilityValue(disabilityType?.fieldName!!)
        disabilityValueOptions.clear()
        disabilityValueOptions.addAll(list)
        if (disabilityValueOptions.size > 0) {
          personalLiveData.value?.hasDisabilityValue = true
          disabilityValueOptions.forEach {
            if (it.fieldName == profile?.disabilityValue) {
              disabilityValue = it
              personalLiveData.value?.disabilityValue = it.fieldValue
            }
          }
        } else {
          personalLiveData.value?.hasDisabilityValue = false
        }
        setProgressState(false)
      }
    }
  }

  fun fetchDisabilityStatuses() {
    setProgressState(true)
    viewModelScope.launch {
      val list = editProfileRepository.getDisabilityStatus()
      disabilityStatusOptions.addAll(list)
      disabilityStatusOptions.forEach {
        if (it.fieldName == profile?.disabilityStatus) {
          disabilityStatus = it
          personalLiveData.value?.disabilityStatus = it.fieldValue
        }
      }
      setProgressState(false)
    }
  }

  /**
   * An option is preselected when profile.spokenLanguages contains its fieldName. The full list is
   * published afterwards, so observers see the options only after the preselected ones have been
   * added.
   */
  fun fetchSpokenLanguages() {
    setProgressState(true)
    viewModelScope.launch {
      val list = editProfileRepository.getSpokenLanguage()
      spokenLanguageOptions.addAll(list)
      spokenLanguageOptions.forEach {
        if (profile != null) {
          if (profile?.spokenLanguages!!
              .contains(it.fieldName)
          )
            selectedSpokenLanguages.add(it)
        }
      }
      spokenLanguagesLiveData.value = list
      setProgressState(false)
    }
  }

  /**
   * Toggles membership. The same model instance from the options list must be passed for contains
   * and remove to find it, unless the model defines equals by value.
   */
  fun onSpokenLanguageItemClicked(model: CommonKeyValueModel) {
    if (selectedSpokenLanguages.contains(model))
      selectedSpokenLanguages.remove(model)
    else
      selectedSpokenLanguages.add(model)
  }

  /**
   * i is counted by hand because forEach gives no index. For example, a profile height equal to
   * the third option's key publishes position 2 to both heightPositionLiveData and the
   * PersonalModel.
   */
  fun fetchHeights() {
    setProgressState(true)
    viewModelScope.launch {
      val list = editProfileRepository.getHeight()
      heightOptions.addAll(list)
      var i = 0
      heightOptions.forEach {
        if (it.fieldName == profile?.height) {
          height = it
          heightPositionLiveData.value = i
          personalLiveData.value?.heightPosition = i
          personalLiveData.value?.height = it.fieldValue
        }
        i++
      }
      heightLiveData.value = list
      setProgressState(false)
    }
  }

  /**
   * Weight labels get a " Kg" suffix, so a fieldValue of "60" displays as "60 Kg". If no weight is
   * chosen after the loop, including one picked earlier by the user, the not-selected text is
   * shown instead.
   */
  fun fetchWeights() {
    setProgressState(true)
    viewModelScope.launch {
      val list = editProfileRepository.getWeight()
      weightOptions.addAll(list)
      var i = 0
      weightOptions.forEach {
        if (it.fieldName == profile?.weight) {
          weight = it
          weightPositionLiveData.value = i
          personalLiveData.value?.weightPosition = i
          personalLiveData.value?.weight = it.fieldValue + " Kg"
        }
        i++
      }

      if (weight == null) {
        personalLiveData.value?.weight = stringHelper.getString(R.string.txt_not_selected)
      }

      weightLiveData.value = list
      setProgressState(false)
    }
  }

  /**
   * A match runs the three child rules in order: marital status first sets visibility and may
   * reset the counts, then the have-children rule, then the living-children rule reads the
   * resulting childNo.
   */
  fun fetchMaritalStatuses() {
    setProgressState(true)
    viewModelScope.launch {
      val list = editProfileRepository.getMaritalStatus()
      maritalStatusOptions.addAll(list)
      maritalStatusOptions.forEach {
        if (it.fieldName == profile?.maritalStatus) {
          maritalStatus = it
          onMaritalStatusChanged()
          onPersonalHaveChildChanged()
          onLivingChildrenChanged()
        }
      }
      maritalStatusLiveData.value = list
      setProgressState(false)
    }
  }

  /**
   * Keys "2", "3" and "4" show the have-children question and post 33. Key "1" replaces the child
   * selections with empty models, sets childNo to "-1", hides both child sections and posts 32.
   * Any other key, or null, changes nothing.
   */
  fun onMaritalStatusChanged() {
    if (maritalStatus?.fieldName == "2" ||
        maritalStatus?.fieldName == "3" ||
        maritalStatus?.fieldName == "4"
    ) {
      personalLiveData.value?.haveChildVisibility = true
      actionData.value = 33
    }
    if (maritalStatus?.fieldName == "1") {
      haveChildren = createEmptyModel()
      livingChild = createEmptyModel()
      personalLiveData.value?.haveChild = ""
      personalLiveData.value?.livingChild = ""
      personalLiveData.value?.childNo = "-1"
      personalLiveData.value?.haveChildVisibility = false
      personalLiveData.value?.noOfChildVisibility = false
      actionData.value = 32
    }
  }

  /**
   * Only key "2" keeps the disability section and posts 57. Any other key, including a null
   * status, replaces the three disability selections with empty models, clears their text and the
   * value list, and posts 58.
   */
  fun onPersonalPhysicalStatusChanged() {
    if (physicalStatus?.fieldName == "2") {
      actionData.value = 57
    } else {
      disabilityType = createEmptyModel()
      disabilityValue = createEmptyModel()
      disabilityStatus = createEmptyModel()
      disabilityValueOptions.clear()

      personalLiveData.value?.disabilityType = ""
      personalLiveData.value?.disabilityValue = ""
      personalLiveData.value?.hasDisabilityValue = false
      personalLiveData.value?.disabilityStatus = ""
      personalLiveData.value?.disabilityDescription = ""
      actionData.value = 58
    }
  }

  /**
   * childNo "0" or "-1" clears the living-with choice and posts 35. Any other value, such as "2"
   * or null, keeps the choice and posts 34.
   */
  fun onLivingChildrenChanged() {
    if (personalLiveData.value?.childNo == "0" ||
        personalLiveData.value?.childNo == "-1"
    ) {
      livingChild = createEmptyModel()
      personalLiveData.value?.livingChild = ""
      actionData.value = 35
    } else {
      actionData.value = 34
    }
  }

  /**
   * "yes" shows the number-of-children picker. "no" resets childNo to "-1", hides the picker and
   * reruns the living-children rule, which then clears livingChild. Any other key leaves the
   * fields as they are.
   */
  fun onPersonalHaveChildChanged() {
    if (haveChildren?.fieldName == "yes") {
      personalLiveData.value?.noOfChildVisibility = true
    } else if (haveChildren?.fieldName == "no") {
      personalLiveData.value?.childNo = "-1"
      personalLiveData.value?.noOfChildVisibility = false
      onLivingChildrenChanged()
    }
  }

  /**
   * The option keyed "0" is never restored as the saved choice. The living-children rule runs
   * whether or not a match was found, so a childNo of "0" or "-1" still clears the selection.
   */
  fun fetchLivingChildOptions() {
    setProgressState(true)
    viewModelScope.launch {
      val list = editProfileRepository.getLivingChild()
      livingChildOptions.addAll(list)
      livingChildOptions.forEach {
        if (it.fieldName != "0") {
          if (it.fieldName == profile?.childrenLivingWith) {
            livingChild = it
            personalLiveData.value?.livingChild = it.fieldValue
          }
        }
      }
      onLivingChildrenChanged()
      setProgressState(false)
    }
  }

  /**
   * The return on a match leaves the whole method, so the trailing onMaritalStatusChanged runs
   * only when profile.haveChildren matches neither "yes" nor "no", ignoring case.
   */
  fun initHaveChildrenOptions() {
    haveChildrenOptions.add(
      CommonKeyValueModel(
        "yes", stringHelper.getString(R.string.text_yes)
      )
    )
    haveChildrenOptions.add(
      CommonKeyValueModel(
        "no", stringHelper.getString(R.string.text_no)
      )
    )
    haveChildrenOptions.forEach {
      if (it.fieldName.equals(profile?.haveChildren, true)) {
        haveChildren = it
        personalLiveData.value?.haveChild = it.fieldValue
        return
      }
    }
    onMaritalStatusChanged()
  }

  /**
   * A fresh PersonalModel is stored synchronously before the coroutine starts, so in-place writes
   * have a target. The coroutine then stays inside collect, handing each profile emission to
   * MyProfileCollector until the flow ends or viewModelScope is cancelled.
   */
  fun loadProfileDetails() {
    personalLiveData.value = PersonalModel()
    viewModelScope.launch {
      editProfileRepository.getMyProfileFlow()
        .collect(MyProfileCollector(this@PersonalEditViewModel))
    }
  }

  // Fills the form from the loaded profile; each lookup restores its matching option.
  fun populateFromProfile() {
    // isApproved values of "yes" or "true" in any case count as approved; for example, "True"
    // gives true and "no" or null gives false.
    approved = (profile?.isApproved != null && profile?.isApproved.equals("yes", true)) ||
        profile?.isApproved.equals("true", true)
    // Code 86 is posted before any field is filled, so an observer reacting to it sees the model's
    // earlier contents.
    actionData.value = 86
    personalLiveData.value?.name = profile?.name
    personalLiveData.value?.dob = profile?.dateOfBirthFormated
    // The formatted dob must have at least three dash-separated parts with numeric first and third
    // parts; otherwise the index or toInt throws. For a value shaped like "07-Jun-1994", this
    // gives day 7, month "Jun" and year 1994.
    var dobarray = ArrayList<String>()
    if (personalLiveData.value?.dob != null) {
      dobarray = personalLiveData.value?.dob?.split("-") as ArrayList<String>
      setDobDay(dobarray[0].toInt())
      setDobMonth(dobarray[1])
      setDobYear(dobarray[2].toInt())
    }
    // Only the second dash-separated part of the raw date is used here, as the month number sent
    // in the request.
    if (profile?.dateOfBirth != null) {
      val birthDate = profile?.dateOfBirth?.split("-") as ArrayList<String>
      setDobMonthNumber(birthDate[1].toInt())
    }
    profile?.dateOfBirth?.let { setDateOfBirth(it) }
    personalLiveData.value?.age = profile?.age
    personalLiveData.value?.childNo = profile?.noOfChildren
    personalLiveData.value?.haveChildVisibility = false
    // return@forEach only ends the current lambda call, so it acts like continue. Later options
    // are still compared, and in all loops below the last match wins.
    genderOptions.forEach {
      if (profile?.gender != null && it.fieldName.equals(
          profile?.gender, true
        )
      ) {
        gender = it
        personalLiveData.value?.gender = it.fieldValue
        return@forEach
      }
    }
    physicalStatusOptions.forEach {
      if (it.fieldName == profile?.physicalStatus) {
        physicalStatus = it
        personalLiveData.value?.physicalStatus = it.fieldValue
        // This may clear the disability fields, but the disability loops further down run
        // afterwards and restore the saved type and status from the profile.
        onPersonalPhysicalStatusChanged()
        return@forEach
      }
    }
    bodyTypeOptions.forEach {
      if (it.fieldName == profile?.bodyType) {
        bodyType = it
        personalLiveData.value?.bodyType = it.fieldValue
        return@forEach
      }
    }
    bloodGroupOptions.forEach {
      if (it.fieldName == profile?.bloodGroup) {
        bloodGroup = it
        personalLiveData.value?.bloodGroup = it.fieldValue
        return@forEach
      }
    }
    complexionOptions.forEach {
      if (it.fieldName == profile?.complexion) {
        complexion = it
        personalLiveData.value?.complexion = it.fieldValue
        return@forEach
      }
    }
    motherTongueOptions.forEach {
      if (it.fieldName == profile?.motherTongue) {
        motherTongue = it
        personalLiveData.value?.motherTongue = it.fieldValue
        return@forEach
      }
    }
    disabilityTypeOptions.forEach {
      if (it.fieldName == profile?.disabilityType) {
        disabilityType = it
        personalLiveData.value?.disabilityType = it.fieldValue
        // Launches its own coroutine, so disabilityValue is restored only after this method has
        // returned.
        fetchDisabilityValues()
        return@forEach
      }
    }
    disabilityStatusOptions.forEach {
      if (it.fieldName == profile?.disabilityStatus) {
        disabilityStatus = it
        personalLiveData.value?.disabilityStatus = it.fieldValue
        return@forEach
      }
    }
    personalLiveData.value?.disabilityDescription =
      profile?.disabilityDescription.validString()
    // Appends on top of anything fetchSpokenLanguages already added to selectedSpokenLanguages.
    spokenLanguageOptions.forEach {
      if (profile?.spokenLanguages
          ?.contains(it.fieldName) == true
      )
        selectedSpokenLanguages.add(it)
    }
    // The child rules run here with childNo taken from the profile, and onMaritalStatusChanged
    // runs once more after haveChildren is restored below.
    maritalStatusOptions.forEach {
      if (it.fieldName == profile?.maritalStatus) {
        maritalStatus = it
        onMaritalStatusChanged()
        onPersonalHaveChildChanged()
        onLivingChildrenChanged()
      }
    }
    // On a match, return@forEach skips the i++ for that item only, so the published index is still
    // the matched position. i is reset to 0 before the weight loop.
    var i = 0
    heightOptions.forEach {
      if (it.fieldName == profile?.height) {
        height = it
        heightPositionLiveData.value = i
        personalLiveData.value?.heightPosition = i
        personalLiveData.value?.height = it.fieldValue
        return@forEach
      }
      i++
    }
    i = 0
    weightOptions.forEach {
      if (it.fieldName == profile?.weight) {
        weight = it
        weightPositionLiveData.value = i
        personalLiveData.value?.weightPosition = i
        personalLiveData.value?.weight = it.fieldValue + " Kg"
        return@forEach
      }
      i++
    }
    haveChildrenOptions.forEach {
      if (it.fieldName.equals(profile?.haveChildren, true)) {
        haveChildren = it
        personalLiveData.value?.haveChild = it.fieldValue
        return@forEach
      }
    }
    // Reapplied after haveChildren is restored. For key "1" it clears the haveChildren choice just
    // set.
    onMaritalStatusChanged()
    livingChildOptions.forEach {
      if (it.fieldName == profile?.childrenLivingWith) {
        livingChild = it
        personalLiveData.value?.livingChild = it.fieldValue
        return@forEach
      }
    }
    onLivingChildrenChanged()
  }

  /**
   * The signature matches a text-changed callback, but only s is read. The 200 is a label
   * denominator only, and nothing here enforces it.
   */
  fun onPersonalDisabilityChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    val text = s.toString()
    println("EditProfileViewModel onPersonalDisabilityChanged : $text")
    disabilityCountState.value = "${text.length}/200"
  }

  /**
   * Every get*Models method follows this pattern. It builds new CommonKeyValueImageModel copies of
   * the options and flags the one whose key passes isValidString and equals the current
   * selection's key. If nothing is chosen, no item is flagged.
   */
  fun getGenderModels(): ArrayList<CommonKeyValueImageModel> {
    val list = ArrayList<CommonKeyValueImageModel>()
    genderOptions.forEach {
      val imageModel = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
      if (it.fieldName
          .isValidString()
      ) {
        if (it.fieldName == gender?.fieldName) {
          imageModel.isSelected = true
        }
      }
      list.add(imageModel)
    }
    return list
  }

  fun getPhysicalStatusModels(): ArrayList<CommonKeyValueImageModel> {
    val list = ArrayList<CommonKeyValueImageModel>()
    physicalStatusOptions.forEach {
      val imageModel = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
      if (it.fieldName
          .isValidString()
      ) {
        if (it.fieldName == physicalStatus?.fieldName) {
          imageModel.isSelected = true
        }
      }
      list.add(imageModel)
    }
    return list
  }

  fun getBodyTypeModels(): ArrayList<CommonKeyValueImageModel> {
    val list = ArrayList<CommonKeyValueImageModel>()
    bodyTypeOptions.forEach {
      val imageModel = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
      if (it.fieldName
          .isValidString()
      ) {
        if (it.fieldName == bodyType?.fieldName) {
          imageModel.isSelected = true
        }
      }
      list.add(imageModel)
    }
    return list
  }

  fun getBloodGroupModels(): ArrayList<CommonKeyValueImageModel> {
    val list = ArrayList<CommonKeyValueImageModel>()
    bloodGroupOptions.forEach {
      val imageModel = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
      if (it.fieldName
          .isValidString()
      ) {
        if (it.fieldName == bloodGroup?.fieldName) {
          imageModel.isSelected = true
        }
      }
      list.add(imageModel)
    }
    return list
  }

  fun getComplexionModels(): ArrayList<CommonKeyValueImageModel> {
    val list = ArrayList<CommonKeyValueImageModel>()
    complexionOptions.forEach {
      val imageModel = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
      if (it.fieldName
          .isValidString()
      ) {
        if (it.fieldName == complexion?.fieldName) {
          imageModel.isSelected = true
        }
      }
      list.add(imageModel)
    }
    return list
  }

  fun getDisabilityTypeModels(): ArrayList<CommonKeyValueImageModel> {
    val list = ArrayList<CommonKeyValueImageModel>()
    disabilityTypeOptions.forEach {
      val imageModel = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
      if (it.fieldName
          .isValidString()
      ) {
        if (it.fieldName == disabilityType?.fieldName) {
          imageModel.isSelected = true
        }
      }
      list.add(imageModel)
    }
    return list
  }

  /**
   * Reflects only the list last loaded for the current disabilityType, which is empty after
   * onPersonalPhysicalStatusChanged clears it.
   */
  fun getDisabilityValueModels(): ArrayList<CommonKeyValueImageModel> {
    val list = ArrayList<CommonKeyValueImageModel>()
    disabilityValueOptions.forEach {
      val imageModel = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
      if (it.fieldName
          .isValidString()
      ) {
        if (it.fieldName == disabilityValue?.fieldName) {
          imageModel.isSelected = true
        }
      }
      list.add(imageModel)
    }
    return list
  }

  fun getDisabilityStatusModels(): ArrayList<CommonKeyValueImageModel> {
    val list = ArrayList<CommonKeyValueImageModel>()
    disabilityStatusOptions.forEach {
      val imageModel = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
      if (it.fieldName
          .isValidString()
      ) {
        if (it.fieldName == disabilityStatus?.fieldName) {
          imageModel.isSelected = true
        }
      }
      list.add(imageModel)
    }
    return list
  }

  fun getLivingChildModels(): ArrayList<CommonKeyValueImageModel> {
    val list = ArrayList<CommonKeyValueImageModel>()
    livingChildOptions.forEach {
      val imageModel = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
      if (it.fieldName
          .isValidString()
      ) {
        if (it.fieldName == livingChild?.fieldName) {
          imageModel.isSelected = true
        }
      }
      list.add(imageModel)
    }
    return list
  }

  /**
   * Empty until initHaveChildrenOptions has run.
   */
  fun getHaveChildrenModels(): ArrayList<CommonKeyValueImageModel> {
    val list = ArrayList<CommonKeyValueImageModel>()
    haveChildrenOptions.forEach {
      val imageModel = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
      if (it.fieldName
          .isValidString()
      ) {
        if (it.fieldName == haveChildren?.fieldName) {
          imageModel.isSelected = true
        }
      }
      list.add(imageModel)
    }
    return list
  }

  /**
   * Refetches the value list for the new type, replacing the options that getDisabilityValueModels
   * offers.
   */
  fun onDisabilityTypeSelected(model: CommonKeyValueModel) {
    disabilityType = model
    personalLiveData.value?.disabilityType = model.fieldValue
    fetchDisabilityValues()
  }

  fun onDisabilityValueSelected(model: CommonKeyValueModel) {
    disabilityValue = model
    personalLiveData.value?.disabilityValue = model.fieldValue
  }

  fun onDisabilityStatusSelected(model: CommonKeyValueModel) {
    disabilityStatus = model
    personalLiveData.value?.disabilityStatus = model.fieldValue
  }

  fun onGenderSelected(model: CommonKeyValueModel) {
    gender = model
    personalLiveData.value?.gender = model.fieldValue
  }

  /**
   * Runs the have-children rule, so choosing "no" immediately resets childNo and the living-with
   * choice.
   */
  fun onHaveChildrenSelected(model: CommonKeyValueModel) {
    haveChildren = model
    personalLiveData.value?.haveChild = model.fieldValue
    onPersonalHaveChildChanged()
  }

  fun onHeightSelected(model: CommonKeyValueModel) {
    height = model
    personalLiveData.value?.height = model.fieldValue
  }

  /**
   * Adds the same " Kg" suffix used by fetchWeights and populateFromProfile.
   */
  fun onWeightSelected(model: CommonKeyValueModel) {
    weight = model
    personalLiveData.value?.weight = model.fieldValue + " Kg"
  }

  /**
   * Writes no display text; only the marital status rule runs, and it may reset the child fields.
   */
  fun onMaritalStatusSelected(model: CommonKeyValueModel) {
    maritalStatus = model
    onMaritalStatusChanged()
  }

  fun onPhysicalStatusSelected(model: CommonKeyValueModel) {
    physicalStatus = model
    personalLiveData.value?.physicalStatus = model.fieldValue
    onPersonalPhysicalStatusChanged()
  }

  fun onBodyTypeSelected(model: CommonKeyValueModel) {
    bodyType = model
    personalLiveData.value?.bodyType = model.fieldValue
  }

  fun onBloodGroupSelected(model: CommonKeyValueModel) {
    bloodGroup = model
    personalLiveData.value?.bloodGroup = model.fieldValue
  }

  fun onLivingChildSelected(model: CommonKeyValueModel) {
    livingChild = model
    personalLiveData.value?.livingChild = model.fieldValue
  }

  fun onComplexionSelected(model: CommonKeyValueModel) {
    complexion = model
    personalLiveData.value?.complexion = model.fieldValue
  }

  /**
   * Each selectChildCount method stores its count as a string and reruns the living-children rule;
   * only zero makes that rule clear livingChild.
   */
  fun selectChildCountZero() {
    personalLiveData.value?.childNo = "0"
    onLivingChildrenChanged()
  }

  fun selectChildCountOne() {
    personalLiveData.value?.childNo = "1"
    onLivingChildrenChanged()
  }

  fun selectChildCountTwo() {
    personalLiveData.value?.childNo = "2"
    onLivingChildrenChanged()
  }

  fun selectChildCountThree() {
    personalLiveData.value?.childNo = "3"
    onLivingChildrenChanged()
  }

  fun selectChildCountFour() {
    personalLiveData.value?.childNo = "4"
    onLivingChildrenChanged()
  }

  fun selectChildCountFive() {
    personalLiveData.value?.childNo = "5"
    onLivingChildrenChanged()
  }

  fun selectChildCountSix() {
    personalLiveData.value?.childNo = "6"
    onLivingChildrenChanged()
  }

  /**
   * updateAge and updateDob change only the display model. The request's dob, day, month and year
   * come from the separate setters below.
   */
  fun updateAge(age: String) {
    personalLiveData.value?.age = age
  }

  fun updateDob(dob: String) {
    personalLiveData.value?.dob = dob
  }

  /**
   * Sent as "dob"; validateAndSubmit rejects the form while it is empty.
   */
  fun setDateOfBirth(date: String) {
    dateOfBirth = date
  }

  fun getDateOfBirth(): String {
    return dateOfBirth
  }

  fun setDobDay(day: Int) {
    dobDay = day
  }

  fun getDobDay(): Int {
    return dobDay
  }

  /**
   * Sent as "month" in the request, while the text month from setDobMonth is not.
   */
  fun setDobMonthNumber(number: Int) {
    dobMonthNumber = number
  }

  fun getDobMonthNumber(): Int {
    return dobMonthNumber
  }

  fun setDobMonth(month: String) {
    dobMonth = month
  }

  fun setDobYear(year: Int) {
    dobYear = year
  }

  fun getDobYear(): Int {
    return dobYear
  }

  /**
   * Returns the flag cached by populateFromProfile, not the profile's live value.
   */
  fun isApproved() = approved

  fun isRestrictedMotherTongue(
    motherTongueId: String
  ): Boolean {
    // True only when the whole id is "2" or "10"; "12", "20" or "102" is not restricted.
    return Regex("2|10").matches(motherTongueId)
  }

  /**
   * This reads the profile's current value directly rather than the approved flag cached in
   * populateFromProfile.
   */
  private fun hasApprovedStatus(): Boolean {
    return profile?.isApproved != null && (profile?.isApproved.equals("yes", true) || profile?.isApproved.equals("true", true))
  }

  /**
   * Gives a non-null model with an empty key. It passes null checks, sends "" through
   * buildProfileRequest and makes fetchDisabilityValues skip loading.
   */
  private fun createEmptyModel() = CommonKeyValueModel("", "")

  /**
   * The when stops at the first failing check, so only one error is shown per attempt, in this
   * order: name, gender, date of birth, mother tongue, mother tongue restriction, marital status,
   * height. The restriction branch runs only after motherTongue was found non-null. For example,
   * an unapproved profile with mother tongue key "10" is rejected.
   */
  fun validateAndSubmit() {
    val disability = personalLiveData.value?.disabilityDescription

    val name = personalLiveData.value?.name
    when {
      name.isNullOrEmpty() -> {
        setErrorMessage(stringHelper.getString(R.string.text_name_fields_cannot_be_blank))
      }
      gender == null -> {
        setErrorMessage(stringHelper.getString(R.string.txt_please_select_gender))
      }
      getDateOfBirth().isEmpty() -> {
        setErrorMessage(stringHelper.getString(R.string.txt_error_dob))
      }
      motherTongue == null -> {
        setErrorMessage(stringHelper.getString(R.string.txt_hint_mother_tongue))
      }
      !hasApprovedStatus() && isRestrictedMotherTongue(
        motherTongue?.fieldName!!
      ) -> {
        setErrorMessage(stringHelper.getString(R.string.select_mother_tongue_change_alert))
      }
      maritalStatus == null -> {
        setErrorMessage(
            stringHelper.getString(R.string.please_enter_marital_status))
      }
      // Height is required but weight is not; buildProfileRequest leaves weight out when it is
      // missing.
      height == null -> {
        setErrorMessage(stringHelper.getString(R.string.please_enter_height))
      }
      else -> {
        buildProfileRequest()
      }
    }
  }

  /**
   * Runs only after validateAndSubmit has confirmed that gender, motherTongue and maritalStatus
   * are set. Name falls back to the profile's name when the form has none.
   */
  private fun buildProfileRequest() {
    val name = personalLiveData.value?.name ?: profile?.name.validString()
    val dobarray = profile?.dateOfBirth?.split("-") as ArrayList<String>

    val fieldMap = hashMapOf<String, Any>(
      "section" to "personal",
      "name" to name,
      "gender" to gender?.fieldName!!,
      "dob" to getDateOfBirth(),
      "age" to (personalLiveData.value?.age ?: profile?.age.validString()),
      "height" to (height?.fieldName ?: ""),
      "motherTongue" to motherTongue?.fieldName!!,
      "day" to getDobDay().toString(),
      "month" to getDobMonthNumber().toString(),
      "year" to getDobYear().toString()
    )

    // Weight is sent only when chosen and its key does not start with "0", so keys such as "0" or
    // "05" leave the field out of the map entirely.
    if (weight != null) {
      if (!weight?.fieldName!!.startsWith("0")) {
        fieldMap["weight"] = weight?.fieldName!!
      }
    }

    // Blood group sends the option's fieldValue; a missing choice sends "".
    if (bloodGroup != null) {
      fieldMap["bloodGroup"] = bloodGroup?.fieldValue!!
    } else {
      fieldMap["bloodGroup"] = ""
    }
    fieldMap["bodyType"] = if (bodyType != null) bodyType?.fieldName!! else ""
    fieldMap["complexion"] = if (complexion != null) complexion?.fieldName!! else ""
    fieldMap["physicalStatus"] = if (physicalStatus != null) physicalStatus?.fieldName!! else ""

    // Two selected languages become "spokenLanguages[0]" and "spokenLanguages[1]". An empty
    // selection sends one "spokenLanguages[]" key with "".
    if (selectedSpokenLanguages.size > 0) {
      selectedSpokenLanguages.forEachIndexed { i, item ->
        fieldMap["spokenLanguages[$i]"] = item.fieldName!!
      }
    } else {
      fieldMap["spokenLanguages[]"] = ""
    }

    fieldMap["maritalStatus"] = maritalStatus?.fieldName!!

    fieldMap["disabilityType"] = if (disabilityType != null) disabilityType?.fieldName!! else ""
    fieldMap["disabilityValue"] = if (disabilityValue != null) disabilityValue?.fieldName!! else ""
    fieldMap["disabilityStatus"] = if (disabilityStatus != null) disabilityStatus?.fieldName!! else ""

    val disabilityDescription = personalLiveData.value?.disabilityDescription
    if (!disabilityDescription.isNullOrEmpty()) {
      fieldMap["disabilityDescription"] = disabilityDescription
    } else {
      fieldMap["disabilityDescription"] = ""
    }
    fieldMap["haveChildren"] = if (haveChildren != null) haveChildren?.fieldName!! else ""

    //if no of children is well set
    val nChildren = personalLiveData.value?.childNo
    // A numeric childNo is sent as an Int, so "3" becomes 3 and "-1" becomes -1. A non-numeric one
    // is sent unchanged as a String, and a null or empty one as "".
    if (!nChildren.isNullOrEmpty()) {
      var nIntChildren: Any = 0
      try {
        nIntChildren = personalLiveData.value?.childNo
          ?.toInt() ?: 0
      } catch (e: Exception) {
        nIntChildren = personalLiveData.value?.childNo!!
      }
      fieldMap["noOfChildren"] = nIntChildren
    } else {
      fieldMap["noOfChildren"] = ""
    }
    fieldMap["childrenLivingWith"] = if (livingChild != null) livingChild?.fieldName!! else ""

    // Both social fields are always sent empty with this section.
    fieldMap["facebookUserName"] = ""
    fieldMap["linkedInUserName"] = ""

    callEditProfileApi(
      fieldMap
    )
  }

  /**
   * Connectivity is checked before progress is shown, so the offline path only reports an error.
   * The DataState result decides between the success and error handlers.
   */
  private fun callEditProfileApi(
    params: HashMap<String, Any>
  ) {
    viewModelScope.launch {
      if (internetUtils.checkForInternet()) {
        setProgressState(true)
        when (val response: DataState<*> =
          safeApiCall {
            editProfileRepository.editProfile(params)
          }) {
          is DataState.Success<*> -> {
            onSuccessEditProfile(
              response.data as PostResponse
            )
          }
          is DataState.Error -> {
            handleEditError(
              response
            )
          }
        }
      } else {
        setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
      }
    }
  }

  /**
   * The account is reloaded only when the cached approved flag is false, and the profile is always
   * reloaded. Both the success and info messages, when present, go through setErrorMessage before
   * progress ends and 1000 is posted.
   */
  private suspend fun onSuccessEditProfile(
    response: PostResponse
  ) {
    if (!approved) {
      editProfileRepository.loadMyAccount()
    }
    editProfileRepository.loadMyProfile()

    response.success?.message?.let {
      setErrorMessage(it)
    }

    response.info?.message?.let {
      setErrorMessage(it)
    }

    setProgressState(false)
    actionData.value = 1000
  }

  /**
   * Shows the error message if present and always turns progress off.
   */
  private suspend fun handleEditError(
    error: DataState.Error
  ) {
    error.message?.let {
      setErrorMessage(it)
    }
    setProgressState(false)
  }

  /**
   * Each postAction method only republishes its fixed code on actionLiveData for the observing
   * screen.
   */
  fun postAction36() {
    actionData.value = 36
  }

  fun postAction37() {
    actionData.value = 37
  }

  fun postAction55() {
    actionData.value = 55
  }

  fun postAction56() {
    actionData.value = 56
  }

  fun postAction59() {
    actionData.value = 59
  }

  fun postAction72() {
    actionData.value = 72
  }

  fun postAction73() {
    actionData.value = 73
  }

  fun postAction79() {
    actionData.value = 79
  }

  fun postAction85() {
    actionData.value = 85
  }

  /**
   * Posts 999, the code the screen receives for going back.
   */
  fun actionBack() {
    actionData.value = 999
  }
}
