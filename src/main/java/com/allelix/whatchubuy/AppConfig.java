/*
 * Holds the runtime settings that debug commands change: mock versus real GPS, and the production
 * versus QA backend. It builds the backend URLs and host from them. The defaults are real GPS and
 * production. When the BACKEND_PROPERTY system property is set, it overrides useProd in all three
 * URL and host getters.
 */
package com.allelix.whatchubuy;

public class AppConfig {

    private static final String SWITCH_TO_GPS = "/usegps";
    private static final String SWITCH_TO_MOCK_GPS = "/mockgps";
    private static final String USE_QA = "/useqa";
    private static final String USE_PROD = "/useprod";
    private static final String SET_REFERRAL_FOR_DEVELOPER_TESTING = "/gimme";
    private static final String PING = "/ping";

    /**
     * System property holding a base URL such as "http://localhost:8080/" (the backend
     * replacement). When set, the API and image base URLs are that URL and the API host is its
     * host, whatever useProd says.
     */
    public static final String BACKEND_PROPERTY = "whatchubuy.backend";

    private boolean mockGps = false;
    private boolean useProd = true;

    /**
     * Keeps the number from the last "/gimme N" command that parsed; it is 0 until then. A failed
     * parse leaves the earlier value in place.
     */
    private int gimmeParam;

    AppConfig() {
    }

    /**
     * Splits on single spaces. "/gimme 5" sets 5 and returns true, and extra tokens such as
     * "/gimme 5 x" are ignored. "/gimme  5" with two spaces yields an empty tokens[1], so the
     * parse fails and it returns false, as it does for "/gimme abc".
     */
    private boolean parseGimmeCommand(String command) {
        String[] tokens = command.split(" ");

        if (tokens.length >= 2) {
            if (!tokens[0].equals(SET_REFERRAL_FOR_DEVELOPER_TESTING)) {
                return false;
            }

            final String value = tokens[1];

            try {
                gimmeParam = Integer.parseInt(value);

                return true;
            } catch (NumberFormatException ignored) {
                // Ignore
            }
        }

        return false;
    }

    // Returns a code for the applied command, or 6 when the command is not recognized
    public int applyDebugCommand(String msg) {
        switch (msg) {
            case SWITCH_TO_MOCK_GPS: {
                mockGps = true;

                return 0;
            }

            case SWITCH_TO_GPS: {
                mockGps = false;

                return 1;
            }

            case USE_PROD: {
                useProd = true;

                return 2;
            }

            case USE_QA: {
                useProd = false;

                return 3;
            }

            // Changes no state; it only reports code 5.
            case PING: {
                return 5;
            }

            default:
                break;
        }

        // "/gimme" carries an argument, so it cannot be a switch label and is tried only after
        // every exact command has failed to match.
        if (parseGimmeCommand(msg)) {
            return 4;
        }

        return 6;
    }

    public String getImageBaseUrl() {
        if (System.getProperty(BACKEND_PROPERTY) != null) {
            return System.getProperty(BACKEND_PROPERTY);
        }
        return "https://" + (useProd ? "img.app.example" : "img-qa.app.example") + "/";
    }

    public String getApiBaseUrl() {
        if (System.getProperty(BACKEND_PROPERTY) != null) {
            return System.getProperty(BACKEND_PROPERTY);
        }
        return "https://" + (useProd ? "api.app.example" : "api-qa.app.example") + "/";
    }

    public boolean isMockGps() {
        return mockGps;
    }

    public String getApiHost() {
        if (System.getProperty(BACKEND_PROPERTY) != null) {
            return java.net.URI.create(System.getProperty(BACKEND_PROPERTY)).getHost();
        }
        return useProd ? "api.app.example" : "api-qa.app.example";
    }

    public int getGimmeParam() {
        return gimmeParam;
    }
}
