/*
 * Hosts the photo upload flow by placing UploadPhotoFragment in the container. It forwards each
 * activity result to its registered listeners before the base handling, and it exits only on a
 * second back press within two seconds. Each listener stays in the list until
 * removeActivityResultListener is called.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.renvofen.m4marry.R

class UploadPhotoActivity : HiltUploadPhotoActivity<UploadPhotoViewModel, ViewDataBinding>() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UploadPhotoActivity::class.java)
        }
    }


    /**
     * True for two seconds after a first back press, so a second press in that window exits.
     */
    private var exitPending = false
    private val callbacks = ArrayList<ActivityResultListener>()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Listeners run in the order they were added, and one added twice is called twice.
        for (it in callbacks){
            it.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (exitPending) {
            super.onBackPressed()
        } else {

            exitPending = true

            showToast(getString(R.string.msg_click_back_again_exit))

            // The reset runs on the main looper, the same thread on which onBackPressed sets the
            // flag.
            Handler(Looper.getMainLooper()).postDelayed({
                exitPending = false
            }, 2000)
        }
    }

    override fun bindViews() {
        replaceFragment(UploadPhotoFragment(),R.id.fragment_container)

    }

    override fun getLayout(): Int = R.layout.activity_upload_photo

    override fun getViewModelType(): Class<UploadPhotoViewModel> = UploadPhotoViewModel::class.java

    override fun observeData() {

    }

    override fun loadData() {

    }

    fun addActivityResultListener(listener: ActivityResultListener){
        callbacks.add(listener)
    }
    fun removeActivityResultListener(listener: ActivityResultListener){
        callbacks.remove(listener)
    }

}
