/*
 * Parses VAST 3.0 documents by the same path the video ad uses. read builds a VastResultHolder
 * with a MediaPickerValidator, passes it and the XML to AdLoadCoroutine, and returns the VastError
 * together with the ad left in the holder. The qualifier fixes the screen at 360 x 640 dp at mdpi,
 * where one dp is one pixel, and the choice of media file is measured against that size.
 */
package com.dortalor.sdk.ads

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** How a video bid's VAST document becomes the ad the player shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-mdpi")
class VastReadTest {

    /**
     * One InLine ad whose impression, error, tracking and click URLs are fixed. Only the MediaFile
     * elements change from test to test.
     */
    private fun vast(mediaFiles: String) = """
        <VAST version="3.0"><Ad id="1"><InLine>
          <Impression><![CDATA[ http://127.0.0.1:1/imp ]]></Impression>
          <Error>http://127.0.0.1:1/err</Error>
          <Creatives><Creative><Linear>
            <Duration>00:00:30</Duration>
            <TrackingEvents>
              <Tracking event="start">http://127.0.0.1:1/start</Tracking>
              <Tracking event="complete">http://127.0.0.1:1/complete</Tracking>
              <Tracking event="unknownEvent">http://127.0.0.1:1/other</Tracking>
            </TrackingEvents>
            <VideoClicks>
              <ClickThrough>http://127.0.0.1:1/landing</ClickThrough>
              <ClickTracking>http://127.0.0.1:1/click</ClickTracking>
            </VideoClicks>
            <MediaFiles>$mediaFiles</MediaFiles>
          </Linear></Creative></Creatives>
        </InLine></Ad></VAST>
    """.trimIndent()

    private fun read(xml: String): Pair<VastError, VastAd?> {
        val context = RuntimeEnvironment.getApplication()
        val holder = VastResultHolder(MediaPickerValidator(context))
        // Called as a function: it returns the VastError and leaves the chosen ad in holder.
        val error = AdLoadCoroutine(holder, VastPlayer(context, null), xml)
        return error to holder.ad
    }

    @Test
    fun theMp4NearestTheScreenSizeIsPlayedAndTheTrackersAreRead() {
        // The screen is 360 x 640 px.
        val (error, ad) = read(vast(
            """
            <MediaFile type="video/mp4" width="1920" height="1080">http://127.0.0.1:1/big.mp4</MediaFile>
            <MediaFile type="video/mp4" width="360" height="640">http://127.0.0.1:1/fit.mp4</MediaFile>
            <MediaFile type="image/gif" width="360" height="640">http://127.0.0.1:1/fit.gif</MediaFile>
            <MediaFile type="video/mp4" width="9000" height="640">http://127.0.0.1:1/wide.mp4</MediaFile>
            """
        ))
        assertEquals(VastError.ERROR_NONE, error)
        // Of the four files, big.mp4 is 1920 x 1080 and wide.mp4 is 9000 wide, fit.gif is not mp4,
        // and fit.mp4 matches 360 x 640 exactly, so fit.mp4 is picked.
        assertEquals("http://127.0.0.1:1/fit.mp4", ad!!.getMediaUrl())
        assertEquals("00:00:30", ad.getDurationString())
        // The spaces inside the CDATA section are not part of the returned URL.
        assertEquals(listOf("http://127.0.0.1:1/imp"), ad.getValues("//Impression"))
        assertEquals(listOf("http://127.0.0.1:1/err"), ad.findUrls("//Error"))
        assertEquals("http://127.0.0.1:1/landing", ad.getClickThrough().clickThroughUrl)
        assertEquals(listOf("http://127.0.0.1:1/click"), ad.getClickThrough().clickTrackingUrls)
        val events = ad.getTrackingEvents()
        assertEquals(listOf("http://127.0.0.1:1/start"), events[TrackingEvent.start])
        assertEquals(listOf("http://127.0.0.1:1/complete"), events[TrackingEvent.complete])
        // The unknownEvent tracker is dropped, which leaves only the start and complete keys, so
        // the size is 2.
        assertEquals(2, events.size)
    }

    @Test
    fun aDocumentWithoutAPlayableVideoGivesNoAd() {
        val (error, ad) = read(vast(
            """
            <MediaFile type="image/gif" width="360" height="640">http://127.0.0.1:1/fit.gif</MediaFile>
            <MediaFile type="video/mp4" width="0" height="640">http://127.0.0.1:1/zero.mp4</MediaFile>
            <MediaFile type="video/mp4" width="360" height="640"> </MediaFile>
            """
        ))
        // Every file is rejected: the gif by its type, zero.mp4 by its width of 0, and the last by
        // its blank URL. With nothing left to play, the result is ERROR_POST_VALIDATION and no ad.
        assertEquals(VastError.ERROR_POST_VALIDATION, error)
        assertNull(ad)
    }

    @Test
    fun textThatIsNotXmlIsAParseError() {
        // .first takes the error out of the pair that read returns.
        assertEquals(VastError.ERROR_XML_PARSE, read("no vast here").first)
    }
}
