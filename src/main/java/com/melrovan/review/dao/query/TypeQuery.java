/*
 * Wraps the generated TypeDao for reading and writing Type rows. The listing queries keep rows
 * with a non-null Id and Type_del false, sorted by Type_sort from highest to lowest. Some methods
 * hand back the QueryBuilder for the caller to run, and others run it and return entities. update
 * and updateAll set Type_update to false before writing, which makes those rows show up in
 * getNeedUploadType; updateExcutor writes the entity as given.
 */
package com.melrovan.review.dao.query;

import de.greenrobot.daoreview.Type;
import de.greenrobot.daoreview.TypeDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class TypeQuery extends BaseOperate
{

    private TypeDao typeDao;
    private QueryBuilder query;

    public TypeQuery(TypeDao typeDao)
    {
        this.typeDao = typeDao;
    }

    /**
     * Unlike getAllTypes, this loads every row with no filter or ordering, soft-deleted ones
     * included.
     */
    public List<Type> getAllTypeLocal()
    {
        return typeDao.loadAll();
    }

    public QueryBuilder getAllType()
    {
        QueryBuilder queryBuilder = typeDao.queryBuilder();
        queryBuilder.where(TypeDao.Properties.Id.isNotNull(), TypeDao.Properties.Type_del.eq(false));
        queryBuilder.orderDesc(TypeDao.Properties.Type_sort);
        return queryBuilder;
    }

    public List<Type> getAllTypes()
    {
        QueryBuilder queryBuilder = typeDao.queryBuilder();
        queryBuilder.where(TypeDao.Properties.Id.isNotNull(), TypeDao.Properties.Type_del.eq(false));
        queryBuilder.orderDesc(TypeDao.Properties.Type_sort);
        return queryBuilder.list();
    }

    public long getAllTypesPure()
    {
        return typeDao.loadAll().size();
    }

    public List<Type> getTypesIdHigher1()
    {
        QueryBuilder queryBuilder = typeDao.queryBuilder();
        queryBuilder.where(TypeDao.Properties.Id.gt(1)).orderAsc(TypeDao.Properties.Type_ctime);
        return queryBuilder.list();
    }

    /**
     * Looks up a row by Type_uuid and returns its Id. When nothing matches it returns the string
     * "-1000", so callers must check for that value rather than for null.
     */
    public String getEntityIDByUUids(String uuid)
    {
        QueryBuilder queryBuilder = typeDao.queryBuilder();
        queryBuilder.where(TypeDao.Properties.Type_uuid.eq(uuid));
        List<Type> list = queryBuilder.list();
        if (list.size() > 0)
        {
            return list.get(0).getId();
        }
        return "-1000";
    }

    /**
     * Returns the newest row by Type_ctime and expects at least one row, since an empty result
     * makes list.get(0) throw IndexOutOfBoundsException.
     */
    public String getLastTypeId()
    {
        QueryBuilder queryBuilder = typeDao.queryBuilder();
        queryBuilder.where(TypeDao.Properties.Id.isNotNull()).orderDesc(TypeDao.Properties.Type_ctime).limit(1);
        List<Type> list = queryBuilder.list();
        return list.get(0).getId();
    }

    public QueryBuilder getDefaultType()
    {
        QueryBuilder queryBuilder = typeDao.queryBuilder();
        queryBuilder.where(TypeDao.Properties.Type_default.eq(true));
        return queryBuilder;
    }

    /**
     * Takes the first row with Type_default true. If there is none, get(0) throws; if there are
     * several, only the first is returned.
     */
    public Type getDefaultTypeEntity()
    {
        QueryBuilder queryBuilder = typeDao.queryBuilder();
        queryBuilder.where(TypeDao.Properties.Type_default.eq(true));
        List<Type> list = queryBuilder.list();
        return list.get(0);
    }

    /**
     * No where clause or order is set, so this returns whichever single row the query yields
     * first, and an empty table makes get(0) throw.
     */
    public Type getLastType()
    {
        QueryBuilder queryBuilder = typeDao.queryBuilder();
        queryBuilder.limit(1);
        List<Type> list = queryBuilder.list();
        return list.get(0);
    }

    public QueryBuilder getTheType(String typeId)
    {
        QueryBuilder queryBuilder = typeDao.queryBuilder();
        queryBuilder.where(TypeDao.Properties.Id.eq(typeId)).limit(1);
        return queryBuilder;
    }

    public Type getTheTypeEntityById(String typeId)
    {
        QueryBuilder queryBuilder = typeDao.queryBuilder();
        queryBuilder.where(TypeDao.Properties.Id.eq(typeId));
        List list = queryBuilder.list();
        if (list.size() == 0)
        {
            return null;
        }
        return (Type) list.get(0);
    }

    /**
     * Returns rows whose Type_sort is still 0, whatever their Type_del value.
     */
    public List<Type> getNeedToInitTypes()
    {
        QueryBuilder queryBuilder = typeDao.queryBuilder();
        queryBuilder.where(TypeDao.Properties.Type_sort.eq(0));
        return queryBuilder.list();
    }

    public List<Type> getNeedUploadType()
    {
        QueryBuilder queryBuilder = typeDao.queryBuilder();
        queryBuilder.where(TypeDao.Properties.Type_update.eq(false));
        return queryBuilder.list();
    }

    @Override
    public void insert(Object t)
    {

        typeDao.insert((Type) t);

    }

    @Override
    public void insertAll(List list)
    {
        typeDao.insertInTx(list);
    }

    @Override
    public void delete(Object t)
    {
        typeDao.delete((Type) t);
    }

    @Override
    public void deleteAll(List list)
    {
        typeDao.deleteInTx(list);
    }

    public void deleteAll()
    {
        typeDao.deleteAll();
    }

    @Override
    public void update(Object t)
    {
        Type tp = (Type) t;
        tp.setType_update(false);
        typeDao.update(tp);
    }

    public void updateExcutor(Type type)
    {
        typeDao.update(type);
    }

    public void clear()
    {
        typeDao.deleteAll();
    }

    @Override
    public void updateAll(List list)
    {
        List updateList = new ArrayList();
        // Each entity's Type_update is cleared in place, so the list passed to updateInTx already
        // carries the cleared flags and is saved in one transaction.
        for (Type tp : (List<Type>) list)
        {
            tp.setType_update(false);
            updateList.add(tp);
        }
        typeDao.updateInTx(list);
    }
}
