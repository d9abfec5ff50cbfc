/*
 * Holds one row of the TIME table as plain fields, plus a modelID that links it to a Model.
 * setModel stores the Model in a transient field and copies its id into modelID, so both always
 * change together under the instance lock.
 */
package de.greenrobot.daoreview;

/**
 * Entity mapped to table "TIME".
 */
public class Time {

    private String id;
    private int time_type;
    private long time_during;
    private long time_ctime;
    private boolean time_del;
    private boolean time_update;
    private String modelID;

    private transient Model model;

    public Time() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public long getTime_during() {
        return time_during;
    }

    public void setTime_during(long time_during) {
        this.time_during = time_during;
    }

    public long getTime_ctime() {
        return time_ctime;
    }

    public void setTime_ctime(long time_ctime) {
        this.time_ctime = time_ctime;
    }

    public boolean getTime_del() {
        return time_del;
    }

    public void setTime_del(boolean time_del) {
        this.time_del = time_del;
    }

    public boolean getTime_update() {
        return time_update;
    }

    public void setTime_update(boolean time_update) {
        this.time_update = time_update;
    }

    public String getModelID() {
        return modelID;
    }

    public void setModelID(String modelID) {
        this.modelID = modelID;
    }

    public void setModel(Model model) {
        synchronized (this) {
            this.model = model;
            // Passing null clears modelID too, so the link is dropped rather than left pointing at
            // the old Model.
            modelID = model == null ? null : model.getId();
        }
    }

}
