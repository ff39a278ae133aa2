/*
 * Stand-in for the html-textview library's HtmlTextView (no registry here serves it): a TextView that shows
 * HTML text through Android's own Html parser.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the library, which adds its own tag handler, this renders only the tags Android's
     * Html parser supports.
     */
    public void setHtml(String html) {
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }
}
