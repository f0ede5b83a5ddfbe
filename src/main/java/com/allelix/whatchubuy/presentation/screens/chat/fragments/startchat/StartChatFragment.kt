/*
 * Screen that starts a chat, either by creating a channel from ChannelData or by joining one by
 * URL, chosen through its two newInstance factories. The injected presenter is attached once the
 * view exists. It reads the channel source back from the arguments, pushes loading and error
 * states to render, and calls openChannel on success. openChannel forwards the channel to the host
 * activity if it implements ChannelSelectionView. The presenter is detached in onDestroy.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.presentation.base.BaseFragment
import com.allelix.whatchubuy.chat.channel.Channel
import com.allelix.whatchubuy.chat.channel.ChannelData
import com.allelix.whatchubuy.presentation.screens.chat.ChannelSelectionView
import com.allelix.whatchubuy.presentation.screens.chat.TitleView
import com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat.model.StartChatViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class StartChatFragment : BaseFragment(), StartChatView {

  @Inject lateinit var presenter: StartChatPresenter

  lateinit var progressBar: ProgressBar
  lateinit var errorTextView: TextView

  /**
   * Throws if the fragment has no arguments; each factory stores only one of the two keys, so the
   * other getter returns null.
   */
  override fun getChannelUrl(): String? = arguments!!.getString(CHANNEL_URL)

  override fun getChannelData(): ChannelData? = arguments!!.getParcelable(CHANNEL_DATA)

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so the presenter field is set before any later
    // lifecycle step uses it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_start_chat, container, false)
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.detach()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    presenter.attach(this)
  }

  override fun render(viewModel: StartChatViewModel) {
    // Loading takes precedence over error, and when neither flag is set the visibilities stay as
    // they were.
    if (viewModel.isLoading) {
      progressBar.visibility = View.VISIBLE
      errorTextView.visibility = View.GONE
    } else if (viewModel.isError) {
      showError()
      progressBar.visibility = View.GONE
      errorTextView.visibility = View.VISIBLE
    }
  }

  override fun openChannel(channel: Channel) {
    (activity as? ChannelSelectionView)?.onChannelSelected(channel)
  }

  private fun showError() {
    (activity as? TitleView)?.setActionBarTitle(getString(R.string.error))
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    private const val CHANNEL_URL = "StartChatFragment.channelUrl"
    private const val CHANNEL_DATA = "StartChatFragment.channelData"

    fun newInstance(channelData: ChannelData): StartChatFragment {
      val bundle = Bundle()
      bundle.putParcelable(CHANNEL_DATA, channelData)
      return StartChatFragment().apply {
        arguments = bundle
      }
    }

    fun newInstance(channelUrl: String): StartChatFragment {
      val bundle = Bundle()
      bundle.putString(CHANNEL_URL, channelUrl)
      return StartChatFragment().apply {
        arguments = bundle
      }
    }
  }
}
