/*
 * Wraps the generated TimeDao to read and write Time rows. Some methods return lists, and others
 * return QueryBuilders that the caller still has to run. Live rows are those whose Time_del is
 * false, and queries scoped to a model sort oldest Time_ctime first. update clears Time_update
 * before saving, which is how changed rows reach getNeedUploadTimes; updateExcutor saves the
 * entity without touching that flag.
 */
package com.melrovan.review.dao.query;

import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.TimeDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class TimeQuery extends BaseOperate
{

    private TimeDao timeDao;

    public TimeQuery(TimeDao timeDao)
    {
        this.timeDao = timeDao;
    }

    public QueryBuilder getTimeListQueryByModelId(String modelId)
    {
        QueryBuilder queryBuilder = timeDao.queryBuilder(); // 查询特定model的
        queryBuilder.where(TimeDao.Properties.ModelID.eq(modelId), TimeDao.Properties.Time_del.eq(false));
        queryBuilder.orderAsc(TimeDao.Properties.Time_ctime);
        return queryBuilder;
    }

    /**
     * Same as the model query above, but keeps only rows whose Time_ctime is at or after timeId,
     * so timeId is compared as a creation time.
     */
    public QueryBuilder getTimeListByModelIdAndTimeId(String modelId, long timeId)
    {
        QueryBuilder queryBuilder = timeDao.queryBuilder(); // 查询特定model的
        queryBuilder.where(TimeDao.Properties.ModelID.eq(modelId), TimeDao.Properties.Time_ctime.ge(timeId), TimeDao.Properties.Time_del.eq(false));
        queryBuilder.orderAsc(TimeDao.Properties.Time_ctime);
        return queryBuilder;
    }

    public List<Time> getNeedUploadTimes()
    {
        QueryBuilder queryBuilder = timeDao.queryBuilder();
        queryBuilder.where(TimeDao.Properties.Time_update.eq(false));
        return queryBuilder.list();
    }

    /**
     * Returns the first match, or null when no row has this id.
     */
    public Time getTimeEntityById(String id)
    {
        QueryBuilder queryBuilder = timeDao.queryBuilder();
        queryBuilder.where(TimeDao.Properties.Id.eq(id));
        List list = queryBuilder.list();
        if (list.size() == 0)
        {
            return null;
        }
        return (Time) list.get(0);
    }

    public List<Time> getAllTime()
    {
        return timeDao.loadAll();
    }

    /**
     * Loads every row, soft-deleted ones included, only to count them.
     */
    public long loadAllTime()
    {
        List<Time> times = timeDao.loadAll();
        return times.size();
    }

    @Override
    public void insert(Object t)
    {
        timeDao.insert((Time) t);
    }

    @Override
    public void insertAll(List list)
    {
        timeDao.insertInTx(list);
    }

    @Override
    public void delete(Object t)
    {
        timeDao.delete((Time) t);
    }

    public void clear()
    {
        timeDao.deleteAll();
    }

    @Override
    public void deleteAll(List list)
    {
        timeDao.deleteInTx(list);
    }

    @Override
    public void update(Object t)
    {
        Time time = (Time) t;
        time.setTime_update(false);
        timeDao.update(time);
    }

    public void updateExcutor(Time time)
    {
        timeDao.update(time);
    }

    @Override
    public void updateAll(List list)
    {
        // Each item goes through update, so every row has its upload flag cleared and gets its own
        // write, with no shared transaction.
        for (Object time : list)
        {
            update(time);
        }
    }

}
