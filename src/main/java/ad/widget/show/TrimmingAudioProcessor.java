package ad.widget.show;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

/** An {@link AudioProcessor} that trims samples from the start/end of data. */
public final class TrimmingAudioProcessor extends BaseAudioProcessor {

  /**
   * Set by setTrimFrameCount; used only in onFlush() after onConfigure has set receivedInput.
   */
  public int trimStartFrames;
  public int trimEndFrames;
  public boolean receivedInput;
  /**
   * Counts down as input arrives; output starts only once it reaches 0.
   */
  public int remainingTrimStartBytes;

  public long trimmedFrameCount;

  /**
   * Holds the newest input that may still fall in the trailing trim; pendingOutputBytes is how
   * much of it is filled.
   */
  public byte[] pendingAudio;
  public int pendingOutputBytes;

  /** Creates a new processor for trimming samples from the start/end of data. */
  public TrimmingAudioProcessor() {
    pendingAudio = Util.EMPTY_BYTE_ARRAY;
  }

  /**
   * Sets the number of audio frames to trim from the start and end of audio passed to this
   * audioProcessor. The trim takes effect on the next flush after the processor is configured.
   *
   * @param trimStartFrames The number of audio frames to trim from the start of audio.
   * @param trimEndFrames The number of audio frames to trim from the end of audio.
   */
  public void setTrimFrameCount(int trimStartFrames, int trimEndFrames) {
    this.trimStartFrames = trimStartFrames;
    this.trimEndFrames = trimEndFrames;
  }

  /** Returns the total number of frames of input audio trimmed so far. */
  public long getTrimmedFrameCount() {
    return trimmedFrameCount;
  }

  /** Resets the trimmed frame count to zero. */
  public void resetTrimmedFrameCount() {
    trimmedFrameCount = 0;
  }

  @Override
  public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
      throws AudioProcessor.UnhandledAudioFormatException {
    // Only 16-bit PCM (encoding 2) is supported.
    if (inputAudioFormat.encoding != 2) {
      throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }
    receivedInput = true;
    // With both counts zero it returns AudioProcessor.AudioFormat.NOT_SET rather than the input format.
    return (trimStartFrames != 0 || trimEndFrames != 0)
        ? inputAudioFormat
        : AudioProcessor.AudioFormat.NOT_SET;
  }

  /**
   * Resizes pendingAudio to trimEndFrames * inputAudioFormat.bytesPerFrame only if onConfigure ran since the last call. Held
   * bytes are always dropped.
   */
  @Override
  public void onFlush() {
    if (receivedInput) {
      receivedInput = false;
      pendingAudio = new byte[trimEndFrames * inputAudioFormat.bytesPerFrame];
      remainingTrimStartBytes = trimStartFrames * inputAudioFormat.bytesPerFrame;
    }
    pendingOutputBytes = 0;
  }

  /**
   * Held bytes that were never output are added to trimmedFrameCount.
   */
  @Override
  public void onQueueEndOfStream() {
    if (receivedInput) {
      if (pendingOutputBytes > 0) {
        trimmedFrameCount += pendingOutputBytes / inputAudioFormat.bytesPerFrame;
      }
      pendingOutputBytes = 0;
    }
  }

  @Override
  public void onReset() {
    pendingAudio = Util.EMPTY_BYTE_ARRAY;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int remaining = limit - position;

    if (remaining == 0) {
      return;
    }

    // Trim any required data from the beginning.
    int bytesToTrim = Math.min(remaining, remainingTrimStartBytes);
    // Example: 100 bytes arrive with 30 still to trim; 30 are skipped and 70 go on.
    trimmedFrameCount += bytesToTrim / inputAudioFormat.bytesPerFrame;
    remainingTrimStartBytes -= bytesToTrim;
    inputBuffer.position(position + bytesToTrim);
    if (remainingTrimStartBytes > 0) {
      // Still trimming the start, so nothing can be output yet.
      return;
    }

    // Output any audio we can safely determine is not part of the trailing trimEndFrames.
    int bytesAfterTrim = remaining - bytesToTrim;
    // Example: pendingAudio.length 40 and full, 70 new bytes. That gives 70 to output: 40 held
    // bytes, then 30 new ones, while the last 40 new bytes are held back.
    int bytesBelongingToPendingInput =
        (pendingOutputBytes + bytesAfterTrim) - pendingAudio.length;
    ByteBuffer buffer = replaceOutputBuffer(bytesBelongingToPendingInput);

    // Output audio from any pending audio that isn't part of the trailing trimEndFrames.
    int pendingBytesToOutput =
        Util.constrainValue(bytesBelongingToPendingInput, 0, pendingOutputBytes);
    buffer.put(pendingAudio, 0, pendingBytesToOutput);
    // Extract the required amount of new data.
    int bytesToOutput =
        Util.constrainValue(
            bytesBelongingToPendingInput - pendingBytesToOutput, 0, bytesAfterTrim);
    inputBuffer.limit(inputBuffer.position() + bytesToOutput);
    buffer.put(inputBuffer);
    inputBuffer.limit(limit);

    // The remaining new data has to be held back.
    int bytesAfterOutput = bytesAfterTrim - bytesToOutput;
    pendingOutputBytes -= pendingBytesToOutput;
    // Shifts the remaining held bytes to the front before the new ones are appended.
    System.arraycopy(
        pendingAudio, pendingBytesToOutput, pendingAudio, 0, pendingOutputBytes);

    inputBuffer.get(pendingAudio, pendingOutputBytes, bytesAfterOutput);
    pendingOutputBytes += bytesAfterOutput;
    buffer.flip();
  }

  @Override
  public ByteBuffer getOutput() {
    // Once the base processor has ended, everything still held is emitted in one buffer.
    if (super.isEnded() && pendingOutputBytes > 0) {
      replaceOutputBuffer(pendingOutputBytes)
          .put(pendingAudio, 0, pendingOutputBytes)
          .flip();
      pendingOutputBytes = 0;
    }
    return super.getOutput();
  }

  @Override
  public boolean isEnded() {
    // Stays false until that held tail has been drained.
    return super.isEnded() && pendingOutputBytes == 0;
  }
}
