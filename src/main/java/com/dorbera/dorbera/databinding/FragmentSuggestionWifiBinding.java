/*
 * Holds the views of the Wi-Fi suggestion dialog layout and one bindable variable, the
 * SuggestionWifiFragment. FragmentSuggestionWifiBindingImpl attaches that fragment's handlers to
 * the close button, the Wi-Fi button and the never-show-again image. The views are fixed in the
 * constructor; the variable changes only through the abstract setter.
 */
package com.dorbera.dorbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorbera.dorbera.suggestionwifi.SuggestionWifiFragment;

public abstract class FragmentSuggestionWifiBinding extends ViewDataBinding {
    /**
     * A click calls onClickNeverShowAgainSuggestionWifiBtn on the bound fragment.
     */
    @NonNull
    public final android.widget.ImageView cbNeverShowAgainSuggestuionWifi;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.TextView dialogAnnotationText;
    @NonNull
    public final android.widget.TextView dialogExplanationText;
    @NonNull
    public final android.widget.TextView dialogNoticeText;
    @NonNull
    public final android.widget.TextView dialogueText;
    /**
     * A click calls onclickSuggestionWifiCloseBtn on the bound fragment.
     */
    @NonNull
    public final android.widget.ImageButton ibClose;
    /**
     * A Button, not an ImageButton; a click calls onclickSuggestionWifiShowBtn.
     */
    @NonNull
    public final android.widget.Button ibWifibtn;
    @NonNull
    public final android.widget.ImageView imgvWifiThumbnail;
    @NonNull
    public final android.widget.TextView textNeverShowAgain;
    @NonNull
    public final android.widget.TextView tvSsidText;
    /**
     * Null until setSuggestionWifi runs; while it is null, the three views above get no click
     * listener.
     */
    @Bindable
    protected SuggestionWifiFragment mSuggestionWifi;

    protected FragmentSuggestionWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cbNeverShowAgainSuggestuionWifi, android.widget.TextView desc, android.widget.TextView dialogAnnotationText
        , android.widget.TextView dialogExplanationText, android.widget.TextView dialogNoticeText, android.widget.TextView dialogueText
        , android.widget.ImageButton ibClose, android.widget.Button ibWifibtn, android.widget.ImageView imgvWifiThumbnail
        , android.widget.TextView textNeverShowAgain, android.widget.TextView tvSsidText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNeverShowAgainSuggestuionWifi = cbNeverShowAgainSuggestuionWifi;
        this.desc = desc;
        this.dialogAnnotationText = dialogAnnotationText;
        this.dialogExplanationText = dialogExplanationText;
        this.dialogNoticeText = dialogNoticeText;
        this.dialogueText = dialogueText;
        this.ibClose = ibClose;
        this.ibWifibtn = ibWifibtn;
        this.imgvWifiThumbnail = imgvWifiThumbnail;
        this.textNeverShowAgain = textNeverShowAgain;
        this.tvSsidText = tvSsidText;
    }
    public abstract void setSuggestionWifi(@Nullable SuggestionWifiFragment SuggestionWifi);

    @Nullable
    public SuggestionWifiFragment getSuggestionWifi() {
        return mSuggestionWifi;
    }
}
