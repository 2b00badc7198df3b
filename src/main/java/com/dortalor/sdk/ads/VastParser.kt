/*
 * Parses the XML into a DOM, turns every MediaFile element into a MediaFile object and hands the
 * list to the holder's picker. Success shows in two ways: the ad is stored in the holder, and
 * ERROR_NONE is returned. The two small task functions pass the outcome on to the player.
 */
package com.dortalor.sdk.ads

import java.math.BigInteger
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/** What a VAST read leaves for VastPlayer: the picker it uses and the ad, once read. */
class VastResultHolder(val picker: MediaPicker) {
    var ad: VastAd? = null
}

/**
 * Reads the VAST XML of a bid answer: parses it, collects its MediaFiles and lets the holder's
 * picker choose one; the ad is left in the holder. Returns why no ad came, or ERROR_NONE.
 */
internal fun AdLoadCoroutine(holder: VastResultHolder, player: VastPlayer, xmlData: String): VastError {
    // Any exception while parsing, not only an XML syntax error, ends the read as ERROR_XML_PARSE.
    val document = try {
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlData.byteInputStream())
    } catch (e: Exception) {
        AdLogger.logDebug("VASTPlayer parse error: $e")
        return VastError.ERROR_XML_PARSE
    }
    val files = ArrayList<MediaFile>()
    val nodes = document.getElementsByTagName("MediaFile")
    for (i in 0 until nodes.length) {
        val element = nodes.item(i) as Element
        files.add(MediaFile().apply {
            setId(element.getAttribute("id"))
            setDelivery(element.getAttribute("delivery"))
            setType(element.getAttribute("type"))
            // A missing or non-numeric width, height or bitrate becomes null.
            setWidth(element.getAttribute("width").toBigIntegerOrNull())
            setHeight(element.getAttribute("height").toBigIntegerOrNull())
            setBitrate(element.getAttribute("bitrate").toBigIntegerOrNull())
            setApiFramework(element.getAttribute("apiFramework"))
            value = element.textContent?.trim()
        })
    }
    val best = holder.picker.pickBestVideo(files) ?: return VastError.ERROR_POST_VALIDATION
    // The holder gets an ad only on success; on failure it keeps what it had.
    holder.ad = VastAd(document, best)
    return VastError.ERROR_NONE
}

internal fun VastReadyTask(player: VastPlayer, ad: VastAd) = player.notifyReady(ad)

internal fun VastErrorTask(player: VastPlayer, error: VastError) = player.notifyError(error)
