/*
 * Contract for opening a JDBC connection from a source and a mode; the factory returns a new
 * CommonIPserviceImpl.
 */
package com.ixroria.common.service;

import com.ixroria.common.service.util.CommonIPserviceImpl;

import java.sql.Connection;

public interface DBCommonService {
    Connection connect(String connectionSource, String connectionMode);

    static DBCommonService createInstance() {
		return new CommonIPserviceImpl();
    }
}
