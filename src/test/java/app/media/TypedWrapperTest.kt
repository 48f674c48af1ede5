/*
 * Tests TypedWrapper one kind at a time under Robolectric. Each test builds a wrapper from a kind
 * number and a target object, drives it through the interface methods that kind answers, and
 * checks the effects on the target, in the captured logs or in a recording codec shadow. The
 * auto-log switch, the clock-sync flag and the faked SDK level are shared process state, so they
 * are reset after every test to keep one test's changes out of the next. The defaultValues test
 * fixes which container class each kind creates when it has no target.
 */
package app.media

import android.content.ClipData
import android.graphics.Insets
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsets
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.common.Format
import androidx.profileinstaller.ProfileInstallReceiver
import asn1.Encodable
import asn1.Primitive
import audio.AudioEventDispatcher
import audio.AudioEventListener
import audio.AudioRenderer
import com.google.android.material.appbar.AppBarLayout
import common.TrackGroupInfo
import dash.SlotArray
import decoder.CryptoData
import dash.TimeSyncCallback
import events.EventSettings
import hls.HlsPeriod
import hls.HlsPeriodCallback
import hls.KeyCache
import hls.StreamWrapper
import holder.ValueHolder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Vector
import java.util.concurrent.CopyOnWriteArrayList
import manifest.UriRange
import migration.SchemaMigration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.util.ReflectionHelpers
import source.LoadableSource
import source.TrackGroups
import sync.NtpClient
import upstream.TaskLoader
import view.InsetsCompat

/**
 * Robolectric supplies the framework classes these tests need on the JVM: views, MediaCodec,
 * Looper, Log and its captured output.
 */
@RunWith(RobolectricTestRunner::class)
class TypedWrapperTest {
    /**
     * Serves as the Context for the views and for the wrapper that is built from a context.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds insets that have only a top system-window inset. Two calls with the same top give
     * equal but distinct objects, which lets the tests tell equality checks apart from identity
     * checks.
     */
    private fun insets(top: Int) =
        InsetsCompat(WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build())

    /**
     * Reduces the captured log entries for a tag to (level, message, throwable), so a whole
     * sequence can be checked with one assertEquals.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { Triple(it.type, it.msg, it.throwable) }

    /**
     * Turns auto-logging back on, clears the clock-sync flag and puts SDK_INT back to 35, because
     * these are static and would otherwise carry into later tests.
     */
    @After
    fun restore() {
        EventSettings.setAutoLogEnabled(true)
        NtpClient.initialized = false
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    }

    @Test
    fun coordinatorLayoutInsets() {
        val layout = CoordinatorLayout(context)
        // The first child fits system windows and has no behavior attached, so it takes no part in
        // dispatching insets to behaviors.
        layout.addView(View(context).apply { fitsSystemWindows = true }, BehaviorLayoutParams(0, 0))
        // Laying out clears the pending layout request, so a later isLayoutRequested shows whether
        // the wrapper asked for a new layout.
        layout.layout(0, 0, 0, 0)
        // Kind 0 drives a CoordinatorLayout.
        val wrapper = TypedWrapper(0, layout)
        val top = insets(24)
        // New insets are expected back as the very same object and stored as the last insets. A
        // top of 24 turns on the status bar background, so the layout must draw and is asked to
        // lay out again.
        assertSame(top, wrapper.onApplyWindowInsets(layout, top))
        assertSame(top, layout.mLastInsets)
        assertTrue(layout.mDrawStatusBarBackground)
        assertFalse(layout.willNotDraw())
        assertTrue(layout.isLayoutRequested)

        // Equal insets a second time change nothing.
        layout.layout(0, 0, 0, 0)
        // This flag is cleared by hand. Insets that are equal but a different object must leave it
        // false and request no layout, so the wrapper is expected to compare by equality, not
        // identity.
        layout.mDrawStatusBarBackground = false
        wrapper.onApplyWindowInsets(layout, insets(24))
        assertFalse(layout.mDrawStatusBarBackground)
        assertFalse(layout.isLayoutRequested)

        // A zero top inset is expected to mark the layout as not drawing.
        wrapper.onApplyWindowInsets(layout, insets(0))
        assertTrue(layout.willNotDraw())

        // Behaviors get the insets in child order until one consumes them.
        val seen = mutableListOf<InsetsCompat>()
        // CONSUMED insets report themselves as consumed, and that is what ends the dispatch to
        // later children.
        val consumed = InsetsCompat(WindowInsets.CONSUMED)
        // Records each insets object it is given, then returns either its fixed result or the
        // insets unchanged.
        class Recording(val result: InsetsCompat?) : CoordinatorLayout.Behavior() {
            override fun onApplyWindowInsets(parent: CoordinatorLayout, child: View, insets: InsetsCompat): InsetsCompat {
                seen += insets
                return result ?: insets
            }
        }
        // Adds three children after the first: one that passes insets through, one that consumes
        // them, and one that passes them through.
        for (result in listOf(null, consumed, null)) {
            layout.addView(View(context).apply { fitsSystemWindows = true },
                BehaviorLayoutParams(0, 0).apply { behavior = Recording(result) })
        }
        val side = insets(12)
        // The second behavior returns CONSUMED. Only two calls are recorded, the third behavior is
        // never reached, and the wrapper returns the consumed insets.
        assertSame(consumed, wrapper.onApplyWindowInsets(layout, side))
        assertEquals(listOf(side, side), seen)
    }

    @Test
    fun appBarLayoutInsets() {
        val bar = AppBarLayout(context).apply { fitsSystemWindows = true }
        // Kind 1 drives an AppBarLayout.
        val wrapper = TypedWrapper(1, bar)
        val top = insets(24)
        // While the bar fits system windows, new insets are stored and all three scroll ranges are
        // expected to be reset to -1.
        assertSame(top, wrapper.onApplyWindowInsets(bar, top))
        assertSame(top, bar.lastInsets)
        assertEquals(listOf(-1, -1, -1), listOf(bar.totalScrollRange, bar.downPreScrollRange, bar.downScrollRange))

        // Set by hand, so that a second, equal insets object can be seen to leave the ranges
        // alone.
        bar.totalScrollRange = 5
        wrapper.onApplyWindowInsets(bar, insets(24))
        assertEquals(5, bar.totalScrollRange)

        // Once the bar stops fitting system windows, the stored value it would compute is null.
        // That differs from the stored insets, so the stored insets are cleared and the ranges are
        // reset again.
        bar.fitsSystemWindows = false
        wrapper.onApplyWindowInsets(bar, top)
        assertNull(bar.lastInsets)
        assertEquals(-1, bar.totalScrollRange)
    }

    @Test
    fun contentInfo() {
        val clip = ClipData.newPlainText("label", "text")
        val uri = Uri.parse("content://media/1")
        val extras = Bundle().apply { putString("key", "value") }
        // The (clip, source) constructor makes a builder. build() is expected to wrap a
        // TypedWrapper of kind 25 that answers ContentCompat.
        val builder = TypedWrapper(clip, ContentInfo.SOURCE_INPUT_METHOD)
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
        builder.setUri(uri)
        builder.applyExtras(extras)
        val payload = builder.build()
        val compat = payload.compat as TypedWrapper
        assertEquals(25, compat.kind)
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, compat.getSource())
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, compat.getFlags())
        assertSame(clip, compat.getClip())
        // The link URI and the extras set on the builder are expected to reach the framework
        // ContentInfo, with the extras as the same Bundle object.
        assertEquals(uri, compat.toContentInfo().linkUri)
        assertSame(extras, compat.toContentInfo().extras)
        // The payload prints as its compat does, which puts the framework ContentInfo's own string
        // inside ContentInfoCompat{...}.
        assertEquals("ContentInfoCompat{" + compat.toContentInfo() + "}", payload.toString())
    }

    @Test
    @Config(shadows = [TypedWrapperTest.RecordingCodec::class])
    fun mediaCodecEnqueuer() {
        // Registers a raw-audio decoder with 64-byte buffers that copies its input to its output,
        // so a queued buffer's time and size reappear on the output side.
        ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(64, 64) { input, output -> output.put(input) })
        val codec = MediaCodec.createDecoderByType("audio/raw")
        // Configures mono raw audio at 44100 Hz. Configure and start must come before any buffer
        // is dequeued.
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 1), null, null, 0)
        codec.start()
        // Kind 4 wraps the codec.
        val wrapper = TypedWrapper(4, codec)
        // Queues 16 bytes at 1234 µs into the first free input buffer; the output is expected to
        // carry the same time and size.
        wrapper.queueInputBuffer(1234L, codec.dequeueInputBuffer(0), 16, 0)
        val info = MediaCodec.BufferInfo()
        // Spins until the decoder produces output, because dequeueOutputBuffer returns a negative
        // code until then.
        while (codec.dequeueOutputBuffer(info, 0) < 0) { }
        assertEquals(1234L, info.presentationTimeUs)
        assertEquals(16, info.size)
        // One subsample in unencrypted mode with 16-byte key and IV arrays. The test only checks
        // that this object is passed through, not how it is used.
        val crypto = MediaCodec.CryptoInfo().apply {
            set(1, intArrayOf(0), intArrayOf(0), ByteArray(16), ByteArray(16), MediaCodec.CRYPTO_MODE_UNENCRYPTED)
        }
        // The native call is expected to receive index 2, offset 0, this same CryptoInfo, time 99
        // and flags 1, in that order.
        wrapper.queueSecureBuffer(2, CryptoData(crypto), 99L, 1)
        // A Bundle of parameters is expected to reach the codec's key/value setParameters, seen
        // here as its list of keys.
        wrapper.setParameters(Bundle().apply { putInt("request-sync", 0) })
        assertEquals(listOf(listOf(2, 0, crypto, 99L, 1), listOf("request-sync")), RecordingCodec.calls)
    }

    /** Records the codec's native calls that Robolectric leaves empty. */
    @Implements(MediaCodec::class)
    class RecordingCodec : ShadowMediaCodec() {
        companion object {
            /**
             * Kept in the companion so the test can read the calls without getting hold of the
             * shadow instance.
             */
            val calls = mutableListOf<List<Any>>()
        }

        /**
         * Replaces the native enqueue of an encrypted buffer and records its arguments in order.
         */
        @Implementation
        protected fun native_queueSecureInputBuffer(index: Int, offset: Int, info: MediaCodec.CryptoInfo, timeUs: Long, flags: Int) {
            calls.add(listOf(index, offset, info, timeUs, flags))
        }

        /**
         * Replaces the framework's key/value setParameters and records only the keys.
         */
        @Implementation
        protected fun setParameters(keys: Array<String>, values: Array<Any>) {
            calls.add(keys.toList())
        }
    }

    @Test
    fun dashSingleSegmentIndex() {
        val range = UriRange("segment.mp4", 0L, 100L)
        // Kind 5 treats a single URI range as one segment that spans the whole period.
        val index = TypedWrapper(5, range)
        // Any segment number is expected to return the same range object.
        assertSame(range, index.getSegmentUrl(7L))
        // The next-segment time is expected to be Long.MIN_VALUE + 1 whatever the period duration
        // and current time.
        assertEquals(Long.MIN_VALUE + 1, index.getNextSegmentAvailableTimeUs(10L, 20L))
        // The duration is expected to equal the period duration passed in (10), whatever the
        // segment number.
        assertEquals(10L, index.getDurationUs(3L, 10L))
        // Expected values: start time 0, segment 0 for time 5, first available segment 0, one
        // available segment and one segment in total.
        assertEquals(listOf(0L, 0L, 0L, 1L, 1L), listOf(index.getTimeUs(3L), index.getSegmentNum(5L, 10L),
            index.getFirstAvailableSegmentNum(10L, 20L), index.getAvailableSegmentCount(10L, 20L),
            index.getSegmentCount(10L)))
    }

    /**
     * Records callbacks in the order they arrive: the requesting source for a loading request, and
     * the string "prepared" for onPrepared.
     */
    private class Events : HlsPeriodCallback {
        val seen = mutableListOf<Any?>()

        override fun onContinueLoadingRequested(source: LoadableSource?) { seen.add(source) }

        override fun onPrepared(period: HlsPeriod) { seen.add("prepared") }
    }

    @Test
    fun hlsPeriod() {
        // Three distinct groups, split one and two between the wrappers so that the order in which
        // they are joined can be checked.
        val groups = List(3) { TrackGroupInfo(Format("video/avc")) }
        val first = StreamWrapper().apply { trackGroups = TrackGroups(groups[0]) }
        val second = StreamWrapper().apply { trackGroups = TrackGroups(groups[1], groups[2]) }
        val events = Events()
        // pendingPrepareCount starts at 2, one for each wrapper.
        val period = HlsPeriod(events, listOf(first, second))
        // Kind 6 wraps the period.
        val wrapper = TypedWrapper(6, period)
        // A loading request from a wrapper is expected to reach the callback with the period as
        // its source, not the wrapper.
        wrapper.onContinueLoadingRequested(first)
        assertEquals(listOf<Any?>(period), events.seen)

        // The first call is expected to leave the track groups unset. The second is expected to
        // join every wrapper's groups in wrapper order and then report the period as prepared.
        wrapper.updateTrackGroups()
        assertNull(period.trackGroups)
        wrapper.updateTrackGroups()
        val joined = period.trackGroups!!
        assertEquals(groups, List(joined.length) { joined.get(it) })
        assertEquals(listOf(period, "prepared"), events.seen)

        // With a single wrapper, the first call already reaches the join. There, a wrapper with
        // unset track groups is expected to throw IllegalStateException, as
        // StreamWrapper.checkPrepared does.
        val unprepared = TypedWrapper(6, HlsPeriod(events, listOf(StreamWrapper())))
        assertThrows(IllegalStateException::class.java) { unprepared.updateTrackGroups() }
    }

    @Test
    fun imageSupport() {
        // Kind 7 needs no target; its answer depends only on the format's MIME type and the SDK
        // level.
        val wrapper = TypedWrapper(7, null)
        // Each of these still-image types is expected to give 4 at the test's default SDK level.
        for (type in listOf("jpeg", "webp", "bmp", "png", "heic", "heif", "avif")) {
            assertEquals(type, 4, wrapper.getImageSupport(Format("image/$type")))
        }
        // GIF gives 1. A non-image type and a null MIME type both give 0.
        assertEquals(1, wrapper.getImageSupport(Format("image/gif")))
        assertEquals(0, wrapper.getImageSupport(Format("video/avc")))
        assertEquals(0, wrapper.getImageSupport(Format(null)))
    }

    @Test
    fun imageSupportFollowsSdk() {
        val wrapper = TypedWrapper(7, null)
        // At SDK 33, HEIC still gives 4 but AVIF drops to 1.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 33)
        assertEquals(listOf(4, 1), listOf("heic", "avif").map { wrapper.getImageSupport(Format("image/$it")) })
        // At SDK 25, HEIF drops to 1 while PNG keeps 4.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 25)
        assertEquals(listOf(1, 4), listOf("heif", "png").map { wrapper.getImageSupport(Format("image/$it")) })
    }

    @Test
    fun audioSinkError() {
        val received = mutableListOf<Exception>()
        val listener = object : AudioEventListener {
            override fun onAudioSinkError(error: Exception) { received.add(error) }
        }
        val error = Exception("sink")
        // Kind 8 wraps a renderer. With a main-looper handler, the error is posted and reaches the
        // listener only after the looper runs.
        TypedWrapper(8, AudioRenderer(AudioEventDispatcher(Handler(Looper.getMainLooper()), listener))).onAudioSinkError(error)
        // With no handler, the error is expected never to reach the listener.
        TypedWrapper(8, AudioRenderer(AudioEventDispatcher(null, listener))).onAudioSinkError(Exception("unposted"))
        // Runs the messages posted to the main looper; before this, the listener has received
        // nothing.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(error), received)
        // The first error is also expected to be logged at ERROR under MediaCodecAudioRenderer,
        // with the exception attached.
        assertEquals(Triple(Log.ERROR, "Audio sink error", error), logs("MediaCodecAudioRenderer")[0])
    }

    @Test
    fun profileInstallResult() {
        val receiver = ProfileInstallReceiver()
        // Kind 9 wraps the profile install receiver.
        val wrapper = TypedWrapper(9, receiver)
        // Code 1 is expected to become the receiver's result code and to log
        // RESULT_INSTALL_SUCCESS at DEBUG. The diagnostic call then logs its own DEBUG line.
        wrapper.onInstallResult(1, null)
        wrapper.logDiagnosticCompressed()
        assertEquals(1, receiver.resultCode)
        assertEquals(listOf(Triple(Log.DEBUG, "RESULT_INSTALL_SUCCESS", null),
            Triple(Log.DEBUG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED", null)), logs("ProfileInstaller"))
    }

    @Test
    fun profileInstallErrorsAndEmptyCodes() {
        val receiver = ProfileInstallReceiver()
        val cause = IOException("disk")
        // Code 7 with a cause is expected to log RESULT_IO_EXCEPTION at ERROR, with the cause
        // attached.
        TypedWrapper(9, receiver).onInstallResult(7, cause)
        // Code 9 still becomes the result code, but its DEBUG line is expected to have an empty
        // message.
        TypedWrapper(9, receiver).onInstallResult(9, null)
        assertEquals(9, receiver.resultCode)
        assertEquals(listOf(Triple(Log.ERROR, "RESULT_IO_EXCEPTION", cause), Triple(Log.DEBUG, "", null)),
            logs("ProfileInstaller"))
    }

    /**
     * Has no equals override, so the map assertions compare by identity and can tell a replacement
     * from the original.
     */
    private class Migration(start: Int, end: Int) : SchemaMigration(start, end)

    @Test
    fun schemaMigrations() {
        /**
         * Kind 14 keeps a map keyed by start version, with an inner map keyed by end version.
         */
        val wrapper = TypedWrapper(14)
        val (oneTwo, oneThree, twoThree) = listOf(Migration(1, 2), Migration(1, 3), Migration(2, 3))
        wrapper.addMigrations(oneTwo, oneThree, twoThree)
        /**
         * The migrations that start at 1 share one inner map.
         */
        assertEquals(mapOf(1 to mapOf(2 to oneTwo, 3 to oneThree), 2 to mapOf(3 to twoThree)), wrapper.value)
        /**
         * No warning is expected while every start and end pair is new.
         */
        assertTrue(logs("ROOM").isEmpty())

        val replacement = Migration(1, 2)
        /**
         * A second 1→2 migration is expected to replace the first one and log exactly one WARN
         * line under ROOM.
         */
        wrapper.addMigrations(replacement)
        assertEquals(mapOf(2 to replacement, 3 to oneThree), (wrapper.value as Map<*, *>)[1])
        assertEquals(Log.WARN, logs("ROOM").single().first)
    }

    @Test
    fun derOutput() {
        val out = ByteArrayOutputStream()
        // Kind 11 writes DER to the stream.
        val wrapper = TypedWrapper(11, out)
        // 5 fits the DER short form as one byte, 05. 300 (0x012C) needs two bytes, so it is
        // preceded by 0x82: the high bit plus a byte count of 2.
        wrapper.writeInt(5)
        wrapper.writeInt(300)
        val element = object : Encodable {
            override fun toPrimitive() = object : Primitive {
                override fun encode(out: TypedWrapper) { out.writeByte(0x30) }
            }
        }
        // Expected to write the element's primitive encoding, here the single byte 0x30.
        wrapper.writeObject(element)
        // The output writer is expected to append to the same stream, here the byte 0x07.
        wrapper.createOutputWriter().write(0x07)
        assertArrayEquals(byteArrayOf(0x05, 0x82.toByte(), 0x01, 0x2C, 0x30, 0x07), out.toByteArray())
        // A null object is expected to fail with IOException.
        assertThrows(IOException::class.java) { wrapper.writeObject(null) }

        // Kind 16 collects its elements in a Vector.
        val vector = TypedWrapper(16)
        vector.addElement(element)
        assertEquals(listOf(element), vector.value)
    }

    @Test
    fun derLengthBoundaries() {
        val out = ByteArrayOutputStream()
        val wrapper = TypedWrapper(11, out)
        // 127 is the largest short-form length (7F). 128 needs 81 80, and 0x10000 needs three
        // bytes: 83 01 00 00.
        listOf(127, 128, 0x10000).forEach(wrapper::writeInt)
        assertArrayEquals(byteArrayOf(0x7F, 0x81.toByte(), 0x80.toByte(), 0x83.toByte(), 0x01, 0x00, 0x00), out.toByteArray())
    }

    @Test
    fun appEventLogging() {
        // The Context constructor builds the event-logging kind.
        val wrapper = TypedWrapper(context)
        wrapper.logEvent(null, "app_open")
        EventSettings.setAutoLogEnabled(false)
        // Expected to be dropped once auto-logging is off, which leaves exactly one EventLogger
        // line.
        wrapper.logEvent(null, "hidden")
        assertEquals(1, ShadowLog.getLogsForTag("EventLogger").size)
        assertTrue(ShadowLog.getLogsForTag("EventLogger")[0].msg.contains("app_open"))
    }

    @Test
    fun clockSyncLoad() {
        val errors = mutableListOf<IOException>()
        var initialised = 0
        val callback = object : TimeSyncCallback {
            override val owner = object : TimeSyncCallback.Owner {
                override fun onSyncError(error: IOException) { errors.add(error) }
            }

            override fun onInitialized() { initialised++ }
        }
        // Kind 13 wraps the clock-sync callback.
        val wrapper = TypedWrapper(13, callback)
        // While NtpClient is not initialized, completion is expected to report a sync error caused
        // by ConcurrentModificationException instead of calling onInitialized.
        wrapper.onLoadCompleted(null, 0L, 0L)
        assertTrue(errors.single().cause is ConcurrentModificationException)

        // With the flag set, the next completion is expected to call onInitialized once.
        NtpClient.initialized = true
        wrapper.onLoadCompleted(null, 0L, 0L)
        assertEquals(1, initialised)

        val error = IOException("timeout")
        // The load error is expected to go to the owner as it is, and the answer is the shared
        // noRetry action, so the load is not retried.
        assertSame(TaskLoader.noRetry, wrapper.onLoadError(null, 0L, 0L, error, 1))
        assertEquals(listOf(errors[0], error), errors)
    }

    @Test
    fun defaultValues() {
        // Kinds created without a target are expected to make exactly these container classes. The
        // check compares classes exactly, so KeyCache for kind 3 and plain LinkedHashMap for kind
        // 14 are told apart.
        val types = mapOf(9 to SparseArray::class.java, 10 to SlotArray::class.java, 14 to LinkedHashMap::class.java,
            16 to Vector::class.java, 20 to ValueHolder::class.java, 26 to CopyOnWriteArrayList::class.java,
            3 to KeyCache::class.java)
        types.forEach { (kind, type) -> assertEquals(type, TypedWrapper(kind).value!!.javaClass) }
        // Kinds 12 and 21 are expected to create no value.
        assertNull(TypedWrapper(12).value)
        assertNull(TypedWrapper(21).value)
    }
}
