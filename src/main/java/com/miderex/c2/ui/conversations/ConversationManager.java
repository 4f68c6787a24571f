/*
 * Keeps one process-wide record of the current conversation key and of the notification id stored
 * for each conversation key. cancelNotification looks up the id that putId stored for a key and
 * cancels that notification. The id map is static and shared by every caller.
 */
package com.miderex.c2.ui.conversations;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ConversationManager {
    private static Map<String, Integer> ids = new HashMap<>();
    private String currentConversationKey;
    private static ConversationManager instance = new ConversationManager();

    private ConversationManager() {
    }

    public static ConversationManager getInstance() {
        return instance;
    }

    public String getCurrentConversationKey() {
        return currentConversationKey;
    }

    public void setCurrentConversationKey(String currentConversationKey) {
        this.currentConversationKey = currentConversationKey;
    }


    public void putId(String key, int id) {
        ids.put(key, id);
    }

    public Integer getId(String key) {
        return ids.get(key);
    }

    public void cancelNotification(Context context, String key) {
        final String ns = android.content.Context.NOTIFICATION_SERVICE;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(ns);
        // A key never passed to putId gives null here, so the method returns without cancelling
        // anything.
        Integer id = getId(key);
        if (id == null)
            return;
        notificationManager.cancel(id);
    }
}
