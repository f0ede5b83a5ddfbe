// Backend replacement (stand-in for the app's REST backend, which is not to be had): a user account.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user account. Password accounts keep a salted SHA-256 of the password, never the password;
 * Google and Facebook accounts are keyed by the provider's token instead.
 */
public final class Account {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final long id;
    public String email;
    public String firstName;
    public String lastName;
    public String imageId;
    public boolean disabled;
    public int level = 1;
    public int score;
    public int nextLevelScore = 100;
    public final List<String> roles = new ArrayList<>();
    public String pushId;
    /** Where the app last pinged from, NaN until then. */
    public volatile double lat = Double.NaN;
    public volatile double lon = Double.NaN;
    private String salt;
    private String passwordHash;

    Account(long id) {
        this.id = id;
    }

    void setPassword(String password) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        salt = Base64.getEncoder().encodeToString(bytes);
        passwordHash = hash(salt, password);
    }

    boolean checkPassword(String password) {
        return passwordHash != null && password != null && passwordHash.equals(hash(salt, password));
    }

    /** Adds points and moves up a level each time the score reaches the next level's mark. */
    public synchronized void addPoints(int points) {
        score += points;
        while (score >= nextLevelScore) {
            level++;
            nextLevelScore += 100 * level;
        }
    }

    /** The app's api.user.User as JSON, with the session token the app sends back as Bearer. */
    Map<String, Object> toUserJson(String token) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", String.valueOf(id));
        user.put("firstName", firstName);
        user.put("lastName", lastName);
        user.put("imageId", imageId);
        user.put("isDisabled", disabled);
        user.put("level", level);
        user.put("score", score);
        user.put("nextLevelScore", nextLevelScore);
        user.put("roles", roles);
        user.put("token", token);
        return user;
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
