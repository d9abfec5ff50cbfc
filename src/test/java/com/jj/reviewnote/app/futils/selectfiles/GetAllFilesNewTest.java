/*
 * Creates four files in external storage and checks that the full scan keeps only the wanted
 * kinds, with their image values. It then checks that the saved result of that scan can be read
 * back, and that the folder view marks a chosen file as selected.
 */
package com.jj.reviewnote.app.futils.selectfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetAllFilesNewTest {

    @Test
    public void scanFindsOnlyWantedKindsAndFolderViewMarksChosenFiles() throws IOException {
        File docs = new File(Environment.getExternalStorageDirectory(), "docs");
        docs.mkdirs();
        File report = new File(docs, "report.PDF");
        report.createNewFile();
        new File(docs, "song.mp3").createNewFile();
        new File(docs, "photo.jpg").createNewFile();
        // Two of the four files are expected back: the .jpg is not a wanted kind, and the
        // dot-prefixed file is skipped even though it ends in .doc.
        new File(docs, ".hidden.doc").createNewFile();

        List<FileItem> found = new GetAllFilesNew().getAllOfficeFile(false);
        List<String> names = new ArrayList<>();
        for (FileItem item : found) names.add(item.getName() + ":" + item.getImage());
        // Sorted because the scan order is not fixed.
        Collections.sort(names);
        // report.PDF being found shows that the extension match ignores case; 7 and 8 are the
        // image values the scan gives these two files.
        assertEquals("[report.PDF:7, song.mp3:8]", names.toString());
        // the scan is saved, and the saved list gives the same files
        assertEquals(2, new GetAllFilesNew().getAllOfficeFile().size());

        List<FileItem> chosen = new ArrayList<>();
        chosen.add(new FileItem("report.PDF", report.getAbsolutePath(), 7, 0, 0));
        // The chosen list is matched against the folder's files, so report.PDF comes back
        // selected.
        List<FileItem> folder = new GetAllFilesNew().getFolder(docs.getAbsolutePath(), chosen);
        assertEquals("..", folder.get(0).getName());
        assertEquals("report.PDF", folder.get(1).getName());
        assertTrue(folder.get(1).isSelected());
        // Three entries for a folder of four files: the ".." parent link plus two files, so this
        // view filters as well.
        assertEquals(3, folder.size());
    }
}
