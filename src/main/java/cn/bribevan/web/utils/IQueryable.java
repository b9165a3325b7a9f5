/*
 * Lets a query object build a MyBatis-Plus QueryWrapper for an entity class. newQueryWrapper maps
 * this object onto a new entity instance and uses it as the wrapper's entity conditions. When
 * getFields returns a non-empty set, it also restricts the selected columns. filterFields keeps
 * only requested names that match a declared entity field not marked TableField(exist = false),
 * optionally also accepting their snake-case forms.
 */
package cn.bribevan.web.utils;

import cn.bribevan.common.utils.BeanMapper;
import cn.bribevan.common.utils.StringExtendUtils;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 查询支持接口,规定查询对象需要实现的方法
 */
public interface IQueryable extends Serializable {

    /**
     * 选择的字段
     *
     * @return 选择的字段
     */
    default Set<String> getFields() {
        // Null leaves the select list unset, so every column is queried.
        return null;
    }

    default <T> QueryWrapper<T> newQueryWrapper(Class<T> clz) {
        T bean = BeanMapper.map(this, clz);
        QueryWrapper<T> query = new QueryWrapper<>(bean);
        if(getFields() != null && !getFields().isEmpty()) {
            // Non-strict mode accepts both property names and their snake-case forms; columns are snake case.
            Set<String> fields = filterFields(getFields(), clz, false);
            // Distinct drops the duplicate column when a property name and its snake-case form are
            // both requested.
            query.select(fields.stream().map(StringExtendUtils::toSnakeCase).distinct().toArray(String[]::new));
        }
        return query;
    }

    /**
     * 过滤字段
     * @param fields 查询字段
     * @param clz 表实体类
     * @param strict 是否为严格模式
     * @return 有效的字段
     * @param <T> 表指定
     */
    default <T> Set<String> filterFields(Collection<String> fields, Class<T> clz, boolean strict) {
        if(fields.isEmpty()) {
            return Collections.emptySet();
        }
        //数据库对应的表字段
        Set<String> fieldSet = Arrays.stream(clz.getDeclaredFields())
                .filter(i -> {
                    //过滤那些不在数据库的表字段
                    TableField field = i.getAnnotation(TableField.class);
                    // exist() defaults to true, so only fields explicitly marked as non-existent
                    // are excluded.
                    return field == null || field.exist();
                })
                .map(Field::getName).collect(Collectors.toSet());
        // getDeclaredFields ignores superclass fields, so columns declared only in a parent entity
        // never match.
        if(fieldSet.isEmpty()) {
            return Collections.emptySet();
        }
        if(!strict) {
            // Strict mode matches Java property names only.
            fieldSet.addAll(fieldSet.stream().map(StringExtendUtils::toSnakeCase).collect(Collectors.toSet()));
        }
        // Matched names keep the caller's spelling, and unknown names are dropped silently.
        return fields.stream().filter(fieldSet::contains).collect(Collectors.toSet());
    }

}
