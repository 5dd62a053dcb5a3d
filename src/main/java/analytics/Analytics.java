package analytics;

/**
 * The lens tracker's session, written from its one caller (fcm/FirebaseMessagingServices): the settings of the
 * tracker set up by Lens.init, whose user id LensTracker.setUserId records.
 */
public final class Analytics {

    private Analytics() {
    }

    public static Lens.Settings getSession() {
        return Lens.getInstance().settings();
    }
}
