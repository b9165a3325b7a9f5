/*
 * Instantiates a target class and copies same-named properties from a source object into it.
 */
package cn.bribevan.common.utils;

import org.springframework.beans.BeanUtils;

/**
 * 对象映射工具
 */
public class BeanMapper {

    /**
     * 创建目标类型的新实例,并复制源对象的同名属性
     */
    public static <T> T map(Object source, Class<T> clz) {
        T target = BeanUtils.instantiateClass(clz);
        BeanUtils.copyProperties(source, target);
        return target;
    }

}
