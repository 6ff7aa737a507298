package com.galderel.framework.dao;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Column;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.ibatis.builder.annotation.ProviderContext;

/**
 * Part of the stand-in for the maker's BaseDao: builds its SQL from the entity class of the
 * mapper (BaseDao's type argument). Table: {@code @Table}; columns: {@code @Column}, else the field
 * name in snake_case; {@code @Transient} fields and non-scalar fields are no columns.
 */
public class BaseDaoProvider {

    private static final Map<Class<?>, Map<Field, String>> COLUMNS = new ConcurrentHashMap<>();

    public static String get(Object example, ProviderContext context) {
        return select(context, example) + " ORDER BY id";
    }

    public static String getFirstOne(Object example, ProviderContext context) {
        return select(context, example) + " ORDER BY id LIMIT 1";
    }

    public static String getLastOne(Object example, ProviderContext context) {
        return select(context, example) + " ORDER BY id DESC LIMIT 1";
    }

    public static String getById(ProviderContext context) {
        return "SELECT * FROM " + table(entityType(context)) + " WHERE id = #{id}";
    }

    public static String getAll(ProviderContext context) {
        return "SELECT * FROM " + table(entityType(context)) + " ORDER BY id";
    }

    public static String count(Object example, ProviderContext context) {
        return "SELECT COUNT(*) FROM " + table(entityType(context)) + where(example);
    }

    public static String insert(Object entity, ProviderContext context) {
        StringBuilder cols = new StringBuilder();
        StringBuilder vals = new StringBuilder();
        for (Map.Entry<String, String> e : nonNullColumns(entity, true).entrySet()) {
            cols.append(cols.length() == 0 ? "" : ", ").append(e.getValue());
            vals.append(vals.length() == 0 ? "" : ", ").append("#{").append(e.getKey()).append('}');
        }
        return "INSERT INTO " + table(entityType(context)) + " (" + cols + ") VALUES (" + vals + ")";
    }

    public static String update(Object entity, ProviderContext context) {
        StringBuilder set = new StringBuilder();
        for (Map.Entry<String, String> e : nonNullColumns(entity, true).entrySet()) {
            if (!"id".equals(e.getKey())) {
                set.append(set.length() == 0 ? "" : ", ").append(e.getValue()).append(" = #{").append(e.getKey()).append('}');
            }
        }
        return "UPDATE " + table(entityType(context)) + " SET " + (set.length() == 0 ? "id = id" : set) + " WHERE id = #{id}";
    }

    private static String select(ProviderContext context, Object example) {
        return "SELECT * FROM " + table(entityType(context)) + where(example);
    }

    private static String where(Object example) {
        StringBuilder where = new StringBuilder();
        for (Map.Entry<String, String> e : nonNullColumns(example, false).entrySet()) {
            where.append(where.length() == 0 ? " WHERE " : " AND ").append(e.getValue()).append(" = #{").append(e.getKey()).append('}');
        }
        return where.toString();
    }

    static Class<?> entityType(ProviderContext context) {
        for (Type t : context.getMapperType().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == BaseDao.class) {
                return (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        throw new IllegalStateException(context.getMapperType() + " does not extend BaseDao<T>");
    }

    static String table(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.name() : "galderel_" + snake(type.getSimpleName());
    }

    /**
     * Property name to column name, for the non-null column fields of the object. Primitive fields
     * are never null: they are written, but an example does not match on them.
     */
    private static Map<String, String> nonNullColumns(Object entity, boolean primitives) {
        Map<String, String> columns = new LinkedHashMap<>();
        if (entity == null) {
            return columns;
        }
        for (Map.Entry<Field, String> c : COLUMNS.computeIfAbsent(entity.getClass(), BaseDaoProvider::columns).entrySet()) {
            Field f = c.getKey();
            try {
                if (f.get(entity) != null && (primitives || !f.getType().isPrimitive())) {
                    columns.put(f.getName(), c.getValue());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return columns;
    }

    /** The column fields of an entity class, with their column names; read once per class. */
    private static Map<Field, String> columns(Class<?> type) {
        Map<Field, String> fields = new LinkedHashMap<>();
        List<String> names = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Transient.class)
                        || !scalar(f.getType()) || names.contains(f.getName())) {
                    continue;
                }
                names.add(f.getName());
                f.setAccessible(true);
                Column column = f.getAnnotation(Column.class);
                fields.put(f, column != null && !column.name().isEmpty() ? column.name() : snake(f.getName()));
            }
        }
        return fields;
    }

    private static boolean scalar(Class<?> t) {
        return t.isPrimitive() || t.isEnum() || t == String.class || Number.class.isAssignableFrom(t)
                || Date.class.isAssignableFrom(t) || t == Boolean.class;
    }

    static String snake(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }
}
