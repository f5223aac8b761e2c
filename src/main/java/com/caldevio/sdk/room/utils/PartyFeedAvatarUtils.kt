/*
 * Fetches a list of feed and gift resources from the server on the first call only, and routes
 * each entry by its type string. winner_anim is downloaded to a fixed path and checked against its
 * CRC32. The entrance types are decoded as SVGA animations from their URLs and announced by
 * posting a FeedEntranceEvent on the EventBus. The live entrance needs two animations, liveVideo
 * and liveTvVideo, and its event is posted only by whichever decode finishes second.
 */
package com.caldevio.sdk.room.utils

import com.caldevio.sdk.bean.LiveResourceBean
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.network.ResponseObserver
import com.caldevio.sdk.util.App
import com.caldevio.sdk.util.ChecksumUtils
import com.caldevio.sdk.util.EventBus
import com.caldevio.sdk.util.RxSchedulers
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorrenia.gift.resource.storage.dir.WinnerResourceDir
import com.lorrenia.gift.task.DownloadListener
import com.lorrenia.gift.task.DownloadManager2
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL

object PartyFeedAvatarUtils {
    /**
     * This flag is set before the request is sent and is not cleared anywhere here, so later calls
     * return at once even if the first request failed.
     */
    private var requested = false
    /**
     * liveVideo and liveTvVideo are filled only by the two live entrance decodes, and each is
     * checked by the other's callback.
     */
    var liveVideo: SVGAVideoEntity? = null
    var liveTvVideo: SVGAVideoEntity? = null

    fun fetchResources() {
        if (requested) return
        requested = true
        HttpClient.api.getGiftResource().compose(RxSchedulers.MainScheduler.transformer())
            .subscribe(object : ResponseObserver<LiveResourceBean>() {
                override fun onBusinessError(code: Int, message: String?) {
                }

                override fun onSuccess(bean: LiveResourceBean?) {
                    if (bean == null) return
                    // Missing data or a missing list ends the handling quietly, with no event
                    // posted.
                    if (bean.data == null || bean.data?.list == null) {
                        return
                    }
                    bean.data?.list?.forEach {
                        // Each item has its own try, so an exception such as a malformed URL in
                        // URL(url) skips only that item. Errors raised later inside the async
                        // decode callbacks are not caught here.
                        try {
                            // The url joins the response prefix and the item name, so prefix "p/"
                            // and name "x" give "p/x".
                            dispatchFeedItem(
                                type = it.type,
                                url = bean.data?.prefix + it.name,
                                crc = it.crc32
                            )
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onFinished() {
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * Returns at once if a file already exists at path, so an existing file is neither downloaded
     * again nor re-checked. Otherwise it builds a FileDownloader task with the given tag and path
     * and hands it to DownloadManager2.
     */
    private fun downloadFile(
        url: String,
        path: String,
        tag: String,
        crc: Long?,
        onDone: () -> Unit = {}
    ) {
        if (File(path).exists())
            return
        val task = FileDownloader.getImpl().create(url).apply {
            setTag(tag)
            setPath(path)
        }
        DownloadManager2.getInstance().createSingleTask(task, object : DownloadListener() {
            override fun onDownloadComplete(task: BaseDownloadTask?) {
                super.onDownloadComplete(task)
                // The checksum is computed on the computation scheduler, off the download
                // callback.
                Schedulers.computation().scheduleDirect {
                    if (task != null) {
                        // Drop the file when its CRC32 does not match the expected value
                        if (crc != null) {
                            val crc32 = ChecksumUtils.crc32(File(path).inputStream())
                            if (crc != crc32) {
                                try {
                                    File(path).delete()
                                } catch (e: Exception) {
                                }
                                return@scheduleDirect
                            }
                        }
                        onDone()
                    }
                }
            }
        })
    }

    private fun dispatchFeedItem(type: String?, url: String?, crc: Long?) {
        // An item with a null type or url is ignored, as is any type not listed below.
        if (type == null || url == null) return
        when (type) {
            "winner_anim" -> {
                // The file goes to the path given by WinnerResourceDir, with the type string as
                // the download tag.
                val dir = WinnerResourceDir.getInstance()
                val path = dir.winnerAnimPath
                downloadFile(url, path, type, crc)
            }

            "party_feed_multi_voice_entrance" -> {
                // The onError bodies are empty, so a failed decode posts no event. On success the
                // multi-voice entrance posts event 3, the voice challenge posts 4 and the ranking
                // posts 2.
                SVGAParser(App.INSTANCE).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {

                    override fun onError() {
                    }

                    override fun onComplete(entity: SVGAVideoEntity) {
                        setCaldeVioVideo(entity)
                        EventBus.getInstance().post(FeedEntranceEvent(3))
                    }
                })
            }

            "party_feed_voice_challenge_entrance" -> {
                SVGAParser(App.INSTANCE).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {

                    override fun onError() {
                    }

                    override fun onComplete(entity: SVGAVideoEntity) {
                        setVoiceChallengeVideo(entity)
                        EventBus.getInstance().post(FeedEntranceEvent(4))
                    }
                })
            }

            "party_feed_live_entrance_tv" -> {
                SVGAParser(App.INSTANCE).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {

                    override fun onError() {
                    }

                    override fun onComplete(entity: SVGAVideoEntity) {
                        // If the tv decode finishes first, liveVideo is still null and nothing is
                        // posted. The later live decode then sees liveTvVideo set and posts event
                        // 1.
                        liveTvVideo = entity
                        if (liveVideo != null)
                            EventBus.getInstance().post(FeedEntranceEvent(1))
                    }
                })
            }
            "party_feed_live_entrance" -> {
                SVGAParser(App.INSTANCE).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onError() {
                    }

                    override fun onComplete(entity: SVGAVideoEntity) {
                        liveVideo = entity
                        if (liveTvVideo != null)
                            EventBus.getInstance().post(FeedEntranceEvent(1))
                    }
                })
            }
            "party_feed_ranking_entrance" -> {
                SVGAParser(App.INSTANCE).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {

                    override fun onError() {
                    }

                    override fun onComplete(entity: SVGAVideoEntity) {
                        setRankingVideo(entity)
                        EventBus.getInstance().post(FeedEntranceEvent(2))
                    }
                })
            }
        }
    }

    fun setVoiceChallengeVideo(entity: SVGAVideoEntity?) {
    }

    fun setCaldeVioVideo(entity: SVGAVideoEntity?) {

    }

    fun setRankingVideo(entity: SVGAVideoEntity?) {

    }
}
