package com.miderex.c2.network.models;

/**
 * A chat message (GroupModel.lastMessage, MessagesModelWrapper.items). Only GroupModel and MessagesModelWrapper refers to it and no code reads any of its members, so it declares none.
 */
public class MessageModel {
}
