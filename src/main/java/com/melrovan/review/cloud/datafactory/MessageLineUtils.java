/*
 * Maps each local MessageLine, one to one and in order, onto a new MessageLineServer, copying the
 * uuid, the JSON entity, the classtype and the operate code.
 */
package com.melrovan.review.cloud.datafactory;

import com.melrovan.review.cloud.bean.MessageLineServer;

import de.greenrobot.daoreview.MessageLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts MessageLine rows between the local and the server form.
 */
public class MessageLineUtils {

    /**
     * An empty list gives an empty list, and a null list throws in the for-each.
     */
    public static List<MessageLineServer> localToServer(List<MessageLine> messageLines) {
        List<MessageLineServer> servers = new ArrayList<>();
        for (MessageLine messageLine : messageLines) {
            MessageLineServer server = new MessageLineServer();
            server.setUuid(messageLine.getMessage_uuid());
            server.setEntity(messageLine.getMessage_entity());
            server.setClassType(messageLine.getMessage_classtype());
            server.setOperateMethod(messageLine.getMessage_operate());
            // Every converted row is sent as not deleted.
            server.setDel(0);
            // Tags the row with this device's model name, which is the same for every row of one
            // call.
            server.setDevice(android.os.Build.MODEL);
            servers.add(server);
        }
        return servers;
    }
}
