package app.player.state2;

import nc.d_2;

/**
 * Switch table mapping player states to case indices.
 */
public final class PlayerStateSwitchMap {
    /**
     * Entries are set by ordinal(), so reordering the constants keeps the mapping. Any unlisted
     * constant stays 0.
     */
    public static final int[] $SwitchMap$nc$d_2 = new int[d_2.values().length];

    static {
        $SwitchMap$nc$d_2[d_2.ENDED.ordinal()] = 1;
        $SwitchMap$nc$d_2[d_2.PAUSED.ordinal()] = 2;
        $SwitchMap$nc$d_2[d_2.PLAYING.ordinal()] = 3;
    }
}
