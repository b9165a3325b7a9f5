/*
 * Tests the default IQueryable methods against a small entity: building a query wrapper from a
 * query object, and trimming requested field names to real columns.
 */
package cn.bribevan.web.utils;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import org.junit.jupiter.api.Test;

import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class IQueryableTest {

    static class User {
        Long id;
        String userName;
        @TableField(exist = false)
        String remark;

        public void setUserName(String userName) { this.userName = userName; }
    }

    static class UserQuery implements IQueryable {
        String userName = "tom";
        Set<String> fields;

        public String getUserName() { return userName; }
        @Override
        public Set<String> getFields() { return fields; }
    }

    @Test
    void newQueryWrapper() {
        UserQuery query = new UserQuery();
        // With no requested fields, the wrapper carries no select clause.
        assertNull(query.newQueryWrapper(User.class).getSqlSelect());
        // Both spellings resolve to the user_name column. The unknown name is dropped, and remark
        // is excluded by exist = false, so the select is just user_name.
        query.fields = Set.of("userName", "user_name", "nope", "remark");
        QueryWrapper<User> wrapper = query.newQueryWrapper(User.class);
        assertEquals("tom", wrapper.getEntity().userName);
        assertEquals("user_name", wrapper.getSqlSelect());
    }

    @Test
    void filterFields() {
        IQueryable query = new UserQuery();
        Set<String> fields = Set.of("id", "userName", "user_name", "remark");
        // Strict mode keeps only property names. The non-strict call below also accepts the
        // snake-case column name, and remark is rejected in both.
        assertEquals(Set.of("id", "userName"), query.filterFields(fields, User.class, true));
        assertEquals(Set.of("id", "userName", "user_name"), query.filterFields(fields, User.class, false));
        assertEquals(Set.of(), query.filterFields(Set.of(), User.class, false));
    }

}
