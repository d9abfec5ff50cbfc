/*
 * Defines event tags as static final strings whose values match their field names, so a tag
 * printed in a log reads the same as its field. Being compile-time constants, they are copied into
 * each class that uses them, so a changed value takes effect only where that code is recompiled.
 */
package com.jj.reviewnote.app.utils;

/**
 * @description: 事件Tag
 */
public class ValueOfEvent {
    /**
     * Keep every value distinct: two tags with equal text could not be told apart by code that
     * matches on the string.
     */
    public static final String Ev_CloudDatabaseSuccess="Ev_CloudDatabaseSuccess";
    public static final String Ev_FileUploadSuccess="Ev_FileUploadSuccess";
    public static final String Ev_FileUploadProgress="Ev_FileUploadProgress";
    public static final String Ev_FileUploadFailed="Ev_FileUploadFailed";
    public static final String Ev_ReviewCardMessage="Ev_ReviewCardMessage";
    public static final String Ev_CompleteSwitchModel="Ev_CompleteSwitchModel";
    public static final String Ev_UpdateNote="Ev_UpdateNote";
    public static final String Ev_CompleteCurrentTask="Ev_CompleteCurrentTask";
    public static final String Ev_ShowContentClick="Ev_ShowContentClick";
    public static final String Ev_NeedDone="Ev_NeedDone";
    public static final String Ev_HasDone="Ev_HasDone";
    public static final String Ev_TextEditSuccess="Ev_TextEditSuccess";
    public static final String Ev_UploadFileService="Ev_UploadFileService";
    public static final String Ev_BigImageClick="Ev_BigImageClick";
    public static final String Ev_ShowOperateBar="Ev_ShowOperateBar";
    public static final String Ev_HasSelectedNote="Ev_HasSelectedNote";
    public static final String Ev_SendSelectNote="Ev_SendSelectNote";
    public static final String Ev_SelectFile="Ev_SelectFile";
    public static final String Ev_KillAddNoteActivity="Ev_KillAddNoteActivity";
    public static final String Ev_KillNoteActivity="Ev_KillNoteActivity";
    public static final String Ev_CloseCreatNoteActivity="Ev_CloseCreatNoteActivity";
    public static final String Ev_UpdateImUser="Ev_UpdateImUser";
    public static final String Ev_WxCompletePay="Ev_WxCompletePay";
    public static final String Ev_TestCaseEnd="Ev_TestCaseEnd";
    public static final String Ev_AutoBackupDatabase="Ev_AutoBackupDatabase";
    public static final String Ev_AutoReview="Ev_AutoReview";
    public static final String Ev_CloudFileSuccess="Ev_CloudFileSuccess";
    /**
     * Ev_EndCloudAndRefresh and Ev_EndCloudNoRefresh differ only in their last words; refer to
     * them by constant rather than by hand-typed text.
     */
    public static final String Ev_EndCloudAndRefresh="Ev_EndCloudAndRefresh";
    public static final String Ev_EndCloudNoRefresh="Ev_EndCloudNoRefresh";
}
