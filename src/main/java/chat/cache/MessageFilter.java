/*
 * Describes which messages a collection wants: a message type, an optional custom type and an
 * optional list of sender IDs. It tests BaseMessage instances against these conditions and
 * converts to and from JSON with the type stored as a lowercase name. isSameFilter compares two
 * filters by value, and matchesAll reports when no condition narrows the set.
 */
package chat.cache;

import com.sendbird.android.UserMessage;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.AdminMessage;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageFilter {
    private String customType = null;
    private BaseChannel.MessageTypeFilter type;
    private List<String> senderUserIds = null;

    /**
     * A null customType becomes an empty string and a null sender list becomes an empty list. This
     * way, objects built here can be read by the other methods without null checks.
     */
    public MessageFilter(BaseChannel.MessageTypeFilter type, String customType, List<String> senderUserIds) {
        this.type = type;
        this.customType = customType;
        this.senderUserIds = senderUserIds;
        if (this.customType == null) {
            this.customType = "";
        }
        if (this.senderUserIds == null) {
            this.senderUserIds = new ArrayList();
        }
    }

    private String messageTypeName() {
        // Any value outside the four listed cases falls back to "all". parseType maps the same
        // four names back, so a round trip keeps them.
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

    public BaseChannel.MessageTypeFilter getType() {
        return this.type;
    }

    public List<String> getSenderUserIds() {
        return this.senderUserIds;
    }

    /**
     * Returns true only for type ALL with an empty or null custom type and an empty or null sender
     * list. For example, ALL with senders [a] returns false.
     */
    boolean matchesAll() {
        BaseChannel.MessageTypeFilter messageTypeFilter = this.type;
        if (messageTypeFilter == BaseChannel.MessageTypeFilter.ALL) {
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

    String toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("message_type_filter", messageTypeName());
        json.addProperty("custom_type", this.customType);
        JsonArray idArray = new JsonArray();
        List<String> list = this.senderUserIds;
        if (list != null) {
            for (String senderUserId : list) {
                idArray.add(senderUserId);
            }
        }
        // The sender key is camel case, unlike the two snake_case keys, and the JSON constructor
        // reads the same three names.
        json.add("senderUserIds", idArray);
        return json.toString();
    }

    private BaseChannel.MessageTypeFilter parseType(String typeName) {
        switch (typeName) {
            case "all":
                return BaseChannel.MessageTypeFilter.ALL;
            case "file":
                return BaseChannel.MessageTypeFilter.FILE;
            case "admin":
                return BaseChannel.MessageTypeFilter.ADMIN;
            case "user":
                return BaseChannel.MessageTypeFilter.USER;
            default:
                return BaseChannel.MessageTypeFilter.ALL;
        }
    }

    boolean isSameFilter(MessageFilter messageFilter) {
        // Sender lists must have equal size, and each of this filter's senders must appear in the
        // other list, so order is ignored. With duplicates, this [a,a] against other [a,b] returns
        // true, while [a,b] against [a,a] returns false.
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
     * Unlike the public constructor, this one substitutes no empty values, so a caught error can
     * leave type, customType or senderUserIds null. A missing key makes get return null, and the
     * resulting NullPointerException is not caught.
     */
    MessageFilter(String jsonString) {
        JsonParser parser = new JsonParser();
        try {
            JsonObject json = parser.parse(jsonString).getAsJsonObject();
            this.type = parseType(json.get("message_type_filter").getAsString());
            this.customType = json.get("custom_type").getAsString();
            this.senderUserIds = new ArrayList();
            JsonArray ids = json.get("senderUserIds").getAsJsonArray();
            for (int i = 0; i < ids.size(); i++) {
                this.senderUserIds.add(ids.get(i).getAsString());
            }
        } catch (JsonSyntaxException | UnsupportedOperationException e) {
            // malformed JSON leaves the filter fields as they are
        }
    }

    boolean matches(BaseMessage baseMessage) {
        String senderId;
        // The custom type passes when the filter's value is null or empty, or equals the message's
        // exactly. For example, a filter of "" accepts every custom type.
        if (!(this.customType == null || this.customType.isEmpty() || this.customType.equals(baseMessage.getCustomType()))) {
            return false;
        }
        List<String> list = this.senderUserIds;
        // Only UserMessage and FileMessage messages yield a sender here. Any other message fails a non-empty sender
        // list.
        if (list != null && list.size() != 0) {
            if (baseMessage instanceof UserMessage) {
                senderId = ((UserMessage) baseMessage).getSender().getUserId();
            } else if (baseMessage instanceof FileMessage) {
                senderId = ((FileMessage) baseMessage).getSender().getUserId();
            } else {
                senderId = null;
            }
            if (senderId == null) {
                return false;
            }
            Iterator<String> it = this.senderUserIds.iterator();
            boolean found = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().equals(senderId)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        // The type checks run last, after the custom type and sender checks. With ADMIN and a
        // non-empty sender list, an AdminMessage is already rejected at the sender step, because
        // no sender is read from it.
        if (this.type == BaseChannel.MessageTypeFilter.USER && !(baseMessage instanceof UserMessage)) {
            return false;
        }
        if (this.type == BaseChannel.MessageTypeFilter.FILE && !(baseMessage instanceof FileMessage)) {
            return false;
        }
        // ALL, USER and FILE reaching this point pass. ADMIN also needs the message to be an AdminMessage.
        if (this.type != BaseChannel.MessageTypeFilter.ADMIN || (baseMessage instanceof AdminMessage)) {
            return true;
        }
        return false;
    }
}
