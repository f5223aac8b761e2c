/*
 * Renders a chat avatar row. createViewHolder inflates the item layout and makes the name text
 * black. bind loads the avatar with Glide as a center-cropped circle with a 2dp border, shows the
 * name, and offsets the avatar and badge by the item's category. AvatarItem resets its display
 * name to a default string resource each time an entity is bound.
 */
package com.qm.im.chat.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qm.core.utils.ResourceUtils;
import com.qm.core.utils.view.ViewSizeExt;
import com.qm.im.ChatLayoutIds;
import com.qm.im.ChatResourceIds;
import com.qm.im.ColorIds;
import com.qm.im.StringIds;
import com.qm.im.chat.model.ChatMessageModel;
import com.qm.ludo.glidesdk.GlideApp;
import com.qm.ludo.glidesdk.transformer.CircleCropBorderTransformer;
import com.lorrenia.imsdk.entity.Category;
import com.lorrenia.imsdk.entity.MissiveEntity;

import app.recycler.ItemRenderer;

public class AvatarAdapter extends ItemRenderer<AvatarAdapter.AvatarViewHolder, AvatarAdapter.AvatarItem> {

    @Override
    public AvatarViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ChatLayoutIds.avatarItem, parent, false);
        AvatarViewHolder holder = new AvatarViewHolder(view);
        holder.name.setTextColor(Color.BLACK);
        return holder;
    }

    @Override
    public void bind(AvatarViewHolder holder, AvatarItem item) {
        // The center crop runs before the circular border crop, so the image fills a square before
        // it is cut to a circle; the border colour is colorBorder and its width is 2dp converted
        // to pixels.
        GlideApp.with(holder.itemView.getContext()).load(item.avatar).transform(new CenterCrop(), new CircleCropBorderTransformer(ResourceUtils.getColor3(ColorIds.colorBorder), ResourceUtils.dp2pxInt(2))).into(holder.avatar);
        holder.name.setText(item.displayName);
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consumes avatar clicks without any action
            }
        });

        // A SINGLE item gets zero top margin on both views; any other category gets 3dp on the
        // avatar and 5dp on the badge. Both margins are set on every bind, so a recycled holder
        // never keeps the previous item's offsets.
        ViewSizeExt.setTopMargin(holder.avatar, item.category == Category.SINGLE ? 0 : ResourceUtils.dp2pxInt(3));
        ViewSizeExt.setTopMargin(holder.badge, item.category != Category.SINGLE ? ResourceUtils.dp2pxInt(5) : 0);
    }

    public static class AvatarViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView name;
        public FrameLayout badge;

        public AvatarViewHolder(View v) {
            super(v);
            avatar = v.findViewById(ChatResourceIds.avatar);
            name = v.findViewById(ChatResourceIds.name);
            badge = v.findViewById(ChatResourceIds.badge);
        }
    }

    public static class AvatarItem extends ChatMessageModel {
        @Nullable
        public String displayName;

        public AvatarItem() {
            hashCode();
        }

        @Override
        public void bindEntity(@Nullable MissiveEntity entity) {
            super.bindEntity(entity);
            // This runs after the parent binding, so displayName is always the default string,
            // whatever the entity is, even when it is null.
            this.displayName = ResourceUtils.getString4(StringIds.defaultDisplayName);
        }
    }
}
