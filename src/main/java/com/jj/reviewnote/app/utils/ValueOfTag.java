/*
 * Holds log and marker tags as public static, non-final strings. Most values equal their field
 * names. The exceptions are the three Tea_ tags, which carry the version number as a suffix, and
 * Tag_Im, whose text is "Tag_Im_Im". Tag_Type has the same value "Type" as ValueOfIntent.Tag_Type.
 */
package com.jj.reviewnote.app.utils;

public class ValueOfTag {

    public static String Tag_Note="Tag_Note";
    public static String Tag_AnaNote="Tag_AnaNote";
    public static String Tag_AnaUser="Tag_AnaUser";
    public static String Tag_AccountUpdate="Tag_AccountUpdate";
    /**
     * TransUploadFile logs its conversion, upload and deletion steps under this tag.
     */
    public static String Tag_ImageComand="Tag_ImageComand";
    public static String Tag_Cloud_Data_Note="Tag_Cloud_Data_Note";
    public static String Tag_DataCloud="Tag_DataCloud";
    public static String Tag_Next_Note="Tag_Next_Note";
    public static String Tag_ChangeReviewModel="Tag_ChangeReviewModel";
    /**
     * Must stay above the Tea_ fields: static fields initialize in textual order and version is
     * not final, so if moved below, they would read 0 and give "Tea_SwitchData0" instead of
     * "Tea_SwitchData100".
     */
    private static int version=100;
    /**
     * Changing version changes all three Tea_ strings at once, so text matched against the old
     * strings no longer matches.
     */
    public static String Tea_SwitchData="Tea_SwitchData"+version;
    public static String Tea_Next_Note="Tea_Next_Note"+version;
    public static String Tea_Touch_Type="Tea_Touch_Type"+version;
    public static String Tag_Init="Tag_Init";
    public static String Tag_AliyunOss="Tag_AliyunOss";
    public static String Ali_AyncListObjects="Ali_AyncListObjects";
    public static String Tag_UserImage="Tag_UserImage";
    public static String Tag_Calendar="Tag_Calendar";
    public static String Tag_BackUp="Tag_BackUp";
    public static String Tag_JobService="Tag_JobService";
    public static String Tag_Widge="Tag_Widge";
    //widge
    public static String Tag_Type="Type";

    public static String Tag_Account_Regiest="Tag_Account_Regiest"; //关于注册的日志

    public static String Tag_FileUploadManager="Tag_FileUploadManager"; //关于文件上传的日志

    public static String Tag_Model="Tag_Model"; //模式
    public static String Tag_WidgeUpdate="Tag_WidgeUpdate";
    public static String Tag_Attach="Tag_Attach"; //关于记录的附件
    public static String Tag_Im="Tag_Im_Im"; //关于IM系统的日志
    public static String Tag_Net="Tag_Net"; //关于网络通信的日志
    public static String Tag_Login="Tag_Login";
    public static String Tag_Select_File="Tag_Select_File"; //关于选择文件的
    public static String Tag_FileUplaodCommand="Tag_FileUplaodCommand"; //关于图片上传的详细操作
    public static String Tag_Set="Tag_Set"; //关于设置模块的log
    public static String Tag_SendNote="Tag_SendNote";
    public static String Tag_FunctionTest="Tag_FunctionTest";
    public static String Tag_ImageShow="Tag_ImageShow"; //关于图片的显示的log
    public static String Tag_Home="Tag_Home";
    public static String Tag_HomeCount="Tag_HomeCount";
    public static String Tag_Home_Task="Tag_Home_Task";
    public static String Tag_Rich_Editor_Thread="Tag_Rich_Editor_Thread"; //富文本数据处理线程
    public static String Tag_Rich_Editor="Tag_Rich_Editor";

    public static String Tag_Devices="Tag_Devices"; //手机与设备的对应关系

    public static String Tag_FileDownland="Tag_FileDownland"; //文件的下载
}
