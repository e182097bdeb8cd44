/*
 * Binds the message-detail layout to a MessageDetailFragment supplied through setMsg. It maps the
 * inflated view tree into a slot array, keeps the included header as a child binding, and wires
 * four image buttons to the fragment's click handlers. Setters and the header observer only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object lock and does only the work those bits call for. The header binding is
 * invalidated, given the lifecycle owner and executed together with this one, so the two stay in
 * step.
 */
package com.dorbera.dorbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbera.dorbera.R;

public class FragmentMsgDetailBindingImpl extends FragmentMsgDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view in slot 0 contains an include tagged "header", inflated from R.layout.header
        // and stored in slot 5 of the 20-slot array; the base class receives it as a
        // HeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {5},
            new int[] {R.layout.header});
        // Views without binding expressions are found by id, and each entry names the slot (6 to
        // 19) that mapBindings fills. These come after the tagged slots 0 to 4 and the include at
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.msg_title_bar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.fl_youtube, 10);
        sViewsWithIds.put(R.id.youtubethumbnailview, 11);
        sViewsWithIds.put(R.id.iv_youtubethumbnail_err, 12);
        sViewsWithIds.put(R.id.iv_play_button, 13);
        sViewsWithIds.put(R.id.progressbar_large, 14);
        sViewsWithIds.put(R.id.image_separator, 15);
        sViewsWithIds.put(R.id.body, 16);
        sViewsWithIds.put(R.id.coupon_img, 17);
        sViewsWithIds.put(R.id.msg_top_bar, 18);
        sViewsWithIds.put(R.id.msg_tabbar, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * There is one cached listener per button. executeBindings reuses each instance and only
     * repoints it at the current fragment, so rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl mMsgOnClickMailBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMsgOnClickTelBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMsgOnClickDeleteBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMsgOnClickIntroduceBtnAndroidViewViewOnClickListener;

    public FragmentMsgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 20 views or bindings, indexed as laid
        // out in sIncludes and sViewsWithIds. The private constructor then casts each slot to its
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMsgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the header is local field 0, which is why
        // onFieldChange only handles id 0. Slot 1 is tel, 2 mail, 3 introduce, 4 delete, 5 the
        // header and 0 the root layout.
        super(bindingComponent, root, 1
            , (com.dorbera.dorbera.view.AutoLinkTextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dorbera.dorbera.databinding.HeaderBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.youtube.player.YouTubeThumbnailView) bindings[11]
            );
        // Clears the layout's binding tags on the views that carry expressions, now that they have
        // been mapped into slots.
        this.delete.setTag(null);
        // Makes this binding the container of the header, so the header's rebind requests are
        // routed through this binding.
        setContainedBinding(this.header);
        this.introduce.setTag(null);
        this.mail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tel.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate flag and lies inside the 0xc mask tested in
                // executeBindings. A forced or first rebind therefore reapplies every listener
                // even if setMsg was never called; in that case msg is null and the listeners are
                // cleared.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own flags, so it has to be invalidated separately for a full
        // refresh.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when either this object or the header still has unapplied
        // changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 18 and 12 are accepted; any other id returns false, so the caller knows the
        // value was not taken.
        boolean variableSet = true;
        // 18: scaleViewModel
        if (18 == variableId) {
            setScaleViewModel((com.dorbera.dorbera.util.ScaleImageViewSetHeight) variable);
        }
        // 12: msg
        else if (12 == variableId) {
            setMsg((com.dorbera.dorbera.fragments.MessageDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScaleViewModel(@Nullable com.dorbera.dorbera.util.ScaleImageViewSetHeight ScaleViewModel) {
        this.mScaleViewModel = ScaleViewModel;
    }

    public void setMsg(@Nullable com.dorbera.dorbera.fragments.MessageDetailFragment Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x4 marks msg as changed. notifyPropertyChanged(12) signals this binding's msg
            // property, and requestRebind schedules executeBindings. Example: with flags at 0,
            // setMsg leaves 0x4, and 0x4 & 0xc is non-zero, so all four listeners are set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so anything lifecycle-aware in it follows the same
        // lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dorbera.dorbera.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dorbera.dorbera.databinding.HeaderBinding Header, int fieldId) {
        // 0: any property of the included header changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during the rest
        // of this method sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbera.dorbera.fragments.MessageDetailFragment msg = mMsg;
        android.view.View.OnClickListener msgOnClickMailBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener msgOnClickTelBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener msgOnClickDeleteBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener msgOnClickIntroduceBtnAndroidViewViewOnClickListener = null;

        // 0xc covers msg (0x4) and full invalidate (0x8). A null msg skips the inner block,
        // leaving all four listeners null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (msg != null) {
                    // read msg::onClickMailBtn
                    if (this.mMsgOnClickMailBtnAndroidViewViewOnClickListener == null) {
                        this.mMsgOnClickMailBtnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null fragment and null
                    // otherwise.
                    msgOnClickMailBtnAndroidViewViewOnClickListener = this.mMsgOnClickMailBtnAndroidViewViewOnClickListener.setValue(msg);
                    // read msg::onClickTelBtn
                    if (this.mMsgOnClickTelBtnAndroidViewViewOnClickListener == null) {
                        this.mMsgOnClickTelBtnAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    msgOnClickTelBtnAndroidViewViewOnClickListener = this.mMsgOnClickTelBtnAndroidViewViewOnClickListener.setValue(msg);
                    // read msg::onClickDeleteBtn
                    if (this.mMsgOnClickDeleteBtnAndroidViewViewOnClickListener == null) {
                        this.mMsgOnClickDeleteBtnAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    msgOnClickDeleteBtnAndroidViewViewOnClickListener = this.mMsgOnClickDeleteBtnAndroidViewViewOnClickListener.setValue(msg);
                    // read msg::onClickIntroduceBtn
                    if (this.mMsgOnClickIntroduceBtnAndroidViewViewOnClickListener == null) {
                        this.mMsgOnClickIntroduceBtnAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    msgOnClickIntroduceBtnAndroidViewViewOnClickListener = this.mMsgOnClickIntroduceBtnAndroidViewViewOnClickListener.setValue(msg);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.delete.setOnClickListener(msgOnClickDeleteBtnAndroidViewViewOnClickListener);
            this.header.setMsg(msg);
            this.introduce.setOnClickListener(msgOnClickIntroduceBtnAndroidViewViewOnClickListener);
            this.mail.setOnClickListener(msgOnClickMailBtnAndroidViewViewOnClickListener);
            this.tel.setOnClickListener(msgOnClickTelBtnAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings in the same pass, so it is updated together with this
        // layout.
        executeBindingsOn(header);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorbera.dorbera.fragments.MessageDetailFragment value;
        public OnClickListenerImpl setValue(com.dorbera.dorbera.fragments.MessageDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMailBtn(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the tel button to onClickTelBtn.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorbera.dorbera.fragments.MessageDetailFragment value;
        public OnClickListenerImpl1 setValue(com.dorbera.dorbera.fragments.MessageDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTelBtn(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the delete button to onClickDeleteBtn.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorbera.dorbera.fragments.MessageDetailFragment value;
        public OnClickListenerImpl2 setValue(com.dorbera.dorbera.fragments.MessageDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDeleteBtn(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the introduce button to onClickIntroduceBtn.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorbera.dorbera.fragments.MessageDetailFragment value;
        public OnClickListenerImpl3 setValue(com.dorbera.dorbera.fragments.MessageDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIntroduceBtn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): scaleViewModel
        flag 2 (0x4L): msg
        flag 3 (0x8L): null
    flag mapping end*/
}
