// Stand-in for RichText (com.zzhoujay.richtext.RichText), not served: shows HTML as styled text in a TextView,
// with android.text.Html doing the work.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

public class RichText {

    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    @SuppressWarnings("deprecation")
    public void into(TextView textView) {
        textView.setText(html == null ? "" : Html.fromHtml(html));
    }
}
