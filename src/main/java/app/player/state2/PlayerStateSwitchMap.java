/*
 * Maps each PlayerState ordinal to a small case number so that a switch over player states can
 * branch on ENDED, PAUSED and PLAYING.
 */
package app.player.state2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

/**
 * Switch table mapping player states to case indices.
 */
public final class PlayerStateSwitchMap {
    /**
     * The array is sized by the number of PlayerState constants. Slots not set below stay 0, which
     * matches no case, so those states fall to the default branch; for example, PLAYING's ordinal
     * slot holds 3.
     */
    public static final int[] $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState = new int[PlayerState.values().length];

    static {
        $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState[PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState[PlayerState.PLAYING.ordinal()] = 3;
    }
}
