/*
 * Plain holder for one row of the TYPE table; TypeDao fills and reads it field by field. The
 * wrapper Long type_ctime can be null and maps to a nullable column. The primitive type_sort and
 * the three flags default to 0 and false on a new instance, so an object built with only an id and
 * a name still binds valid values for every NOT NULL column.
 */
package de.greenrobot.daoreview;

/**
 * Entity mapped to table "TYPE".
 */
public class Type {

    private String id;
    private String type_name;
    private String type_uuid;
    /**
     * Null means no creation time was set; TypeDao then leaves the column NULL.
     */
    private Long type_ctime;
    private long type_sort;
    private boolean type_default;
    private boolean type_del;
    private boolean type_update;

    public Type() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_uuid() {
        return type_uuid;
    }

    public void setType_uuid(String type_uuid) {
        this.type_uuid = type_uuid;
    }

    public Long getType_ctime() {
        return type_ctime;
    }

    public void setType_ctime(Long type_ctime) {
        this.type_ctime = type_ctime;
    }

    public long getType_sort() {
        return type_sort;
    }

    public void setType_sort(long type_sort) {
        this.type_sort = type_sort;
    }

    public boolean getType_default() {
        return type_default;
    }

    public void setType_default(boolean type_default) {
        this.type_default = type_default;
    }

    public boolean getType_del() {
        return type_del;
    }

    public void setType_del(boolean type_del) {
        this.type_del = type_del;
    }

    public boolean getType_update() {
        return type_update;
    }

    public void setType_update(boolean type_update) {
        this.type_update = type_update;
    }

}
