/*
 * TextView that turns URLs, email addresses and phone numbers into links in any text set on it,
 * such as a message body.
 */
package com.dorbera.dorbera.view

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.widget.TextView

/** URL・メールアドレス・電話番号をリンクにする TextView */
class AutoLinkTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    init {
        autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
    }
}
