/*
 * Tracks an operation's progress: started, finished, or failed with a throwable.
 */
package com.allelix.whatchubuy.chat.channel

sealed class Outcome {
    object Started : Outcome()
    object Finished : Outcome()

    data class Error(val throwable: Throwable) : Outcome()
}
