package com.allelix.whatchubuy.image2;

/**
 * The role of a user towards a search, as the int the app keeps (OrderColors colours it) and as
 * the word the API sends in "myRole" and "authorType".
 */
public final class Category2 {

    public static final int GUEST = 0;
    public static final int SEEKER = 1;
    public static final int HUNTER = 2;
    public static final int ADMIN = 3;

    private static final String[] NAMES = {"guest", "seeker", "hunter", "admin"};

    private Category2() {
    }

    /**
     * An unknown or null word gives GUEST.
     */
    public static int fromAuthorType(String authorType) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(authorType)) {
                return i;
            }
        }
        return GUEST;
    }

    /**
     * The word for a role int; a value outside the known roles gives the GUEST word.
     */
    public static String from(int role) {
        return role >= 0 && role < NAMES.length ? NAMES[role] : NAMES[GUEST];
    }

    /**
     * The role int of a comment author, which picks the colour of the comment's placeholder.
     */
    public static int getPlaceholderRes(String authorType) {
        return fromAuthorType(authorType);
    }
}
