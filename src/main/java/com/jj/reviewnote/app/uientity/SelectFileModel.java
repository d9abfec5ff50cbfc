/*
 * Mutable holder for one sort option; des and selected start false and code starts 0 until their
 * setters run.
 */
package com.jj.reviewnote.app.uientity;

/**
 * An entry of the file picker's sort list.
 */
public class SelectFileModel {
    private String name;
    private int code;
    private boolean des;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isDes() {
        return des;
    }

    public void setDes(boolean des) {
        this.des = des;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
