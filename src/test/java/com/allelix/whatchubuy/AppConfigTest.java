/*
 * Checks AppConfig.applyDebugCommand: each accepted command returns its own code, 0 through 5, and
 * changes the matching setting. Any unrecognised or badly spaced command returns 6 and leaves the
 * gimme value at 0.
 */
package com.allelix.whatchubuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppConfigTest {

    @Test
    public void debugCommandsSwitchGpsAndHostsAndParseGimme() {
        // The hosts follow the debug switches only while no backend replacement is set.
        String backend = System.clearProperty(AppConfig.BACKEND_PROPERTY);
        try {
            checkDebugCommands();
        } finally {
            // Puts the replacement back only if one was set before, so later tests see the same
            // system properties.
            if (backend != null) System.setProperty(AppConfig.BACKEND_PROPERTY, backend);
        }
    }

    private void checkDebugCommands() {
        AppConfig config = new AppConfig();
        String prodApi = config.getApiBaseUrl();

        assertEquals(0, config.applyDebugCommand("/mockgps"));
        assertTrue(config.isMockGps());
        assertEquals(1, config.applyDebugCommand("/usegps"));
        assertFalse(config.isMockGps());

        // Switching to QA must change the API base URL, and /useprod must restore exactly the
        // value read at the start.
        assertEquals(3, config.applyDebugCommand("/useqa"));
        assertFalse(prodApi.equals(config.getApiBaseUrl()));
        assertEquals(2, config.applyDebugCommand("/useprod"));
        assertEquals(prodApi, config.getApiBaseUrl());

        assertEquals(5, config.applyDebugCommand("/ping"));
        assertEquals(4, config.applyDebugCommand("/gimme 12"));
        assertEquals(12, config.getGimmeParam());
    }

    @Test
    public void unknownOrMalformedCommandsAreRejected() {
        AppConfig config = new AppConfig();
        assertEquals(6, config.applyDebugCommand("/what"));
        // Parsing is strict: a trailing space, a non-number or a doubled space after /gimme each
        // give 6.
        assertEquals(6, config.applyDebugCommand("/useqa "));
        assertEquals(6, config.applyDebugCommand("/gimme x"));
        assertEquals(6, config.applyDebugCommand("/gimme  12"));
        assertEquals(0, config.getGimmeParam());
    }
}
