package d.d.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Keeps only the adapter reference passed to the constructor.
 */
public final class i implements d.d.b.c.a.a0.c_2 {
    public final AbstractAdViewAdapter a;
    public i(AbstractAdViewAdapter adapter) {
        this.a = adapter;
    }
}
