package com.dalretec.modellib.data.model;

/**
 * Answer of a chat request or chat room start.
 */
public class ChatRequest {
}
