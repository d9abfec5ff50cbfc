/*
 * An abstract contract that takes raw Object and List arguments, leaving each query class to cast
 * them to its own entity, so the compiler does not check the entity type.
 */
package com.melrovan.review.dao.query;

import java.util.List;

/**
 * The writes every query class offers for its own entity type.
 */
public abstract class BaseOperate {

	public abstract void insert(Object o);

	public abstract void insertAll(List list);

	public abstract void update(Object o);

	public abstract void updateAll(List list);

	public abstract void delete(Object o);

	public abstract void deleteAll(List list);
}
