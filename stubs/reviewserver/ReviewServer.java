// Stand-in for the app's own REST server (NetConstant, ReviewApi; it can't be had): keeps each user's uploaded rows in memory, by token and kind, and answers the sync calls from them.
package reviewserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers every request under /api/ with HTTP 200 and a JSON envelope of ResultCode, ResultData
 * and Data. The last path segment picks the action. The four endpoints of a kind in KINDS share
 * one Table, keyed by the taken query value and the kind, whose stamp rises on each upload.
 * Downloads return rows written after the caller's stamp, and an insert is refused when the
 * caller's stamp is not the table's. CheckCloudPermission succeeds for any non-empty taken, and
 * any other endpoint's body is appended to received under the endpoint and the taken, or email,
 * value.
 */
public class ReviewServer implements HttpHandler {
    /** Per kind: the check, download, full-upload and insert endpoints of UserNoteManager. */
    private static final String[][] KINDS = {
            {"HandTypeData", "DownlandTypeList", "UploadTypeList", "UploadTypeListInsert"},
            {"HandNoteData", "DownlandNoteList", "UploadNoteList", "UploadNoteListInsert"},
            {"HandImageData", "DownlandImageList", "UploadImageList", "UploadImageListInsert"},
            {"HandReviewModelData", "DownlandReviewModelList", "UploadReviewModeList", "UploadReviewModelListInsert"},
            {"HandReviewTimeModelData", "DownlandReviewTimeModelList", "UploadReviewTimeModeList", "UploadReviewTimeModelListInsert"},
            {"HandReviewNoteModelData", "DownlandReviewNoteModelList", "UploadReviewNoteModeList", "UploadReviewNoteModelListInsert"}};

    /** One user's rows of one kind, each with the stamp of the upload that last wrote it. */
    private static class Table {
        long stamp;
        final Map<String, JsonElement> rows = new LinkedHashMap<>();
        final Map<String, Long> rowStamps = new HashMap<>();
    }

    private final HttpServer server;
    private final Map<String, Table> tables = new HashMap<>();
    /** What was sent besides the rows (logs, counts snapshots), by endpoint and token. */
    public final Map<String, List<String>> received = new HashMap<>();

    private ReviewServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 on a free port. */
    public static ReviewServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ReviewServer reviewServer = new ReviewServer(http);
        http.createContext("/api/", reviewServer);
        http.start();
        return reviewServer;
    }

    /** The value for NetConstant.BaseHostIP. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(exchange.getRequestURI().getPath().lastIndexOf('/') + 1);
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String body = read(exchange.getRequestBody());
        JsonObject reply;
        synchronized (this) {
            reply = answer(endpoint, query, body);
        }
        byte[] bytes = reply.toString().getBytes("UTF-8");
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String endpoint, Map<String, String> query, String body) {
        String taken = query.get("taken");
        for (String[] kind : KINDS) {
            int action = java.util.Arrays.asList(kind).indexOf(endpoint);
            if (action < 0) {
                continue;
            }
            Table table = tables.get(taken + "/" + kind[0]);
            if (table == null) {
                table = new Table();
                tables.put(taken + "/" + kind[0], table);
            }
            long stamp = query.containsKey("stamp") ? Long.parseLong(query.get("stamp")) : 0;
            switch (action) {
                case 0:
                    // 201: newer rows to download; 100: in step; 200: nothing here yet; 202: add to what is here
                    int needUpload = Integer.parseInt(query.get("needUpload"));
                    String code = stamp < table.stamp ? "201" : needUpload == 0 ? "100" : table.stamp == 0 ? "200" : "202";
                    return result(true, code);
                case 1:
                    JsonArray list = new JsonArray();
                    for (Map.Entry<String, JsonElement> row : table.rows.entrySet()) {
                        if (table.rowStamps.get(row.getKey()) > stamp) {
                            list.add(row.getValue());
                        }
                    }
                    JsonObject data = new JsonObject();
                    data.addProperty("stamp", table.stamp);
                    data.add("list", list);
                    return result(true, data);
                case 3:
                    if (stamp != table.stamp) {
                        return result(false, "stamp out of date");
                    }
                default:
                    long newStamp = Math.max(table.stamp + 1, System.currentTimeMillis());
                    for (JsonElement row : new JsonParser().parse(body).getAsJsonArray()) {
                        JsonElement id = row.getAsJsonObject().get("id");
                        String key = id == null ? String.valueOf(table.rows.size()) : id.getAsString();
                        table.rows.put(key, row);
                        table.rowStamps.put(key, newStamp);
                    }
                    table.stamp = newStamp;
                    return result(true, newStamp);
            }
        }
        if (endpoint.equals("CheckCloudPermission")) {
            return result(taken != null && !taken.isEmpty(), "ok");
        }
        String key = endpoint + "/" + (taken != null ? taken : query.get("email"));
        if (!received.containsKey(key)) {
            received.put(key, new ArrayList<String>());
        }
        received.get(key).add(body);
        return result(true, "ok");
    }

    private static JsonObject result(boolean success, Object data) {
        JsonObject result = new JsonObject();
        result.addProperty("ResultCode", success ? 1 : 0);
        result.addProperty("ResultData", success ? "" : String.valueOf(data));
        result.add("Data", success ? new Gson().toJsonTree(data) : null);
        return result;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
