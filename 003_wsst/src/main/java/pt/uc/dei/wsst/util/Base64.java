package pt.uc.dei.wsst.util;

/**
 * Base64 text for binary web-service parameters, handed on to java.util.Base64.
 */
public class Base64 {

    public static String encodeBytes(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }

    /**
     * Throws IllegalArgumentException when the text is not Base64.
     */
    public static byte[] decode(String source) {
        return java.util.Base64.getDecoder().decode(source);
    }
}
