/*
 * Chat screen for one channel about a single item, driven by an injected presenter. The arguments
 * bundle carries the channel URL, the item header and a keyboard flag. The presenter is injected
 * in onAttach and attached in onViewCreated. It connects on each onResume, disconnects on each
 * onPause and is detached in onDestroy. It pushes MessagesViewModel states into render. User
 * actions flow back to it: sending text, sending a picked image, and reaching the oldest message.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.arguments.BundleBooleanProperty
import com.allelix.whatchubuy.arguments.BundleParcelableProperty
import com.allelix.whatchubuy.arguments.BundleStringProperty
import com.allelix.whatchubuy.presentation.base.BaseFragment
import com.allelix.whatchubuy.helpers.PriceFormatter
import com.allelix.whatchubuy.helpers.StatusBarUtils
import com.allelix.whatchubuy.ui.PhotoPicker
import com.allelix.whatchubuy.presentation.glide.loadRounded
import com.allelix.whatchubuy.presentation.screens.chat.TitleView
import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.adapter.MessagesAdapter
import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.header.MessagesHeader
import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.viewmodel.MessagesViewModel
import com.allelix.whatchubuy.presentation.screens.imagezoom.ImagesActivity
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity
import dagger.android.support.AndroidSupportInjection
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import javax.inject.Inject

class MessagesFragment : BaseFragment(),
                         MessagesView {
    companion object {
        /**
         * Use this to create the fragment. Every read below goes through arguments!!, so an
         * instance built without this factory has null arguments and throws on first access.
         */
        fun newInstance(channelUrl: String,
                        messagesHeader: MessagesHeader,
                        isShowKeyboard: Boolean): MessagesFragment {
            val fragment = MessagesFragment()
            val bundle = Bundle()

            bundle.channelUrl = channelUrl
            bundle.messagesHeader = messagesHeader
            bundle.isShowKeyboard = isShowKeyboard

            fragment.arguments = bundle

            return fragment
        }

        /**
         * These bundle-backed extension properties are private to the companion, so only this
         * class reads or writes these keys.
         */
        private var Bundle.channelUrl by BundleStringProperty("MessagesFragment.channelUrl")
        private var Bundle.messagesHeader by
            BundleParcelableProperty<MessagesHeader>("MessagesFragment.messagesHeader")
        private var Bundle.isShowKeyboard by BundleBooleanProperty("MessagesFragment.isShowKeyboard")
    }

    /**
     * This is set in onAttach before super.onAttach, so it is available for every later lifecycle
     * callback.
     */
    @Inject
    lateinit var presenter: MessagesPresenterContract

    @BindView(R.id.recycler_chat) lateinit var chatRecyclerView: RecyclerView
    @BindView(R.id.text_price) lateinit var priceTextView: TextView
    @BindView(R.id.text_item) lateinit var itemTextView: TextView
    @BindView(R.id.image_item) lateinit var itemImageView: ImageView
    @BindView(R.id.edit_chat) lateinit var chatEditText: EditText

    /**
     * Tapping an image message opens the viewer with that single URL at index 0. The context check
     * skips the tap when the fragment is no longer attached.
     */
    private val adapter = MessagesAdapter { message ->
        context?.let { ImagesActivity.start(it, listOf(message.url), 0) }
    }

    /**
     * Its state is saved in onSaveInstanceState and restored in onCreateView, so a pending camera
     * or gallery result can still be handled after the fragment is recreated.
     */
    private val imagePicker = PhotoPicker()

    /**
     * Opens details for the header's item. The remaining arguments are passed as 0L and null.
     */
    @OnClick(R.id.layout_header) fun onHeaderClick() {
        ItemDetailsActivity.startWithLocation(requireContext(),
                                              arguments!!.messagesHeader.itemId,
                                              0L,
                                              null)
    }

    @OnClick(R.id.image_attach) fun onAttachImageClick() {
        addImageFromGalleryWithPermissionCheck()
    }

    /**
     * The field is cleared even when the trimmed text is empty. For example, "  hi " sends "hi",
     * while "   " sends nothing.
     */
    @OnClick(R.id.image_send_message) fun onSendMessageClick() {
        val message = chatEditText.text.toString().trim()

        chatEditText.text.clear()

        if (message.isNotEmpty()) {
            presenter.sendMessage(message)
        }
    }

    @SuppressLint("CheckResult") /**
     * To support pagination we need to show messages from the last
     */
    private fun setupRecyclerView() {
        // reverseLayout puts adapter position 0 at the bottom, so itemCount - 1 sits at the top.
        // With 30 items, the idle-scroll filter passes only when position 29 is visible. With an
        // empty adapter, both sides are -1 (NO_POSITION), so an idle scroll also requests
        // messages.
        val layoutManager = LinearLayoutManager(requireContext(),
                                                RecyclerView.VERTICAL,
                                                true)

        chatRecyclerView.adapter = adapter
        chatRecyclerView.layoutManager = layoutManager

        // Hides the keyboard on touch without consuming the event
        RxView.touches(chatRecyclerView) {
            StatusBarUtils.hideKeyboard(chatEditText)
            false
        }.subscribe()

        // Scroll state 0 is idle; reaching the oldest message requests more
        RxRecyclerView.scrollStateChanges(chatRecyclerView)
                .filter(Predicate<Int> { state ->
                    state == 0 && layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1
                })
                .subscribe(Consumer<Int> { presenter.startMessages() })
    }

    /**
     * Fills the item header (rounded image, title and formatted price) from the argument header,
     * with no network call.
     */
    private fun bindItemHeader() {
        with(arguments!!.messagesHeader) {
            itemImageView.loadRounded(itemImageUrl)
            itemTextView.text = itemTitle
            priceTextView.text = PriceFormatter.formatPrice(requireContext(), itemPrice)
        }
    }

    /**
     * Runs once per view creation, after the header and list are set up.
     */
    private fun showKeyboardIfRequested() {
        if (arguments!!.isShowKeyboard) {
            StatusBarUtils.showKeyboard(chatEditText)
        }
    }

    /**
     * Lists are pushed only for settled, successful states. While loading or after an error, the
     * adapter keeps whatever it last showed.
     */
    override fun render(viewModel: MessagesViewModel) {
        if (!viewModel.isLoading && !viewModel.isError) {
            adapter.setMessages(viewModel.messages)
        }
    }

    override fun showNoInternetError() {
        showFragmentError(R.string.error_no_internet)
    }

    /**
     * The presenter reads the channel URL and item id through MessagesView.
     */
    override fun getChannelUrl(): String = arguments!!.channelUrl

    override fun getItemId(): Long = arguments!!.messagesHeader.itemId

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // savedInstanceState is null on first creation. It is restored here, before the view
        // exists, so it is ready before onActivityResult can arrive.
        imagePicker.restoreState(savedInstanceState)

        return inflater.inflate(R.layout.fragment_chat, container, false)
    }

    /**
     * The header, list and keyboard are configured before presenter.attach, so the first render
     * already has an adapter and layout manager in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindItemHeader()
        setupRecyclerView()
        showKeyboardIfRequested()

        presenter.attach(this)
    }

    /**
     * The title comes from the header nickname and is set only when the host activity implements
     * TitleView. connect here pairs with disconnect in onPause.
     */
    override fun onResume() {
        super.onResume()

        val messagesHeader = arguments!!.messagesHeader
        (activity as? TitleView)?.setActionBarTitle(messagesHeader.userNickname)

        presenter.connect()
    }

    override fun onPause() {
        super.onPause()

        presenter.disconnect()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        imagePicker.saveState(outState)
    }

    /**
     * The presenter stays attached from onViewCreated until here, spanning any number of connect
     * and disconnect pairs.
     */
    override fun onDestroy() {
        super.onDestroy()

        presenter.detach()
    }

    /**
     * onActivityResult returns true when the picker owns the request code. An image is sent only
     * when resultFlag is set and resultUri is non-null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (imagePicker.onActivityResult(this, requestCode, resultCode, data)) {
            val imageUri = imagePicker.resultUri

            if (imagePicker.resultFlag && imageUri != null) {
                presenter.sendImage(imageUri)
            }
        }
    }

    /**
     * The grant results are passed to the extension in MessagesPermissions, which dispatches by
     * request code.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Injection precedes super.onAttach so the presenter field is set before the base class runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    /**
     * Called from the permission result handler once the camera request code's permissions are
     * granted.
     */
    fun takePhoto() {
        imagePicker.openCamera(this)
    }

    fun pickImageFromGallery() {
        imagePicker.openGallery(this)
    }
}
