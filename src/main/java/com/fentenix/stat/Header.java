/*
 * Builds the JSON header that identifies the app, SDK, channel and device for statistics data.
 * Most fields come from the constructor. sdkType is always "android", statisticVersion keeps its
 * initializer, and deviceType is read from AppInfo each time toJson runs.
 */
package com.fentenix.stat;

import android.util.Log;

import com.fentenix.core.AppInfo;

import org.json.JSONObject;

public class Header {

    public String version = "";

    public String sdkType = "android";

    /**
     * sdk version
     */
    public String sdkVersion = "1.0";

    /**
     * statistic version
     */
    public String statisticVersion = "V2.4.4";

    public String channelId = "";

    public String appId = "";

    public String extraInfo = "";

    public int platformId = 10000;

    public String initPosition = "";


    /**
     * Sets every field except statisticVersion and extraInfo. sdkType is set to "android" again
     * here, so any caller value for it has no effect.
     */
    public Header(String version, String sdkVersion, String channelId, String appId, String initPosition, int platformId) {
        this.version = version;
        sdkType = "android";
        this.sdkVersion = sdkVersion;
        this.channelId = channelId;
        this.appId = appId;
        this.initPosition = initPosition;
        this.platformId = platformId;
    }

    public JSONObject toJson() {
        try {
            AppInfo appInfo = AppInfo.getInstance();

            JSONObject headerJson = new JSONObject();
            headerJson.put("version", version);
            // The JSON keys do not match the field names in a few places: statistic_version,
            // platID and initposition. Readers of the payload need these exact keys.
            headerJson.put("statistic_version", statisticVersion);
            headerJson.put("sdkType", sdkType);
            headerJson.put("sdkVersion", sdkVersion);
            headerJson.put("channelId", channelId);
            headerJson.put("appId", appId);
            headerJson.put("deviceType", appInfo.getDeviceType());
            headerJson.put("platID", platformId);
            headerJson.put("initposition", initPosition);

            return headerJson;
        } catch (Exception e) {
            Log.e("Header", "to jason fail why?");
        }

        // Null means the header could not be built; callers receive no partial object.
        return null;
    }

}
