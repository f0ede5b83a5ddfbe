/*
 * Removes the stored user by deleting its JSON file and then dropping the repository's in-memory
 * copy.
 */
package com.allelix.whatchubuy.c.d.network

import io.reactivex.functions.Action

internal class ClearUserAction(
    private val repository: UserRepository
) : Action {

    override fun run() {
        repository.userFile.delete()
        repository.cachedUser = null
    }
}
