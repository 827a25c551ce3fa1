/*
 * Overloads take a primitive or String and hand it back boxed; the factory returns a new
 * CommonIPserviceImpl.
 */
package com.ixroria.common.service;

import com.ixroria.common.service.util.CommonIPserviceImpl;

public interface RuleEngineWrapperService {
    Boolean wrapperService(boolean input);
    Long wrapperService(long input);
    Integer wrapperService(int input);
    String wrapperService(String input);
    static RuleEngineWrapperService createInstance() {
    	return new CommonIPserviceImpl();
    }
}
