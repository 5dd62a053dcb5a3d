package com.renvofen.m4marry.ui.main.profiledetail

import android.content.DialogInterface
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialogs.DialogUtils
import app.picker.CommonListBottomSheet
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.ui.base.ImageLoadCallback
import ui.forward.ForwardProfileFragment

class ProfileDetailFragment2 : ProfileDetailStructureFragmentBase() {
    /**
     * Together with the store provider below, this makes ViewModels resolve against the host
     * activity, so every page in the activity shares one instance instead of each fragment owning
     * its own.
     */
    class FragmentViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {


        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
    class FragmentViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }
    /**
     * A caller-supplied extras producer takes precedence; without one, the activity's default
     * extras are used.
     */
    class FragmentCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke()
                ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
    inner class FieldSelectionListener : CommonListBottomSheet.SelectionListener {

        override fun onItemSelected(item: CommonKeyValueImageModel) {

            // Most actions are ignored while the ViewModel reports loading, and actions tied to a
            // real profile are blocked in preview mode.
            when (item.fieldName) {
                "1" -> {

                    if (viewModel.isLoading()) return
                    openPhotoRequest()
                }
                "2" -> {

                    if (viewModel.isLoading()) return

                    if (isPreview()) return
                    toggleFavoriteFor()
                }
                "3" -> {
                    if (viewModel.isLoading()) {
                        return
                    }
                    if (isPreview()) return
                    // Nothing opens when there is no forward model.
                    viewModel.forwardProfileModel()?.let {
                        ForwardProfileFragment.newInstance(it)
                            .show(parentFragmentManager, "")
                    }
                }
                "4" -> {
                    if (isPreview()) return
                    showLogoutDialogFor()
                }

                "5" -> {
                    if (viewModel.isLoading()) {
                        return
                    }
                    openHoroscopeFor2()
                }
                "6" -> {
                    if (viewModel.isLoading()) {
                        return
                    }
                    openMessageRequest()
                }
                "7" -> {
                    openQuaraNixFor()
                }


            }

        }
    }
    class EmptyLifecycleCallback : ImageLoadCallback {
        override fun onLoadSucceeded() {}

        override fun onLoadFailed() {}
    }
    /**
     * Lets the horizontal list scroll first. The pager stays locked while the list can still move
     * in the drag direction, and is released only once the list reaches the matching end.
     */
    class PagerTouchInterceptor(
        private val recyclerView: RecyclerView,
        private val viewPager: ViewPager2
    ) : RecyclerView.OnItemTouchListener {

        private var lastTouchX = 0

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

        override fun onInterceptTouchEvent(
            rv: RecyclerView,
            e: MotionEvent
        ): Boolean {

            when (e.action) {

                MotionEvent.ACTION_DOWN -> {

                    lastTouchX = e.x.toInt()
                }

                MotionEvent.ACTION_MOVE -> {

                    // Direction is measured from the ACTION_DOWN point, not the previous move. For
                    // example, down at x=200 and move to 150 counts as moving left, so the last
                    // visible item is checked.
                    val isMovingLeft = e.x < lastTouchX

                    if (!isMovingLeft) {

                        val firstVisible =
                            (recyclerView.layoutManager as LinearLayoutManager)
                                .findFirstVisibleItemPosition()

                        if (firstVisible != 0) {

                            viewPager.isUserInputEnabled = false
                            return false
                        }

                    } else {

                        val lastVisible =
                            (recyclerView.layoutManager as LinearLayoutManager)
                                .findLastVisibleItemPosition()

                        // This requires an adapter to be attached, otherwise it throws.
                        if (lastVisible != recyclerView.adapter!!.itemCount - 1) {

                            viewPager.isUserInputEnabled = false
                            return false
                        }
                    }

                    viewPager.isUserInputEnabled = true
                }

                MotionEvent.ACTION_UP -> {

                    // Lifting the finger always returns swiping to the pager.
                    lastTouchX = 0
                    viewPager.isUserInputEnabled = true
                }
            }

            // Never intercepts, so the list always receives the gesture itself.
            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    }

    inner class MediaProtectDialogListener(private val mediaWrapper: MediaUiModelWrapper) :
        DialogUtils.ConfirmCallback {

        override fun onPositive(dialogInterface: DialogInterface) {
            // Videos need an access request, while photos open the viewer directly.
            if (mediaWrapper.isVideo()) {
                requestVideoAccess()
            } else {
                showPhotoViewer(false, mediaWrapper._photoList)
            }
            dialogInterface.dismiss()
        }

        override fun onNegative(dialogInterface: DialogInterface) {
            dialogInterface.dismiss()
        }
    }
    inner class SubscribeDialogListener(private val subscribeText: String) :
        DialogUtils.ConfirmCallback {

        override fun onPositive(dialogInterface: DialogInterface) {
            dialogInterface.dismiss()
            // The analytics source is chosen by matching the dialog text against the horoscope
            // prompt. Any other text is recorded as a mobile-profile subscription.
            val source =
                if (subscribeText == getString(R.string.subscribe_to_view_horoscope))
                    "Clicked Subscribe (View Horoscope)"
                else
                    "Clicked Subscription (Mobile Profile)"
            openSubscriptionFor(source)
        }

        override fun onNegative(dialogInterface: DialogInterface) {
            dialogInterface.dismiss()
        }
    }
}
