/*
 * Stand-in for android-location-tracker (com.github.quentin7b:android-location-tracker), which
 * Maven Central does not serve, written from the app's calls.
 */
package fr.quentinklein.slt;

/**
 * Which providers a LocationTracker listens to and how often it asks for updates. All providers
 * are off until enabled.
 */
public class TrackerSettings {

    /** Time without any fix after which onTimeout is called: one minute. */
    static final long TIMEOUT = 60 * 1000;

    private boolean useGPS;
    private boolean useNetwork;
    private boolean usePassive;
    private long timeBetweenUpdates;

    public TrackerSettings setUseGPS(boolean useGPS) {
        this.useGPS = useGPS;
        return this;
    }

    public TrackerSettings setUseNetwork(boolean useNetwork) {
        this.useNetwork = useNetwork;
        return this;
    }

    public TrackerSettings setUsePassive(boolean usePassive) {
        this.usePassive = usePassive;
        return this;
    }

    /** Minimum time between two updates, in milliseconds. */
    public TrackerSettings setTimeBetweenUpdates(long timeBetweenUpdates) {
        this.timeBetweenUpdates = timeBetweenUpdates;
        return this;
    }

    boolean isUseGPS() {
        return useGPS;
    }

    boolean isUseNetwork() {
        return useNetwork;
    }

    boolean isUsePassive() {
        return usePassive;
    }

    long getTimeBetweenUpdates() {
        return timeBetweenUpdates;
    }
}
