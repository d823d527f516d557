/*
 * Concrete MyBatis SQL builder whose fluent methods return this same instance.
 */
package com.privadex.tools.utils;

import org.apache.ibatis.jdbc.AbstractSQL;

public class SQL extends AbstractSQL<SQL> {

    @Override
    public SQL getSelf() {
        return this;
    }
}
