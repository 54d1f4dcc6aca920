package util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (the JDK's default DES/ECB/PKCS5Padding) over a key string's UTF-8 bytes;
 * the cipher bytes stand in the licence text as Base64 (line breaks allowed).
 */
public class DesUtil {

	private final Cipher decryptCipher;

	public DesUtil(String key) throws Exception {
		DESKeySpec keySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
		decryptCipher = Cipher.getInstance("DES");
		decryptCipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
	}

	public String decrypt(String text) throws Exception {
		byte[] plain = decryptCipher.doFinal(Base64.getMimeDecoder().decode(text));
		return new String(plain, StandardCharsets.UTF_8);
	}
}
