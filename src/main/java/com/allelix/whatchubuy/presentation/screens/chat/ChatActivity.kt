/*
 * Hosts the chat flow in one fragment container. It opens either a start-chat screen for a given
 * channel or the channel list, then swaps in the messages screen when a channel is chosen.
 * showInitialFragment picks the first screen from the launch extras; it runs on first create and
 * again on each new intent after the back stack is cleared. Selections go to the injected
 * presenter, which this activity serves as MessagesView between attach in onCreate and detach in
 * onDestroy.
 */
package com.allelix.whatchubuy.presentation.screens.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.chat.channel.Channel
import com.allelix.whatchubuy.chat.channel.ChannelData
import com.allelix.whatchubuy.helpers.ToolbarUtils
import com.allelix.whatchubuy.presentation.base.BaseActivity
import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.ChannelsFragment
import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.MessagesFragment
import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.header.MessagesHeader
import com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat.StartChatFragment
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class ChatActivity : BaseActivity(), MessagesView, ChannelSelectionView, TitleView {

    @Inject
    lateinit var presenter: ChatPresenter

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun getLayoutResId(): Int = R.layout.activity_chat

    companion object {

        /**
         * Builds, but does not start, an intent for one channel url, stored under the key that
         * showInitialFragment reads.
         */
        fun newIntent(context: Context, channelUrl: String) =
                Intent(context, ChatActivity::class.java).apply {
                    putExtra("ChatActivity.channelUrl", channelUrl)
                }

        /**
         * A null channelData puts no usable extra, so the activity falls through to the channel
         * list.
         */
        fun start(context: Context, channelData: ChannelData?) {
            context.startActivity(Intent(context, ChatActivity::class.java).apply {
                putExtra("ChatActivity.channelData", channelData)
            })
        }

    }

    /**
     * Skips when the container already holds a fragment, as after recreation when the fragment
     * manager restores it, so its state is not replaced.
     */
    private fun showFirstScreen() {
        if (supportFragmentManager.findFragmentById(R.id.layout_container) != null) {
            return
        }
        showInitialFragment()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        ToolbarUtils.setBackNavigation(this, toolbar, R.color.grey_back)
    }

    private fun showInitialFragment() {
        val channelData = intent.getParcelableExtra<ChannelData>(
                "ChatActivity.channelData")

        val channelUrl = intent.getStringExtra("ChatActivity.channelUrl")
        Timber.d("Showing first fragment, channelUrl $channelUrl")

        // channelData takes precedence over channelUrl when both extras exist; with neither, the
        // channel list is shown. For example, an intent from newIntent carries only the url and
        // opens StartChatFragment with it.
        val firstFragment = when {
            channelData != null -> StartChatFragment.newInstance(channelData)
            channelUrl != null -> StartChatFragment.newInstance(channelUrl)
            else -> ChannelsFragment.newInstance()
        }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.layout_container, firstFragment)
            commit()
        }
    }

    override fun onChannelSelected(channel: Channel) {
        presenter.selectChannel(channel)
    }

    override fun setActionBarTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    /**
     * Injection runs before super.onCreate, so presenter is set before anything it triggers can
     * reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setupToolbar()
        showFirstScreen()
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    /**
     * setIntent makes showInitialFragment read the new intent's extras instead of those the
     * activity was first started with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Clear the whole back stack before showing the first screen again
        supportFragmentManager.popBackStack(null, 1)
        showInitialFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * From the channel list, messages open with a back-stack entry, so Back returns to the list.
     * From a start-chat screen they replace it without an entry. The third argument is true only
     * in that second case.
     */
    override fun showMessages(channelUrl: String, messagesHeader: MessagesHeader) {

        val currentFragment = supportFragmentManager.findFragmentById(R.id.layout_container)
        val showsChannels = currentFragment is ChannelsFragment

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.layout_container, MessagesFragment.newInstance(channelUrl,
                    messagesHeader, !showsChannels))

            if (showsChannels) {
                addToBackStack(null)
            }
            commit()
        }

    }
}
