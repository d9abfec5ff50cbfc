/*
 * Turns each change into a queued MessageLine row: Gson serialises the entity to JSON, the row
 * stores it with the operate and classtype codes, and OperateLocalMessageLineIntentService later
 * reads it back. creatMessage queues the row and starts a pass at once, while creatMessageNoSend
 * lets a caller queue several changes and start a single pass with sendClodDataBroadCast at the
 * end.
 */
package com.melrovan.review.cloud.centrehandler;

import com.google.gson.Gson;
import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.MessageLine;

/**
 * Records every local change of a type, note, model or review row as a MessageLine, to be pushed
 * to the cloud.
 */
public class LocalMessageManager {
    private static LocalMessageManager instance;

    public static synchronized LocalMessageManager getInstance() {
        if (instance == null) {
            instance = new LocalMessageManager();
        }
        return instance;
    }

    /**
     * Records the change and starts pushing at once.
     */
    public void creatMessage(Object entity, int operate, String uuid, int classType) {
        creatMessageNoSend(entity, operate, uuid, classType);
        sendClodDataBroadCast();
    }

    /**
     * Records the change only; the message carries the entity's id as its uuid and the entity as
     * JSON.
     */
    public void creatMessageNoSend(Object entity, int operate, String uuid, int classType) {
        MessageLine messageLine = new MessageLine();
        messageLine.setMessage_uuid(uuid);
        // A new Gson per call; the JSON holds the object's fields as they are at this moment, so
        // later changes to the entity are not carried.
        messageLine.setMessage_entity(new Gson().toJson(entity));
        messageLine.setMessage_operate(operate);
        messageLine.setMessage_classtype(classType);
        // Goes through QueryManager, so the row lands in the database open for the current user.
        QueryManager.getManager().getMessageLineQuery().insertEntity(messageLine);
    }

    public void sendClodDataBroadCast() {
        // Despite its name, this starts the service directly and sends no broadcast.
        CloudMessageHandler.getInstance().openCloudDataService(MyApplication.getContext());
    }
}
