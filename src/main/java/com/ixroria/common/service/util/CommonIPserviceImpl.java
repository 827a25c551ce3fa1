package com.ixroria.common.service.util;

import com.ixroria.common.service.DBCommonService;
import com.ixroria.common.service.EncryptDecryptService;
import com.ixroria.common.service.ExternalAPIService;
import com.ixroria.common.service.RuleEngineWrapperService;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One class backs four service interfaces, so each factory returns this type.
 */
public class CommonIPserviceImpl implements DBCommonService, ExternalAPIService, 
									RuleEngineWrapperService, EncryptDecryptService {

	@Override
	public String encrypt(String message) {
		byte[] iv = new byte[12];
		new SecureRandom().nextBytes(iv);
		byte[] data = crypt(Cipher.ENCRYPT_MODE, iv, message.getBytes(StandardCharsets.UTF_8), 0);
		return Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + data.length).put(iv).put(data).array());
	}

	@Override
	public String decrypt(String encryptedMessage) {
		byte[] data = Base64.getDecoder().decode(encryptedMessage);
		return new String(crypt(Cipher.DECRYPT_MODE, Arrays.copyOf(data, 12), data, 12), StandardCharsets.UTF_8);
	}

	private static byte[] crypt(int mode, byte[] iv, byte[] data, int offset) {
		String key = System.getProperty("encryption.key");
		if (key == null)
			throw new IllegalStateException("The system property encryption.key is not set");
		try {
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
			cipher.init(mode, new SecretKeySpec(hash, "AES"), new GCMParameterSpec(128, iv));
			return cipher.doFinal(data, offset, data.length - offset);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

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
