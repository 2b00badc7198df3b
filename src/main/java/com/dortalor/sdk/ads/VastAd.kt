/*
 * Answers questions about one parsed VAST document by running XPath queries on it each time they
 * are asked, with nothing cached. getValues is the base that the click-through, the duration and
 * findUrls all read through, so blank nodes never show up in their results. Only the media URL
 * comes from the picked MediaFile instead of the document.
 */
package com.dortalor.sdk.ads

import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.NodeList
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory

/**
 * A read VAST document and the media file picked from it. The player asks it for XPath values
 * (Impression, Error), the click-through, the Tracking URLs per event and the duration.
 */
class VastAd(private val document: Document, private val mediaFile: MediaFile) {

    /**
     * A fresh XPath is made per call; paths starting with // match anywhere in the document.
     */
    private fun nodes(xpath: String): NodeList =
        XPathFactory.newInstance().newXPath().evaluate(xpath, document, XPathConstants.NODESET) as NodeList

    /** The trimmed, non-empty text of every node the path selects, in document order. */
    fun getValues(xpath: String): ArrayList<String> {
        val list = nodes(xpath)
        val out = ArrayList<String>()
        for (i in 0 until list.length) {
            val text = list.item(i).textContent?.trim()
            if (!text.isNullOrEmpty()) out.add(text)
        }
        return out
    }

    fun findUrls(xpath: String): ArrayList<String> = getValues(xpath)

    fun getMediaUrl(): String? = mediaFile.value?.trim()

    fun getDurationString(): String? = getValues("//Linear/Duration").firstOrNull()

    fun getClickThrough(): ClickThroughInfo =
        ClickThroughInfo(getValues("//VideoClicks/ClickThrough").firstOrNull(), getValues("//VideoClicks/ClickTracking"))

    fun getTrackingEvents(): HashMap<TrackingEvent, List<String>> {
        val map = HashMap<TrackingEvent, List<String>>()
        val list = nodes("//Tracking")
        for (i in 0 until list.length) {
            val element = list.item(i) as Element
            // Events outside the enum, such as creativeView, are skipped. Two start trackers give
            // map[start] = [first, second], in document order.
            val event = TrackingEvent.values().firstOrNull { it.name == element.getAttribute("event") } ?: continue
            val url = element.textContent?.trim()
            if (url.isNullOrEmpty()) continue
            map[event] = map[event].orEmpty() + url
        }
        return map
    }
}
