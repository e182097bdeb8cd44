/*
 * Stand-in for the YouTube Android Player API's thumbnail view (the library is served by no
 * registry here): a plain ImageView, so that the message detail layout inflates.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {
    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
