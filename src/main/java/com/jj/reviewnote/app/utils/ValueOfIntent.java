/*
 * Holds string keys for passing values in intents; the fields are not final, so code can reassign
 * them.
 */
package com.jj.reviewnote.app.utils;

/**
 * @description: intent传值的Tag
 */
public class ValueOfIntent {
    public static String Intent_NoteBody="Intent_NoteBody";
    public static String Intent_SelectNote="Intent_SelectNote";
    public static String Inent_AnaBeginData="Inent_AnaBeginData";
    public static String Inent_AnaDataType="Inent_AnaDataType";

    //Value of tag(widge)

    public static String Tag_Type="Type";
}
