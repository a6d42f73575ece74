/*
 * Joins the command-line arguments into one text and makes a key pair in the folder given by
 * RSA.getFilepath. It then prints both encrypt-and-decode round trips, a signature, and its check
 * on the text and on an altered copy.
 */
import util.szzs.RSA;

/** Runs each public call of RSA on the given text. */
public class Example {
	public static void main(String[] args) throws Exception {
		String text = String.join(" ", args);
		String folder = RSA.getFilepath();
		// Keys must exist before the calls below, since RSA calls fail on a folder without key
		// files.
		new RSA().getPuPrKey(folder);
		System.out.println("key folder: " + folder);
		String cipher = RSA.puKeyEncrypt(folder, text);
		System.out.println("puKeyEncrypt: " + cipher);
		System.out.println("prKeyDecode: " + RSA.prKeyDecode(folder, cipher));
		cipher = RSA.prKeyEncrypt(folder, text);
		System.out.println("prKeyEncrypt: " + cipher);
		System.out.println("puKeyDecode: " + RSA.puKeyDecode(folder, cipher));
		String sign = RSA.prKeySignature(text, folder);
		System.out.println("prKeySignature: " + sign);
		System.out.println("puKeycheckUp: " + RSA.puKeycheckUp(text, sign, folder));
		System.out.println("puKeycheckUp, altered: " + RSA.puKeycheckUp(text + "!", sign, folder));
	}
}
