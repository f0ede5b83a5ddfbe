/*
 * Builds a MessageCollectionManager for a single channel URL from the given URL and two provided
 * collaborators.
 */
package com.allelix.whatchubuy.chat.connect

import com.allelix.whatchubuy.chat.mapper.GroupChannelMapper
import com.allelix.whatchubuy.chat.messages.MessageCollectionManager
import com.allelix.whatchubuy.image.ImageCompressor
import javax.inject.Provider

class ChannelFactory(
    private val imageManagerProvider: Provider<ImageCompressor>,
    private val chatConverterProvider: Provider<GroupChannelMapper>
) {
    /**
     * Both providers are queried on every call; whether managers share instances depends on how
     * the providers are bound.
     */
    fun create(channelUrl: String): MessageCollectionManager {
        val imageManager = imageManagerProvider.get()
        val chatConverter = chatConverterProvider.get()
        return MessageCollectionManager(channelUrl, imageManager, chatConverter)
    }
}
