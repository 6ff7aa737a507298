package com.galderel.framework.mybatis;

import java.util.Properties;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * Stand-in for the maker's library class com.galderel.framework.mybatis.SqlInterceptor (no
 * registry serves it): a MyBatis plugin that pages the next query of the calling thread with the
 * row bounds set just before it; the bounds are used once.
 */
@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class SqlInterceptor implements Interceptor {

    private static final ThreadLocal<RowBounds> ROW_BOUNDS = new ThreadLocal<>();

    public static void setRowBounds(RowBounds rowBounds) {
        ROW_BOUNDS.set(rowBounds);
    }

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        RowBounds rowBounds = ROW_BOUNDS.get();
        if (rowBounds != null) {
            ROW_BOUNDS.remove();
            invocation.getArgs()[2] = rowBounds;
        }
        return invocation.proceed();
    }

    @Override
    public Object plugin(Object target) {
        return Plugin.wrap(target, this);
    }

    @Override
    public void setProperties(Properties properties) {
    }
}
