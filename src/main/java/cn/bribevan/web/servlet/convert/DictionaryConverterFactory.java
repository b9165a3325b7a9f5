/*
 * Lets Spring bind string request parameters to MyBatis-Plus IEnum constants by matching each
 * constant's stored value rather than its name.
 */
package cn.bribevan.web.servlet.convert;

import com.baomidou.mybatisplus.annotation.IEnum;

import org.springframework.core.convert.converter.Converter;
import org.springframework.core.convert.converter.ConverterFactory;

import java.util.Arrays;

/**
 * 字典枚举转换工厂,按枚举值绑定请求参数
 */
public class DictionaryConverterFactory implements ConverterFactory<String, IEnum<?>> {

    /**
     * 获取指定字典枚举的转换器
     */
    @Override
    public <T extends IEnum<?>> Converter<String, T> getConverter(Class<T> targetType) {
        return source -> {
            // An empty parameter binds null, as Spring's own enum conversion does
            if (source.isEmpty()) {
                return null;
            }
            // Compares the text form of each constant's getValue() with the parameter and takes
            // the first match, so an Integer value 6 matches "6". If nothing matches, an
            // IllegalArgumentException is thrown, which the conversion service surfaces as
            // ConversionFailedException.
            return Arrays.stream(targetType.getEnumConstants())
                    .filter(i -> String.valueOf(i.getValue()).equals(source))
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException(
                            "No " + targetType.getName() + " with value " + source));
        };
    }

}
