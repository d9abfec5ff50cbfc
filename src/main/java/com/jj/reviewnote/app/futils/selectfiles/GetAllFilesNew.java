/*
 * Finds files with wanted extensions on external storage in two ways: a full recursive scan whose
 * paths are kept in a text file under the storage root, and a listing of one folder for browsing.
 * Both skip names that start with a dot and turn files into FileItems through toFileItem, which
 * sets the kind from the index of the extension. Reading the saved list checks every path again,
 * so files deleted since the scan drop out and their sizes and dates are current.
 */
package com.jj.reviewnote.app.futils.selectfiles;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Finds the documents, music and videos on the external storage for the file picker.
 */
public class GetAllFilesNew {

    /** Put before the path of a chosen file, so that a note item is known to be a file. */
    public static String FILE_PATHTAG = "FILE_PATH_TAG" + "|||" + "￥￥￥";

    /**
     * The extensions looked for. The index is the kind: 0-1 word, 2-3 ppt, 4-5 excel, 6 txt,
     * 7 pdf, 8-10 music, above 10 video.
     */
    public static String[] fileterFile = {".doc", ".docx", ".ppt", ".pptx", ".xls", ".xlsx", ".txt", ".pdf",
            ".mp3", ".wav", ".amr", ".mp4", ".3gp", ".avi", ".mkv", ".rmvb", ".flv"};

    /**
     * Folder codes stored in FileItem.image; they are negative, so they never clash with an
     * extension index.
     */
    public static final int FOLDER_PARENT = -3;
    public static final int FOLDER = -4;
    public static final int FOLDER_FAST = -5;

    /** Folders where received files usually land, shown first at the top level. */
    private static final String[] FAST_FOLDERS = {"Download", "tencent/QQfile_recv", "tencent/MicroMsg/Download"};

    /**
     * Every path is resolved against this directory, read once per instance.
     */
    private final File root = Environment.getExternalStorageDirectory();

    private File getSaveFile() {
        return new File(root, "review/OfficeFile.txt");
    }

    /**
     * The files found by the last scan, read from the saved list.
     */
    public List<FileItem> getAllOfficeFile() {
        return getAllOfficeFile(true);
    }

    /**
     * @param fromSaved read the list saved by the last scan when there is one; false scans the
     *                  disk again and saves what it finds
     */
    public List<FileItem> getAllOfficeFile(boolean fromSaved) {
        List<FileItem> items = new ArrayList<>();
        File saveFile = getSaveFile();
        // A missing saved file falls through to a scan even when fromSaved is true.
        if (fromSaved && saveFile.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(saveFile))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // A line that is empty or names a file that is gone gives null and is skipped.
                    FileItem item = toFileItem(new File(line));
                    if (item != null) items.add(item);
                }
                return items;
            } catch (IOException e) {
                // A read error throws away what was read so far and falls through to a full scan,
                // which then writes the saved list again.
                items.clear();
            }
        }
        scan(root, items);
        // The scanned list is returned even when the saved file can't be written.
        saveFile.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(saveFile)) {
            for (FileItem item : items) {
                writer.write(item.getPath() + "\n");
            }
        } catch (IOException ignored) {
        }
        return items;
    }

    private void scan(File folder, List<FileItem> items) {
        File[] files = folder.listFiles();
        // listFiles gives null for a folder that can't be read, and that folder is skipped.
        if (files == null) return;
        for (File file : files) {
            if (file.getName().startsWith(".")) continue;
            if (file.isDirectory()) {
                scan(file, items);
            } else {
                FileItem item = toFileItem(file);
                if (item != null) items.add(item);
            }
        }
    }

    /**
     * @return the item for a file of a wanted kind that exists, else null
     */
    private FileItem toFileItem(File file) {
        if (!file.isFile()) return null;
        // Matching uses the lower-cased name while the item keeps the real one: "Notes.PDF"
        // matches ".pdf" at index 7. ".doc" is tested before ".docx", but "a.docx" doesn't end in
        // ".doc", so it gets index 1.
        String name = file.getName().toLowerCase();
        for (int i = 0; i < fileterFile.length; i++) {
            if (name.endsWith(fileterFile[i])) {
                return new FileItem(file.getName(), file.getAbsolutePath(), i, file.length(), file.lastModified());
            }
        }
        return null;
    }

    /**
     * The folders and wanted files inside a folder; null is the top level, which starts with the
     * quick folders. Files already chosen come marked as selected.
     */
    public List<FileItem> getFolder(String path, List<FileItem> selected) {
        File folder = path == null ? root : new File(path);
        List<FileItem> folders = new ArrayList<>();
        List<FileItem> files = new ArrayList<>();
        // At the top level the quick folders that exist come first; anywhere else a ".." entry
        // pointing at the parent comes first, except when the path is the storage root itself.
        if (path == null) {
            for (String fast : FAST_FOLDERS) {
                File f = new File(root, fast);
                if (f.isDirectory()) folders.add(new FileItem(f.getName(), f.getAbsolutePath(), FOLDER_FAST, 0, f.lastModified()));
            }
        } else if (!folder.equals(root) && folder.getParentFile() != null) {
            folders.add(new FileItem("..", folder.getParent(), FOLDER_PARENT, 0, 0));
        }
        File[] list = folder.listFiles();
        // When the folder can't be listed, only the quick folders or the ".." entry are returned.
        if (list != null) {
            List<FileItem> subFolders = new ArrayList<>();
            for (File file : list) {
                if (file.getName().startsWith(".")) continue;
                if (file.isDirectory()) {
                    subFolders.add(new FileItem(file.getName(), file.getAbsolutePath(), FOLDER, 0, file.lastModified()));
                } else {
                    FileItem item = toFileItem(file);
                    if (item == null) continue;
                    // Matches on the full path, and every chosen item is compared with every file.
                    for (FileItem s : selected) {
                        if (s.getPath().equals(item.getPath())) item.setSelected(true);
                    }
                    files.add(item);
                }
            }
            Comparator<FileItem> byName = new Comparator<FileItem>() {
                @Override
                public int compare(FileItem o1, FileItem o2) {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }
            };
            Collections.sort(subFolders, byName);
            Collections.sort(files, byName);
            // The result order is quick folders or "..", then subfolders, then files, each group
            // sorted by name ignoring case; "Download" can show up at the top level both as a
            // quick folder and as an ordinary subfolder.
            folders.addAll(subFolders);
        }
        folders.addAll(files);
        return folders;
    }
}
