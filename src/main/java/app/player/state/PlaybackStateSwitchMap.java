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
    public static final int[] $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState = new int[PlayerState.values().length];

    static {
        $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState[PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState[PlayerState.PLAYING.ordinal()] = 3;
    }
}
