// Backend stand-in (the app's server can't be had): the request sign it checks and the answer sign it gives.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A request's sign is the MD5 of its params but sign and timestamp, sorted by key as "k=v&",
 * then "timestamp=" and the timestamp, then the app key (the app's string private_key). An
 * answer's content is signed with the private half of the key whose public half is the app's
 * string public_key: SHA256withRSA over the responseObject as the app's org.json writes it,
 * followed by dateTime.
 */
final class Signing {

    static final String APP_KEY = "f0a56bb0f3e2c768d3d9b254f467bc81";

    private static final String PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAK5bpVQ1fNOHqBIAKqPMKR4qXi0wY4GzowojqcN57JIOSxoPbPj5phiyUaTDZ65+8vAiKym/eRCjOJnv0fH+dS55exSbUws0aRULG3+g6aYOTQz1FyRqvq3/Oid6N/6A5Tw0Xgynsgu60qnjhi/XuSHeCjzziQIdtx3E9khB+pLtAgMBAAECgYB/gTmYKT1Nm2jHMSP9gLGZA7a3KSm7kdhq88WT07ey340AU8OHF1nluZGHAfbyXpfeD76s2v73scUUnZJUe5bI3eF2RkCqPbtkOlWiR9nuL7oZgsdUcOP5zUKNtzT/ZGaiUnZQSnweqzjOcn5psrjHJo0Fmu/3QRSEarICkSV8gQJBAOPDL1hf1gqcwBYbr2uI0uUh/8P7uM17rcVQn9uKIoIfBl9mmF8b0ZQglMxwPylVECtiU2pOb5iYLRQPJx/fSF0CQQDD+X07DNg1Ce5Y0r+hizncEQKW5vhn+5HaJY2XzlqwktTKhpqvZi3OEjYE86rqDb1Ih1lmPmrQ3ZKhVdJDnovRAkBw85omNJjceHIWRLKRHLCh62OA2PQEC4LY6KvuXynP5/zsEOAdwpkD4ciJPl1EbSfwq/l8LdvQDB/G4+DeQIgNAkBARfUShtXqH0Wyj/wViUoCqPmGcF4MDG/7cdGMdjs8KgvsGFVnLUXcjhB1c00c0kDAJtPlOpdhxSmwDCuXzcnhAkANQ7QGQ0q24jhq/aeeHkhzyPhFyZyq7xKfhi9fvwXC/YVoLAKihrYMUc6gPbxloIzc34ssFRzPMwICafpfkBFD";

    private Signing() {
    }

    /** True when the request carries no sign (the app sends some calls unsigned) or the right one. */
    static boolean requestSignOk(Map<String, String> params) {
        String sign = params.get("sign");
        if (sign == null) {
            return true;
        }
        List<String> keys = new ArrayList<String>(params.keySet());
        keys.remove("sign");
        keys.remove("timestamp");
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(key).append('=').append(params.get(key)).append('&');
        }
        sb.append("timestamp=").append(params.get("timestamp")).append(APP_KEY);
        return sign.equals(md5(sb.toString()));
    }

    /** Adds dateTime and sign to an answer's content. */
    static void signContent(Map<String, Object> content) {
        String dateTime = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date());
        content.put("dateTime", dateTime);
        Object object = content.get("responseObject");
        String text = object == null ? "" : object instanceof String ? (String) object : Backend.toJson(object, true);
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
            signature.update((text + dateTime).getBytes(StandardCharsets.UTF_8));
            content.put("sign", Base64.getEncoder().encodeToString(signature.sign()));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
