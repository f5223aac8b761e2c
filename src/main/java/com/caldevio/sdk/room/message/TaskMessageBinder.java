/*
 * Fills the shared seat-message row with a task reward text, built from the bean's user name and
 * reward count, using the same layout as the seat-song binder.
 */
package com.caldevio.sdk.room.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.R;
import com.caldevio.sdk.bean.RoomTaskCommMessageBean;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;

/**
 * Binds a room task reward line: who completed the room's task level and how many rewards it gave.
 */
public class TaskMessageBinder extends MultiTypeBinder<RoomTaskCommMessageBean, CaldeVioSeatMessageBinder.SeatViewHolder> {

    @Override
    protected void onBind(@NonNull CaldeVioSeatMessageBinder.SeatViewHolder holder, @NonNull RoomTaskCommMessageBean data) {
        // The user name and the count are the first and second format arguments of the reward
        // string. The row's visibility is left as it is.
        holder.contentText.setText(ResourceUtils.getFormattedString(R.string.room_task_reward, data.getUserName(), data.getCount()));
        holder.container.setTag(data);
    }

    @NonNull
    @Override
    protected CaldeVioSeatMessageBinder.SeatViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_message_seat, parent, false);
        return new CaldeVioSeatMessageBinder.SeatViewHolder(view);
    }
}
