package chat.cache;

import com.sendbird.android.Xc;
import com.sendbird.android.ca;
import com.sendbird.android.da;
import com.sendbird.android.ma;
import com.sendbird.android.x;
import com.sendbird.android.shadow.com.google.gson.JsonSyntaxException;
import com.sendbird.android.shadow.com.google.gson.o;
import com.sendbird.android.shadow.com.google.gson.r;
import com.sendbird.android.shadow.com.google.gson.s;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Which cached messages a collection wants: a message type, a custom type and sender ids. An empty
 * custom type or empty sender list puts no limit on that field.
 */
public class MessageFilter {
    private String customType = null;
    private ca.e_2 type;
    private List<String> senderUserIds = null;

    /**
     * Null custom type becomes "" and a null sender list becomes an empty list, so isSameFilter
     * can call equals and size without null checks.
     */
    public MessageFilter(ca.e_2 type, String str, List<String> list) {
        this.type = type;
        this.customType = str;
        this.senderUserIds = list;
        if (this.customType == null) {
            this.customType = "";
        }
        if (this.senderUserIds == null) {
            this.senderUserIds = new ArrayList();
        }
    }

    /**
     * Inverse of parseType. Any constant other than the four named ones is written as "all".
     */
    private String messageTypeName() {
        switch (this.type) {
            case ALL:
                return "all";
            case FILE:
                return "file";
            case ADMIN:
                return "admin";
            case USER:
                return "user";
            default:
                return "all";
        }
    }

    public String getCustomType() {
        return this.customType;
    }

    public ca.e_2 getType() {
        return this.type;
    }

    public List<String> getSenderUserIds() {
        return this.senderUserIds;
    }

    /**
     * True only for ALL with no custom type and no senders, meaning every message passes.
     */
    boolean matchesAll() {
        ca.e_2 messageTypeFilter = this.type;
        if (messageTypeFilter == ca.e_2.ALL) {
            String str = this.customType;
            if (str == null || str.isEmpty()) {
                List<String> list = this.senderUserIds;
                if (list == null || list.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes {"message_type_filter", "custom_type", "senderUserIds"}. The string constructor reads
     * these same keys back.
     */
    String toJson() {
        r json = new r();
        json.a("message_type_filter", messageTypeName());
        json.a("custom_type", this.customType);
        o idArray = new o();
        List<String> list = this.senderUserIds;
        if (list != null) {
            for (String str : list) {
                idArray.a(str);
            }
        }
        json.a("senderUserIds", idArray);
        return json.toString();
    }

    private ca.e_2 parseType(String str) {
        switch (str) {
            case "all":
                return ca.e_2.ALL;
            case "file":
                return ca.e_2.FILE;
            case "admin":
                return ca.e_2.ADMIN;
            case "user":
                return ca.e_2.USER;
            default:
                return ca.e_2.ALL;
        }
    }

    /**
     * Sender lists must have the same size, and each id here must appear in the other list. Order
     * does not matter.
     */
    boolean isSameFilter(MessageFilter messageFilter) {
        if (this.type != messageFilter.getType() || !this.customType.equals(messageFilter.getCustomType()) || this.senderUserIds.size() != messageFilter.getSenderUserIds().size()) {
            return false;
        }
        for (String senderUserId : this.senderUserIds) {
            if (messageFilter.getSenderUserIds().indexOf(senderUserId) == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * If parsing throws JsonSyntaxException or UnsupportedOperationException, fields set before
     * the throw keep their values and later ones stay at their defaults, which can be null.
     */
    MessageFilter(String str) {
        s parser = new s();
        try {
            r json = parser.a(str).h();
            this.type = parseType(json.a("message_type_filter").k());
            this.customType = json.a("custom_type").k();
            this.senderUserIds = new ArrayList();
            o ids = json.a("senderUserIds").g();
            for (int i = 0; i < ids.size(); i++) {
                this.senderUserIds.add(ids.get(i).k());
            }
        } catch (JsonSyntaxException | UnsupportedOperationException e) {
            // malformed JSON leaves the filter fields as they are
        }
    }

    /**
     * Checks custom type first, then sender, then message type. Each empty criterion lets the
     * message through.
     */
    boolean matches(da baseMessage) {
        String str;
        if (!(this.customType == null || this.customType.isEmpty() || this.customType.equals(baseMessage.d()))) {
            return false;
        }
        List<String> list = this.senderUserIds;
        // Only Xc and ma messages yield a sender here. Any other message fails a non-empty sender
        // list.
        if (list != null && list.size() != 0) {
            if (baseMessage instanceof Xc) {
                str = ((Xc) baseMessage).p().h();
            } else if (baseMessage instanceof ma) {
                str = ((ma) baseMessage).q().h();
            } else {
                str = null;
            }
            if (str == null) {
                return false;
            }
            Iterator<String> it = this.senderUserIds.iterator();
            boolean found = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().equals(str)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        if (this.type == ca.e_2.USER && !(baseMessage instanceof Xc)) {
            return false;
        }
        if (this.type == ca.e_2.FILE && !(baseMessage instanceof ma)) {
            return false;
        }
        // ALL, USER and FILE reaching this point pass. ADMIN also needs the message to be an x.
        if (this.type != ca.e_2.ADMIN || (baseMessage instanceof x)) {
            return true;
        }
        return false;
    }
}
