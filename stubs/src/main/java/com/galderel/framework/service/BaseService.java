package com.galderel.framework.service;

import java.util.List;

/**
 * Stand-in for the maker's library interface com.galderel.framework.service.BaseService (no
 * registry serves it): the generic calls every service gives over its entity.
 */
public interface BaseService<T> {

    List<T> getAll();

    int insert(T entity);

    T getFirstOne(T example);

    int update(T entity);

    List<T> getByObj(T example);
}
