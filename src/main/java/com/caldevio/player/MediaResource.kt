/*
 * Keeps a playlist of local audio files in memory and mirrors it to a JSON file in the external
 * cache directory. scanAudioFiles reads the device's audio library through MediaStore.
 * loadPlaylist refills the in-memory list from disk, and addToPlaylist and removeFromPlaylist
 * change that list and then rewrite the whole file. All disk access goes through one shared
 * WriterReader, which its factory creates from the first Context passed in. getEmbeddedArtwork
 * works on its own and decodes a cover image from a file's metadata.
 */
package com.caldevio.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorrenia.starmaker.utils.AudioUtils
import java.io.File

object MediaResource {
    /**
     * In-memory playlist shared by every method here. Membership checks use AudioFile equality,
     * and loadPlaylist hands this same list back to callers.
     */
    private val loadedFiles = mutableListOf<AudioFile>()


    fun clearSavedFiles(context: Context) {
        WriterReader.factory.getOrCreate(context).writeAudioFiles(emptyArray())
    }

    fun scanAudioFiles(context: Context): List<AudioFile> {
        val list = mutableListOf<AudioFile>()
        // A null projection and selection return every column of every external audio row, and
        // sorting by _ID descending lists the highest ids first.
        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            MediaStore.Audio.Media._ID + " DESC"
        )
        cursor?.use {
            while (it.moveToNext()) {
                val id = it.getLong(it.getColumnIndex(MediaStore.Audio.Media._ID))
                val name = it.getString(it.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME))
                val path = it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATA))
                val duration = it.getLong(it.getColumnIndex(MediaStore.Audio.Media.DURATION))
                val size = it.getLong(it.getColumnIndex(MediaStore.Audio.Media.SIZE))
                val albumId = it.getString(it.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))
                // Rows whose path AudioUtils rejects are skipped, so the result can be shorter
                // than the cursor.
                if (AudioUtils.isAudioFormatSupported(path)) {
                    list += AudioFile(id, name, path, duration, size, albumId)
                }
            }
        }
        return list
    }

    fun loadPlaylist(context: Context): List<AudioFile> {
        try {
            WriterReader.factory.getOrCreate(context).readAudioFiles().let { templateList ->
                loadedFiles.clear()
                templateList.forEach {
                    val file = File(it.data)
                    // An entry is kept only if its file still exists on disk and no equal entry
                    // has been kept already. Otherwise it goes to removeFromPlaylist, which
                    // changes and rewrites the list only when the entry is already in loadedFiles.
                    if (file.exists() &&
                        !loadedFiles.contains(it)
                    ) {
                        loadedFiles += it
                    } else {
                        removeFromPlaylist(context,it)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while reading or filtering is logged and swallowed, so the caller gets
            // whatever loadedFiles held at that point.
            e.printStackTrace()
        }
        return loadedFiles
    }

    fun getPlaylistSize(): Int {
        return loadedFiles.size
    }

    fun removeFromPlaylist(context: Context,audioFile: AudioFile) {
        if (loadedFiles.contains(audioFile)) {
            loadedFiles.remove(audioFile)
            // The full list is written back after every removal, so the file always holds the
            // whole playlist rather than a log of changes.
            val array = loadedFiles.toTypedArray()
            Log.e("ESA", "savePlayer array size: ${array.size}")
            WriterReader.factory.getOrCreate(context).writeAudioFiles(array)
        }
    }

    fun addToPlaylist(context: Context,audioFile: AudioFile) {
        // Adding a file that is already present does nothing and skips the disk write.
        if (!loadedFiles.contains(audioFile)) {
            loadedFiles += audioFile
            val array = loadedFiles.toTypedArray()
            Log.e("ESA", "savePlayer array size: ${array.size}")

            WriterReader.factory.getOrCreate(context).writeAudioFiles(array)
        }
    }


    fun getEmbeddedArtwork(path: String): Bitmap? {
        var mmr: MediaMetadataRetriever? = null
        try {
            mmr = MediaMetadataRetriever()
            mmr.setDataSource(path)
            // Returns null when the file has no embedded picture or decoding fails, and through
            // the catch when the source cannot be opened. The finally block releases the retriever
            // on every path.
            return mmr.embeddedPicture?.let { byteArray ->
                BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mmr?.release()
        }
        return null
    }

    fun isInPlaylist(audioFile: AudioFile): Boolean {
        return loadedFiles.contains(audioFile)
    }

    /**
     * Reads and writes the playlist as a JSON array of AudioFile. Both methods are synchronized on
     * the instance, so a read never interleaves with a write.
     */
    class WriterReader(context: Context) {
        private val file = File(context.externalCacheDir, "player.json")
        private val gsonLazy = lazy { GsonBuilder().setPrettyPrinting().create() }
        private val gson: Gson by gsonLazy

        @Synchronized
        fun readAudioFiles(): Array<AudioFile> {
            return try {
                // A missing, unreadable or malformed file falls into the catch and yields an empty
                // array instead of an exception.
                file.readText()
                    .let {
                        gson.fromJson(it, Array<AudioFile>::class.java)
                            .also { array ->
                                Log.e("ESA", "read music data size=${array.size}")
                            }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyArray()
            }
        }

        @Synchronized
        fun writeAudioFiles(array: Array<AudioFile>) {
            // Overwrites the whole file with the pretty-printed array. An empty array is written
            // as [], which is what clearSavedFiles produces.
            gson.toJson(array).let {
                file.writeText(it)
            }
        }

        companion object {
            private var instance: WriterReader? = null
            val factory = Factory()

            class Factory {
                @Synchronized
                fun getOrCreate(context: Context): WriterReader {
                    return instance ?: WriterReader(context).also {
                        instance = it
                    }
                }
            }
        }

        init {
            // This runs after file is initialized, because property initializers and init blocks
            // execute in declaration order. Seeding [] gives readAudioFiles valid JSON on first
            // use.
            if (!file.exists()) {
                file.createNewFile()
                file.writeText("[]")
            }
        }
    }
}
