/*
 * Forwards each repository call unchanged to the Retrofit service, so callers get the parsed reply
 * or the network exception directly. The service is nullable, but every method force-unwraps it. A
 * null service therefore fails with NullPointerException at the first call, not at construction.
 */
package com.renvofen.m4marry.retrofit.data

import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.models.location.StateCity
import com.renvofen.m4marry.models.matchwatches.MatchWatch
import com.renvofen.m4marry.retrofit.data.model.StatusUpdate

class ApiHelper(private val apiService: ApiService?) {

    suspend fun postOptions(options: String, params: Map<String, String>): PostCallback {
        return apiService!!.postOptions(options,params)
    }
    suspend fun sendEmailVerification(): StatusUpdate {
        return apiService!!.sendEmailVerification()
    }
    suspend fun logout(isFromAllDevice: Boolean,map: HashMap<String, String>): PostCallback {
        // True sends the all-devices POST and ignores map; false sends map as query parameters on
        // the single-device logout GET.
        return if(isFromAllDevice){
            apiService!!.logoutFromAll()
        }
        else{
            apiService!!.logout(map)
        }

    }
    suspend fun matchWatchProfiles(): MatchWatch {
        return apiService!!.matchWatchProfiles()
    }

    suspend fun accountStatus(): StatisticsGson {
        return apiService!!.accountStatus()
    }

    suspend fun getCity(postCode: String): StateCity {
        return apiService!!.getCity(postCode)
    }

}
