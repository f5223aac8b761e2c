/*
 * Turns a seat-song room message into one line of text in the shared seat-message row, or hides
 * the row when the message has nothing to show. onBind picks a song item and a string resource
 * from the bean type and op code, then formats the singer's user name and the song name into that
 * string. onCreateViewHolder builds the row holder from the seat-message layout, the same layout
 * the task binder uses.
 */
package com.caldevio.sdk.room.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.R;
import com.caldevio.sdk.bean.MessageBaseBean;
import com.caldevio.sdk.bean.MessageCaldeVioDeleteSongBean;
import com.caldevio.sdk.bean.MessageSeatSongOpBean;
import com.caldevio.sdk.proto.Smsync$KTV_SEAT_SONG_OP;
import com.caldevio.sdk.smgateway.bean.multichat.SeatSongItem;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;

/**
 * Binds the seat-song lines: a song added (op 3), stopped (5) or given up (6) on a seat, and the
 * removal of the current user's own song. Other ops leave the row hidden.
 */
public class SeatSongMessageBinder extends MultiTypeBinder<MessageBaseBean, CaldeVioSeatMessageBinder.SeatViewHolder> {

    @Override
    protected void onBind(@NonNull CaldeVioSeatMessageBinder.SeatViewHolder holder, @NonNull MessageBaseBean data) {
        SeatSongItem song;
        // Zero means no text chosen yet. Any op other than add, stop or give-up keeps it at zero,
        // so the row is hidden below.
        int textId = 0;
        if (data instanceof MessageCaldeVioDeleteSongBean) {
            song = ((MessageCaldeVioDeleteSongBean) data).getSeatSongItem();
            textId = R.string.seat_song_deleted;
        } else {
            // Every message that is not a delete-song bean is cast as an op bean, so this binder
            // must be registered only for these two bean types.
            MessageSeatSongOpBean op = (MessageSeatSongOpBean) data;
            song = op.getSeatSongItem();
            if (op.getOp() == Smsync$KTV_SEAT_SONG_OP.SEAT_SONG_ADD_VALUE) {
                textId = R.string.seat_song_add;
            } else if (op.getOp() == Smsync$KTV_SEAT_SONG_OP.SEAT_SONG_STOP_VALUE) {
                textId = R.string.seat_song_stop;
            } else if (op.getOp() == Smsync$KTV_SEAT_SONG_OP.SEAT_SONG_GIVEUP_VALUE) {
                textId = R.string.seat_song_give_up;
            }
        }
        // The row is hidden rather than left as it was because holders are reused, and a reused
        // row would otherwise keep the previous message's text. Example: op 5 with a null song
        // item makes the row GONE.
        if (song == null || textId == 0) {
            holder.container.setVisibility(View.GONE);
            return;
        }
        // The user name fills the first format argument and the song name the second, whichever
        // string was chosen.
        holder.contentText.setText(ResourceUtils.getFormattedString(textId, song.userName, song.songName));
        holder.container.setTag(data);
        // This is needed because a holder hidden by an earlier message would otherwise stay GONE.
        holder.container.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    protected CaldeVioSeatMessageBinder.SeatViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_message_seat, parent, false);
        return new CaldeVioSeatMessageBinder.SeatViewHolder(view);
    }
}
