/*
 * A screen in the write-review flow where the user enters a YouTube URL and a description for a
 * review video. Each edit goes straight to a view model scoped to the navigation graph's back
 * stack entry, so the values outlive this fragment once it is popped. The add button only
 * navigates back.
 */
package com.obvador.app.client.view.product.writereview.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.boxlunch.android.R
import com.obvador.app.client.databinding.WriteReviewAddVideoBinding
import com.obvador.app.client.view.product.writereview.viewmodel.WriteReviewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WriteReviewAddVideoFragment : Fragment() {

  // Shared with the other screens of the write review navigation graph
  private val viewModel: WriteReviewViewModel by viewModel(
      ownerProducer = { findNavController().getBackStackEntry(R.id.writeReviewNavGraph) }
  )
  /**
   * Assigned in onCreateView, which runs before onViewCreated reads it to attach listeners.
   */
  private lateinit var binding: WriteReviewAddVideoBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    setupToolbarTitle()
    binding = WriteReviewAddVideoBinding.inflate(inflater, container, false).apply {
      setViewModel(this@WriteReviewAddVideoFragment.viewModel)
      // Lets binding expressions follow the view model's observable data for the view's lifetime,
      // not the fragment's.
      lifecycleOwner = viewLifecycleOwner
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setupClickListeners()
    setupTextWatchers()
  }

  private fun setupClickListeners() {
    // Nothing is saved here, because the text watchers have already passed every value to the
    // shared view model.
    binding.addVideoButton.setOnClickListener { this.navigateUp() }
  }

  private fun navigateUp() {
    findNavController().navigateUp()
  }

  private fun setupTextWatchers() {
    binding.urlEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        // Runs after every edit, so the view model receives each intermediate value, not just the
        // final one.
        viewModel.onYouTubeUrlChanged(editable.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    binding.descriptionEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        // The description is stored the same way, one call per edit.
        viewModel.setAdditionalInfo(editable.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
  }

  private fun setupToolbarTitle() {
    // The cast assumes the host activity is an AppCompatActivity; a null action bar just leaves
    // the title unset.
    val currentActivity = requireActivity() as AppCompatActivity
    currentActivity.supportActionBar?.title = currentActivity.getString(R.string.add_video_fragment_title)
  }

}
