/*
 * Holds one invitation: its sender, the reason text and a status. The enum lists the three states
 * an invitation can be in, named as they stand, and the getters only read the fields.
 */
package com.jj.reviewnote.app.futils.im.domain;

/**
 * One contact invitation: who sent it, the reason given and how far it has got.
 */
public class InviteMessage {
    private String from;
    private String reason;
    private InviteMessageStatus status;

    public String getFrom() {
        return from;
    }

    public String getReason() {
        return reason;
    }

    public InviteMessageStatus getStatus() {
        return status;
    }

    public enum InviteMessageStatus {
        BEINVITEED,
        BEAGREED,
        AGREED
    }
}
