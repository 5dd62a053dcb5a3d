package app.festive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFragment2
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.festive.FestiveThemeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The profile page ProfilePagerAdapter shows for royal profiles (useAlternateScreen). It takes the
 * same argument bundle as ProfileDetailFragment2 and shows that page inside its own frame.
 */
@AndroidEntryPoint
class ProfileDetailFragment : FestiveHiltFragment<ProfileDetailViewModel, ProfileDetailFragment.FrameBinding>() {

    @Inject
    lateinit var festiveThemeUtils: FestiveThemeUtils

    @Inject
    lateinit var stringHelper: StringHelper

    /** The page's only view: the frame the profile page is placed in. */
    class FrameBinding(private val frame: FrameLayout) : ViewBinding {
        override fun getRoot(): FrameLayout = frame
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FrameBinding(FrameLayout(inflater.context).apply { id = R.id.festive_profile_container })

    override fun getViewModelClass() = ProfileDetailViewModel::class.java

    override fun getSessionState(): LiveData<Boolean>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored child keeps its own state, so the page is added only once.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.festive_profile_container, ProfileDetailFragment2().apply { arguments = this@ProfileDetailFragment.arguments })
                .commit()
        }
    }
}
