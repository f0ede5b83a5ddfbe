/*
 * Read permissions requested when the Facebook login starts: the public profile and the email
 * address.
 */
package com.allelix.whatchubuy.presentation.screens.auth;

final class FacebookPermissions {
    static final String[] facebookPermissions = {"public_profile", "email"};
}
