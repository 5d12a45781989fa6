/*
 * Moves data from a product's legacy "equipment.db" into the newer greenDAO store, and renames its
 * photos and recordings to the new naming scheme. transferData runs only when the product defines
 * an old path and the legacy file exists. It first opens the file through DBOpenHelper to finish
 * any schema upgrade, then starts both DAO helpers and copies devices and alarms as new rows. Next
 * it moves image and video files, naming each after device and channel keys it looks up by query.
 * Each row runs in its own try/catch, so a bad row is logged and skipped. The legacy file is
 * deleted at the end, so the transfer runs once.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.db.ChannelModelDao;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.OldDeviceModelDao;
import com.dallatia.camviewplus.db.transfer.entity.OldAlarmInfoEntity;
import com.dallatia.camviewplus.db.transfer.entity.OldDeviceEntity;
import com.dallatia.camviewplus.db.transfer.entity.OldImageEntity;
import com.dallatia.camviewplus.db.transfer.entity.OldVideoEntity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.AppDirs;
import com.dallatia.camviewplus.utils.AppLog;
import com.dallatia.camviewplus.utils.SingletonManager;
import com.dallatia.camviewplus.utils.product.ProductSelector;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class LegacyDataTransfer {

	private static final String TAG = LegacyDataTransfer.class.getSimpleName();
	/**
	 * Joins the fields of a migrated file name.
	 */
	public static final String DELIMITER = "%^%";

	/**
	 * 数据迁移
	 * 
	 * @param context
	 */
	public static void transferData(Context context) {
		// Returns when the current product has no old path, before any file is touched.
		if (!isNeedTransferData())
			return;

		String equipmentDB = PathUtils
				.getInternalAppDbPath("equipment.db");
		String appdataDB = PathUtils.getInternalAppDbPath("appdata.db");
		String filePath = getOldFilePath();

		// 获取照片路径
		String imageFilePath = filePath + "/images";
		// 获取视频路径
		String videoFilePath = filePath + "/record";

		boolean isEquipment = true;

		AppLog.e(TAG, "transferData");
		try {
			if (FileUtils.isFileExists(equipmentDB)) {
				// Opening and closing the writable database runs DBOpenHelper.onUpgrade, so the
				// old DAOs read a file already at version 13.
				new DBOpenHelper(context).getWritableDatabase().close();
			} else {
				isEquipment = false;
				AppLog.e(TAG, "=============can't get old db!==========");
			}

			if (isEquipment) {
				// appdata.db is deleted before either DAO helper is initialised.
				FileUtils.delete(appdataDB);

				GreenDaoHelper.initGreenDao();
				OldGreenDaoHelper.initOldGreenDao();
				// Devices and alarms are inserted before any file moves, because file renaming
				// queries device and channel rows.
				transferDevices();
				transferAlarmInfo();
				transferImage(imageFilePath);
				// Video thumbnails are read from the images folder, not the record folder.
				transferVideo(imageFilePath, videoFilePath);

				// With equipment.db gone, a later call finds no file and does nothing, so the
				// transfer happens once.
				FileUtils.delete(equipmentDB);
				// The repositories were loaded from the store that was just replaced.
				SingletonManager.getManager().init(context);
			}
		} catch (Exception e) {
			// Only failures outside the per-row loops reach here, and they abandon the remaining
			// steps. The legacy database is kept, so the next start moves it again.
			AppLog.e(TAG, "transferData error");
		}

	}

	private static boolean isNeedTransferData() {
		// Null and empty old paths both mean the product has nothing to migrate.
		if (ProductSelector.current.getOldDbPath() == null
				|| "".equals(ProductSelector.current.getOldDbPath())) {
			AppLog.e(TAG, "============= not need to transferData ==========");
			return false;
		}

		return true;
	}

	private static String getOldFilePath() {
		// The old path is relative to external storage, so a value "X" becomes "<external
		// storage>/X".
		return PathUtils.getExternalStoragePath() + "/"
				+ ProductSelector.current.getOldDbPath();
	}

	private static void transferDevices() {
		AppLog.e(TAG, "==========load old db start==========");
		List<OldDeviceEntity> oldDeviceModels = OldGreenDaoHelper.getOldDeviceModelDao().loadAll();
		AppLog.e(TAG, "==========load old db end============");
		for (int i = 0; i < oldDeviceModels.size(); i++) {
			try {
				DeviceModel deviceModel = new DeviceModel();

				OldDeviceEntity oldEntity = oldDeviceModels.get(i);
				// When useddnsid is 1 the push ID becomes the address; any other value uses the
				// device IP.
				String address = oldEntity.getUseddnsid() == 1 ? oldEntity.getPushID() : oldEntity.getDeviceIP(); //优先显示pushid
				deviceModel.setDevName(oldEntity.getDeviceName());
				deviceModel.setAddress(address);
				deviceModel.setUserName(oldEntity.getUsrName());
				deviceModel.setPassword(oldEntity.getUsrPwd());
				deviceModel.setPushID(oldEntity.getPushID());
				deviceModel.setPushOn(oldEntity.getUsedPush());
				deviceModel.setPort(oldEntity.getDevicePort());

				// A failed insert only skips this device; the loop goes on with the next one.
				GreenDaoHelper.getDaoSession().insert(deviceModel);
			} catch (Exception e) {
				Log.e(TAG, "trans device error");
			}
		}
	}

	private static void transferImage(String imageFilePath) {
		List<OldImageEntity> oldImageModels = OldGreenDaoHelper.getOldImageModelDao().loadAll();
		for (int i = 0; i < oldImageModels.size(); i++) {
			try {
				OldImageEntity oldImageEntity = oldImageModels.get(i);
				String imgPath = imageFilePath + "/" + oldImageEntity.getImageName();
				// Takes the text after the last dot, so "a.b.jpg" gives "jpg"; a name without a
				// dot gives the whole path, because lastIndexOf returns -1 and the substring
				// starts at 0.
				String format = imgPath.substring(imgPath.lastIndexOf(".") + 1);
				String newPath = AppDirs.imageDir + getNewImageName(oldImageEntity, format);
				// A failure here, including a failed name lookup, skips just this image and leaves
				// it in the old folder.
				FileUtils.move(imgPath, newPath);
			} catch (Exception e) {
				Log.e(TAG, "trans image error");
			}
		}
	}

	private static void transferVideo(String imageFilePath, String videoFilePath) {
		List<OldVideoEntity> oldVideoModels = OldGreenDaoHelper.getOldVideoModelDao().loadAll();
		for (int i = 0; i < oldVideoModels.size(); i++) {
			try {
				OldVideoEntity oldVideoEntity = oldVideoModels.get(i);
				String videoPath = videoFilePath + "/" + oldVideoEntity.getVideoName();
				String imgPath = imageFilePath + "/" + oldVideoEntity.getImageName();
				String videoFormat = videoPath.substring(videoPath.lastIndexOf(".") + 1);
				String imgFormat = imgPath.substring(imgPath.lastIndexOf(".") + 1);

				String videoNewPath = AppDirs.videoDir + getNewVideoName(oldVideoEntity, videoFormat);
				// The thumbnail gets the same base name as its video, with its own extension, in
				// the thumbnail folder.
				String imgNewPath = AppDirs.videoThumbDir + getNewVideoName(oldVideoEntity, imgFormat);
				FileUtils.move(videoPath, videoNewPath);
				FileUtils.move(imgPath, imgNewPath);
			} catch (Exception e) {
				Log.e(TAG, "trans video error");
			}
		}
	}

	private static void transferAlarmInfo() {
		List<OldAlarmInfoEntity> oldAlarmInfoModels = OldGreenDaoHelper.getOldAlarmInfoModelDao().loadAll();
		for (int i = 0; i < oldAlarmInfoModels.size(); i++) {
			try {
				AlarmInfoModel newAlarmInfoModel = new AlarmInfoModel();
				OldAlarmInfoEntity oldAlarmInfoEntity = oldAlarmInfoModels.get(i);
				newAlarmInfoModel.setPushID(oldAlarmInfoEntity.getPushID());
				newAlarmInfoModel.setChannelID(oldAlarmInfoEntity.getChannel());
				
				byte[] channelIndex = new byte[0];
				if(newAlarmInfoModel.getChannelID() != null){
					// A value like "1-3" splits into "1" and "3", and each is parsed as a long and
					// merged into the byte array; a part that is not a number throws, and the
					// whole alarm row is skipped.
					String[] chIds = newAlarmInfoModel.getChannelID().split("-");
					for(String chid : chIds) {
						channelIndex = AppDirs.bytesMerger(AppDirs.long2Bytes(Long.parseLong(chid)), channelIndex);
					}
				}
				newAlarmInfoModel.setChannelIndex(new String(channelIndex));
				
				newAlarmInfoModel.setAlarmTypeContent(oldAlarmInfoEntity.getAlarmTypeMsg());
				newAlarmInfoModel.setAlarmType(oldAlarmInfoEntity.getAlarmType());
				newAlarmInfoModel.setAlarmTimeFormat(oldAlarmInfoEntity.getEvent_time());
				
				// A message such as "Front:cam2" gives device "Front" and channel "cam2"; a
				// message with no text after the colon makes strs[1] throw, and the row is
				// skipped.
				if(oldAlarmInfoEntity.getMsg() != null && oldAlarmInfoEntity.getMsg().contains(":")){//xxx:camx
					String[] strs = oldAlarmInfoEntity.getMsg().split(":");
					newAlarmInfoModel.setDeviceName(strs[0]);
					newAlarmInfoModel.setChannelName(strs[1]);
				}
				
				if(oldAlarmInfoEntity.getHhDDNS() != null)
					newAlarmInfoModel.setHddsn(oldAlarmInfoEntity.getHhDDNS());
				if(oldAlarmInfoEntity.getHhdModel() != null)
					newAlarmInfoModel.setHddmodel(oldAlarmInfoEntity.getHhdModel());
				newAlarmInfoModel.setPushType(oldAlarmInfoEntity.getPushType());
				// Long.valueOf throws on a null or non-numeric play time or now time, which also
				// skips the row.
				newAlarmInfoModel.setAlarmTime(Long.valueOf(oldAlarmInfoEntity.getPlayTime()));
				newAlarmInfoModel.setNowTime(Long.valueOf(oldAlarmInfoEntity.getNowTime()));
				newAlarmInfoModel.setSelected(oldAlarmInfoEntity.getIsSelect() == 1);
				GreenDaoHelper.getDaoSession().insert(newAlarmInfoModel);
			} catch (Exception e) {
				Log.e(TAG, "trans alarm info error");
			}
		}
	}

	/*
	 * 新文件名：deviceKey%^%deviceName%^%channelKey%^%ChannelN%^%saveTime.format
	 */
	private static String getNewImageName(OldImageEntity oldImageEntity, String format) {
		// Example: device key 5, name "Gate", channel key 12, channel 2, save time S and format
		// "jpg" give "5%^%Gate%^%12%^%Channel2%^%S.jpg".
		Long deviceId = getDevicePrimaryKey(oldImageEntity.getDeviceName());
		Long channelId = getChannelPrimaryKey(deviceId, oldImageEntity.getChannel());
		return deviceId + DELIMITER + oldImageEntity.getDeviceName() + DELIMITER + channelId + DELIMITER + "Channel"
					+ oldImageEntity.getChannel() + DELIMITER + oldImageEntity.getSaveTime() + "." + format;
	}

	/*
	 * 新文件名：deviceKey%^%deviceName%^%channelKey%^%ChannelN%^%saveTime.format
	 */
	private static String getNewVideoName(OldVideoEntity oldVideoEntity, String format) {
		Long deviceId = getDevicePrimaryKey(oldVideoEntity.getDeviceName());
		Long channelId = getChannelPrimaryKey(deviceId, oldVideoEntity.getChannel());
		return deviceId + DELIMITER + oldVideoEntity.getDeviceName() + DELIMITER + channelId + DELIMITER + "Channel"
				+ oldVideoEntity.getChannel() + DELIMITER + oldVideoEntity.getSaveTime() + "." + format;
	}

	private static Long getDevicePrimaryKey(String deviceName) {
		WhereCondition cd2 = OldDeviceModelDao.Properties.DeviceName.eq(deviceName);
		// unique() returns null when no device has this name, and getId then throws, so the caller
		// skips that file; more than one match makes unique() throw instead.
		OldDeviceEntity oldDeviceModel = OldGreenDaoHelper.getOldDeviceModelDao().queryBuilder().where(cd2).unique();
		return oldDeviceModel.getId();
	}

	private static Long getChannelPrimaryKey(Long deviceId, int channel) {
		WhereCondition cd1 = ChannelModelDao.Properties.DeviceKey.eq(deviceId);
		// Old channel numbers start at 1 and ChannelNO starts at 0, so channel 1 matches ChannelNO
		// 0.
		WhereCondition cd2 = ChannelModelDao.Properties.ChannelNO.eq(channel - 1);

		WhereCondition condition = GreenDaoHelper.getChannelModelDao().queryBuilder().and(cd1, cd2);
		ChannelModel channelModel = GreenDaoHelper.getChannelModelDao().queryBuilder().where(condition).unique();
		// 未找到通道时返回默认值
		if (channelModel == null) {
			// With no match the key falls back to 1 rather than failing, so the file is still
			// moved under that key.
			return 1L;
		}
		return channelModel.getPrimaryKey();
	}

	/**
	 * 把输入流写到文件中
	 * 
	 * @param file
	 * @param inputStream
	 * @return true写成功;false写失败
	 */
	private static boolean writeFileFromIS(File file, InputStream inputStream) {
		OutputStream os = null;
		try {
			os = new BufferedOutputStream(new FileOutputStream(file));
			byte data[] = new byte[8192];
			int len;
			while ((len = inputStream.read(data, 0, 8192)) != -1) {
				os.write(data, 0, len);
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (os != null) {
					os.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
