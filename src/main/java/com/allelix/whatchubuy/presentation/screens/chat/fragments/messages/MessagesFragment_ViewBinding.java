/*
 * Connects MessagesFragment to its layout. The constructor finds the item image, item text, price
 * text, chat list and chat input by id and writes them into the fragment. It then attaches three
 * debounced listeners that call onHeaderClick, onAttachImageClick and onSendMessageClick. unbind()
 * clears the five fields and detaches all three listeners, and can run only once.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public final class MessagesFragment_ViewBinding implements Unbinder {
  private MessagesFragment target;

  /**
   * The three clickable views below are held only so that unbind can remove their listeners; the
   * fragment keeps no fields for them.
   */
  private View headerView;

  private View attachImageView;

  private View sendMessageView;

  public MessagesFragment_ViewBinding(final MessagesFragment target, View source) {
    this.target = target;

    View view;
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'itemImageView'", ImageView.class);
    target.itemTextView = Utils.findRequiredViewAsType(source, R.id.text_item, "field 'itemTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'priceTextView'", TextView.class);
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_chat, "field 'chatRecyclerView'", RecyclerView.class);
    target.chatEditText = Utils.findRequiredViewAsType(source, R.id.edit_chat, "field 'chatEditText'", EditText.class);
    // The same local variable is reused for each clickable view, and each lookup throws if its id
    // is missing from source.
    view = Utils.findRequiredView(source, R.id.layout_header, "method 'onHeaderClick'");
    headerView = view;
    view.setOnClickListener(new HeaderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_attach, "method 'onAttachImageClick'");
    attachImageView = view;
    view.setOnClickListener(new AttachImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_send_message, "method 'onSendMessageClick'");
    sendMessageView = view;
    view.setOnClickListener(new SendMessageClickListener(this, target));
  }

  @Override
  public void unbind() {
    MessagesFragment target = this.target;
    // target is nulled on the first call, so repeating unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImageView = null;
    target.itemTextView = null;
    target.priceTextView = null;
    target.chatRecyclerView = null;
    target.chatEditText = null;

    // Detaching each listener drops the view's reference to the fragment once the binding is
    // released.
    headerView.setOnClickListener(null);
    headerView = null;
    attachImageView.setOnClickListener(null);
    attachImageView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
  }
}
