package d.d.a.d;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d.d.b.c.j.a.ei;

public final class h_2 extends d.d.b.c.a.a0.a_2 {
    public final AbstractAdViewAdapter a;
    public h_2(AbstractAdViewAdapter adapter) {
        super();
        this.a = adapter;
    }

    @Override
    public final void Y() {
        // Both adapter lookups must be non-null before the bundle is forwarded. If either is null,
        // the call does nothing.
        if (AbstractAdViewAdapter.zzb(this.a) != null) {
            if (AbstractAdViewAdapter.zza(this.a) != null){
                Bundle bundle = AbstractAdViewAdapter.zzb(this.a).a.a();
                ((ei) AbstractAdViewAdapter.zza(this.a)).a(bundle);
            }
        }
    }
}
