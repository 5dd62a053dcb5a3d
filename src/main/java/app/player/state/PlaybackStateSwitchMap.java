package app.player.state;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

/**
 * Maps playback states to the case indices used by switch statements.
 */
public final class PlaybackStateSwitchMap {
    /**
     * Indexed by ordinal at class load, so reordering PlayerState needs no change here. Listed
     * states map to 1 through 3; any other state stays 0.
     */
    public static final int[] $SwitchMap$app$player$PlaybackState = new int[PlayerState.values().length];

    static {
        $SwitchMap$app$player$PlaybackState[PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$app$player$PlaybackState[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$app$player$PlaybackState[PlayerState.PLAYING.ordinal()] = 3;
    }
}
