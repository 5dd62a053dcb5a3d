/*
 * Adds or removes one profile as a favourite, with an optional short identifier text, and reports
 * each outcome as an integer code on actionLiveData. setProfile should run first: it stores the
 * profile id and starts the character counter. internetUtils and stringHelper must be assigned
 * before any click sends a request. Each click builds a parameter map and launches a coroutine
 * that checks connectivity, shows progress and calls addRemoveFavourite. A handler then posts any
 * messages, hides progress and emits the code.
 */
package com.renvofen.m4marry.ui.main.profiledetail.favourite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import java.util.HashMap
import kotlinx.coroutines.launch

class FavouriteViewModel (val _repository: ProfileRepository): BaseViewModel(){
    
   /**
    * Stays null until setProfile runs; while isValidString rejects it, both click handlers only
    * show "Invalid profile id" and send nothing.
    */
   private  var profileId: String? = null
    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException
     * when a send starts.
     */
    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
   
     var identifier = ""
     var isFavourite = false
     var isRemoved = false

    // The screen's input is the identifier; the other layout (isRemoved) hides the list, and a favourite's add button.
    var inputText: String by this::identifier
    fun isListLayoutHidden() = isRemoved
    fun isPrimaryButtonHidden() = isFavourite

    private val actionData = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> = actionData


    private fun handleError(e: DataState.Error){
        e.message?.let { setErrorMessage(it) }
        setProgressState(false)
        // action code: request failed
        actionData.value =  98
    }

    /**
     * Both messages pass through setErrorMessage when present, success first. Clearing identifier
     * empties the input after a removal.
     */
    private fun handleRemoveResponse(data: PostResponse){
        data.success?.message?.let { setErrorMessage(it) }
        data.info?.message?.let { setErrorMessage(it) }
        setProgressState(false)
        identifier  =  ""
        // action code: favourite removed
        actionData.value =  97
    }

    /**
     * Unlike removal, this keeps identifier, so the text stays in the input.
     */
    private fun handleFavouriteResponse(data: PostResponse){
        data.success?.message?.let { setErrorMessage(it) }
        data.info?.message?.let { setErrorMessage(it) }
        setProgressState(false)
        // action code: favourite added
        actionData.value =  99
    }

  

   
     fun setProfile(_profileId: String, _identifier: String){
          profileId = _profileId
          identifier = _identifier
          // For example, "Hi" gives "2/100".
          charCountData.value =  _identifier.length.toString() + "/100"
    }
    
    fun onButtonClick(){
         
        if (isValidString(profileId) ){
            val params = HashMap<String, String>()
            params["profileId"] = validString(profileId)
            // The trimmed text is stored back. "note  " becomes "note", and whitespace-only text
            // becomes empty, so the request then carries only profileId.
            identifier = identifier.trimEnd()
            if (identifier.isNotEmpty()){
                params["identifier"] = identifier
            }
          
            sendFavourite(params)
        }else{
            setErrorMessage("Invalid profile id")
        }
    }

    fun onActionButtonClick(){

        if (isValidString(profileId) ){
            val params = HashMap<String, String>()
            params["profileId"] = validString(profileId)
            // Removal uses the same repository call as adding; only this extra key tells them
            // apart.
            params["method"] = "delete"
            sendRemove(params)
        }else{
            setErrorMessage("Invalid profile id")
        }
    }

    /**
     * start, before and count are ignored; the counter uses the whole current text.
     */
    fun onInputTextChanged(s: CharSequence, start: Int, before: Int, count: Int){
        println("FavouriteViewModel onInputTextChanged : " + s.toString())
        charCountData.value =  s.toString().length.toString() + "/100"
    }

   
    private fun sendFavourite(params: HashMap<String, String>){
        viewModelScope.launch {
            // Without internet, no progress is shown and no action code is emitted, only the
            // message.
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val result = safeApiCall { _repository.addRemoveFavourite(params) }
                when (result) {
                    is DataState.Success -> {
                        handleFavouriteResponse(result.data)
                    }
                    is DataState.Error -> {
                        handleError(result)
                    }
                }

            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
            }
            
        }
    }

    /**
     * Public, unlike sendFavourite, and sends whatever map it receives without checking the
     * profile id.
     */
    fun sendRemove(_hashMap: HashMap<String, String>){
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val result = safeApiCall { _repository.addRemoveFavourite(_hashMap) }
                when (result) {
                    is DataState.Success -> {
                        handleRemoveResponse(result.data)
                    }
                    is DataState.Error -> {
                        handleError(result)
                    }
                }

            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
            }
            
        }
    }
    
    fun actionBack(){
        // action code: back
        actionData.value =  999
    }

    /**
     * Gives BaseViewModel the repository passed to the constructor.
     */
    override val repository: ProfileRepository get() {
        return _repository
    }

    private val charCountData = MutableLiveData<String>()
    var charCount: LiveData<String> = charCountData
        private set

    fun identifierValue() =   identifier

}
