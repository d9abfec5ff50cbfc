/*
 * Carries one row of the MESSAGE_LINE table as plain fields with getters and setters;
 * MessageLineDao copies it to and from the database.
 */
package de.greenrobot.daoreview;

/**
 * Entity mapped to table "MESSAGE_LINE".
 */
public class MessageLine {

    /**
     * Boxed so it can be null before insert; MessageLineDao then lets SQLite assign the row id and
     * writes it back here.
     */
    private Long id;
    /**
     * Nullable text, stored as SQL NULL when null.
     */
    private String message_uuid;
    private String message_entity;
    /**
     * The primitive int and boolean fields default to 0 and false and map to NOT NULL columns, so
     * they are always stored.
     */
    private int message_classtype;
    private int message_operate;
    private boolean message_upload;
    private boolean message_update;

    public MessageLine() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessage_uuid() {
        return message_uuid;
    }

    public void setMessage_uuid(String message_uuid) {
        this.message_uuid = message_uuid;
    }

    public String getMessage_entity() {
        return message_entity;
    }

    public void setMessage_entity(String message_entity) {
        this.message_entity = message_entity;
    }

    public int getMessage_classtype() {
        return message_classtype;
    }

    public void setMessage_classtype(int message_classtype) {
        this.message_classtype = message_classtype;
    }

    public int getMessage_operate() {
        return message_operate;
    }

    public void setMessage_operate(int message_operate) {
        this.message_operate = message_operate;
    }

    public boolean getMessage_upload() {
        return message_upload;
    }

    public void setMessage_upload(boolean message_upload) {
        this.message_upload = message_upload;
    }

    public boolean getMessage_update() {
        return message_update;
    }

    public void setMessage_update(boolean message_update) {
        this.message_update = message_update;
    }

}
