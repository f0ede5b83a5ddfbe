/*
 * Builds the domain User from either of two API user models. The two overloads differ only in
 * where the image URL comes from.
 */
package com.allelix.whatchubuy.convert.user

import com.allelix.whatchubuy.api.user.UserDataModel
import com.allelix.whatchubuy.api.user.User as UserWebModel
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder
import com.allelix.whatchubuy.e.g.user.User
import com.allelix.whatchubuy.domain.convert.url.ImageType

class UserConverter(private val imageUrlBuilder: ImageUrlBuilder) {

    fun toUser(userWebModel: UserWebModel): User {
        // The web model carries only an image id, so its URL is built here with the users image
        // type.
        val imageUrl = imageUrlBuilder.buildUrl(userWebModel.imageId, ImageType.USERS, 1)

        return User.create(userWebModel.userId, userWebModel.token,
                userWebModel.firstName, userWebModel.lastName, imageUrl,
                userWebModel.isDisabled, userWebModel.level, userWebModel.score,
                userWebModel.nextLevelScore, userWebModel.roles)
    }

    fun toUser(userDataModel: UserDataModel): User {
        // The data model already holds an image URL, which is passed through unchanged.
        return User.create(userDataModel.userId, userDataModel.token,
                userDataModel.firstName, userDataModel.lastName, userDataModel.imageUrl,
                userDataModel.isDisabled, userDataModel.level, userDataModel.score,
                userDataModel.nextLevelScore, userDataModel.roles)
    }
}
