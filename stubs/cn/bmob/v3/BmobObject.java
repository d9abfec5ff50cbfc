// Stand-in for Bmob's BmobObject (the cloud can't be had): a row of a cloud table, kept on this machine as JSON in SharedPreferences, one file per table.
package cn.bmob.v3;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.UUID;

import cn.bmob.v3.listener.SaveListener;

public class BmobObject {
    private String objectId;
    private transient String tableName;

    public String getObjectId() {
        return objectId;
    }

    /** The table the row is saved in; without one, the table named after the row's class. */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Stores the row under a new object id and hands that id to the listener.
     */
    public void save(SaveListener<String> listener) {
        objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        table(tableName != null ? tableName : getClass().getSimpleName()).edit().putString(objectId, new Gson().toJson(this)).apply();
        // Called at once on this thread with a null error, while Bmob answers only after its
        // server round trip.
        listener.done(objectId, null);
    }

    static SharedPreferences table(Class<?> rowClass) {
        return table(rowClass.getSimpleName());
    }

    static SharedPreferences table(String name) {
        return Bmob.sContext.getSharedPreferences("bmob_table_" + Bmob.sApplicationId + "_" + name, Context.MODE_PRIVATE);
    }
}
