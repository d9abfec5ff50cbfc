// Stand-in for OkGo: saves a download as destFileDir/destFileName, then hands the file to onSuccess.
package com.lzy.okgo.callback;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback {
    private final String mDestFileDir;
    private final String mDestFileName;

    public FileCallback(String destFileDir, String destFileName) {
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    public abstract void onSuccess(File file, Call call, Response response);

    /** Logs the failure; callers add their own handling after calling this. */
    public void onError(Call call, Response response, Exception e) {
        Log.w("OkGo", "download failed: " + (call == null ? "" : call.request().url()), e);
    }

    /** Writes the body to a temporary file beside the target, then renames it into place. */
    public File saveFile(ResponseBody body) throws IOException {
        File dir = new File(mDestFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, mDestFileName);
        File part = new File(dir, mDestFileName + ".tmp");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        target.delete();
        if (!part.renameTo(target)) {
            throw new IOException("cannot store " + target);
        }
        return target;
    }
}
