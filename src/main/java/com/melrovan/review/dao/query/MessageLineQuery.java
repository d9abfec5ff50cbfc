/*
 * Reads MessageLine rows, which serve both as a change log and as a store for per-kind timestamps.
 * The log side uses Message_upload, Message_update and Message_uuid flags, mostly paged 50 rows at
 * a time in ascending Id order. The timestamps are kept in rows whose Message_classtype is one of
 * the codes 1001 to 1006, and each insert/get pair shares one code. The inherited BaseOperate
 * writes are empty, so rows are added only through insertEntity and saveStamp.
 */
package com.melrovan.review.dao.query;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.MessageLineDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 存放消息的中间类的方法
 */

public class MessageLineQuery extends BaseOperate {

    private MessageLineDao messageLineDao;

    public MessageLineQuery(MessageLineDao messageLineDao){
        this.messageLineDao = messageLineDao;
    }

    /**
     * Does nothing, as do the other overridden write methods below; callers must use insertEntity
     * to add a row.
     */
    @Override
    public void insert(Object o) {

    }

    @Override
    public void insertAll(List o) {

    }

    @Override
    public void update(Object o) {

    }

    @Override
    public void updateAll(List o) {

    }

    @Override
    public void delete(Object o) {

    }

    @Override
    public void deleteAll(List o) {

    }

    public String getLastDateUUid(){
        List<MessageLine> messageLines = messageLineDao.queryBuilder().orderDesc(MessageLineDao.Properties.Id).limit(1).list();
        if (messageLines.size() == 0){
            // The text "null" is returned, not a Java null, so callers compare strings.
            return "null";
        }else {
            return messageLines.get(0).getMessage_uuid();
        }
    }

    /** 从列表中找到最后一个已经上传的数据，以此判断从哪个节点开始下载数据 */
    public String getLastDateUUidQueryUploadTrue(){
        // Only rows already marked uploaded count, and the highest Id among them gives the uuid.
        List<MessageLine> messageLines = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(true)).orderDesc(MessageLineDao.Properties.Id).limit(1).list();
        if (messageLines.size() == 0){
            return "null";
        }else {
            return messageLines.get(0).getMessage_uuid();
        }
    }

    /** 检查下载下来的数据是否之前已经存在，如果存在返回true，否则返回false */
    public boolean checkLocalHasTheServerData(String uuid){
        // Any query exception is printed and reported as false, that is, as if the uuid were
        // absent.
        try {
            List<MessageLine> list = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_uuid.eq(uuid)).list();
            if (list.size()>0){
                return true;
            }else {
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public List<MessageLine>get50Message(int num){
        // greenDAO builds the SQL from the whole chain, so offset before orderAsc still pages
        // sorted rows; num 50 gives the 51st to 100th pending rows.
        List<MessageLine>list = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(false))
                .offset(num).orderAsc(MessageLineDao.Properties.Id).limit(50).list();

        return list;
    }

    public List<MessageLine>get50MessageHasUpload(int num){
        List<MessageLine>list = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(true))
                .offset(num).orderAsc(MessageLineDao.Properties.Id).limit(50).list();

        return list;
    }

    public List<MessageLine>get50MessageAll(int num){
        List<MessageLine>list = messageLineDao.queryBuilder()
                .offset(num).orderAsc(MessageLineDao.Properties.Id).limit(50).list();
        return list;
    }

    public List<MessageLine>getTypeAndrOperateMessage(int classtype,int operateType){
        // Only rows not yet applied (Message_update false) that match both the class type and the
        // operation code are returned, oldest first.
        return messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_update.eq(false)
                ,MessageLineDao.Properties.Message_classtype.eq(classtype),
                MessageLineDao.Properties.Message_operate.eq(operateType)).orderAsc(MessageLineDao.Properties.Id).list();
    }

    public List<MessageLine>getAllNeedUpdateAfterDownland(){
        return messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_update.eq(false)).orderAsc(MessageLineDao.Properties.Id).list();
    }

    public List<MessageLine>getMessageNeedDel(int start){
        // start is used as a row limit, not an offset: it returns the first start pending rows by
        // ascending Id.
        return messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(false)).orderAsc(MessageLineDao.Properties.Id).limit(start).list();
    }

    public List<MessageLine>getLastNumberData(int number){
        // The number most recent uploaded rows, newest first.
        return messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(true)).orderDesc(MessageLineDao.Properties.Id).limit(number).list();
    }

    public List<MessageLine>delGreaterThan1(){
        // Stamp rows get Id from currentTimeMillis in saveStamp, so they are well above 1 and are
        // included here.
        List<MessageLine>list = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Id.gt(1))
                .orderDesc(MessageLineDao.Properties.Id)
                .list();
        return list;
    }

    public List<MessageLine>getLast50Message(){
        // The newest 50 pending rows are fetched first and then reversed below, so the result runs
        // oldest to newest; with pending ids 1 to 120 it returns 71 to 120 in ascending order.
        List<MessageLine>list = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(false))
                .orderDesc(MessageLineDao.Properties.Id)
                .limit(50)
                .list();

        List<MessageLine>listMini = new ArrayList<>();

        for (int i = list.size()-1;i>=0;i--){
            listMini.add(list.get(i));
        }
        return listMini;
    }

    public List<MessageLine> getAllNeedUploadData(){
        List<MessageLine>list = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(false)).list();
        return list;
    }

    public long getAllNeedUploadDataCount(){
        // count() runs an SQL COUNT without loading rows.
        return messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(false)).count();
    }

    public long getEntityByMessageUUID(String uuid){
        return messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_uuid.eq(uuid)).count();
    }

    public List<MessageLine>getTestDelData(){
        List<MessageLine>list = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Id.gt(1)).list();
        return list;
    }

    public List<MessageLine> getTheClearData(){
        // Skips the two highest-Id rows and returns up to 100000 of the rest, newest first.
        List<MessageLine>list = messageLineDao.queryBuilder()
                .orderDesc(MessageLineDao.Properties.Id)
                .offset(2)
                .limit(100000)
                .list();
        return list;
    }

    public List<MessageLine>loadAllUploadData(){
        List<MessageLine>list = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(true)).list();
        return list;
    }

    public long loadAllUploadDataCount(){
        return messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(true)).count();

    }

    public long loadAllData() {
        // Counts every row with an Id, stamp rows included.
        return messageLineDao.queryBuilder().where(MessageLineDao.Properties.Id.isNotNull()).count();
    }
    //==========================存储时间戳==========================
    public void insertTypeStamp(long typeTime){
        // 1001 is the key for this stamp; each insert and get pair below uses its own code, from
        // 1002 up to 1006.
        saveStamp(typeTime,1001);
    }
    public long getTypeStamp(){
        return getStamp(1001);
    }

    public void insertNoteStamp(long typeTime){
        saveStamp(typeTime,1002);
    }
    public long getNoteStamp(){
        return getStamp(1002);
    }

    public void insertImageStamp(long typeTime){
        saveStamp(typeTime,1003);
    }
    public long getImageStamp(){
        return getStamp(1003);
    }

    public void insertModelStamp(long typeTime){
        saveStamp(typeTime,1004);
    }
    public long getModelStamp(){
        return getStamp(1004);
    }

    public void insertModelTimeStamp(long typeTime){
        saveStamp(typeTime,1005);
    }
    public long getModelTimeStamp(){
        return getStamp(1005);
    }

    public void insertReviewNoteStamp(long typeTime){
        saveStamp(typeTime,1006);
    }
    public long getReviewNoteStamp(){
        return getStamp(1006);
    }

    /**
     * Upsert keyed by class type: the first matching row is overwritten, otherwise a new row is
     * made with Id set to the current time in milliseconds. The time is kept as decimal text, so
     * saving 12345 stores "12345".
     */
    private void saveStamp(long time, int classType){
        List<MessageLine>list = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_classtype.eq(classType)).list();
        if (list.size() == 0){
            MessageLine stamp = new MessageLine();
            stamp.setId(System.currentTimeMillis());
            stamp.setMessage_classtype(classType);
            stamp.setMessage_entity(time+"");
            insertEntity(stamp);
        }else {
            MessageLine stamp = list.get(0);
            stamp.setMessage_entity(time+"");
            messageLineDao.update(stamp);
        }
    }
    /**
     * Returns 0 when the stamp was never saved; otherwise only the first matching row is parsed,
     * and non-numeric text throws NumberFormatException.
     */
    private long getStamp(int classType){
        List<MessageLine>list = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_classtype.eq(classType)).list();
        if (list.size() == 0){
            return 0;
        }else {
            MessageLine stamp = list.get(0);
            return Long.parseLong(stamp.getMessage_entity());
        }
    }

    public void insertEntity(Object messageLine){
        MessageLine entity = (MessageLine) messageLine;
        messageLineDao.insert(entity);
    }
}
