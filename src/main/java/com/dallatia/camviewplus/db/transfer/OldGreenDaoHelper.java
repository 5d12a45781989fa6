/*
 * Keeps one static DaoSession over the legacy database and hands out its four legacy DAOs, so
 * callers can reach the old tables without holding the session themselves.
 */
package com.dallatia.camviewplus.db.transfer;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.DaoMaster;
import com.dallatia.camviewplus.db.DaoSession;
import com.dallatia.camviewplus.db.OldAlarmInfoModelDao;
import com.dallatia.camviewplus.db.OldDeviceModelDao;
import com.dallatia.camviewplus.db.OldImageModelDao;
import com.dallatia.camviewplus.db.OldVideoModelDao;

/**
 * Static holder for a session over the legacy equipment.db, which DBOpenHelper opens (and
 * upgrades). initOldGreenDao must run before the getters.
 */
public class OldGreenDaoHelper {

    /**
     * This is null until initOldGreenDao runs, and each getter dereferences it directly.
     */
    private static DaoSession oldDaoSession;

    public static void initOldGreenDao() {
        DBOpenHelper helper = new DBOpenHelper(DallaTiaApplication.getInstance());
        // Calling this again replaces the session, and DAOs fetched earlier stay bound to the
        // previous one.
        oldDaoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public static OldDeviceModelDao getOldDeviceModelDao() {
        return oldDaoSession.getOldDeviceModelDao();
    }

    public static OldAlarmInfoModelDao getOldAlarmInfoModelDao() {
        return oldDaoSession.getOldAlarmInfoModelDao();
    }

    public static OldImageModelDao getOldImageModelDao() {
        return oldDaoSession.getOldImageModelDao();
    }

    public static OldVideoModelDao getOldVideoModelDao() {
        return oldDaoSession.getOldVideoModelDao();
    }
}
