// Stand-in for Legendchat's ChatMessageEvent: a chat line with its tags, whose values fill the channel format.
package br.com.devpaulo.legendchat.api.events;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;

public class ChatMessageEvent extends CancellableEvent {
    private final Player sender;
    private final String message;
    private final Map<String, String> tags = new LinkedHashMap<String, String>();

    public ChatMessageEvent(Player sender, String message, List<String> tagNames) {
        this.sender = sender;
        this.message = message;
        for (String tag : tagNames) {
            tags.put(tag, "");
        }
    }

    public Player getSender() {
        return sender;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getTags() {
        return new ArrayList<String>(tags.keySet());
    }

    public String getTagValue(String tag) {
        return tags.get(tag);
    }

    public void setTagValue(String tag, String value) {
        if (tags.containsKey(tag)) {
            tags.put(tag, value);
        }
    }
}
