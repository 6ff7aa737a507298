package com.galderel.common.util;

import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Stand-in for the maker's library class com.galderel.common.util.BeanUtils (no registry serves
 * it), on Spring's bean utilities.
 */
public class BeanUtils {

    /** Copies the properties of orig onto dest: the destination comes first. */
    public static void copyProperties(Object dest, Object orig) {
        org.springframework.beans.BeanUtils.copyProperties(orig, dest);
    }

    /** The bean's non-null readable properties, as text. */
    public static Map<String, String> request2Map(Object bean) {
        Map<String, String> map = new HashMap<>();
        BeanWrapper wrapper = new BeanWrapperImpl(bean);
        for (PropertyDescriptor pd : wrapper.getPropertyDescriptors()) {
            if (pd.getReadMethod() != null && !"class".equals(pd.getName())) {
                Object value = wrapper.getPropertyValue(pd.getName());
                if (value != null) {
                    map.put(pd.getName(), value.toString());
                }
            }
        }
        return map;
    }
}
