/*
 * Creates a 2048-bit RSA key pair and stores each key as Base64 text in fixed files under a
 * folder. It reads those files back into key objects and encrypts or decrypts bytes with either
 * key. genKeyPair must run on a folder before the load methods can read from it. The public key is
 * written X.509-encoded and the private key PKCS#8-encoded, which matches the specs the two
 * loaders decode.
 */
package util.szzs;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAEncrypt {
	private static final String PUBLIC_KEY_FILE = "publicKey.txt";
	private static final String PRIVATE_KEY_FILE = "privateKey.txt";

	/**
	 * 生成密钥对，公钥和私钥以Base64文本保存到文件夹
	 * @param filepath 密钥保存路径
	 */
	public static void genKeyPair(String filepath) {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(2048);
			KeyPair keyPair = generator.generateKeyPair();
			// Creates missing parent folders so a new path works; if the path is an existing file
			// this throws, and the catch rethrows it unchecked.
			Files.createDirectories(Paths.get(filepath));
			Files.write(Paths.get(filepath, PUBLIC_KEY_FILE), Base64.encode(keyPair.getPublic().getEncoded()).getBytes());
			Files.write(Paths.get(filepath, PRIVATE_KEY_FILE), Base64.encode(keyPair.getPrivate().getEncoded()).getBytes());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 从文件夹读取公钥文本
	 */
	public static String loadPublicKeyByFile(String filepath) throws Exception {
		// Base64 text is plain ASCII, so the default charset used here reads it back unchanged on
		// ASCII-compatible platforms.
		return new String(Files.readAllBytes(Paths.get(filepath, PUBLIC_KEY_FILE)));
	}

	/**
	 * 从文件夹读取私钥文本
	 */
	public static String loadPrivateKeyByFile(String filepath) throws Exception {
		return new String(Files.readAllBytes(Paths.get(filepath, PRIVATE_KEY_FILE)));
	}

	/**
	 * 由公钥文本得到公钥
	 */
	public static RSAPublicKey loadPublicKeyByStr(String publicKeyStr) throws Exception {
		return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKeyStr)));
	}

	/**
	 * 由私钥文本得到私钥
	 */
	public static RSAPrivateKey loadPrivateKeyByStr(String privateKeyStr) throws Exception {
		return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKeyStr)));
	}

	/**
	 * 用公钥或私钥加密
	 */
	public static byte[] encrypt(Key key, byte[] data) throws Exception {
		return doFinal(Cipher.ENCRYPT_MODE, key, data);
	}

	/**
	 * 用公钥或私钥解密
	 */
	public static byte[] decrypt(Key key, byte[] data) throws Exception {
		return doFinal(Cipher.DECRYPT_MODE, key, data);
	}

	private static byte[] doFinal(int mode, Key key, byte[] data) throws Exception {
		// PKCS#1 v1.5 padding takes 11 bytes, so with a 2048-bit (256-byte) key one call accepts
		// at most 245 bytes of data; longer input makes doFinal throw.
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(mode, key);
		return cipher.doFinal(data);
	}
}
