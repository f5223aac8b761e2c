/*
 * Screen for the shared MusicPlayer's playlist: it lists saved tracks from MediaResource, starts,
 * pauses and skips playback, switches play mode and sets volume. On each resume the playlist is
 * reloaded, handed to MusicPlayer and rebound to the list, and a change listener is installed that
 * redraws rows and controls. Starting, resuming or skipping is refused with a toast unless
 * RoomManager.dataManager.hasMeInSeat() is true, while pausing, deleting and clearing are not
 * gated. updateControls must run after player changes to keep the play button and mode label in
 * sync.
 */
package com.caldevio.player

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.gif.GifOptions
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.RawRes2
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.util.toast.ToastUtils

class PlayerMediaActivity:AppCompatActivity(),View.OnClickListener{

    private lateinit var recyclerView:RecyclerView
    /**
     * Volume panel, toggled between VISIBLE and GONE by btn_volume.
     */
    private lateinit var layoutVolume:View
    /**
     * Child 0 is the empty-playlist view, child 1 the list; loadPlaylist picks one.
     */
    private lateinit var layoutFlipper:ViewFlipper
    private lateinit var btnStart:ImageButton
    private lateinit var tvMode:TextView
    private lateinit var btnMode:ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_player_media)
        findViewById<View>(IdRes.btn_back).setOnClickListener(this)
        findViewById<View>(IdRes.btn_add).setOnClickListener(this)
        findViewById<View>(IdRes.btn_clear).setOnClickListener(this)
        findViewById<View>(IdRes.btn_volume).setOnClickListener(this)
        findViewById<View>(IdRes.btn_next).setOnClickListener(this)
        btnStart = findViewById(IdRes.btn_start)
        tvMode = findViewById(IdRes.tv_mode)
        btnStart.setOnClickListener(this)
        btnMode = findViewById(IdRes.btn_mode)
        btnMode.setOnClickListener(this)
        recyclerView = findViewById(IdRes.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        layoutVolume = findViewById(IdRes.layout_volume)
        layoutFlipper = findViewById(IdRes.layout_flipper)
        val sbVolume: SeekBar = findViewById(IdRes.sb_volume)
        // Seeds the slider from the player's volume; the listener is attached afterwards, so this
        // does not write back.
        sbVolume.progress = MusicPlayer.volume
        sbVolume.setOnSeekBarChangeListener(SeekBarListener())
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up tracks added in ScanMediaActivity, which btn_add opens.
        loadPlaylist()
        updateControls()
        // Posting to recyclerView runs the refresh on the UI thread, whichever thread the player
        // notifies from; the file argument is ignored.
        MusicPlayer.changeListener={ file ->
            recyclerView.post {
                recyclerView.adapter?.notifyDataSetChanged()
                updateControls()
            }
        }
    }

    override fun onDestroy() {
        // Drops the player's reference to this screen's views before it is destroyed.
        MusicPlayer.changeListener=null
        super.onDestroy()
    }

    /**
     * Volume keys go to MusicPlayer and are consumed by returning true; other keys keep default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when(keyCode){
            KeyEvent.KEYCODE_VOLUME_UP->{
                MusicPlayer.increaseVolume()
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN->{
                MusicPlayer.decreaseVolume()
                true
            }
            else->super.onKeyDown(keyCode, event)
        }
    }

   override fun onClick(view: View) {
        when (view.id) {
            IdRes.btn_back -> finish()
            IdRes.btn_add -> startActivity(Intent(this,ScanMediaActivity::class.java))
            // Mode icon and label are redrawn after the player cycles its mode.
            IdRes.btn_mode -> MusicPlayer.togglePlayMode().let {
                updateControls()
            }
            IdRes.btn_clear -> {
                // Saved files are cleared first, so the reload gets an empty list and shows child
                // 0.
                MediaResource.clearSavedFiles(this@PlayerMediaActivity)
                MusicPlayer.stop()
                loadPlaylist()
            }
            IdRes.btn_volume-> layoutVolume.run { // click volume to switch volume view
                visibility = if(visibility!=View.VISIBLE) 
                    View.VISIBLE else View.GONE
            }
            IdRes.btn_next ->{
                // The return leaves onClick without skipping when the user is not seated.
                if (!RoomManager.dataManager.hasMeInSeat()){
                    ToastUtils.showShortRes(ResourceIds.cannot_play_music)
                    return
                }
                MusicPlayer.playNext()
            }
            IdRes.btn_start -> { // play or pause
                MusicPlayer.run{
                    // Pausing is always allowed; only resuming is gated by hasMeInSeat().
                    if (isPlaying()) {
                        pause(); btnStart.setImageResource(DrawableRes.ic_play)
                    }else{
                        if (!RoomManager.dataManager.hasMeInSeat()){ ToastUtils.showShortRes(ResourceIds.cannot_play_music); return }
                        resume()
                        btnStart.setImageResource(DrawableRes.ic_pause)
                    }
                }
            }
        }
    }
    
    /**
     * Builds a new adapter from the saved playlist and gives the same list to MusicPlayer; an
     * empty list shows flipper child 0 and stops playback, otherwise child 1 shows. The flipper
     * change is posted, so it applies on a later UI-thread pass. Yields the playlist size.
     */
    private fun loadPlaylist()=MediaResource.loadPlaylist(this).let{ playlist ->
        recyclerView.adapter=PlaylistAdapter(playlist)
        MusicPlayer.setPlaylist(playlist)
        if (playlist.isEmpty()){ layoutFlipper.post {
            layoutFlipper.displayedChild=0
        }; MusicPlayer.stop() }else{ layoutFlipper.post { layoutFlipper.displayedChild=1 } }
        playlist.size
    }

    private fun updateControls(){
        // Size comes from MediaResource and fills the format argument of each mode label.
        val playlistSize=MediaResource.getPlaylistSize()
        MusicPlayer.run {
            if (isPlaying()){
                btnStart.setImageResource(DrawableRes.ic_pause)
            }else{
                btnStart.setImageResource(DrawableRes.ic_play)
            }
            // 0 single, 1 list, 2 single cycle; any other value leaves icon and label unchanged.
            when(playMode){
                0 -> {
                    btnMode.setImageResource(DrawableRes.ic_mode_single)
                    tvMode.text=getString(ResourceIds.mode_single, playlistSize)
                }
                1 -> {
                    btnMode.setImageResource(DrawableRes.ic_mode_list)
                    tvMode.text=getString(ResourceIds.mode_list, playlistSize)
                }
                2 -> {
                    btnMode.setImageResource(DrawableRes.ic_mode_single_cycle)
                    tvMode.text=getString(ResourceIds.mode_single_cycle, playlistSize)
                }
            }
        }
    }

    private class SeekBarListener : SeekBar.OnSeekBarChangeListener {
        /**
         * Every progress change, including ones not made by the user, is written straight to the
         * player volume.
         */
        override fun onProgressChanged(view: SeekBar?, progress: Int, byUser: Boolean) {
            MusicPlayer.volume=progress
        }
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    private inner class PlaylistViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private inner class PlaylistAdapter(private val items: List<AudioFile>)
        :RecyclerView.Adapter<PlaylistViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)=
            PlaylistViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.item_player_media,parent,false))

        override fun onBindViewHolder(viewHolder: PlaylistViewHolder, pos: Int){
            val audio = items[pos]
            val audioImage: ImageView = viewHolder.itemView.findViewById(IdRes.iv_cover)
            val imagePlaying: ImageView = viewHolder.itemView.findViewById(IdRes.iv_status)
            // Uses cover art embedded in the file at this path, or the default cover when none is
            // returned.
            MediaResource.getEmbeddedArtwork( audio.data)?.let(audioImage::setImageBitmap) ?: audioImage.setImageResource(DrawableRes.ic_default_cover)
            val tvName: TextView = viewHolder.itemView.findViewById(IdRes.tv_name)
            tvName.text = audio.name
            viewHolder.itemView.findViewById<View>(IdRes.btn_delete).setOnClickListener{ view ->
                MusicPlayer.run{ if(currentFile?.data==audio.data){ playNext() } }
                MediaResource.removeFromPlaylist(viewHolder.itemView.context,audio); loadPlaylist()
                updateControls()
            }
            viewHolder.itemView.setOnClickListener{
                if (RoomManager.dataManager.hasMeInSeat()){
                    MusicPlayer.play(audio)
                    btnStart.setImageResource(DrawableRes.ic_pause)
                }else{
                    ToastUtils.showShortRes(ResourceIds.cannot_play_music)
                }
            }
            // Equality compares only the data path, so a current file from an earlier load still
            // matches this row.
            if (MusicPlayer.currentFile==audio){
                imagePlaying.apply{
                    visibility= View.VISIBLE
                    Glide.with(this).asGif()
                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                        .load(RawRes2.ic_playing).into(this)
                }
                tvName.setTextColor(Color.WHITE)
            }else{
                imagePlaying.visibility= View.GONE
                tvName.setTextColor(0xff626668.toInt())
            }
        }

        override fun getItemCount()=items.size

    }
}
