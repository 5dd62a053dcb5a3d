/*
 * Holds the state of the user's album screen. getMyAlbum loads the album through MyAlbumRepository
 * and stores the response. It stamps each photo with the base URL and splits the items into
 * festive, profile, family and intro-video lists. Each list is then shaped into a grid, often with
 * an upload tile added, and published through LiveData that the screen observes. Single deletes
 * and the main-image change reload the whole album after a 200 reply, while batch deletes signal
 * completion through deleteDoneLiveData. stringHelper and internetUtils must be assigned before
 * any load or delete, and the account-type check starts as soon as the object is built.
 */
package com.renvofen.m4marry.ui.main.myalbum

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.listing.CommonSuccessResponse
import com.renvofen.m4marry.data.models.myalbum.IdentityProof
import com.renvofen.m4marry.data.models.myalbum.MyPhotosResponse
import com.renvofen.m4marry.data.models.myalbum.PhotosItem
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.MyAlbumRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.awsupload.AwsUploadUtils
import com.renvofen.m4marry.util.awsupload.AwsUploadUtilsVideo
import com.renvofen.m4marry.util.festive.FestiveImageCampaignUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Built with the album repository and two upload helpers, one for images and one for videos;
 * initializeUploader picks between them.
 */
class MyAlbumDetailViewModel(_repository: MyAlbumRepository,
                             private val awsUploadUtils: AwsUploadUtils,
                             private val awsUploadUtilsVideo: AwsUploadUtilsVideo
) : BaseViewModel() {
    val albumRepository: MyAlbumRepository = _repository
    val photoCountLiveData  = MutableLiveData<Int>()
    val profilePhotosLiveData = MutableLiveData<List<PhotosItem>>()
    val videoListLiveData = MutableLiveData<List<PhotosItem>>()
    val gridPhotosLiveData = MutableLiveData<List<PhotosItem>>()
    val identityProofLiveData = MutableLiveData<IdentityProof>()
    /**
     * Flat list of festive, profile and family items, in that order, rebuilt on every successful
     * load; intro videos are not added to it.
     */
    val allPhotos: MutableList<PhotosItem>? = ArrayList()
    val allPhotosLiveData = MutableLiveData<List<PhotosItem>>()
    val messageLiveData = MutableLiveData<String>()
    private var photosLiveDataMutable = MutableLiveData<List<PhotosItem>>()
    /**
     * Last successful album response. The grid builders read its canUploadVideo and
     * canUploadProfilePhoto flags, so getMyAlbum sets it before they run.
     */
    var photosResponse : MyPhotosResponse ?= null
    var photoBaseUrl: String ?= null
    /**
     * Both must be assigned by the owner before getMyAlbum, setDisplayPic, deletePic or the
     * sequential deletes run, or the first access throws UninitializedPropertyAccessException.
     */
    lateinit var stringHelper : StringHelper
    lateinit var internetUtils : InternetUtils
    /**
     * Set by the two sequential delete methods; each call replaces the reference without
     * cancelling an earlier job.
     */
    var sequentialJob: Job? = null
        private set

    /**
     * These are the same PhotosItem objects that setProfileGrid later flags with isMore and
     * moreNumber.
     */
    val photoList: MutableList<PhotosItem> = ArrayList() // photo tag array
    val familyList: MutableList<PhotosItem> = ArrayList() //photo tag array
    var profileImage: String? = ""

    var photoCount = 0
    var familyCount = 0
    var festiveCount = 0
    var introVideoCount = 0
    val introVideos: MutableList<PhotosItem> = ArrayList() //My Videos is saved in this array


    val flagLiveData = MutableLiveData<Boolean?>()
    val deleteDoneLiveData = MutableLiveData<Boolean?>()
    val readyLiveData = MutableLiveData<Boolean?>()

    val errorLiveData = MutableLiveData<String?>()
    /** The address of the last media the upload service finished. */
    val uploadedUrlLiveData = MutableLiveData<String>()
    private var statusLiveData = MutableLiveData<String>()

    private var isRoyale = MutableLiveData<Boolean>()


    /**
     * Kotlin runs initializers and init blocks in declaration order, so this runs after isRoyale
     * exists; moving it above that field would let checkAccountType touch an uninitialized
     * property.
     */
    init {
        checkAccountType()
    }


    val photosLiveData: LiveData<List<PhotosItem>> = this.photosLiveDataMutable
    val getIsRoyale: LiveData<Boolean> = isRoyale

    /**
     * Hands BaseViewModel the album repository as its repository.
     */
    override val repository: BaseRepository get() {
        return albumRepository
    }

    //Setting My Photos Grid
    private fun setUploadGrid(Mlist: List<PhotosItem>) {
        // Copies the list so the caller's family list is not changed. Fewer than six items gets an
        // upload tile, so four family photos give five tiles, while six give six tiles and no
        // upload tile.
        val modifiedList: MutableList<PhotosItem> = ArrayList()
        modifiedList.addAll(Mlist)
        if (modifiedList.size < 6) {
            val item = PhotosItem()
            item.isUploadButtonVisible = true
            modifiedList.add(item)

        }
        gridPhotosLiveData.value = modifiedList
    }

    /*
     * Festive Tag..........................
     */
    private fun setCampaignGrid(mHashList: List<PhotosItem>, maxCampaignPhoto: String?) {

        // A null, empty or non-numeric maxCampaignPhoto falls back to a limit of one.
        var maxPhotos: Int
        try {
            maxPhotos = if (maxCampaignPhoto != null && maxCampaignPhoto.isNotEmpty()) Integer.parseInt(maxCampaignPhoto) else 1
        } catch (ignore: NumberFormatException) {
            maxPhotos = 1
        }

        var modifiedList: MutableList<PhotosItem> = ArrayList()
        modifiedList.addAll(mHashList)
        // With a limit of 3, two festive items give three tiles, the last being the upload tile;
        // three items give no upload tile.
        if (modifiedList.size < maxPhotos) {
            val item = PhotosItem()
            item.isUploadButtonVisible = true
            modifiedList.add(item)

        }
        photosLiveDataMutable.value = modifiedList
    }

    private fun setVideoGrid(mHashList: List<PhotosItem>) {
        var modifiedList: MutableList<PhotosItem> = ArrayList()
        modifiedList.addAll(mHashList)

        // The upload tile appears only when the last response allows video upload; a null response
        // counts as not allowed.
        if(photosResponse?.canUploadVideo==true){
            val item = PhotosItem()
            item.isUploadButtonVisible = true;
            modifiedList.add(item)
        }
        videoListLiveData.value = modifiedList
    }


    /*
     * Delete sequentialy
     */



    private suspend fun deletePicSq(mlist: List<PhotosItem>) {

        // Sends one request per selected item and awaits each before the next, because the loop
        // runs inside one coroutine; unselected items are skipped.
        for (item in mlist){
            if(item.isSelected){
                // Connectivity is rechecked for every item. Going offline reports an error for
                // that item, and the loop still moves on to the rest.
                if (internetUtils.checkForInternet()) {
                    val params = HashMap<String, String>()
                    params["action"] = "delete"
                    // The item's status becomes the type sent with the delete action.
                    params["type"] = item.status.toString()


                    when (val result = safeApiCall { albumRepository.setDisplayPic(item.id.toString(), params) }) {
                        is DataState.Success -> {
                            // A 200 reply needs no action here; the caller learns of completion
                            // only through deleteDoneLiveData.
                            if (result.data?.success?.code?.toInt() == 200) {
                            }
                        }
                        is DataState.Error -> {
                            // A failed request only clears progress, and the remaining items are
                            // still tried.
                            setProgressState(false)
                        }
                    }
                } else {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    setProgressState(false)

                }

            }
        }

    }

    private suspend fun deleteVideo(mlist: List<PhotosItem>) {

        for (item in mlist){
            if(item.isSelected){
                if (internetUtils.checkForInternet()) {
                    val params = HashMap<String, String>()
                    // Videos are deleted by videoId rather than by id.
                    params["videoId"] = item.videoId.toString()

                    when (val result = safeApiCall { albumRepository.deleteVideo(params) }) {
                        is DataState.Success -> {
                            if (result.data?.success?.code?.toInt() == 200) {
                            }
                        }
                        is DataState.Error -> {
                            setProgressState(false)
                        }
                    }
                } else {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    setProgressState(false)

                }

            }
        }

    }

    /*
     * GET MY ALBUM LOAD VIA API
     */

    fun getMyAlbum() {
        // Progress is raised before the launch and cleared on every exit path below, including the
        // offline return.
        setProgressState(true)
        viewModelScope.launch {
            /**
             * checking for Internet
             */

            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            when (val result = safeApiCall { albumRepository.loadMyAlbum() }) {

                /* -----------------success---------------- */
                is DataState.Success -> {
                    setProgressState(false)
                    println(result.data)
                    // All lists are emptied first, so a reload replaces the previous album rather
                    // than appending to it.
                    photoList.clear()
                    allPhotos?.clear()
                    familyList.clear()
                    introVideos.clear()

                    photosResponse = result.data
                    profileImage = result.data.profileImage
                    photoBaseUrl = result.data.url
                    //Festive Tag
                    var festiveChecked : MutableList<PhotosItem> ?= null
                    // Festive items are stamped with the base URL and marked before they feed both
                    // allPhotos and the campaign grid. Without festive data, the campaign grid is
                    // still built, from an empty list.
                    if (result.data.festive != null) {
                        festiveCount = result.data.festive.size
                        allPhotos?.addAll(result.data.festive)
                        festiveChecked = ArrayList()
                        result.data.festive.forEach{
                            it.url = photoBaseUrl
                            it.isFestiveItem = true ;
                            festiveChecked.add(it)
                        }

                    }else{
                        festiveChecked = ArrayList()
                    }

                    //Photos Tag
                    if (result.data.photos != null) {
                        photoList.addAll(result.data.photos)
                        photoCount = result.data.photos.size
                    }
                    photoList.forEach { it.url = photoBaseUrl }
                    allPhotos?.addAll(photoList)


                    //Family Tag
                    if (result.data.family != null) {
                        familyCount = result.data.family.size
                        result.data.family.forEach{
                            it.url = photoBaseUrl
                            it.isFamilyItem = true;
                        }
                        familyList.addAll(result.data.family)
                        allPhotos?.addAll(result.data.family)

                        // allPhotosLiveData receives the same mutable allPhotos list, not a copy,
                        // and is set again just below, so it is set twice when family items exist.
                        allPhotosLiveData.value = allPhotos
                    }
                    //Intro Video Tag
                    if (result.data.introVideo!=null) {
                        introVideoCount = result.data.introVideo.size
                        // Intro videos are not stamped with the base URL and stay out of
                        // allPhotos.
                        introVideos.addAll(result.data.introVideo)
                    }
                    allPhotosLiveData.value = allPhotos


                    /*
                     * Festive Tag Load
                     */
                    setCampaignGrid(festiveChecked, result.data.maxCampaignPhoto)

                    /*
                     * Profile Image Grid
                     */
                    setProfileGrid(photoList, false)
                    // The family list feeds the six-slot upload grid.
                    setUploadGrid(familyList)

                    /*
                     * Intro Video Grid
                     */
                    setVideoGrid(introVideos)

                    /*
                     *
                     * Identity Proof
                     */
                    if (result.data.identityProof!=null) {
                        setIdentityProof(result.data.identityProof)
                    }

                    // A successful load ends by posting 8 to photoCountLiveData, while the error
                    // branch posts 9.
                    photoCountLiveData.value = 8


                }
                is DataState.Error -> {
                    setProgressState(false)
                    photoCountLiveData.value = 9
                }


            }
        }

    }

    /**
     * Initialize Aws Utils
     * @param isVideo boolean
     */
    fun initializeUploader(isVideo:Boolean){
        // Only the helper matching the media type is initialized; the other is left untouched.
        if(isVideo){
            awsUploadUtilsVideo.initialize()
        }else{
            awsUploadUtils.initialize()
        }

    }

    /**
     * Function to set Profile Picture Tag Grid
     * @param mlist mList
     * @param isEditing boolean
     */
    fun setProfileGrid(mlist: List<PhotosItem>, isEditing: Boolean) {
        // Copies the list but not its items, so the isMore and moreNumber flags set below land on
        // the shared PhotosItem objects in photoList.
        val photoItems: ArrayList<PhotosItem> = ArrayList()
        photoItems.addAll(mlist)
        val gridItems: MutableList<PhotosItem> = ArrayList()
        if (!isEditing) {
            // Exactly ten photos show the first six, with the sixth marked as more and a
            // moreNumber of 5.
            if (photoItems.size == 10) {
                //Set Plus icon and count also
                for ((i, item) in photoItems.take(6).withIndex()) {
                    if (i == 5) {
                        item.isMore = true
                        item.moreNumber = photoItems.size - 5
                        gridItems.add(item)
                    } else {
                        gridItems.add(item)
                    }
                }
                profilePhotosLiveData.value = gridItems
            } else if (photoItems.size > 5) {
                //Set Plus icon and count also
                for ((i, item) in photoItems.take(6).withIndex()) {
                    // With upload allowed, eight photos give four plain tiles, a fifth tile marked
                    // more with moreNumber 3, and an upload tile in place of the sixth photo.
                    if(photosResponse?.canUploadProfilePhoto==true){
                        when (i) {
                            4 -> {
                                item.isMore = true
                                item.moreNumber = photoItems.size - 5
                                gridItems.add(item)
                            }
                            5 -> {
                                val uploadTile = PhotosItem()
                                uploadTile.isUploadButtonVisible = true
                                gridItems.add(uploadTile)
                            }
                            else -> {
                                gridItems.add(item)
                            }
                        }
                    } else {
                        // Without upload permission, eight photos give five plain tiles and a
                        // sixth tile marked more with moreNumber 2.
                        when (i) {
                            5 -> {
                                item.isMore = true
                                item.moreNumber = photoItems.size - 6
                                gridItems.add(item)
                            }
                            else -> {
                                gridItems.add(item)
                            }
                        }
                    }

                }
                profilePhotosLiveData.value = gridItems
            } else {
                // Five or fewer photos are all shown, followed by an upload tile; an empty list
                // gives just the upload tile.
                val item = PhotosItem()
                item.isUploadButtonVisible = true
                photoItems.add(item)
                profilePhotosLiveData.value = photoItems

            }
        } else {
            // In edit mode every photo is shown with isMore cleared. An upload tile follows only
            // when upload is allowed and there are fewer than ten photos.
            if (photosResponse?.canUploadProfilePhoto == true && photoItems.size < 10) { //Editing
                gridItems.clear()
                for (item in photoItems) {
                    item.isMore = false
                    gridItems.add(item)
                }
                val item = PhotosItem()
                item.isUploadButtonVisible = true
                gridItems.add(item)
            } else {
                // The outer loop rebuilds the same list on each pass, so the result is every photo
                // with isMore cleared, or an empty grid when there are no photos.
                for (item in photoItems) {
                    gridItems.clear()
                    for (photo in photoItems) {
                        photo.isMore = false
                        gridItems.add(photo)
                    }

                }
            }
            profilePhotosLiveData.value = gridItems
        }
    }

    /*
     ---------------------------------------API CALLS--------------------------------------------
     */

    /**
     * SET DISPLAY PIC API CALL
     * @param id string
     */
    fun setDisplayPic(id: String) {
        setProgressState(true)
        viewModelScope.launch {
            /**
             * checking for Internet
             */
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            val params = HashMap<String, String>()
            // The same repository call serves both the main-image change and deletion; the action
            // parameter tells them apart.
            params["action"] = "setmainimage"
            when (val result = safeApiCall { albumRepository.setDisplayPic(id, params) }) {

                is DataState.Success<CommonSuccessResponse?> -> {
                    val success = result.data?.success
                    if (success != null && success.code == 200) {
                        Log.d("Message:", success.message.toString())
                        messageLiveData.value = success.message ?: ""
                        // getMyAlbum raises progress again and clears it itself, so progress stays
                        // on through the reload.
                        getMyAlbum()
                    } else {
                        setProgressState(false)
                    }
                }

                is DataState.Error -> {
                    setProgressState(false)
                    // Shows the error's message, or an empty string when it has none.
                    messageLiveData.value = result.message ?: ""
                }
            }
        }
    }

    /**
     * DELETE PICTURE API CALL
     * @param id string
     * @param type string
     */
    fun deletePic(id: String, type: String) {
        setProgressState(true)
        viewModelScope.launch {
            /**
             * checking for Internet
             */
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }

            val params = HashMap<String, String>()
            params["action"] = "delete"
            // Here the type comes from the caller rather than from an item's status.
            params["type"] = type

            when (val result = safeApiCall { albumRepository.setDisplayPic(id, params) }) {

                is DataState.Success<CommonSuccessResponse?> -> {
                    val success = result.data?.success
                    // On a 200 reply the message is shown and the album is reloaded, and the
                    // reload clears progress.
                    if (success != null && success.code == 200) {
                        messageLiveData.value = success.message ?: ""
                        getMyAlbum()
                    }
                }

                is DataState.Error -> {
                    setProgressState(false)
                }
            }

        }
    }


    private fun setIdentityProof(proof: IdentityProof) {
        identityProofLiveData.value = proof
    }

    /**
     * Checking Account Type
     */
    private fun checkAccountType() {
        // Launched from init, so the lookup starts when the view model is created.
        viewModelScope.launch {
            val type = albumRepository.getAccountType()
            // isRoyale is true when the account type ends in royale, ignoring case, so ROYALE also
            // counts.
            isRoyale.postValue(type.endsWith("royale", ignoreCase = true))
        }
    }


    fun refreshStatus() {
        viewModelScope.launch {

            // Collects every emission from the status flow. Each successful status overwrites the
            // stored campaign details, and errors are ignored.
            albumRepository.loadStatusApi().collect {
                when (it) {
                    is DataState.Success<StatusResponse> -> {
                        val link = it.data.campaignBanner
                        FestiveImageCampaignUtils.saveCampaignDetails(it.data.isCampaignOn, link, it.data.imageCampaign,it.data.festive)

                    }
                    is DataState.Error -> {

                    }
                }
            }

        }
    }

    /**
     * Function to delete pictures sequentially
     * @param list List
     */
    fun deletePicSequentially(list : List<PhotosItem>){
        // deleteDoneLiveData is set only after the loop has gone over the whole list, even if some
        // deletes failed or were skipped while offline.
        sequentialJob = viewModelScope.launch {
            deletePicSq(list)
            deleteDoneLiveData.value = true
        }

    }

    /**
     * Function to delete video sequentially
     * @param list List
     */
    fun deleteVideoSequentially(list : List<PhotosItem>){
        // Works like deletePicSequentially, but removes selected videos by videoId and shares the
        // same sequentialJob and deleteDoneLiveData.
        sequentialJob = viewModelScope.launch {
            deleteVideo(list)
            deleteDoneLiveData.value = true
        }

    }

    /**
     * Drops the finished delete job once the album is reloaded, so a later cancel does not reach
     * it.
     */
    fun resetDeleteStatus() {
        sequentialJob = null
    }

    companion object


}
