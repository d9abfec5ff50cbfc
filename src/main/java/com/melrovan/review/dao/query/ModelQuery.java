/*
 * greenDAO queries and writes for Model rows. Some getters return builders that have not been run
 * and also store them in the shared query field. update clears Model_update before writing, which
 * makes every edited model show up in getAllNeedUploadModel. updateExcutor writes the row without
 * changing that flag.
 */
package com.melrovan.review.dao.query;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.ModelDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ModelQuery extends BaseOperate {
    private ModelDao modelDao;
    private QueryBuilder query;

    public ModelQuery(ModelDao modelDao){
        this.modelDao = modelDao;
    }
    public QueryBuilder getAllModel(){
        // Only models not flagged deleted, newest first by creation time; the caller runs the
        // builder.
        query = modelDao.queryBuilder().where(ModelDao.Properties.Id.isNotNull(),ModelDao.Properties.Model_del.eq(false)).orderDesc(ModelDao.Properties.Model_ctime);
        return query;
    }

    public long getAllModelCount(){
        // Loads every row, deleted ones included, only to count them.
        return modelDao.loadAll().size();
    }

    public QueryBuilder getDefaultModel(){
        // Every model flagged default is returned, so a caller taking one must pick from the list,
        // newest first.
        query = modelDao.queryBuilder().where(ModelDao.Properties.Model_default.eq(true)).orderDesc(ModelDao.Properties.Model_ctime);
        return query;
    }

    /** 通过ID查询模版，判断是否有模型，可以采用
     * @see #getModelEntityById(String) 方法直接得到模型
     * */
    public QueryBuilder getModelById(String id){
        query = modelDao.queryBuilder().where(ModelDao.Properties.Id.eq(id)).limit(1);
        return query;
    }

    public Model getModelEntityById(String id){
        // Returns null when no model matches, and the first row if several do.
        List<Model> modelList = modelDao.queryBuilder().where(ModelDao.Properties.Id.eq(id)).list();
        if (modelList.size() == 0){
            return null;
        }else {
            return modelList.get(0);
        }
    }

    public void clear(){
        modelDao.deleteAll();
    }
    public String getModelIdById(String id){
        // Returns the given id back when a model exists; with no match, get(0) throws
        // IndexOutOfBoundsException.
        return modelDao.queryBuilder().where(ModelDao.Properties.Id.eq(id)).limit(1).list().get(0).getId();
    }


    @Override
    public void insert(Object object) {
        Model entity = (Model) object;
        modelDao.insert(entity);
    }

    @Override
    public void insertAll(List entitys) {
        modelDao.insertInTx(entitys);

    }

    @Override
    public void delete(Object object) {
        Model entity = (Model) object;
        modelDao.delete(entity);
    }

    @Override
    public void deleteAll(List entitys) {
        modelDao.deleteInTx(entitys);
    }

    @Override
    public void update(Object object) {
        Model entity = (Model) object;
        // Clearing the flag marks the model as changed, so getAllNeedUploadModel picks it up.
        entity.setModel_update(false);
        modelDao.update(entity);
    }

    public void updateExcutor(Model model){
        modelDao.update(model);
    }
    @Override
    public void updateAll(List models) {
        // Each model goes through update, so each one gets Model_update set to false; this runs
        // outside a single transaction.
        for (Object m:models){
            update(m);
        }
    }

    public List<Model> getAllNeedUploadModel(){
        List<Model>list = modelDao.queryBuilder().where(ModelDao.Properties.Id.isNotNull(),ModelDao.Properties.Model_update.eq(false)).orderDesc(ModelDao.Properties.Model_ctime).list();
        return list;
    }
}
