package com.renvofen.m4marry.data.models.myactivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class ActivitiesItem(
    val log: String?,
    val action: String?,
    val basicDetails: BasicDetails?,
    val logTime: String?
) {

    data class BasicDetails(
        val lastLogin: String?,
        val name: String?,
        val age: String?,
        val profileCreatedBy: String?,
        val gender: String?,
        val maritalStatus: String?,
        val height: String?,
        val weight: String?,
        val religion: String?,
        val caste: String?,
        val occupation: String?,
        val education: String?,
        val currentLocation: String?,
        val aboutMe: String?,
        val profileCompleteness: String?,
        val facebookUserName: String?,
        val linkedInUserName: String?
    ) {}

    /**
     * Relies on sdf already being set by getDate(); called before that, the !! throws.
     */
    private fun today(): String{
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 0)
        return sdf?.format(calendar.time)!!
    }

    private fun yesterday(): String{
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        return sdf?.format(calendar.time)!!
    }


    /**
     * Formatters and calendar live in the companion, so they are created once and shared by every
     * item. If logTime is missing or fails to parse, getDateAndTime() is returned instead. The day
     * matches today's or yesterday's in the same "dd MMMM yyyy" format, so the date becomes
     * "Today" or "Yesterday", compared ignoring case.
     */
    fun getDate() : String{
        if(dateFormat == null)
            dateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm aa", Locale.ENGLISH)
        if(calendar == null)
            calendar = Calendar.getInstance()
        if(sdf == null)
            sdf = SimpleDateFormat("dd MMMM yyyy",Locale.ENGLISH)
        try {
            calendar?.time = dateFormat?.parse(logTime ?: return getDateAndTime())
        } catch (e : ParseException) {
            e.printStackTrace()
            return getDateAndTime()
        }
        var date = sdf?.format(calendar?.time)!!
        if(date.endsWith(today(),true)){
            date = "Today"
        }else if(date.endsWith(yesterday(),true)){
            date = "Yesterday"
        }
        return date
    }

    /**
     * Flips one flag shared by all items: the first call returns false, then calls alternate.
     */
    fun getEventStatus() : Boolean {
        isEven = !isEven
        return isEven
    }

    fun getDateAndTime() : String {
        return this.logTime ?: ""
    }
    companion object{
        var dateFormat : SimpleDateFormat? = null
        var isEven = true
        var sdf : SimpleDateFormat? = null
        var calendar : Calendar? = null
    }
}
