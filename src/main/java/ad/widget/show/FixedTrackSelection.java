/*
 * Keeps one fixed track of a track group selected for its whole life. The adaptive update hook
 * does nothing, so the selected index stays 0, and a reason and optional data object are reported
 * as given at construction.
 */
package ad.widget.show;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import java.util.List;

public final class FixedTrackSelection extends BaseTrackSelection {
    public final Object selectionData;
    public final int selectionReason;

    public FixedTrackSelection(TrackGroup trackGroup, int track, int type) {
        // The short form reports selection reason 0 and null selection data.
        this(trackGroup, track, type, 0, null);
    }

    public FixedTrackSelection(TrackGroup trackGroup, int track, int type, int selectionReason, Object selectionData) {
        // The single track is wrapped in a one-element array, so index 0 always refers to it.
        super(trackGroup, new int[]{track}, type);
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
    }

    /**
     * Nothing is recalculated from buffer or queue state; the selection never switches tracks.
     */
    @Override
    public void updateSelectedTrack(long position, long bufferedDuration, long availableDuration, List queue, MediaChunkIterator[] chunkIterators) {
    }

    @Override
    public Object getSelectionData() {
        return this.selectionData;
    }

    @Override
    public int getSelectionReason() {
        return this.selectionReason;
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }
}
