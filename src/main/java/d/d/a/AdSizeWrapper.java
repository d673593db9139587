/*
 * Wraps a width and height in an AdSize and offers fixed wrappers for common banner sizes;
 * toString and equality go through the held AdSize, so a new wrapper of 320 by 50 matches BANNER.
 */
package d.d.a;

import com.google.android.gms.ads.AdSize;

/**
 * Immutable wrapper. equals and hashCode delegate entirely to the wrapped AdSize, so instances built
 * from equal AdSize values compare equal.
 */
@Deprecated
public final class AdSizeWrapper {

    public static final AdSizeWrapper BANNER = new AdSizeWrapper(320, 50);

    public static final AdSizeWrapper IAB_MRECT = new AdSizeWrapper(300, 250);

    public static final AdSizeWrapper IAB_BANNER = new AdSizeWrapper(468, 60);

    public static final AdSizeWrapper IAB_LEADERBOARD = new AdSizeWrapper(728, 90);

    public static final AdSizeWrapper IAB_WIDE_SKYSCRAPER = new AdSizeWrapper(160, 600);

    /**
     * The constructor hands these values to AdSize unchanged, with no range check, so negative
     * sizes are kept as given.
     */
    public static final AdSizeWrapper SMART_BANNER = new AdSizeWrapper(-1, -2);
    public final AdSize adSize;

    public AdSizeWrapper(int width, int height) {
        this.adSize = new AdSize(width, height);
    }

    @Override
    public final String toString() {
        return this.adSize.toString();
    }

    /**
     * Keeps the given AdSize as is; a null here makes toString, equals and hashCode throw.
     */
    public AdSizeWrapper(AdSize adSize) {
        this.adSize = adSize;
    }

    @Override
    public final boolean equals(Object object) {
        // A null argument also returns false here, since instanceof is false for null.
        if (!(object instanceof AdSizeWrapper)) {
            return false;
        }
        AdSizeWrapper other = (AdSizeWrapper) object;
        return this.adSize.equals(other.adSize);
    }

    @Override
    public final int hashCode() {
        return this.adSize.hashCode();
    }
}
