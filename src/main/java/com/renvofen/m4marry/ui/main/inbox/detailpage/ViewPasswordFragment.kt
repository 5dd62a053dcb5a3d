/*
 * Shows the photo or horoscope password received in one inbox item and lets the user copy it to
 * the clipboard. The arguments carry the item's type and id plus the thread's InboxDetailsUiModel,
 * and onCreate hands them to ViewPasswordViewModel to start the fetch. onViewCreated then observes
 * the view model's message, progress and password LiveData and fills the text views. Because the
 * observers attach after the request has started, a password that arrives first is still shown,
 * since LiveData passes its latest value to a new observer.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentViewPasswordBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel
import com.renvofen.m4marry.data.models.inbox.details.ViewPasswordDto
import com.renvofen.m4marry.util.AppUtils

class ViewPasswordFragment() : BaseInboxFragment<FragmentViewPasswordBinding>() {

  // The item's type and id and the thread's details live in the arguments, which the system keeps
  // when it recreates the sheet.
  constructor(inboxData: InboxDetailsItemModel, inboxDetailsUiModel: InboxDetailsUiModel) : this() {
    arguments = Bundle().apply {
      putInt("itemType", inboxData.itemType)
      putString("id", inboxData.id)
      putParcelable("inboxDetailsUiModel", inboxDetailsUiModel)
    }
  }

  /**
   * Rebuilt from the arguments on every access. Only itemType and id are carried over, and every
   * other field keeps its model default.
   */
  private val inboxData get() = InboxDetailsItemModel(itemType = requireArguments().getInt("itemType"))
    .apply { id = requireArguments().getString("id").orEmpty() }
  /**
   * Throws if the fragment was created without the two-argument constructor, since only that
   * constructor stores the UI model.
   */
  private val inboxDetailsUiModel get() = requireArguments().getParcelable<InboxDetailsUiModel>("inboxDetailsUiModel")!!

  private lateinit var viewModel: ViewPasswordViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // ViewModelProvider returns the same view model after a configuration change, but onCreate
    // runs again, so each recreation starts another password request.
    viewModel = ViewModelProvider(this).get(ViewPasswordViewModel::class.java)
    viewModel.viewPassword(inboxData, inboxDetailsUiModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeMessages()
    observeProgress()
    observeViewPassword()
    binding?.apply {
      titleText.setOnClickListener {
        onActionClick(it)
      }
      emailText.setOnClickListener { copyPasswordToClipboard(it) }
    }
  }

  private fun onMessage(message: String) {
    // A message that arrives while the view is not resumed is dropped, not queued.
    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
      showToast(message)
  }

  private fun showPasswordDetails(dto: ViewPasswordDto) {
    binding?.apply {
      // The view ids are used as they stand: the title goes to cancelText, the description to
      // passwordText and the password to submitText.
      cancelText.text = dto.title
      passwordText.text = dto.desc
      // item type 8 is the horoscope password
      val password =
        if (inboxData.itemType == 8)
          dto.horoscopePassword else dto.photoPassword
      // The password is shown as plain text, exactly as received.
      submitText.text = password
    }
  }


  private fun updateProgress(isInProgress: Boolean) {
    binding?.apply {
      progressBar.visibility = if (isInProgress) View.VISIBLE else View.GONE
      // INVISIBLE, unlike GONE, keeps the content's space in the layout while the spinner shows.
      rootLayout.visibility = if (isInProgress) View.INVISIBLE else View.VISIBLE
    }
  }


  private fun copyPasswordToClipboard(it: View) {
    val clipboard =
      context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Copies whatever submitText shows at the moment of the tap. If it has no text, nothing is
    // copied and no toast appears.
    binding?.submitText?.text?.let {
      val clip = ClipData.newPlainText("text", it)
      clipboard.setPrimaryClip(clip)
      showToast(getString(R.string.txt_copied_to_clipboard))
    }
  }


  private fun observeMessages() {
    viewModel.messagesLiveData.observe(viewLifecycleOwner) {
      onMessage(it)
    }
  }

  private fun observeViewPassword() {
    viewModel.passwordLiveData.observe(viewLifecycleOwner) {
      showPasswordDetails(it)
    }
  }

  private fun observeProgress() {
    viewModel.progressLiveData.observe(viewLifecycleOwner) {
      updateProgress(it)
    }
  }


  private fun onActionClick(view: View) {
    dismiss()
  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ) = FragmentViewPasswordBinding.inflate(inflater)

}
