/*
 * Tests RSA with JUnit 4. One key pair is made once in a temporary folder, and the tests use it to
 * check the configured folder name, encryption both ways, signature checks, and failures with
 * missing or mismatched keys.
 */
package util.szzs;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RSATest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static String folder;

	@BeforeClass
	public static void makeKeyPair() {
		// The class rule creates the temporary root before @BeforeClass runs, so getRoot is usable
		// here.
		folder = new File(tmp.getRoot(), "keys").getPath();
		new RSA().getPuPrKey(folder);
	}

	@Test
	public void filepathIsConfigured() {
		assertEquals("keys", RSA.getFilepath());
	}

	@Test
	public void roundTripsBothWays() throws Exception {
		String cipher = RSA.puKeyEncrypt(folder, "hello");
		assertEquals("hello", RSA.prKeyDecode(folder, cipher));
		assertEquals("hello", RSA.puKeyDecode(folder, RSA.prKeyEncrypt(folder, "hello")));
	}

	@Test
	public void signedTextVerifiesAlteredDoesNot() throws Exception {
		String sign = RSA.prKeySignature("hello", folder);
		assertTrue(RSA.puKeycheckUp("hello", sign, folder));
		assertFalse(RSA.puKeycheckUp("hellO", sign, folder));
	}

	@Test
	public void wrongOrMissingKeysThrow() throws Exception {
		// The new folder starts without key files, so encrypting fails. Keys made there later
		// differ from folder's, so they cannot decode folder's ciphertext. A path that is an
		// existing file cannot become a key folder.
		String other = tmp.newFolder().getPath();
		assertThrows(Exception.class, () -> RSA.puKeyEncrypt(other, "hello"));
		new RSA().getPuPrKey(other);
		String cipher = RSA.prKeyEncrypt(folder, "hello");
		assertThrows(Exception.class, () -> RSA.puKeyDecode(other, cipher));
		assertThrows(RuntimeException.class, () -> new RSA().getPuPrKey(tmp.newFile().getPath()));
	}
}
