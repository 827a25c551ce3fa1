/*
 * Runs a one-off check: gets an ExternalAPIService from its factory and prints the validation
 * result for a sample number.
 */
package com.ixroria.common.service.util;

import com.ixroria.common.service.ExternalAPIService;
import com.ixroria.common.service.RuleEngineWrapperService;

public class SeviceTest {
	public static void main(String[] args) {
		ExternalAPIService externalAPI = ExternalAPIService.createInstance();
		new CommonIPserviceImpl();
		RuleEngineWrapperService.createInstance();
		// Prints false: a valid number never starts with 1.
		System.out.println("Output from API : " +externalAPI.validateAadhaar("123456789012"));
		 
	}
}
