package com.miderex.c2.network.models;

import com.miderex.c2.database.helper.MyUserHelper;

import java.util.ArrayList;
import java.util.List;

public class GroupModel {
    private String groupName;
    private String complexName;
    private Integer groupCreatedYear;
    private boolean approved;
    private String creatorName;
    private String imageUrl;
    private MessageModel lastMessage;
    private String managementKey;
    private String lastMessageSentDate;
    private List<ParticipantModel> participants;
    private int unreadCount;
    private String key;
    private int messagePosition;

    public GroupModel(String groupName, String imageUrl, MessageModel lastMessage, List<ParticipantModel> participants, String managementKey, String lastMessageSentDate, int unreadCount, boolean approved, String complexName, Integer groupCreatedYear, String key) {
        this.groupName = groupName;
        this.imageUrl = imageUrl;
        this.lastMessage = lastMessage;
        this.participants = participants;
        this.managementKey = managementKey;
        this.lastMessageSentDate = lastMessageSentDate;
        this.unreadCount = unreadCount;
        this.approved = approved;
        this.complexName = complexName;
        this.groupCreatedYear = groupCreatedYear;
        this.key = key;

    }

    public GroupModel() {
    }

    /**
     * Each string is wrapped in its own ParticipantModel, kept in the given order. A null list
     * throws NullPointerException.
     */
    public GroupModel(String groupName, String imageUrl, List<String> participants) {
        // Name and image are set first by the two-argument constructor. Other fields keep their
        // defaults: unreadCount 0, approved false, participants replaced next.
        this(groupName, imageUrl);
        this.participants = new ArrayList<>();
        for (String p : participants) {
            this.participants.add(new ParticipantModel(p));
        }
    }

    public GroupModel(String imageUrl) {
        this.imageUrl = imageUrl;

    }

    public GroupModel(String groupName, boolean approved) {
        this.groupName = groupName;

    }

    public GroupModel(String groupName, String imageUrl) {
        this.groupName = groupName;
        this.imageUrl = imageUrl;
    }

    public int getMessagePosition() {
        return messagePosition;
    }

    public void setMessagePosition(int messagePosition) {
        this.messagePosition = messagePosition;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isApproved() {
        return approved;
    }

    public String getComplexName() {
        return complexName;
    }

    public void setComplexName(String complexName) {
        this.complexName = complexName;
    }

    public Integer getGroupCreatedYear() {
        return groupCreatedYear;
    }

    public void setGroupCreatedYear(Integer groupCreatedYear) {
        this.groupCreatedYear = groupCreatedYear;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public MessageModel getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageModel lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getManagementKey() {
        return managementKey;
    }

    public void setManagementKey(String managementKey) {
        this.managementKey = managementKey;
    }

    public String getLastMessageSentDate() {
        return lastMessageSentDate;
    }

    public void setLastMessageSentDate(String lastMessageSentDate) {
        this.lastMessageSentDate = lastMessageSentDate;
    }

    public List<ParticipantModel> getParticipants() {
        return participants;
    }

    public void setParticipants(List<ParticipantModel> participants) {
        this.participants = participants;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the same field as isApproved.
     */
    public boolean getApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * Returns the first participant whose key differs from the current tenant key. Returns null
     * when the list is empty or every participant has that key. Throws if participants is null, as
     * after the no-arg constructor.
     */
    public ParticipantModel getOtherParticipant() {
        ParticipantModel otherParticipant = null;
        for (ParticipantModel participant : participants) {
            // equals is called on the participant's key, so that key must not be null. If the
            // tenant key is null, no key matches it and the first participant is returned.
            if (!participant.getKey().equals(MyUserHelper.getTenantKey())) {
                otherParticipant = participant;
                break;
            }

        }
        return otherParticipant;
    }

}
