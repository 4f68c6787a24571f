/*
 * Immutable snapshot of one DBTicket for display code: the constructor copies each ticket getter's
 * value into a final field once, and the getters return those values unchanged. Later changes to
 * the DBTicket are not seen here. Some getters are public and others package-private, so only code
 * in this package can read the conversation key, estimated work time and last-message time and
 * URL.
 */
package com.miderex.c2.ui.maintenance.display;

import com.miderex.c2.database.model.DBTicket;

import java.util.List;

public class TicketDisplayModel {

    private final String conversationKey;
    private final long ticketNumber;
    private final String problemDescription;
    private final String problemCategory;
    private final String moreInfo;
    private final String status;
    private final String estimatedStringWorkTime;
    private final String problemArea;
    private final List<String> photoUrl;
    private final String lastMessage;
    private final String lastMessageTime;
    private final String lastMessageUrl;

    /**
     * Reads every getter once and does no null checks or conversion, so null values from the
     * ticket are kept as null.
     */
    TicketDisplayModel(DBTicket ticket) {
        conversationKey = ticket.getConversationGroupKey();
        ticketNumber = ticket.getTicketNumber();
        problemDescription = ticket.getProblemDescription();
        problemCategory = ticket.getProblemCategory();
        moreInfo = ticket.getMoreInfo();
        status = ticket.getStatus();
        estimatedStringWorkTime = ticket.getEstimatedStringWorkTime();
        problemArea = ticket.getProblemArea();
        // The list returned by the ticket is stored as that same reference, not copied here, and
        // getPhotoUrl hands out that reference.
        photoUrl = ticket.getPhotoUrl();
        lastMessage = ticket.getLastMessage();
        lastMessageTime = ticket.getLastMessageTime();
        lastMessageUrl = ticket.getLastMessageUrl();
    }

    String getConversationKey() {
        return conversationKey;
    }

    public long getTicketNumber() {
        return ticketNumber;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public String getProblemCategory() {
        return problemCategory;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public String getStatus() {
        return status;
    }

    String getEstimatedStringWorkTime() {
        return estimatedStringWorkTime;
    }

    public String getProblemArea() {
        return problemArea;
    }

    public List<String> getPhotoUrl() {
        return photoUrl;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    String getLastMessageTime() {
        return lastMessageTime;
    }

    String getLastMessageUrl() {
        return lastMessageUrl;
    }
}
