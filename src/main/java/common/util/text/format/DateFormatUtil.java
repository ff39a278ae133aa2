/*
 * Stateless static helpers that build strings with StringBuilder, format the current time with the
 * caller's SimpleDateFormat, test EditText content, inflate layouts, and add Glide placeholder and
 * error images. Many methods call each other or repeat the same body, so changing one leaves its
 * twins as they were.
 */
package common.util.text.format;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bumptech.glide.RequestBuilder;
import com.rennevio.driver.helper.PrefsCache;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small text, date, view and image-request helpers shared by the screens. Several names do the
 * same job; each is kept because the callers use it.
 */
public final class DateFormatUtil {

    private DateFormatUtil() {
    }

    /**
     * This method and the two below each return a new builder holding text; none of them shares
     * state.
     */
    public static StringBuilder buildBearer(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Appends the stored value of key to the builder and returns the whole text.
     */
    public static String appendPreference(PrefsCache preferences, String key, StringBuilder builder) {
        // The caller's builder is changed in place, so if it is reused it still holds the appended
        // value.
        return builder.append(preferences.getString(key)).toString();
    }

    public static String appendAll(StringBuilder builder, String... parts) {
        // No separator is added: "a" and "b" give the builder's own text followed by "ab", and a
        // null part adds the text "null".
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat(StringBuilder builder, String... parts) {
        return appendAll(builder, parts);
    }

    public static String concat(String first, String second, String third) {
        // A null argument appears as the text "null".
        return first + second + third;
    }

    public static String buildUrl(StringBuilder builder, String base, String path) {
        return builder.append(base).append(path).toString();
    }

    public static String formatName(String firstName, String lastName) {
        return firstName + " " + lastName;
    }

    public static String format(String prefix, int amount) {
        // Plain concatenation with no number formatting: "x" and 50 give "x50".
        return prefix + amount;
    }

    /**
     * The current date and time in the given pattern.
     */
    public static String format(SimpleDateFormat dateFormat) {
        // The pattern and locale come from the caller's formatter; only the time is fixed, to now.
        return dateFormat.format(new Date());
    }

    public static String formatDate(SimpleDateFormat dateFormat) {
        return format(dateFormat);
    }

    /**
     * True when the field holds nothing but white space.
     */
    public static boolean isEmpty(EditText editText) {
        // The value is trimmed first, so "  " counts as empty; getText must not return null.
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // parent only supplies the Context. The new view is attached to root only when
        // attachToRoot is true.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static <T> RequestBuilder<T> withPlaceholder(int placeholder, int error, RequestBuilder<T> requestBuilder) {
        // The placeholder shows while loading and the error image replaces it on failure; the same
        // builder comes back for chaining.
        return requestBuilder.placeholder(placeholder).error(error);
    }

    public static <T> RequestBuilder<T> withPlaceholders(int placeholder, int error, RequestBuilder<T> requestBuilder) {
        return withPlaceholder(placeholder, error, requestBuilder);
    }
}
