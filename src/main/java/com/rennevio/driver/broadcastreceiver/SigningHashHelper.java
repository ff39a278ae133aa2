/*
 * Derives short codes from the app's signing certificates. getAppSignatureHashes reads this
 * package's signatures through the wrapped Context's PackageManager and runs each one through
 * computeHash. computeHash combines the package name with the signature's character form, hashes
 * the result with SHA-256, logs it and keeps an 11-character Base64 prefix. An unknown package
 * yields an empty list, and a signature whose hash comes back null is skipped.
 */
package com.rennevio.driver.broadcastreceiver;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import common.util.text.format.DateFormatUtil;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class SigningHashHelper extends ContextWrapper {

    private static final String logTag = SigningHashHelper.class.getSimpleName();

    public SigningHashHelper(Context context) {
        super(context);
    }

    public ArrayList<String> getAppSignatureHashes() {
        ArrayList<String> appCodes = new ArrayList<String>();
        try {
            String packageName = getPackageName();
            Signature[] signatures = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                String hash = computeHash(packageName, signature.toCharsString());
                if (hash != null) {
                    appCodes.add(String.format(Locale.getDefault(), "", hash));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On this path the list stays empty and is still returned.
            Log.e(logTag, "Unable to find package to obtain hash.", e);
        }
        Log.e("", appCodes + "");
        return appCodes;
    }


    private static String computeHash(String packageName, String signature) {
        // DateFormatUtil.concat receives the package name, an empty string and the signature text,
        // in that order.
        String appInfo = DateFormatUtil.concat(packageName, "", signature);
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(appInfo.getBytes(Charset.forName("UTF-8")));
            byte[] hashSignature = messageDigest.digest();

            // truncate to the first 9 bytes
            hashSignature = Arrays.copyOfRange(hashSignature, 0, 9);
            // encode into Base64
            String base64Hash = Base64.encodeToString(hashSignature, 3);
            // SHA-256 gives 32 bytes, cut to 9 above. Flag 3 (no padding, no wrap) encodes those 9
            // bytes as exactly 12 characters, of which the first 11 are kept.
            base64Hash = base64Hash.substring(0, 11);

            Log.e(logTag, String.format(Locale.getDefault(), "pkg: %s -- hash: %s", packageName, base64Hash));
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            Log.e(logTag, "hash:NoSuchAlgorithm", e);
        }
        // This is reached only when SHA-256 is unavailable; the caller skips null results.
        return null;
    }

}
