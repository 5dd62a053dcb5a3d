/*
 * Applies an upcoming-meeting result to the view model. On success it stores the data, sets the
 * selected index from the allowance string and rebuilds the menu; on error it clears the stored
 * state and refreshes the menu.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.quaranix.UpcomingMeetingResponse

internal class UpcomingMeetingLambda(private val model: ProfileDetailViewModel) {

    suspend operator fun invoke(it: DataState<UpcomingMeetingResponse>) {
        when (it) {
            is DataState.Success -> {
                val upcomingMeeting = it.data
                model.getUpcomingMeetingState().setValue(upcomingMeeting)
                val virtualMeetsAllowed = upcomingMeeting.virtualmeetsAllowed
                // A missing or non-numeric allowance passes null as the index.
                model.setSelectedIndex(virtualMeetsAllowed?.toIntOrNull());
                model.setPremium(false)
                model.buildMenuItems()
            }
            is DataState.Error -> {
                model.getUpcomingMeetingState().setValue(null)
                model.refreshMenu()
            }
        }
    }
}
