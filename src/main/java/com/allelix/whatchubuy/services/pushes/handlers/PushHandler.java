/*
 * Defines the contract for code that reacts to one push, given the push's payload as a string map.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import java.util.Map;

public interface PushHandler {
    void handle(Map<String, String> messageData);
}
