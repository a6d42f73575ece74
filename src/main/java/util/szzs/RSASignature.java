/*
 * Signs text with SHA-256 and an RSA private key given as Base64 text, and checks such a signature
 * against the matching public key text.
 */
package util.szzs;

import java.security.Signature;

public class RSASignature {
	private static final String ALGORITHM = "SHA256withRSA";

	/**
	 * 用私钥文本签名，返回Base64签名
	 */
	public static String sign(String content, String privateKey) throws Exception {
		Signature signature = Signature.getInstance(ALGORITHM);
		signature.initSign(RSAEncrypt.loadPrivateKeyByStr(privateKey));
		// getBytes uses the platform default charset, so signer and checker must share it for
		// non-ASCII text.
		signature.update(content.getBytes());
		return Base64.encode(signature.sign());
	}

	/**
	 * 用公钥文本验签
	 */
	public static boolean doCheck(String content, String sign, String publicKey) throws Exception {
		Signature signature = Signature.getInstance(ALGORITHM);
		signature.initVerify(RSAEncrypt.loadPublicKeyByStr(publicKey));
		signature.update(content.getBytes());
		return signature.verify(Base64.decode(sign));
	}
}
