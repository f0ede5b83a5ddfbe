/*
 * Connection states; Disconnected carries whether sync manager setup had succeeded before the
 * drop.
 */
package com.allelix.whatchubuy.e.a.connection

sealed class ConnectionState {

    data class Disconnected(val isSyncManagerSetUp: Boolean) : ConnectionState()

    object Connected : ConnectionState()

    object Connecting : ConnectionState()

    object Failed : ConnectionState()

}
