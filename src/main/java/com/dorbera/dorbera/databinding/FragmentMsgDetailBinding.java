/*
 * Holds the views of the message detail layout and two bindable variables: a
 * MessageDetailFragment, which the fragment sets to itself in onCreateView, and a
 * ScaleImageViewSetHeight model. The views are fixed in the constructor and stay final afterwards.
 * The setters are abstract, so the concrete binding decides how a new value leads to a rebind,
 * while getMsg only returns the stored field.
 */
package com.dorbera.dorbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorbera.dorbera.fragments.MessageDetailFragment;
import com.dorbera.dorbera.util.ScaleImageViewSetHeight;

public abstract class FragmentMsgDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.dorbera.dorbera.view.AutoLinkTextView body;
    @NonNull
    public final android.widget.ImageView couponImg;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.ImageButton delete;
    @NonNull
    public final android.widget.FrameLayout flYoutube;
    /**
     * Binding of the included header layout; its own msg variable is reached through this object,
     * not through fields here.
     */
    @NonNull
    public final com.dorbera.dorbera.databinding.HeaderBinding header;
    @NonNull
    public final android.widget.LinearLayout imageSeparator;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageButton introduce;
    @NonNull
    public final android.widget.ImageView ivPlayButton;
    @NonNull
    public final android.widget.ImageView ivYoutubethumbnailErr;
    @NonNull
    public final android.widget.ImageButton mail;
    @NonNull
    public final android.widget.LinearLayout msgTabbar;
    @NonNull
    public final android.widget.LinearLayout msgTitleBar;
    @NonNull
    public final android.widget.LinearLayout msgTopBar;
    @NonNull
    public final android.widget.ProgressBar progressbarLarge;
    @NonNull
    public final android.widget.ImageButton tel;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.google.android.youtube.player.YouTubeThumbnailView youtubethumbnailview;
    /**
     * Written through setMsg; read back by getMsg.
     */
    @Bindable
    protected MessageDetailFragment mMsg;
    /**
     * No getter is declared for this variable, unlike mMsg, so only subclasses see the stored
     * value.
     */
    @Bindable
    protected ScaleImageViewSetHeight mScaleViewModel;

    /**
     * Receives every view already located in the inflated layout, in the order of the fields;
     * _localFieldCount goes to ViewDataBinding for observed fields.
     */
    protected FragmentMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorbera.dorbera.view.AutoLinkTextView body, android.widget.ImageView couponImg, android.widget.TextView date
        , android.widget.ImageButton delete, android.widget.FrameLayout flYoutube, com.dorbera.dorbera.databinding.HeaderBinding header
        , android.widget.LinearLayout imageSeparator, android.widget.ImageView img, android.widget.ImageButton introduce
        , android.widget.ImageView ivPlayButton, android.widget.ImageView ivYoutubethumbnailErr, android.widget.ImageButton mail
        , android.widget.LinearLayout msgTabbar, android.widget.LinearLayout msgTitleBar, android.widget.LinearLayout msgTopBar
        , android.widget.ProgressBar progressbarLarge, android.widget.ImageButton tel, android.widget.TextView title
        , com.google.android.youtube.player.YouTubeThumbnailView youtubethumbnailview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.couponImg = couponImg;
        this.date = date;
        this.delete = delete;
        this.flYoutube = flYoutube;
        this.header = header;
        this.imageSeparator = imageSeparator;
        this.img = img;
        this.introduce = introduce;
        this.ivPlayButton = ivPlayButton;
        this.ivYoutubethumbnailErr = ivYoutubethumbnailErr;
        this.mail = mail;
        this.msgTabbar = msgTabbar;
        this.msgTitleBar = msgTitleBar;
        this.msgTopBar = msgTopBar;
        this.progressbarLarge = progressbarLarge;
        this.tel = tel;
        this.title = title;
        this.youtubethumbnailview = youtubethumbnailview;
    }
    /**
     * The concrete binding stores the value, marks it dirty and schedules a rebind, in the same
     * way FragmentSuggestionWifiBindingImpl handles its variable.
     */
    public abstract void setMsg(@Nullable MessageDetailFragment Msg);

    @Nullable
    public MessageDetailFragment getMsg() {
        return mMsg;
    }
    public abstract void setScaleViewModel(@Nullable ScaleImageViewSetHeight ScaleViewModel);
}
