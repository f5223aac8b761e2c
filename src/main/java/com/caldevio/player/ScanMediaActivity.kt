/*
 * Screen that scans device storage for audio and lets the user add found tracks to the saved
 * playlist. Each scan shows one shared LoadingDialog, works on a background thread, then returns
 * to the UI thread to set a new adapter, pick the flipper child and dismiss the dialog. Rows check
 * MediaResource.isInPlaylist at bind time to show either an inert added button or an add button.
 */
package com.caldevio.player

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.util.toast.SystemToast

import java.io.File

import kotlin.concurrent.thread

class ScanMediaActivity: AppCompatActivity(), View.OnClickListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var viewFlipper:ViewFlipper
    /**
     * Built on first show and reused by later scans, so show and dismiss act on one dialog.
     */
    private val loadingDialogLazy= lazy {
        LoadingDialog(this)
    }

    private fun getLoadingDialogInstance()=loadingDialogLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_scan_media)
        findViewById<View>(IdRes.btn_back).setOnClickListener(this)
        findViewById<View>(IdRes.btn_scan).setOnClickListener(this)
        recyclerView = findViewById(IdRes.recycler_view)
        viewFlipper = findViewById(IdRes.layout_flipper)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Posted, so the first scan starts only after onCreate has returned.
        viewFlipper.post { scanMusic() }
    }
    
    override fun onClick(view: View) {
        when (view.id) {
            IdRes.btn_back -> finish()
            IdRes.btn_scan -> scanMusic()
        }
    }
    
    private fun scanMusic() {
        getLoadingDialogInstance().show()
        thread {
            // Asks the system media scanner to scan the external storage root before querying.
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://${Environment.getExternalStorageDirectory()}")))
            // Fixed wait before querying, as the broadcast gives no completion signal here.
            Thread.sleep(1500)
            MediaResource.scanAudioFiles(this@ScanMediaActivity).let{ fileList->
                runOnUiThread {
                    // An empty result shows child 0 and keeps any previous adapter; a non-empty
                    // one shows child 1 with a fresh adapter.
                    if (fileList.isNotEmpty()) {
                        recyclerView.adapter = ScanAdapter(fileList)
                        viewFlipper.post { viewFlipper.displayedChild=1 }
                    }else{
                        viewFlipper.post { viewFlipper.displayedChild=0 }
                    }
                    getLoadingDialogInstance().dismiss()
                }
            }
        }
    }

    private inner class ScanAdapter(private val items:List<AudioFile>)
        :RecyclerView.Adapter<ScanViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ScanViewHolder=
            ScanViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.item_scan_media,parent,false))
        
        override fun onBindViewHolder(viewHolder: ScanViewHolder, pos:Int){
            val audio=items[pos]
            val tvName:TextView=viewHolder.itemView.findViewById(IdRes.tv_name)
            tvName.text=audio.name
            val tvPath:TextView=viewHolder.itemView.findViewById(IdRes.tv_path)
            tvPath.text=audio.data
            val btnAdd:Button=viewHolder.itemView.findViewById(IdRes.btn_add)
            // Recycled rows can keep the add listener from an earlier bind, so it is cleared for
            // tracks already in the playlist.
            if (MediaResource.isInPlaylist(audio)){
                btnAdd.setBackgroundResource(DrawableRes.bg_btn_added)
                btnAdd.setText(ResourceIds.added)
                btnAdd.setTextColor(0xff4b4949.toInt())
                btnAdd.setOnClickListener(null)
            }else{
                btnAdd.setBackgroundResource(DrawableRes.bg_btn_add)
                btnAdd.setText(ResourceIds.add)
                btnAdd.setTextColor(0xffbd5b29.toInt())
                btnAdd.setOnClickListener{
                    // The path is checked on disk first, since a scanned entry may point to a file
                    // that is gone.
                    if (File(audio.data).exists()){
                        MediaResource.addToPlaylist(viewHolder.itemView.context,audio)
                        // Rebinding this row at once switches its button to the added state
                        // without refreshing the rest of the list.
                        onBindViewHolder(viewHolder,pos)
                    }else{
                        SystemToast.makeTextRes(viewHolder.itemView.context, ResourceIds.file_not_exist, 1).show()
                    }
                }
            }
        }

        override fun getItemCount()=items.size

    }

    private inner class ScanViewHolder(view: View): RecyclerView.ViewHolder(view)

}
