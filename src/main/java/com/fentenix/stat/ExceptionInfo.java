/*
 * Holds an exception's summary, time and detail text, and serializes them with the current AppInfo
 * session id as one newline-terminated JSON line. CrashHandler uses this to build the record it
 * writes to the crash file.
 */
package com.fentenix.stat;

import android.util.Log;

import com.fentenix.core.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ExceptionInfo {

    private String summary = null;

    private String exTime = null;

    private String detail = null;

    public ExceptionInfo(String summary, String exTime, String detail) {
        this.summary = summary;

        this.exTime = exTime;

        this.detail = detail;
    }

    public String toJsonString() {
        try {
            AppInfo appInfo = AppInfo.getInstance();

            JSONObject summaryJson = new JSONObject();
            summaryJson.put("sessionId", appInfo.getSessionId());
            summaryJson.put("summary", summary);
            summaryJson.put("exTime", exTime);
            summaryJson.put("detail", detail);

            // The newline separates records appended to the same file. Null fields are left out of
            // the JSON, following org.json's put.
            return summaryJson.toString() + "\n";

        } catch (JSONException e) {
            Log.e("ExceptionInfo", "to jason fail why?");
        }

        return null;
    }

}
