/*
 * Empty package-private class that declares no fields or methods.
 */
package com.allelix.whatchubuy.e.g.user;

class UserStub {
}
