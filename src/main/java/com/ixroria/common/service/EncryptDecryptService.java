/*
 * Contract for turning text into an encrypted string and back; the factory returns a new
 * CommonIPserviceImpl.
 */
package com.ixroria.common.service;

import com.ixroria.common.service.util.CommonIPserviceImpl;

public interface EncryptDecryptService {
    String encrypt(String message);

    String decrypt(String encryptedMessage);
    
    static EncryptDecryptService createInstance() {
		return new CommonIPserviceImpl();
    }
}
