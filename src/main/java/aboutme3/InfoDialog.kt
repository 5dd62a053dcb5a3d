/*
 * Bottom sheet that the about-me screen opens for step 4; its only task is to inflate its layout
 * binding.
 */
package aboutme3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import app.databinding.AboutMeSheetBinding

class InfoDialog : BaseBottomSheetFragment<AboutMeSheetBinding>() {

    @Override
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AboutMeSheetBinding {
        return AboutMeSheetBinding.inflate(inflater, container, false)
    }
}
