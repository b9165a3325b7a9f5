/*
 * Checks that the web configuration's formatters bind an IEnum parameter by its value, to null
 * when empty, and fail on unknown values.
 */
package cn.bribevan.web.config;

import com.baomidou.mybatisplus.annotation.IEnum;

import org.junit.jupiter.api.Test;
import org.springframework.core.convert.ConversionFailedException;
import org.springframework.format.support.DefaultFormattingConversionService;

import static org.junit.jupiter.api.Assertions.*;

class WebBaseConfigurationTest {

    enum Status implements IEnum<Integer> {
        OFF, ON;

        @Override
        public Integer getValue() { return ordinal() + 5; }
    }

    @Test
    void bindsDictionaryEnumByValue() {
        DefaultFormattingConversionService service = new DefaultFormattingConversionService();
        new WebBaseConfiguration().addFormatters(service);
        assertEquals(Status.ON, service.convert("6", Status.class));
        assertNull(service.convert("", Status.class));
        assertThrows(ConversionFailedException.class, () -> service.convert("9", Status.class));
    }

}
