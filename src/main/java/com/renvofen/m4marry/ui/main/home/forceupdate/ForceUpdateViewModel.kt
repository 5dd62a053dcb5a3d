/*
 * View model for the force-update screen, exposing the common repository to the base class.
 */
package com.renvofen.m4marry.ui.main.home.forceupdate

import com.renvofen.m4marry.data.repository.CommonRepository
import com.renvofen.m4marry.ui.base.BaseViewModel

class ForceUpdateViewModel(_repository: CommonRepository) : BaseViewModel() {

    override val repository: CommonRepository = _repository
}
