/*
 * Holds one event (id, group, optional key/value data) and serializes it as a single
 * newline-terminated JSON line. It adds the current session id from AppInfo and a timestamp taken
 * at serialization time.
 */
package com.fentenix.stat;

import android.util.Log;

import com.fentenix.core.AppInfo;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventEntry {

    public String empty = "";
    public String eventId = "";
    public String unused = "";
    /**
     * Raw map. Each key is cast to String in toJsonString, so a non-String key throws
     * ClassCastException, which the JSONException catch does not handle.
     */
    public Map eventData = null;

    private String groupId = "";

    /**
     * A null id keeps the default "". A null groupId is stored as given, and org.json's put with a
     * null value leaves "groupID" out of the JSON.
     */
    public EventEntry(String id, String groupId, Map data) {
        if (id != null) {
            eventId = id;
        }

        eventData = data;

        this.groupId = groupId;
    }

    public String toJsonString() {
        JSONObject eventJson = new JSONObject();
        AppInfo appInfo = AppInfo.getInstance();

        try {
            eventJson.put("sessionId", appInfo.getSessionId());
            eventJson.put("eventId", eventId);
            eventJson.put("groupID", groupId);
            // Set when toJsonString is called, not when the entry is built.
            eventJson.put("occurTime", System.currentTimeMillis());

            if (eventData != null) {
                JSONObject dataJson = new JSONObject();

                Set<Map.Entry> entrySet = eventData.entrySet();
                for (Map.Entry entry : entrySet) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    dataJson.put(key, value);
                }

                eventJson.put("eventData", dataJson);
            }

            // The trailing newline keeps one record per line when records are appended to a file.
            return eventJson.toString() + "\n";

        } catch (JSONException e) {
            Log.e("EventEntry", "to jason fail why?");
        }

        // Reached only when a put throws JSONException.
        return null;
    }

}
