package app.player.state;

import app.player.PlaybackState;

/**
 * Maps playback states to the case indices used by switch statements.
 */
public final class PlaybackStateSwitchMap {
    /**
     * Indexed by ordinal at class load, so reordering PlaybackState needs no change here. Listed
     * states map to 1 through 3; any other state stays 0.
     */
    public static final int[] $SwitchMap$app$player$PlaybackState = new int[PlaybackState.values().length];

    static {
        $SwitchMap$app$player$PlaybackState[PlaybackState.ENDED.ordinal()] = 1;
        $SwitchMap$app$player$PlaybackState[PlaybackState.PAUSED.ordinal()] = 2;
        $SwitchMap$app$player$PlaybackState[PlaybackState.PLAYING.ordinal()] = 3;
    }
}
