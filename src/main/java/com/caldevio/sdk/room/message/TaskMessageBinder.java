package com.caldevio.sdk.room.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes2;
import com.caldevio.sdk.R;
import com.caldevio.sdk.bean.RoomTaskCommMessageBean;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;

/**
 * Binds a room task reward line: who completed the room's task level and how many rewards it gave.
 */
public class TaskMessageBinder extends MultiTypeBinder<RoomTaskCommMessageBean, TaskMessageBinder.TaskViewHolder> {

    @Override
    protected void onBind(@NonNull TaskViewHolder holder, @NonNull RoomTaskCommMessageBean data) {
        holder.contentText.setText(ResourceUtils.getFormattedString(R.string.room_task_reward, data.getUserName(), data.getCount()));
        holder.container.setTag(data);
    }

    @NonNull
    @Override
    protected TaskViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.item_message_seat, parent, false);
        return new TaskViewHolder(view);
    }

    static class TaskViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;
        private View container;

        TaskViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(IdRes.tv_content);
            container = itemView.findViewById(IdRes.layout_container);
        }
    }
}
