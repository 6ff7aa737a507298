package com.galderel.framework.dao;

import java.util.List;

import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;

/**
 * Stand-in for the maker's library interface com.galderel.framework.dao.BaseDao (no registry
 * serves it): the generic MyBatis mapper methods, their SQL built from the entity's annotations
 * by {@link BaseDaoProvider}. An example argument matches on its non-null fields.
 */
public interface BaseDao<T> {

    @SelectProvider(type = BaseDaoProvider.class, method = "get")
    List<T> get(T example);

    @SelectProvider(type = BaseDaoProvider.class, method = "get")
    T getOne(T example);

    @SelectProvider(type = BaseDaoProvider.class, method = "getFirstOne")
    T getFirstOne(T example);

    @SelectProvider(type = BaseDaoProvider.class, method = "getLastOne")
    T getLastOne(T example);

    @SelectProvider(type = BaseDaoProvider.class, method = "getById")
    T getById(Long id);

    @SelectProvider(type = BaseDaoProvider.class, method = "getAll")
    List<T> getAll();

    @SelectProvider(type = BaseDaoProvider.class, method = "count")
    int count(T example);

    @InsertProvider(type = BaseDaoProvider.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id", keyColumn = "id")
    int insert(T entity);

    @UpdateProvider(type = BaseDaoProvider.class, method = "update")
    int update(T entity);
}
