// Stand-in for the chat SDK's MentionType: not served by any registry.
package com.sendbird.android;

public enum MentionType { USERS, CHANNEL }
