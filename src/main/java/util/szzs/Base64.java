/*
 * Wraps the JDK's standard Base64 encoder and decoder to turn key and signature bytes into text.
 */
package util.szzs;

public class Base64 {
	/**
	 * Base64编码
	 */
	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}
	/**
	 * Base64解码
	 */
	public static byte[] decode(String str) {
		return java.util.Base64.getDecoder().decode(str);
	}
}
