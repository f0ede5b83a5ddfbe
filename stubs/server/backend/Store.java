// Backend replacement (stand-in for the app's REST backend, which is not to be had): the in-memory data.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.concurrent.atomic.AtomicLong;

/**
 * All data of one server run, in memory: accounts and their session tokens, and the records each
 * area keeps (areas add their own collections here). Every method is synchronized on the store.
 */
public final class Store {
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Long> accountByEmail = new LinkedHashMap<>();
    private final Map<String, Long> accountBySocialToken = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new LinkedHashMap<>();
    private final List<Map<String, Object>> activities = new ArrayList<>();
    private final List<Win> wins = new ArrayList<>();
    /** Each area's own records, by the area's data class. */
    private final Map<Class<?>, Object> areaData = new LinkedHashMap<>();
    /** The prize game: prizes, spins and spin wins (PrizeApi). */
    public final Prizes prizes = new Prizes(this);
    /** App versions below this get 426 (the update prompt); null accepts every version. */
    private volatile String minAppVersion;

    /** The records that one area keeps in this store, made on first use. */
    public synchronized <T> T areaData(Class<T> type, Supplier<T> make) {
        Object data = areaData.get(type);
        if (data == null) {
            data = make.get();
            areaData.put(type, data);
        }
        return type.cast(data);
    }

    /** A new id, unique across all records of this run. */
    public long nextId() {
        return ids.incrementAndGet();
    }

    // ---- accounts ----

    /** Creates a password account; null when the email is taken. */
    public synchronized Account createAccount(String email, String password, String firstName, String lastName) {
        String key = normalize(email);
        if (accountByEmail.containsKey(key)) {
            return null;
        }
        Account account = new Account(nextId());
        account.email = email.trim();
        account.firstName = firstName;
        account.lastName = lastName;
        account.setPassword(password);
        accounts.put(account.id, account);
        accountByEmail.put(key, account.id);
        return account;
    }

    /** The account of that email and password, or null. */
    public synchronized Account checkCredentials(String email, String password) {
        Long id = email == null ? null : accountByEmail.get(normalize(email));
        Account account = id == null ? null : accounts.get(id);
        return account != null && account.checkPassword(password) ? account : null;
    }

    /** The account a Google or Facebook token stands for, created on its first sign-in. */
    public synchronized Account socialAccount(String provider, String token) {
        String key = provider + ":" + token;
        Long id = accountBySocialToken.get(key);
        if (id != null) {
            return accounts.get(id);
        }
        Account account = new Account(nextId());
        account.firstName = provider.substring(0, 1).toUpperCase(Locale.ROOT) + provider.substring(1);
        account.lastName = "User";
        accounts.put(account.id, account);
        accountBySocialToken.put(key, account.id);
        return account;
    }

    public synchronized Account account(long id) {
        return accounts.get(id);
    }

    public synchronized Account accountByEmail(String email) {
        Long id = email == null ? null : accountByEmail.get(normalize(email));
        return id == null ? null : accounts.get(id);
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** Starts a session: the returned token signs the app's later calls (Authorization: Bearer). */
    public synchronized String openSession(Account account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account.id);
        return token;
    }

    public synchronized Account accountByToken(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : accounts.get(id);
    }

    // ---- activities (events the app reports) ----

    public synchronized void addActivity(Account account, Map<String, Object> activity) {
        activity.put("userId", account == null ? null : account.id);
        activity.put("receivedAt", System.currentTimeMillis());
        activities.add(activity);
    }

    public synchronized List<Map<String, Object>> activities() {
        return new ArrayList<>(activities);
    }

    // ---- wins (what the ping reports as "somebody won") ----

    public synchronized void addWin(Win win) {
        wins.add(win);
    }

    /** The latest win of somebody other than the account at or after that time, or null. */
    public synchronized Win latestWinSince(long sinceMillis, Account notBy) {
        for (int i = wins.size() - 1; i >= 0; i--) {
            Win win = wins.get(i);
            if (win.wonAt < sinceMillis) {
                break;
            }
            if (notBy == null || win.accountId != notBy.id) {
                return win;
            }
        }
        return null;
    }

    public synchronized List<Win> wins() {
        return Collections.unmodifiableList(new ArrayList<>(wins));
    }

    // ---- app version ----

    public void setMinAppVersion(String version) {
        this.minAppVersion = version;
    }

    /** True when the User-Agent ("Android;3.22.8;key") names a version below minAppVersion. */
    boolean isAppOutdated(String userAgent) {
        String min = minAppVersion;
        if (min == null || userAgent == null) {
            return false;
        }
        String[] fields = userAgent.split(";");
        return fields.length >= 2 && compareVersions(fields[1], min) < 0;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String normalize(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * A prize won, as the ping reports it to other players. The app's "somebody won" page shows
     * label as the sponsor, image as the prize's picture and icon as the prize's name.
     */
    public static final class Win {
        public final long accountId;
        /** The sponsor's name. */
        public final String label;
        /** The prize's image id. */
        public final String image;
        /** The prize's name. */
        public final String icon;
        public final long wonAt;

        public Win(long accountId, String label, String image, String icon, long wonAt) {
            this.accountId = accountId;
            this.label = label;
            this.image = image;
            this.icon = icon;
            this.wonAt = wonAt;
        }
    }
}
