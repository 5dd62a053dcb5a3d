/*
 * Gives BaseViewModel a ListingRepository as its repository and adds no other state or behavior.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities

import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.ListingRepository
import com.renvofen.m4marry.ui.base.BaseViewModel

class ProfileActivitiesViewModel(_repository: ListingRepository) : BaseViewModel() {

    override val repository = _repository
}
