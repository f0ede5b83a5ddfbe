/*
 * Shows the chat channel list and lets the user pick a channel. Dagger injects the presenter on
 * attach. Once the view exists, the recycler is set up and the presenter is attached, and from
 * then on the presenter drives the screen through render or showNoInternet. The chat connection is
 * opened on every resume and closed on every pause, and channel taps travel from the adapter
 * through ChannelsFragmentForwarder to the host activity.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.helpers.StatusBarUtils
import com.allelix.whatchubuy.presentation.base.BaseFragment
import com.allelix.whatchubuy.presentation.screens.chat.TitleView
import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.adapter.ChannelsAdapter
import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.model.ChannelsViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ChannelsFragment : BaseFragment(), ChannelsView {

    companion object {
        fun newInstance() = ChannelsFragment()
    }

    /**
     * The adapter is built with the fragment, not the view, so it and its items outlive view
     * recreation; its click callback is a forwarder that holds this fragment.
     */
    private val adapter = ChannelsAdapter(ChannelsFragmentForwarder(this))

    @Inject
    lateinit var presenter: ChannelsPresenter

    lateinit var channelsRecyclerView: RecyclerView
    lateinit var progressBar: ProgressBar
    lateinit var emptyGroup: Group

    override fun showNoInternet() {
        showFragmentError(R.string.error_no_internet)
    }

    /**
     * Loading takes priority over the empty check, so a loading model with no channels shows only
     * the spinner. The adapter is updated only in the list branch, so while the list is hidden it
     * keeps its previous items.
     */
    override fun render(viewModel: ChannelsViewModel) {
        when {
            viewModel.isLoading -> {
                emptyGroup.visibility = View.GONE
                channelsRecyclerView.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
            viewModel.channels.isEmpty() -> {
                emptyGroup.visibility = View.VISIBLE
                channelsRecyclerView.visibility = View.GONE
                progressBar.visibility = View.GONE
            }
            else -> {
                emptyGroup.visibility = View.GONE
                channelsRecyclerView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                adapter.updateChannels(viewModel.userId, viewModel.channels)
            }
        }
    }

    private fun setupRecyclerView() {
        channelsRecyclerView.adapter = adapter
        channelsRecyclerView.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL, false)

        // If the custom divider drawable can't be loaded, the decoration keeps its default
        // divider.
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_channels)?.let {
            itemDecoration.setDrawable(it)
        }
        channelsRecyclerView.addItemDecoration(itemDecoration)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_channels, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    /**
     * This pairs with onResume: the connection is closed and the channel handler released whenever
     * the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        presenter.disconnect()
    }

    /**
     * This runs on every return to the foreground. The title is set only if the host is a
     * TitleView, and then the chat connection is opened again.
     */
    override fun onResume() {
        super.onResume()
        (activity as? TitleView)?.setActionBarTitle(getString(R.string.channels_chat))
        presenter.connect()
    }

    fun onReturnClick() {
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        StatusBarUtils.applyRecyclerViewInsets(channelsRecyclerView)
        // Attaching starts the subscriptions that call render, so the recycler gets its adapter
        // and insets first.
        presenter.attach(this)
    }
}
