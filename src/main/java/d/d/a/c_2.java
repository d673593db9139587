package d.d.a;

import com.google.android.gms.ads.AdSize;

/**
 * Immutable wrapper. equals and hashCode delegate entirely to the wrapped AdSize, so instances built
 * from equal AdSize values compare equal.
 */
@Deprecated
public final class c_2 {

    /**
     * Preset sizes, each given as width then height.
     */
    public static final c_2 c = new c_2(320, 50);

    public static final c_2 d = new c_2(300, 250);

    public static final c_2 e = new c_2(468, 60);

    public static final c_2 f = new c_2(728, 90);

    public static final c_2 g = new c_2(160, 600);

    public static final c_2 b = new c_2(-1, -2);
    public final AdSize a;

    public c_2(int width, int height) {
        AdSize adSize = new AdSize(width, height);
        this.a = adSize;
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }

    public c_2(AdSize adSize) {
        this.a = adSize;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) object;
        return this.a.equals(other.a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
