/*
 * Holds one entry of a file list: a name, a creation time, a size and a flag read by isServer. The
 * two-argument constructor fills only name and time, so size stays 0 and the flag false until
 * their setters are called.
 */
package com.jj.reviewnote.app.uientity;

/**
 *
 * 此类是每个条目的实体
 */

public class OssFileManagerEntity {
    private String fileName;
    private long creatTime;
    private long size;
    private boolean isServer;

    public OssFileManagerEntity() {
    }

    public OssFileManagerEntity(String fileName, long creatTime) {
        this.fileName = fileName;
        this.creatTime = creatTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isServer() {
        return isServer;
    }

    public void setServer(boolean server) {
        isServer = server;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }
}
