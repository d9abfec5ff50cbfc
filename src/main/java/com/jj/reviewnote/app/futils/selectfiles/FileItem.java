/*
 * Holds one entry of the picker with the values GetAllFilesNew reads from disk, plus a selected
 * flag that getFolder sets for files already chosen. The image field is an extension index for
 * files, or one of GetAllFilesNew's negative folder codes; folders have a size of 0.
 */
package com.jj.reviewnote.app.futils.selectfiles;

/**
 * A file or folder shown in the file picker.
 */
public class FileItem implements Cloneable {
    private String name;
    private String path;
    /** index of the file's extension in GetAllFilesNew.fileterFile; below 0 for folders */
    private int image;
    /** size in bytes */
    private long data;
    /** last modified time */
    private long date;
    private boolean selected;

    public FileItem(String name, String path, int image, long data, long date) {
        this.name = name;
        this.path = path;
        this.image = image;
        this.data = data;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public int getImage() {
        return image;
    }

    public long getData() {
        return data;
    }

    public long getDate() {
        return date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Copies every field, so the selected flag of a copy can change without touching the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
