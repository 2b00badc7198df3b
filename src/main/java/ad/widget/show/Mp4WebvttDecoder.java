/*
 * Decodes a sample of MP4-embedded WebVTT into cues. decode walks the top-level boxes, passes each
 * vttc box to parseCueBox and skips the rest, then delivers all cues in one TimedCues to the
 * consumer. parseCueBox reads the child boxes of one cue, taking settings from sttg and text from
 * payl. The buffer field is reset at the start of every decode call.
 */
package ad.widget.show;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Mp4WebvttDecoder implements SubtitleDecoder {
  private static final int BOX_HEADER_SIZE = 8;
  // Box type 'payl'.
  private static final int TYPE_payl = 1885436268;
  // Box type 'sttg'.
  private static final int TYPE_sttg = 1937011815;
  // Box type 'vttc'.
  private static final int TYPE_vttc = 1987343459;

  public final ParsableByteArray buffer;

  public Mp4WebvttDecoder() {
    buffer = new ParsableByteArray();
  }

  public static Cue parseCueBox(ParsableByteArray sampleData, int remainingCueBoxBytes)
      {
    CharSequence cueText = null;
    Cue.Builder cueBuilder = null;
    while (remainingCueBoxBytes > 0) {
      Assertions.checkArgument(
          remainingCueBoxBytes >= BOX_HEADER_SIZE, "Incomplete vtt cue box header found.");
      // Box sizes include the 8-byte header. For example, a vttc content of 32 bytes holding a
      // payl box of size 20 reads 8 header bytes and 12 payload bytes, leaving 12 bytes for the
      // next child.
      int boxSize = sampleData.readInt();
      int boxType = sampleData.readInt();
      remainingCueBoxBytes -= BOX_HEADER_SIZE;
      int payloadLength = boxSize - BOX_HEADER_SIZE;
      String boxPayload = Util.fromUtf8Bytes(sampleData.getData(), sampleData.getPosition(),
          payloadLength);
      sampleData.skipBytes(payloadLength);
      remainingCueBoxBytes -= payloadLength;
      if (boxType == TYPE_sttg) {
        cueBuilder = WebvttParserUtil.parseSettings(boxPayload);
      } else if (boxType == TYPE_payl) {
        cueText = WebvttParserUtil.parsePayload(null, boxPayload.trim(),
            Collections.emptyList());
      }
      // Other types of boxes are silently ignored.
    }
    // A cue with no payl box gets empty text. Because the text is set only after the loop, sttg
    // and payl may come in either order; with several payl boxes, the last one wins.
    if (cueText == null) {
      cueText = "";
    }
    return (cueBuilder != null)
        ? cueBuilder.setText(cueText).build()
        : WebvttParserUtil.createCueFromText(cueText);
  }

  @Override
  public int getCueReplacementBehavior() {
    return 2;
  }

  @Override
  public void decode(byte[] data, int offset, int length, SubtitleDecoder.DecodeOptions options,
      CuesConsumer output) {
    // The limit is offset plus length and reading starts at offset, so only the given slice of
    // data is parsed.
    buffer.reset(data, length + offset);
    buffer.setPosition(offset);
    List<Cue> cues = new ArrayList<>();
    while (buffer.bytesLeft() > 0) {
      Assertions.checkArgument(
          buffer.bytesLeft() >= BOX_HEADER_SIZE, "Incomplete Mp4Webvtt Top Level box header found.");
      int boxSize = buffer.readInt();
      int boxType = buffer.readInt();
      if (boxType == TYPE_vttc) {
        int cueBoxContentSize = boxSize - BOX_HEADER_SIZE;
        cues.add(parseCueBox(buffer, cueBoxContentSize));
      } else {
        // Peers of the cue box are silently ignored.
        int boxSkipSize = boxSize - BOX_HEADER_SIZE;
        buffer.skipBytes(boxSkipSize);
      }
    }
    output.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
  }
}
