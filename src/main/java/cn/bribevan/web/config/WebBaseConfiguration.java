/*
 * Registers a DictionaryConverterFactory with Spring MVC's formatter registry, so the converters
 * it supplies take part in binding request values in controllers.
 */
package cn.bribevan.web.config;

import cn.bribevan.web.servlet.convert.DictionaryConverterFactory;

import org.springframework.format.FormatterRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 *  提供全局注册
 */
public class WebBaseConfiguration implements WebMvcConfigurer {

    @Override
    public void addFormatters(FormatterRegistry registry) {
        //注册字典枚举转换器
        registry.addConverterFactory(new DictionaryConverterFactory());
    }

}
