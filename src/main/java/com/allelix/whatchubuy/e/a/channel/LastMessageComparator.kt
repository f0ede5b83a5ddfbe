/*
 * Orders channels with unread messages first, then by newest last message. For example, unread a
 * against read b gives 1, which is negated to -1, so a sorts first.
 */
package com.allelix.whatchubuy.e.a.channel

import com.sendbird.android.GroupChannel

internal object LastMessageComparator : Comparator<GroupChannel> {

    override fun compare(a: GroupChannel, b: GroupChannel): Int {
        return ((a.unreadMessageCount > 0).compareTo(b.unreadMessageCount > 0)
            .takeIfNotZero()
            ?: a.lastMessage.createdAt.compareTo(b.lastMessage.createdAt).takeIfNotZero()
            ?: 0) * -1
    }

    private fun Int.takeIfNotZero(): Int? {
        return takeIf { it != 0 }
    }

}
