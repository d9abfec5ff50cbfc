/*
 * Asks the system to show a file in whatever app handles the MIME type of its extension; when no
 * app can, a short toast shows the file name.
 */
package com.jj.reviewnote.app.futils.selectfiles;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;

/**
 * Opens a file in another app chosen by its type.
 */
public class OpenFileUtils {

    public static void openFile(Application application, File file) {
        String name = file.getName();
        // The text after the last dot, lower-cased: "Report.PDF" gives "pdf"; a name with no dot
        // is used whole.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from an Application context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
        try {
            application.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(application, name, Toast.LENGTH_SHORT).show();
        }
    }
}
