// Stand-in for the chat SDK's IdGenerator: not served by any registry; gives the sender a pending message carries.
package com.sendbird.android;

class IdGenerator {
    static User generate(User user) {
        return user == null ? null : new User(user.toJson());
    }
}
