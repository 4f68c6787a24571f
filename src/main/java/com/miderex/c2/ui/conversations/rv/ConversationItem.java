/*
 * Lets list entries report a view type code through getType.
 */
package com.miderex.c2.ui.conversations.rv;

public interface ConversationItem {
    int getType();
}
