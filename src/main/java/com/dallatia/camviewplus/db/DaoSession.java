/*
 * Holds the DAOs for one unit of work over a single database. The constructor copies each DAO's
 * configuration from the map built by DaoMaster, gives each copy its own identity scope of the
 * requested type, and builds one DAO per copy. It then registers each DAO under its entity class.
 * The DAOs and their caches live as long as the session, clear empties every cache at once, and
 * the getters return the same DAO instance on every call.
 */
package com.dallatia.camviewplus.db;

import com.dallatia.camviewplus.db.transfer.entity.OldAlarmInfoEntity;
import com.dallatia.camviewplus.db.transfer.entity.OldDeviceEntity;
import com.dallatia.camviewplus.db.transfer.entity.OldImageEntity;
import com.dallatia.camviewplus.db.transfer.entity.OldVideoEntity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.WifiInfoModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    /**
     * Per-session copies of the configurations. Each copy carries its own identity scope, so
     * caches are never shared with DaoMaster's map or with another session.
     */
    private final DaoConfig oldDeviceModelDaoConfig;
    private final DaoConfig oldVideoModelDaoConfig;
    private final DaoConfig oldAlarmInfoModelDaoConfig;
    private final DaoConfig oldImageModelDaoConfig;
    private final DaoConfig alarmInfoModelDaoConfig;
    private final DaoConfig wifiInfoModelDaoConfig;
    private final DaoConfig groupModelDaoConfig;
    private final DaoConfig onlineDeviceDetailDaoConfig;
    private final DaoConfig channelModelDaoConfig;
    private final DaoConfig dallaTiaPushQueryResultModelDaoConfig;
    private final DaoConfig dallaTiaPushTokenModelDaoConfig;
    private final DaoConfig deviceModelDaoConfig;
    private final DaoConfig groupChannelModelDaoConfig;
    /**
     * One DAO per registered class, built from the matching configuration above and bound to this
     * session.
     */
    private final OldDeviceModelDao oldDeviceModelDao;
    private final OldVideoModelDao oldVideoModelDao;
    private final OldAlarmInfoModelDao oldAlarmInfoModelDao;
    private final OldImageModelDao oldImageModelDao;
    private final AlarmInfoModelDao alarmInfoModelDao;
    private final WifiInfoModelDao wifiInfoModelDao;
    private final GroupModelDao groupModelDao;
    private final OnlineDeviceDetailDao onlineDeviceDetailDao;
    private final ChannelModelDao channelModelDao;
    private final DallaTiaPushQueryResultModelDao dallaTiaPushQueryResultModelDao;
    private final DallaTiaPushTokenModelDao dallaTiaPushTokenModelDao;
    private final DeviceModelDao deviceModelDao;
    private final GroupChannelModelDao groupChannelModelDao;

    /**
     * The map must hold an entry for each of the thirteen DAO classes used below, as DaoMaster's
     * constructor registers them; a missing entry fails with a NullPointerException at its clone.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(db);
        // Cloning before initIdentityScope keeps the cache on this session's copy. Initialising
        // the shared entry directly would let two sessions hand out the same cached objects.
        this.oldDeviceModelDaoConfig = map.get(OldDeviceModelDao.class).clone();
        // With IdentityScopeType.Session a key-to-entity cache is created; with None the DAO reads
        // fresh objects every time.
        this.oldDeviceModelDaoConfig.initIdentityScope(type);
        this.oldVideoModelDaoConfig = map.get(OldVideoModelDao.class).clone();
        this.oldVideoModelDaoConfig.initIdentityScope(type);
        this.oldAlarmInfoModelDaoConfig = map.get(OldAlarmInfoModelDao.class).clone();
        this.oldAlarmInfoModelDaoConfig.initIdentityScope(type);
        this.oldImageModelDaoConfig = map.get(OldImageModelDao.class).clone();
        this.oldImageModelDaoConfig.initIdentityScope(type);
        this.alarmInfoModelDaoConfig = map.get(AlarmInfoModelDao.class).clone();
        this.alarmInfoModelDaoConfig.initIdentityScope(type);
        this.wifiInfoModelDaoConfig = map.get(WifiInfoModelDao.class).clone();
        this.wifiInfoModelDaoConfig.initIdentityScope(type);
        this.groupModelDaoConfig = map.get(GroupModelDao.class).clone();
        this.groupModelDaoConfig.initIdentityScope(type);
        this.onlineDeviceDetailDaoConfig = map.get(OnlineDeviceDetailDao.class).clone();
        this.onlineDeviceDetailDaoConfig.initIdentityScope(type);
        this.channelModelDaoConfig = map.get(ChannelModelDao.class).clone();
        this.channelModelDaoConfig.initIdentityScope(type);
        this.dallaTiaPushQueryResultModelDaoConfig = map.get(DallaTiaPushQueryResultModelDao.class).clone();
        this.dallaTiaPushQueryResultModelDaoConfig.initIdentityScope(type);
        this.dallaTiaPushTokenModelDaoConfig = map.get(DallaTiaPushTokenModelDao.class).clone();
        this.dallaTiaPushTokenModelDaoConfig.initIdentityScope(type);
        this.deviceModelDaoConfig = map.get(DeviceModelDao.class).clone();
        this.deviceModelDaoConfig.initIdentityScope(type);
        this.groupChannelModelDaoConfig = map.get(GroupChannelModelDao.class).clone();
        this.groupChannelModelDaoConfig.initIdentityScope(type);
        // The DAOs are built only after every configuration has its scope, because each DAO reads
        // its cache from the configuration it is given.
        this.oldDeviceModelDao = new OldDeviceModelDao(this.oldDeviceModelDaoConfig, this);
        this.oldVideoModelDao = new OldVideoModelDao(this.oldVideoModelDaoConfig, this);
        this.oldAlarmInfoModelDao = new OldAlarmInfoModelDao(this.oldAlarmInfoModelDaoConfig, this);
        this.oldImageModelDao = new OldImageModelDao(this.oldImageModelDaoConfig, this);
        this.alarmInfoModelDao = new AlarmInfoModelDao(this.alarmInfoModelDaoConfig, this);
        this.wifiInfoModelDao = new WifiInfoModelDao(this.wifiInfoModelDaoConfig, this);
        this.groupModelDao = new GroupModelDao(this.groupModelDaoConfig, this);
        this.onlineDeviceDetailDao = new OnlineDeviceDetailDao(this.onlineDeviceDetailDaoConfig, this);
        this.channelModelDao = new ChannelModelDao(this.channelModelDaoConfig, this);
        this.dallaTiaPushQueryResultModelDao = new DallaTiaPushQueryResultModelDao(this.dallaTiaPushQueryResultModelDaoConfig, this);
        this.dallaTiaPushTokenModelDao = new DallaTiaPushTokenModelDao(this.dallaTiaPushTokenModelDaoConfig, this);
        this.deviceModelDao = new DeviceModelDao(this.deviceModelDaoConfig, this);
        this.groupChannelModelDao = new GroupChannelModelDao(this.groupChannelModelDaoConfig, this);
        // Maps each entity class to its DAO, so the inherited generic methods such as
        // insert(entity) can find the DAO from the object's class. Entities from the transfer
        // package are served by the Old DAOs.
        registerDao(OldDeviceEntity.class, this.oldDeviceModelDao);
        registerDao(OldVideoEntity.class, this.oldVideoModelDao);
        registerDao(OldAlarmInfoEntity.class, this.oldAlarmInfoModelDao);
        registerDao(OldImageEntity.class, this.oldImageModelDao);
        registerDao(AlarmInfoModel.class, this.alarmInfoModelDao);
        registerDao(WifiInfoModel.class, this.wifiInfoModelDao);
        registerDao(GroupModel.class, this.groupModelDao);
        registerDao(OnlineDeviceDetail.class, this.onlineDeviceDetailDao);
        registerDao(ChannelModel.class, this.channelModelDao);
        registerDao(DallaTiaPushQueryResultModel.class, this.dallaTiaPushQueryResultModelDao);
        registerDao(DallaTiaPushTokenModel.class, this.dallaTiaPushTokenModelDao);
        registerDao(DeviceModel.class, this.deviceModelDao);
        registerDao(GroupChannelModel.class, this.groupChannelModelDao);
    }

    /**
     * Only empties the in-memory caches and leaves the database untouched. Entities loaded after
     * this call are new objects, even for keys that were loaded before.
     */
    public void clear() {
        this.oldDeviceModelDaoConfig.clearIdentityScope();
        this.oldVideoModelDaoConfig.clearIdentityScope();
        this.oldAlarmInfoModelDaoConfig.clearIdentityScope();
        this.oldImageModelDaoConfig.clearIdentityScope();
        this.alarmInfoModelDaoConfig.clearIdentityScope();
        this.wifiInfoModelDaoConfig.clearIdentityScope();
        this.groupModelDaoConfig.clearIdentityScope();
        this.onlineDeviceDetailDaoConfig.clearIdentityScope();
        this.channelModelDaoConfig.clearIdentityScope();
        this.dallaTiaPushQueryResultModelDaoConfig.clearIdentityScope();
        this.dallaTiaPushTokenModelDaoConfig.clearIdentityScope();
        this.deviceModelDaoConfig.clearIdentityScope();
        this.groupChannelModelDaoConfig.clearIdentityScope();
    }

    /**
     * Like the other getters, returns the instance built in the constructor, so callers share one
     * DAO and its cache for the session's lifetime.
     */
    public AlarmInfoModelDao getAlarmInfoModelDao() {
        return this.alarmInfoModelDao;
    }

    public ChannelModelDao getChannelModelDao() {
        return this.channelModelDao;
    }

    public DeviceModelDao getDeviceModelDao() {
        return this.deviceModelDao;
    }

    public GroupChannelModelDao getGroupChannelModelDao() {
        return this.groupChannelModelDao;
    }

    public GroupModelDao getGroupModelDao() {
        return this.groupModelDao;
    }

    /**
     * The Old DAOs are reachable only through these getters and the entity-class registration;
     * DaoMaster creates no tables for them.
     */
    public OldAlarmInfoModelDao getOldAlarmInfoModelDao() {
        return this.oldAlarmInfoModelDao;
    }

    public OldDeviceModelDao getOldDeviceModelDao() {
        return this.oldDeviceModelDao;
    }

    public OldImageModelDao getOldImageModelDao() {
        return this.oldImageModelDao;
    }

    public OldVideoModelDao getOldVideoModelDao() {
        return this.oldVideoModelDao;
    }

    public OnlineDeviceDetailDao getOnlineDeviceDetailDao() {
        return this.onlineDeviceDetailDao;
    }

    public DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        return this.dallaTiaPushQueryResultModelDao;
    }

    public DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        return this.dallaTiaPushTokenModelDao;
    }

    public WifiInfoModelDao getWifiInfoModelDao() {
        return this.wifiInfoModelDao;
    }
}
