/*
 * Plain int codes stored in message_operate and message_classtype and copied unchanged to the
 * server by MessageLineUtils, so changing a value changes the meaning of rows already stored.
 */
package com.melrovan.review.cloud.service;

/**
 * Codes of a MessageLine: what was done (operate) and to which kind of entity (classtype). The
 * classtypes stay below 1001, where MessageLineQuery keeps its stamps.
 */
public class ValueOfCloudMessage {
    public static final int ENTITY_INSERT = 1;
    public static final int ENTITY_UPDATE = 2;

    public static final int C_TYPE = 1;
    public static final int C_NOTE = 2;
    public static final int C_MODEL = 3;
    public static final int C_REVIEWNOTE = 4;
}
