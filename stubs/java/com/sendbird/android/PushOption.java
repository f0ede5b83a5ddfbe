// Stand-in for the chat SDK's PushOption: not served by any registry.
package com.sendbird.android;

public enum PushOption { DEFAULT, SUPPRESS }
