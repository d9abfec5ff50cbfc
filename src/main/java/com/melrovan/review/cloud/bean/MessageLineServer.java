/*
 * Bmob record for one change of one entity. The setters fill the uuid, the entity as JSON text,
 * its class type, the operation code, an int delete flag and the device. As a BmobObject subclass,
 * its fields are what gets sent to the Bmob backend. The class declares setters only.
 */
package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobObject;

/**
 * Server form of a MessageLine: one change of one entity, the entity as JSON.
 */
public class MessageLineServer extends BmobObject {
    private String uuid;
    private String entity;
    private int classType;
    private int operateMethod;
    private int del;
    private String device;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setOperateMethod(int operateMethod) {
        this.operateMethod = operateMethod;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
