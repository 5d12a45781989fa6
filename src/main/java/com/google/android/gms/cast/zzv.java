/*
 * Runnable bound to a CastRemoteDisplayLocalService. When run, it logs the service's zzcb flag,
 * and if that flag is false it logs a second message and stops the service with stopSelf.
 */
package com.google.android.gms.cast;

final class zzv implements Runnable {
    private final CastRemoteDisplayLocalService zzcg;

    zzv(CastRemoteDisplayLocalService service) {
        this.zzcg = service;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.access$9200(this.zzcg, new StringBuilder(59).append("onCreate after delay. The local service been started: ").append(this.zzcg.zzcb).toString());
        if (!this.zzcg.zzcb) {
            CastRemoteDisplayLocalService.access$9600(this.zzcg, "The local service has not been been started, stopping it");
            this.zzcg.stopSelf();
        }
    }
}
