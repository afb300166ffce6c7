// Stand-in for the cipher library's CipherClient. The real one gives strings kept hidden from a
// reader; this one decodes nothing and gives no text: each call throws, so callers take their own
// fallback values.
package net.idik.lib.cipher.so;

public class CipherClient {
    public static String Adsapi() throws Exception {
        throw new Exception("CipherClient stand-in: no hidden strings available");
    }

    public static String Appid() throws Exception {
        throw new Exception("CipherClient stand-in: no hidden strings available");
    }

    public static String Apikey() throws Exception {
        throw new Exception("CipherClient stand-in: no hidden strings available");
    }
}
