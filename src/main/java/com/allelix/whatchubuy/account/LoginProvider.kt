/*
 * Lists the three sign-in options an account can use to log in.
 */
package com.allelix.whatchubuy.account

enum class LoginProvider {
    FACEBOOK, GOOGLE, ALLELIX
}
