/*
 * Static file helpers: folder creation, the MD5 of a file, the recursive size of a file or folder
 * in a chosen unit, and a rename that first checks that the source exists.
 */
package com.jj.reviewnote.app.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {

    public static void creatFir(String filePath) {
        File folder = new File(filePath);
        // mkdirs also creates any missing parent folders; its result is not checked.
        if (!folder.exists()) folder.mkdirs();
    }

    /**
     * @return md5 of the file's bytes in hex, or null when it cannot be read
     */
    public static String getFileMD5(File file) {
        if (file == null || !file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            // Sign 1 keeps the digest positive and %032x pads leading zeros, so the result is
            // always 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * @param sizeType 1 B, 2 KB, 3 MB, 4 GB
     * @return size of the file, or of all files in the folder, in that unit
     */
    public static Double getFileOrFilesSize(String filePath, int sizeType) {
        double size = getSize(new File(filePath));
        // Divides by 1024 once per step above 1, e.g. 3145728 bytes with sizeType 3 gives 3.0;
        // sizeType 1 or below returns bytes.
        for (int i = 1; i < sizeType; i++) {
            size = size / 1024;
        }
        return size;
    }

    private static long getSize(File file) {
        // A plain file or a missing path yields File.length(), which is 0 for a path that does not
        // exist.
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null when the folder cannot be read; that folder then counts as 0.
        if (files != null) {
            for (File f : files) size += getSize(f);
        }
        return size;
    }

    public static boolean renameFile(File oldFile, File newFile) {
        return oldFile.exists() && oldFile.renameTo(newFile);
    }
}
