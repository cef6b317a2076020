package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.content.Intent;

import com.yandex.mobile.ads.base.AdResponse;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.impl.j6;
import com.yandex.mobile.ads.impl.n2;
import com.yandex.mobile.ads.impl.n3;
import com.yandex.mobile.ads.impl.s41;
import com.yandex.mobile.ads.impl.x5;

public abstract class k_2 extends s41 {

    private boolean I = true;

    private Runnable J = new Runnable() {

        @Override
        public void run() {
            b(a(k_2.this));
        }
    };

    public k_2(Context context, j6 adConfiguration, x5 adRequestData, n3 buanerAdViewListener) {
        super(context, adConfiguration, adRequestData, buanerAdViewListener);
    }

    /**
     * Static accessor that lets the anonymous runnable J reach f on the enclosing banner.
     */
    public static AdRequest a(k_2 banner) {
        return banner.f();
    }

    private void z() {
        a_4.removeCallbacks(J);

        AdResponse<String> adResponse = g();
        if (adResponse != null && adResponse.L() && I && !w()) {
            a_4.postDelayed(J, adResponse.g());
        }
    }

    @Override
    public void b(int visibility) {
        super.b(visibility);
        z();
    }

    @Override
    public void c() {
        super.c();
        I = false;
        a_4.removeCallbacks(J);
    }

    @Override
    public void o() {
        super.o();
        z();
    }

    @Override
    public void a(Intent service) {
        super.a(service);
        z();
    }

    @Override
    public void a(n2 event) {
        super.a(event);
        // Events whose a() is 5 or 2 leave the schedule as it is; every other value reruns z.
        switch (event.a()) {
            case 5:
            case 2:
                break;
            default: {
                z();
                break;
            }
        }
    }
}
