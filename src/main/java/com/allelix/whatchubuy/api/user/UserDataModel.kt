/*
 * Holds the signed-in user's profile, level progress, token and roles as Gson reads and writes
 * them in JSON. The JSON key "userId" fills the property named id.
 */
package com.allelix.whatchubuy.api.user

import com.google.gson.annotations.SerializedName

data class UserDataModel(
    @SerializedName("userId") val id: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("isDisabled") val isDisabled: Boolean,
    @SerializedName("level") val level: Int,
    @SerializedName("score") val score: Int,
    @SerializedName("nextLevelScore") val nextLevelScore: Int,
    @SerializedName("token") val token: String,
    @SerializedName("roles") val roles: List<String>
)
{
    /** The id under the name that the chat and user mappers read. */
    val userId: String
        get() = id
}
