package com.miderex.c2.network.models;

/**
 * A member of a conversation group (GroupModel.participants).
 */
public class ParticipantModel {

    private String key;

    public ParticipantModel(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
