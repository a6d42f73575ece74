package util.szzs;

import java.util.ResourceBundle;

public class RSA {
	/**
	 *获得配置文件路径
	 */
	public static String getFilepath(){
		// getBundle and getString throw MissingResourceException if the "configs" bundle or the
		// "RSAfilepath" key is absent.
		ResourceBundle resource = ResourceBundle.getBundle("configs");
	    return resource.getString("RSAfilepath");
	}
   /**
    * 生成公钥和私钥
    * @param filepath 密钥保存路径
    */
	public  void getPuPrKey( String filepath){
		RSAEncrypt.genKeyPair(filepath);
	}
    /**公钥加密
     * 
     * @param filepath 公钥路径
     * @param plainText 明文字符串
     * @return 加密字符串
     * @throws Exception 
     */
    public static String puKeyEncrypt(String filepath, String plainText) throws Exception{		
    	// getBytes() uses the platform default charset, so decryption recovers the same text only
    	// where the default charset matches.
    	byte[] cipherData =RSAEncrypt.encrypt(RSAEncrypt.loadPublicKeyByStr(RSAEncrypt.loadPublicKeyByFile(filepath)), plainText.getBytes());
		String cipher = Base64.encode(cipherData);		

		return cipher;
    }  
    
    /**私钥解密
     * 
     * @param filepath 私钥路径
     * @param puKeyEncrypt 加密字符串
     * @return 返回明文字符串
     * @throws Exception
     */
    public static String prKeyDecode(String filepath,String puKeyEncrypt) throws Exception{
        byte[] res = RSAEncrypt.decrypt(RSAEncrypt.loadPrivateKeyByStr(RSAEncrypt.loadPrivateKeyByFile(filepath)), Base64.decode(puKeyEncrypt));
        // Decodes with the platform default charset, the same assumption as the encrypt methods.
        String restr = new String(res);               
		return restr;
    }
    
    /**私钥加密
     * 
     * @param filepath 私钥路径
     * @param plainText 明文字符串
     * @return 加密字符串
     * @throws Exception
     */
    public static String prKeyEncrypt(String filepath,String plainText) throws Exception{
    	// Output can be read back only with puKeyDecode and the matching public key.
    	byte[] cipherData =RSAEncrypt.encrypt(RSAEncrypt.loadPrivateKeyByStr(RSAEncrypt.loadPrivateKeyByFile(filepath)), plainText.getBytes());
		String cipher = Base64.encode(cipherData);		

		return cipher;
    }
    
    /**公钥解密
     * 
     * @param filepath 公钥路径
     * @param prKeyEncrypt 加密字符串
     * @return 明文字符串
     * @throws Exception
     */
    public static String puKeyDecode(String filepath,String prKeyEncrypt) throws Exception{
        byte[] res = RSAEncrypt.decrypt(RSAEncrypt.loadPublicKeyByStr(RSAEncrypt.loadPublicKeyByFile(filepath)), Base64.decode(prKeyEncrypt));
        String restr = new String(res);               
		return restr;
    }
    /**
     * 私钥签名
     * @param content 明文字符
     * @param filepath 私钥路径
     * @return 返回签名字符串
     * @throws Exception
     */
    public static String prKeySignature(String content,String filepath) throws Exception{      
    	// Argument order here is content then path, unlike the encrypt and decrypt methods. The
    	// key text from the file goes straight to sign without a loadPrivateKeyByStr step.
    	String signstr = RSASignature.sign(content, RSAEncrypt.loadPrivateKeyByFile(filepath));                 
        return signstr; 
   }
	
    /**
     * 公钥验签
     * @param content 明文字符
     * @param signstr 签名
     * @param filepath 公钥路径
     * @return 返回验签结果 true or false
     * @throws Exception
     */
    public static boolean puKeycheckUp(String content,String signstr,String filepath) throws Exception{
      // The result is returned as is; the messages below go only to standard output.
      boolean doCheck = RSASignature.doCheck(content, signstr, RSAEncrypt.loadPublicKeyByFile(filepath));
      if (doCheck) {
          System.out.println("验签成功");
      } else {
          System.out.println("验签失败");
      }
      return doCheck;
    }
}
