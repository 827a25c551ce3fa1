package com.ixroria.common.service.util;

import com.ixroria.common.service.DBCommonService;
import com.ixroria.common.service.ExternalAPIService;
import com.ixroria.common.service.RuleEngineWrapperService;

import java.sql.Connection;

/**
 * One class backs three service interfaces, so each factory returns this type.
 */
public class CommonIPserviceImpl implements DBCommonService, ExternalAPIService, 
									RuleEngineWrapperService {

	@Override
	public Connection connect(String connectionSource, String connectionMode) {
		return null;
	}

	/**
	 * Wrapper overloads return null, so unboxing a result to a primitive throws
	 * NullPointerException.
	 */
	@Override
	public Boolean wrapperService(boolean input) {
		return null;
	}

	@Override
	public Long wrapperService(long input) {
		return null;
	}

	@Override
	public Integer wrapperService(int input) {
		return null;
	}

	@Override
	public String wrapperService(String input) {
		return null;
	}
	
	@Override
	public boolean validateAadhaar(String aadhaarNumber) {
		return false;
	}
	
}
