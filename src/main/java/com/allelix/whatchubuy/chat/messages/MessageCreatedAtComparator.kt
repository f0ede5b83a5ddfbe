package com.allelix.whatchubuy.chat.messages

import com.sendbird.android.BaseMessage

/**
 * Orders newest first. Messages with equal createdAt compare as equal, so a sorted set keeps only
 * one of them.
 */
object MessageCreatedAtComparator : Comparator<BaseMessage> {
    override fun compare(lhs: BaseMessage, rhs: BaseMessage): Int {
        val (first, second) = lhs.createdAt to rhs.createdAt
        val result = when {
            first < second -> -1
            first == second -> 0
            else -> 1
        }
        // Return inverted result to get latest message on first position
        return result * -1
    }
}
