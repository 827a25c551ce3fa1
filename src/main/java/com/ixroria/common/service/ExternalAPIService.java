/*
 * Contract for checking a 12-digit identifier; the factory returns a new CommonIPserviceImpl.
 */
package com.ixroria.common.service;

import com.ixroria.common.service.util.CommonIPserviceImpl;

public interface ExternalAPIService {
    boolean validateAadhaar(String aadhaarNumber);
    static ExternalAPIService createInstance() {
		return new CommonIPserviceImpl();
    }
}
