/*
 * A single wrapper holds an integer kind and an untyped value and implements many unrelated
 * callback, builder and encoder interfaces. Each method casts value to the one type it needs, so a
 * call only works on an instance built with the matching value; any other value throws
 * ClassCastException. The secondary constructors fix the kind for a given value type. Kind itself
 * is read only by the window-insets handler and toString. Several members are fixed answers (a
 * one-segment index, a ready buffer, a nil UUID), while writeByte, writeInt and writeObject
 * together encode bytes into a held ByteArrayOutputStream.
 */
package app.media

import android.content.ClipData
import android.content.Context
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.common.Format
import androidx.profileinstaller.ProfileInstallReceiver

import asn1.Encodable
import asn1.EncoderStream

import audio.AudioRenderer
import audio.ContentInfoHelper
import audio.EventRunnable

import codec.CodecComponent

import com.google.android.material.appbar.AppBarLayout

import common.Constants
import common.MimeUtil
import common.TrackGroupInfo

import dash.SegmentIndex
import dash.SlotArray
import dash.TimeSyncCallback

import decoder.CryptoData
import decoder.CryptoSettings

import drm.DrmError
import drm.DrmEvents

import events.EventSettings

import hls.HlsPeriod
import hls.KeyCache

import holder.ValueHolder

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.ConcurrentModificationException
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.UUID
import java.util.Vector
import java.util.concurrent.CopyOnWriteArrayList

import loader.LoaderComponent

import loading.RetryAction

import logging.EventLoggerImpl

import manifest.UriRange

import migration.SchemaMigration

import playback.PlaybackComponent

import renderer.Capabilities

import source.ContinueLoadingCallback
import source.LoadableSource
import source.TrackGroups

import storage.StorageComponent

import sync.NtpClient

import upstream.LoadCallback
import upstream.LoadTask
import upstream.TaskLoader

import util.LogHelper
import util.Platform

import view.ContentBuilder
import view.ContentCompat
import view.ContentPayload
import view.InsetsCompat
import view.InsetsListener

/**
 * Kind 0 selects the CoordinatorLayout branch of onApplyWindowInsets and kind 25 the ContentInfo
 * text in toString; every other member ignores kind and relies on value's runtime type.
 */
class TypedWrapper(var kind: Int, var value: Any?) :

    InsetsListener,
    SegmentIndex,
    ContinueLoadingCallback,
    PlaybackComponent,
    StorageComponent,
    CodecComponent,
    LoaderComponent,
    ContentBuilder,
    ContentCompat,
    LoadCallback {

    /**
     * Kind 15 with the logger as value, which is the type logEvent casts to.
     */
    constructor(loggerImpl: EventLoggerImpl) : this(15, loggerImpl)

    /**
     * Builds a logger from the context with a null second argument and delegates to the logger
     * constructor, so the kind ends up 15.
     */
    constructor(context: Context) : this(EventLoggerImpl(context, null))

    // Creates the default backing value for the given kind
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            // Each listed kind gets a fresh empty container; for example kind 16 gives the Vector
            // that addElement appends to, and kind 14 the LinkedHashMap that addMigrations fills.
            9 -> SparseArray<Any>()
            10 -> SlotArray(6)
            // Kinds 12 and 21 start with a null value, and any kind not listed falls to the
            // KeyCache branch.
            12 -> null
            14 -> LinkedHashMap<Any, Any>()
            16 -> Vector<Any>()
            20 -> ValueHolder(2)
            21 -> null
            26 -> CopyOnWriteArrayList<Any>()
            else -> KeyCache(5, 1.0f, false)
        }
    )

    /**
     * Kind 25 holds a finished ContentInfo, read by getSource, getFlags, getClip, toContentInfo
     * and toString.
     */
    constructor(info: ContentInfo) : this(25, info)

    /**
     * Kind 24 holds a ContentInfo.Builder, which applyExtras, setUri, setFlags and build then
     * operate on.
     */
    constructor(data: ClipData, source: Int) : this(24, ContentInfoHelper.createBuilder(data, source))

    fun onDecoded(events: DrmEvents) { }

    /**
     * As a segment index this describes one segment: number 0, starting at 0, lasting the whole
     * period, with an available count of 1.
     */
    override fun getTimeUs(segmentNum: Long): Long = 0L

    fun isSupported(scheme: String): Boolean = false

    fun onRender(events: DrmEvents) { }

    fun getUuid(): UUID = Constants.NIL_UUID

    fun getTrackType(): Int = 1

    /**
     * After logging, the error is posted with event code 4 to the renderer dispatcher's handler;
     * when the dispatcher has no handler, the error is only logged.
     */
    fun onAudioSinkError(error: Exception) {
        LogHelper.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (value as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler
        if (handler != null) handler.post(EventRunnable(dispatcher, error, 4))
    }

    /**
     * Returns value cast to DrmError, so it only works on an instance built around one.
     */
    fun getFormatHolder(): DrmError = value as DrmError

    override fun applyExtras(extras: Bundle) {
        ContentInfoHelper.setExtras(value as ContentInfo.Builder, extras)
    }

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long = periodDurationUs

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long = 0L

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUs: Long): Long = 0L

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUs: Long): Long = 1L

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUs: Long): Long = -9223372036854775807L

    override fun onFlush() { }

    override fun flush() { }

    /**
     * Always reports ready with a buffered position of 0, and the flush hooks do nothing.
     */
    override fun isReady(): Boolean = true

    override fun getBufferedPosition(): Long = 0L

    override fun getSegmentCount(periodDurationUs: Long): Long = 1L

    override fun getSource(): Int = (value as ContentInfo).source

    override fun getFlags(): Int = (value as ContentInfo).flags

    override fun getClip(): ClipData = (value as ContentInfo).clip

    @Suppress("UNCHECKED_CAST")
    fun addElement(element: Encodable) {
        (value as Vector<Encodable>).addElement(element)
    }

    /**
     * Groups migrations by start version, each into a TreeMap keyed by end version; for example
     * 1→2, 1→3 and 2→3 give {1: {2, 3}, 2: {3}}.
     */
    fun addMigrations(vararg migrations: SchemaMigration) {
        for (migration in migrations) {
            val from = migration.startVersion

            @Suppress("UNCHECKED_CAST")
            val migrationsByStart = value as LinkedHashMap<Int, MutableMap<Int, SchemaMigration>?>
            // The inner map is created lazily, once per start version, and stored back so later
            // migrations reuse it.
            var targetMap = migrationsByStart.get(from)
            if (targetMap == null) {
                targetMap = TreeMap()
                migrationsByStart.put(from, targetMap)
            }

            val to = migration.endVersion
            // A second migration with the same start and end replaces the first; the warning names
            // both.
            if (targetMap.containsKey(to)) {
                Log.w("ROOM", "Overriding migration " + targetMap[to] + " with " + migration)
            }
            targetMap[to] = migration
        }
    }

    /**
     * Wraps the held byte stream in an encoder created with the value 17.
     */
    fun createOutputWriter(): EncoderStream = EncoderStream(17, value as ByteArrayOutputStream)

    override fun onEndOfStream(task: LoadTask?, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) { }

    fun getSessionInfo(): CryptoSettings? = null

    /**
     * When automatic logging is off, the event is dropped without any call to the logger.
     */
    fun logEvent(parameters: Bundle?, eventName: String) {
        if (EventSettings.isAutoLogEnabled()) {
            (value as EventLoggerImpl).logImplicitly(parameters, eventName)
        }
    }

    /**
     * The flag is copied out under NtpClient.lock so the callbacks below run without holding the
     * lock.
     */
    override fun onLoadCompleted(task: LoadTask?, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val callback = value as TimeSyncCallback
        var initialized = false
        synchronized(NtpClient.lock) {
            if (NtpClient.initialized) {
                initialized = true
            }
        }
        // Without initialization, the owner gets an IOException wrapping a
        // ConcurrentModificationException; otherwise the callback's onInitialized runs.
        if (!initialized) {
            val ex = IOException(ConcurrentModificationException())
            callback.owner.onSyncError(ex)
        } else {
            callback.onInitialized()
        }
    }

    override fun onLoadError(
        task: LoadTask?,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): RetryAction {
        (value as TimeSyncCallback).owner.onSyncError(error)
        // Every failure is reported to the owner and answered with noRetry, whatever errorCount
        // is.
        return TaskLoader.noRetry
    }

    override fun onContinueLoadingRequested(source: LoadableSource?) {
        val period = value as HlsPeriod
        // Passes the held period, not the source argument, on to the period's own callback.
        period.callback.onContinueLoadingRequested(period)
    }

    @Throws(IOException::class)
    fun writeByte(b: Int) {
        (value as ByteArrayOutputStream).write(b)
    }

    // Values up to 127 take one byte; larger ones a count byte (high bit set) and then big-endian bytes
    @Throws(IOException::class)
    fun writeInt(length: Int) {
        // Any value up to 127, including every negative int, writes one byte holding its low 8
        // bits.
        if (length <= 127) {
            writeByte(length.toByte().toInt())
        } else {
            var remaining = length
            var byteCount = 1
            while (true) {
                // The unsigned shift counts the bytes a positive value needs: 300 becomes 1 and
                // then 0, so byteCount is 2, and an int needs at most 4.
                remaining = remaining ushr 8
                if (remaining == 0) {
                    break
                }
                byteCount++
            }

            // The count byte has the high bit set, so 300 is written as 0x82, 0x01, 0x2C and 200
            // as 0x81, 0xC8.
            writeByte(byteCount or 0x80)
            for (i in 8 * (byteCount - 1) downTo 0 step 8) {
                writeByte((length shr i).toByte().toInt())
            }

        }
    }

    fun writeObject(element: Encodable?) {
        // A null element throws; otherwise its primitive form encodes itself, with this wrapper
        // passed as the output.
        if (element == null) throw IOException("null object detected")
        element.toPrimitive().encode(this)
    }

    override fun logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 0, 9 or unknown leave the message empty and still log it, and the receiver gets the
     * code in every case.
     */
    override fun onInstallResult(code: Int, data: Serializable?) {
        var message = ""

        when (code) {
            0 -> { }
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Only codes 6, 7 and 8 are logged as errors, with data cast to Throwable as the cause.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Returns a capability of 0 for a null or non-image MIME type, 4 for image types listed as
     * supported and 1 for other images.
     */
    fun getImageSupport(format: Format): Int {
        val mimeType = format.sampleMimeType
        if (mimeType != null && MimeUtil.isImage(mimeType)) {
            var isAvif = false
            var isHeic = false
            var isHeif = false
            val sdkLevel = Platform.sdkInt
            when (mimeType) {
                "image/avif" -> isAvif = true
                "image/heic" -> isHeic = true
                "image/heif" -> isHeif = true
                else -> { }
            }

            return when {
                (isAvif && sdkLevel >= 34) || ((isHeic || isHeif) && sdkLevel >= 26) -> Capabilities.create(4, 0, 0, 0)
                mimeType == "image/jpeg" || mimeType == "image/webp" ||
                        mimeType == "image/bmp" || mimeType == "image/png" -> Capabilities.create(4, 0, 0, 0)
                else -> Capabilities.create(1, 0, 0, 0)
            }
        }
        return Capabilities.create(0, 0, 0, 0)
    }

    fun updateTrackGroups() {
        val period = value as HlsPeriod
        // Each call counts down one pending wrapper; groups are gathered only once the count
        // reaches zero or below.
        period.pendingPrepareCount -= 1
        if (period.pendingPrepareCount <= 0) {
            // The first pass sizes the array and the second fills it in wrapper order, so groups
            // from earlier wrappers come first.
            var totalGroups = 0
            for (wrapper in period.wrappers) {
                wrapper.checkPrepared()
                totalGroups += wrapper.trackGroups.length
            }

            val groups = arrayOfNulls<TrackGroupInfo>(totalGroups)
            var groupIndex = 0
            for (wrapper in period.wrappers) {
                wrapper.checkPrepared()
                val wrapperGroups = wrapper.trackGroups.length
                for (i in 0..<wrapperGroups) {
                    wrapper.checkPrepared()
                    groups[groupIndex++] = wrapper.trackGroups.get(i)
                }
            }

            period.trackGroups = TrackGroups(*groups)
            // The period's callback hears onPrepared only after its track groups are set.
            period.callback.onPrepared(period)
        }
    }

    /**
     * The built ContentInfo goes through the ContentInfo constructor, so the payload's wrapper has
     * kind 25.
     */
    override fun build(): ContentPayload = ContentPayload(TypedWrapper(
        (value as ContentInfo.Builder).build()))

    override fun setUri(uri: Uri) {
        ContentInfoHelper.setLinkUri(value as ContentInfo.Builder, uri)
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        var applied = insets
        when (kind) {

            // Kind 0 holds a CoordinatorLayout; every other kind treats value as an AppBarLayout.
            0 -> {
                val layout = value as CoordinatorLayout
                // Receiving the same insets again changes nothing and requests no layout.
                if (layout.mLastInsets != insets) {
                    layout.mLastInsets = insets
                    val hasTopInset = insets.getTopInset() > 0
                    layout.mDrawStatusBarBackground = hasTopInset
                    // With no top inset and no background, the layout is marked will-not-draw, so
                    // it skips drawing.
                    layout.setWillNotDraw(!hasTopInset && layout.background == null)
                    if (!insets.impl.isConsumed()) {
                        val childCount = layout.childCount
                        for (i in 0..<childCount) {
                            val child = layout.getChildAt(i)
                            if (child.fitsSystemWindows) {
                                val params = child.layoutParams as BehaviorLayoutParams
                                // Each child with fitsSystemWindows and a behavior gets the
                                // insets; the loop stops once a behavior consumes them.
                                val behavior = params.behavior
                                if (behavior != null) {
                                    applied = behavior.onApplyWindowInsets(layout, child, applied)
                                    if (applied.impl.isConsumed()) {
                                        break
                                    }
                                }
                            }
                        }
                    }
                    layout.requestLayout()
                }
            }

            else -> {
                // The app bar stores null instead of the insets when it does not fit system
                // windows.
                val appBar = value as AppBarLayout
                var newInsets: InsetsCompat? = insets
                if (!appBar.fitsSystemWindows) {
                    newInsets = null
                }
                if (appBar.lastInsets != newInsets) {
                    appBar.lastInsets = newInsets
                    // These cached scroll ranges are reset to -1 whenever the stored insets change.
                    appBar.totalScrollRange = -1
                    appBar.downPreScrollRange = -1
                    appBar.downScrollRange = -1
                }
            }
        }
        // The app bar returns the insets unchanged; the layout returns them as its behaviors left
        // them.
        return applied
    }

    /**
     * Reorders the arguments into MediaCodec's order, always with an input offset of 0.
     */
    override fun queueInputBuffer(presentationTimeUs: Long, index: Int, size: Int, flags: Int) {
        (value as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Passes the platform crypto info carried by the crypto data, again with offset 0.
     */
    override fun queueSecureBuffer(index: Int, cryptoData: CryptoData, presentationTimeUs: Long, flags: Int) {
        (value as MediaCodec).queueSecureInputBuffer(index, 0, cryptoData.frameworkInfo, presentationTimeUs, flags)
    }

    /**
     * Returns the same held range for every segment number.
     */
    override fun getSegmentUrl(segmentNum: Long): UriRange = value as UriRange

    override fun setParameters(params: Bundle) {
        (value as MediaCodec).setParameters(params)
    }

    override fun shutdown() { }

    override fun start() { }

    override fun setFlags(flags: Int) {
        ContentInfoHelper.setFlags(value as ContentInfo.Builder, flags)
    }

    override fun toContentInfo(): ContentInfo = value as ContentInfo

    override fun toString(): String {
        return when (kind) {
            // Only kind 25 prints the wrapped ContentInfo; every other kind uses the default
            // object text.
            25 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> super.toString()
        }
    }
}
