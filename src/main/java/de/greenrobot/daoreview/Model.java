/*
 * Carries one row of the MODEL table as plain fields with getters and setters; ModelDao copies it
 * to and from the database.
 */
package de.greenrobot.daoreview;

/**
 * Entity mapped to table "MODEL".
 */
public class Model {

    /**
     * A text key the caller must set before insert; ModelDao does not generate one, and the ID
     * column rejects null.
     */
    private String id;
    /**
     * The two strings are nullable and are stored as SQL NULL when unset.
     */
    private String model_name;
    private String model_tip;
    /**
     * The remaining long, int and boolean fields default to 0 and false and map to NOT NULL
     * columns, so a new Model stores zeros unless they are set.
     */
    private long model_ctime;
    private long model_alltime;
    private int model_count;
    private int model_sort;
    /**
     * ModelDao stores it as 1 or 0 and reads any nonzero value back as true.
     */
    private boolean model_default;
    private boolean model_del;
    private boolean model_update;

    public Model() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getModel_tip() {
        return model_tip;
    }

    public void setModel_tip(String model_tip) {
        this.model_tip = model_tip;
    }

    public long getModel_ctime() {
        return model_ctime;
    }

    public void setModel_ctime(long model_ctime) {
        this.model_ctime = model_ctime;
    }

    public long getModel_alltime() {
        return model_alltime;
    }

    public void setModel_alltime(long model_alltime) {
        this.model_alltime = model_alltime;
    }

    public int getModel_count() {
        return model_count;
    }

    public void setModel_count(int model_count) {
        this.model_count = model_count;
    }

    public int getModel_sort() {
        return model_sort;
    }

    public void setModel_sort(int model_sort) {
        this.model_sort = model_sort;
    }

    public boolean getModel_default() {
        return model_default;
    }

    public void setModel_default(boolean model_default) {
        this.model_default = model_default;
    }

    public boolean getModel_del() {
        return model_del;
    }

    public void setModel_del(boolean model_del) {
        this.model_del = model_del;
    }

    public boolean getModel_update() {
        return model_update;
    }

    public void setModel_update(boolean model_update) {
        this.model_update = model_update;
    }

}
