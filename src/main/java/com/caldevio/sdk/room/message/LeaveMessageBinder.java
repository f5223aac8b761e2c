/*
 * Binds leave notices that show only the departing user's avatar. onBind loads profile_image with
 * Glide, using the default avatar as placeholder and error image, and hides the row when the bean
 * has no user.
 */
package com.caldevio.sdk.room.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jalbetec.util.DisplayUtils;
import com.caldevio.sdk.DrawableRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.bean.MessageLeaveBean;
import com.caldevio.sdk.room.fragment.PartyBaseFragment;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.view.CircleImageView;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;

public class LeaveMessageBinder extends MultiTypeBinder<MessageLeaveBean, LeaveMessageBinder.LeaveViewHolder> {

    /**
     * Context kept for Glide requests in onBind.
     */
    private Context context;

    public LeaveMessageBinder(Context context, PartyBaseFragment fragment) {
        this.context = context;
    }

    @Override
    protected void onBind(@NonNull LeaveViewHolder holder, @NonNull MessageLeaveBean item) {
        UserInfo userInfo = item.userBean;
        if (userInfo == null) {
            holder.container.setVisibility(View.GONE);
            return;
        }
        // Glide is tied to the constructor context, so loads follow that context's lifecycle
        // rather than the view's. The RoundedCorners transformation receives 100dp converted to pixels.
        Glide.with(context)
                .load(userInfo.profile_image)
                .centerCrop()
                .transform(new RoundedCorners(DisplayUtils.dpToPx(100.0F)))
                .error(DrawableRes.default_avatar)
                .placeholder(DrawableRes.default_avatar)
                .dontAnimate()
                .into(holder.avatarView);
        // Made visible after the load is requested because a recycled holder may have been hidden
        // by an earlier bind.
        holder.container.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    protected LeaveViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_message_leave, parent, false);
        return new LeaveViewHolder(view);
    }

    static class LeaveViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarView;
        private View container;

        /**
         * The holder keeps only the avatar and container; the tv_content view is looked up into a
         * local and not stored, so no name text is bound.
         */
        LeaveViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(IdRes.iv_icon);
            TextView nameView = itemView.findViewById(IdRes.tv_content);
            container = itemView.findViewById(IdRes.layout_container);
        }
    }
}
