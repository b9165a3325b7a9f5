/*
 * Converts camel-case identifiers to underscore form by delegating to the MyBatis-Plus string
 * utilities.
 */
package cn.bribevan.common.utils;

import com.baomidou.mybatisplus.core.toolkit.StringUtils;

/**
 * 字符串扩展工具
 */
public class StringExtendUtils {

    /**
     * 驼峰命名转下划线命名
     */
    public static String toSnakeCase(String str) {
        return StringUtils.camelToUnderline(str);
    }

}
