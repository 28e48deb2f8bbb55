package com.zalbetix.zc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.zalbetix.zc.util.DrawableUtils;

/**
 * The app's own dialog: the holder's content (and an optional footer) on an overlay that fills the
 * screen, at the bottom unless another gravity is set. A click on any view with an id in the
 * content or the footer goes to the OnClickListener with that view. Built by newDialog(context).
 */
public class DialogPlus {

    private final Dialog dialog;
    private final OnClickListener onClickListener;

    public static Builder newDialog(Context context) {
        return new Builder(context);
    }

    private DialogPlus(Builder builder) {
        Context context = builder.context;
        onClickListener = builder.onClickListener;
        LayoutInflater inflater = LayoutInflater.from(context);

        FrameLayout rootView = new FrameLayout(context);
        if (builder.overlayBackgroundResource != 0) {
            rootView.setBackgroundResource(builder.overlayBackgroundResource);
        }
        FrameLayout contentContainer = new FrameLayout(context);
        // Clickable, so a tap inside the content never reaches the overlay behind it.
        contentContainer.setClickable(true);
        if (builder.contentBackgroundResource != 0) {
            if (builder.contentBackgroundCorner > 0) {
                contentContainer.setBackground(DrawableUtils.makeRoundDrawable(
                        ContextCompat.getColor(context, builder.contentBackgroundResource), builder.contentBackgroundCorner));
            } else {
                contentContainer.setBackgroundResource(builder.contentBackgroundResource);
            }
        }

        View content = builder.holder.getView(inflater, contentContainer);
        bindClickListener(builder.holder.getInflatedView());
        if (builder.footerLayoutId != 0) {
            View footer = inflater.inflate(builder.footerLayoutId, contentContainer, false);
            builder.holder.addFooter(footer);
            bindClickListener(footer);
        }
        contentContainer.addView(content);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, builder.contentHeight, builder.gravity);
        if ((builder.gravity & Gravity.VERTICAL_GRAVITY_MASK) != Gravity.BOTTOM) {
            // A centred dialog keeps the overlay visible at its sides.
            params.leftMargin = params.rightMargin = SizeUtils.dp2px(40);
        }
        rootView.addView(contentContainer, params);

        final boolean cancelable = builder.cancelable;
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable) {
                    dismiss();
                }
            }
        });

        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(rootView);
        dialog.setCancelable(cancelable);
    }

    /**
     * Walks the tree and hands every view that has an id to the OnClickListener.
     */
    private void bindClickListener(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindClickListener(group.getChildAt(i));
            }
        }
        // AdapterView refuses a click listener.
        if (view.getId() != View.NO_ID && !(view instanceof AdapterView)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(DialogPlus.this, v);
                    }
                }
            });
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static class Builder {
        private final Context context;
        private Holder holder;
        private int footerLayoutId;
        private OnClickListener onClickListener;
        private int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int overlayBackgroundResource;
        private int contentBackgroundResource;
        private int contentBackgroundCorner;
        private int gravity = Gravity.BOTTOM;
        private boolean cancelable = true;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setContentHolder(Holder holder) {
            this.holder = holder;
            return this;
        }

        public Builder setFooter(int layoutId) {
            this.footerLayoutId = layoutId;
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public Builder setContentHeight(int height) {
            this.contentHeight = height;
            return this;
        }

        public Builder setOverlayBackgroundResource(int resourceId) {
            this.overlayBackgroundResource = resourceId;
            return this;
        }

        /**
         * A colour resource; with a corner it is drawn as a rounded rectangle.
         */
        public Builder setContentBackgroundResource(int resourceId) {
            this.contentBackgroundResource = resourceId;
            return this;
        }

        /**
         * Corner radius in pixels.
         */
        public Builder setContentBackgroundCorner(int corner) {
            this.contentBackgroundCorner = corner;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * When false, neither back nor a tap on the overlay closes the dialog.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogPlus create() {
            return new DialogPlus(this);
        }
    }
}
