/*
 * Each call goes to the one BaseDao bean typed with the subclass's entity, which is found and
 * cached on first use; no such bean, or several, throws IllegalStateException.
 */
package com.galderel.framework.service.impl;

import com.galderel.framework.context.ContextUtils;
import com.galderel.framework.dao.BaseDao;
import com.galderel.framework.service.BaseService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ResolvableType;

/**
 * Stand-in for the maker's library class com.galderel.framework.service.impl.BaseServiceImpl (no
 * registry serves it): serves BaseService through the mapper typed BaseDao of the service's
 * entity, found in the Spring context on first use.
 */
public class BaseServiceImpl<T> implements BaseService<T> {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    private BaseDao<T> baseDao;

    @SuppressWarnings("unchecked")
    private BaseDao<T> dao() {
        if (baseDao == null) {
            Class<?> entity = ResolvableType.forClass(getClass()).as(BaseServiceImpl.class).resolveGeneric(0);
            String[] names = ContextUtils.getContext().getBeanNamesForType(ResolvableType.forClassWithGenerics(BaseDao.class, entity));
            if (names.length != 1) {
                throw new IllegalStateException("expected one BaseDao<" + entity.getName() + ">, found " + names.length);
            }
            baseDao = (BaseDao<T>) ContextUtils.getBean(names[0]);
        }
        return baseDao;
    }

    @Override
    public List<T> getAll() {
        return dao().getAll();
    }

    @Override
    public int insert(T entity) {
        return dao().insert(entity);
    }

    @Override
    public T getFirstOne(T example) {
        return dao().getFirstOne(example);
    }

    @Override
    public int update(T entity) {
        return dao().update(entity);
    }

    @Override
    public List<T> getByObj(T example) {
        return dao().get(example);
    }
}
