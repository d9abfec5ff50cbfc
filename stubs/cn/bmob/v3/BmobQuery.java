// Stand-in for Bmob's BmobQuery (the cloud can't be had): finds the rows that BmobObject keeps on this machine whose fields equal the given values.
package cn.bmob.v3;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.bmob.v3.listener.FindListener;

public class BmobQuery<T> {
    private final Map<String, Object> equalTo = new HashMap<>();

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        equalTo.put(key, value);
        return this;
    }

    /**
     * The row class is read from the listener's type argument, as in FindListener<MyRow>.
     */
    @SuppressWarnings("unchecked")
    public void findObjects(FindListener<T> listener) {
        Class<T> rowClass = (Class<T>) ((ParameterizedType) listener.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        Gson gson = new Gson();
        List<T> rows = new ArrayList<>();
        for (Object json : BmobObject.table(rowClass).getAll().values()) {
            JsonObject row = new JsonParser().parse((String) json).getAsJsonObject();
            boolean match = true;
            for (Map.Entry<String, Object> condition : equalTo.entrySet()) {
                JsonElement field = row.get(condition.getKey());
                match &= field != null && field.equals(gson.toJsonTree(condition.getValue()));
            }
            if (match) {
                rows.add(gson.fromJson(row, rowClass));
            }
        }
        // Found rows are handed over at once on the calling thread, while Bmob queries its server
        // and answers later.
        listener.done(rows, null);
    }
}
